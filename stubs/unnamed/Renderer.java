package unnamed;

/** Stand-in for the library renderer whose frame TaskRunnable kind 4 draws. */
public interface Renderer {
    void drawFrame();
}
