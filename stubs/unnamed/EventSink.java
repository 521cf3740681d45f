package unnamed;

/** Stand-in for the unidentified timed-event receiver TimelineListenerAdapter implements (Sink in the library copy; renamed, as the app's Sink is another thing). */
public interface EventSink {
    void onEvent(long time, Emitter emitter);
}
