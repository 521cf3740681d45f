package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Arrays;

/**
 * Renders one state variable of a service's SCPD from ServiceCatalog's table, with its allowed values if
 * any. ConnectionManager's own variables are evented directly; the others travel in LastChange.
 */
public final class StateVariableFormatter implements Function1 {
    public final String service;
    public final byte kind;

    public StateVariableFormatter(String service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        String name = (String) obj;
        String[] variable = ServiceCatalog.variable(name);
        String allowed = variable.length < 2 ? "" : "<allowedValueList>" + CollectionHelpers.joinToString(
                Arrays.asList(variable).subList(1, variable.length), "", null, null, new UpnpXmlMapper((byte) 28), 30)
                + "</allowedValueList>";
        boolean evented = service.equals("ConnectionManager") && !name.startsWith("A_ARG_TYPE_");
        return "<stateVariable sendEvents=\"" + (evented ? "yes" : "no") + "\"><name>" + name + "</name><dataType>" + variable[0] + "</dataType>"
                + allowed + "</stateVariable>";
    }
}
