package unnamed;

/** Stand-in for Media3's ProgressHolder. */
public class ProgressHolder {
    public int progress;
}
