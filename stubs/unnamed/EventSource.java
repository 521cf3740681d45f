package unnamed;

/** Stand-in for the unidentified event source whose target TimelineListenerAdapter routes events to; events takes sent items. */
public class EventSource {
    public Object target;
    public EventChannel events;

    /** The channel SwitchTask kind 7 sends to. */
    public interface EventChannel {
        void send(EventItem item);
    }
}
