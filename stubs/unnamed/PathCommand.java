package unnamed;

/** Stand-in for Compose's PathNode (renamed): the base of path-data commands; the int is its defaults mask. */
public abstract class PathCommand {
    public PathCommand(int defaults) {
    }
}
