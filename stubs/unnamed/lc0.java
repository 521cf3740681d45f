package unnamed;

/** Stand-in for the unidentified action an hc2 holder fires when its value changes. */
public interface lc0 {
    void a();
}
