/*
 * Forwards two kinds of callback to one wrapped object. accept passes an error to it as a player
 * listener, and onEvent routes a timestamped emitter to its target as an event source. The
 * delegate must be the type that the called method casts to.
 */
package unnamed;

public final class TimelineListenerAdapter implements EventConsumer, EventSink {
    public final Object delegate;

    public TimelineListenerAdapter(Object obj) {
        this.delegate = obj;
    }

    @Override // unnamed.EventConsumer
    public void accept(Object obj) {
        ((PlayerListener) this.delegate).onError((MediaError) obj);
    }

    @Override // unnamed.Sink
    public void onEvent(long j, Emitter emitter) {
        EventRouting.deliver(j, emitter, ((EventSource) this.delegate).target);
    }
}
