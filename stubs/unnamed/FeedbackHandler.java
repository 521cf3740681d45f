package unnamed;

/** Stand-in for Compose's haptic feedback as SwitchTask kind 10 calls it. */
public interface FeedbackHandler {
    void perform();
}
