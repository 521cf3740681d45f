package unnamed;

/** Stand-in for Compose text's field value: packed selection range and composition. */
public class TextLayoutInput {
    public long selection;
    public Object composition;
}
