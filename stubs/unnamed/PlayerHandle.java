package unnamed;

/** Stand-in for Media3's Player (renamed): the two members BufferedPositionFunction calls. */
public interface PlayerHandle {
    boolean isCommandAvailable(int command);

    long getBufferedPosition();
}
