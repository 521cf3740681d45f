/*
 * An ArrayList of ServiceInfo, filled at construction with the elements of the given collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The services a UsbMdnsAdvertiser announces. */
public final class ServiceList extends ArrayList<ServiceInfo> {
    public ServiceList(Collection<ServiceInfo> services) {
        super(services);
    }
}
