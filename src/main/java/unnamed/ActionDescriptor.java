package unnamed;

import java.util.List;

/** One UPnP action of a service: its name and arguments in declared order. */
public final class ActionDescriptor {
    public final String name;
    public final List<ActionArgument> arguments;

    public ActionDescriptor(String name, List<ActionArgument> arguments) {
        this.name = name;
        this.arguments = arguments;
    }
}
