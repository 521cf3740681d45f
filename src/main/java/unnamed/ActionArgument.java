package unnamed;

/** One argument of a UPnP action: name, direction ("in" or "out") and the state variable that gives its type. */
public final class ActionArgument {
    public final String name;
    public final String direction;
    public final String relatedStateVariable;

    public ActionArgument(String name, String direction, String relatedStateVariable) {
        this.name = name;
        this.direction = direction;
        this.relatedStateVariable = relatedStateVariable;
    }
}
