package unnamed;

/** Stand-in for Compose's restart scope as EqualityPolicy spells it; de2 is the one endRestartGroup returns. */
public class RestartScope {
    public Object block;
}
