package unnamed;

import java.util.Arrays;

/** Renders one state variable of a service's SCPD from ServiceCatalog's table, with its allowed values if any. */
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
        return "<stateVariable sendEvents=\"no\"><name>" + name + "</name><dataType>" + variable[0] + "</dataType>"
                + allowed + "</stateVariable>";
    }
}
