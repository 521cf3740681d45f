/*
 * Supplies a newly built JobItem on every call to get, never a shared one.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class FactoryProvider implements Supplier {
    @Override
    public final Object get() {
        return new JobItem();
    }
}
