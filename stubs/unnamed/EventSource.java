package unnamed;

/** Stand-in for the unidentified event source whose target TimelineListenerAdapter routes events to. */
public class EventSource {
    public Object target;
}
