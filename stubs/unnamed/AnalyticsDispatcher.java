package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: the analytics collector (DispatchTask kind 4). */
public final class AnalyticsDispatcher {
    public Periods periods;

    public Object createEventTime(PeriodId period) {
        return period;
    }

    public void sendEvent(Object eventTime, int type, AnalyticsEvent event) {
    }

    public static final class Periods {
        public Object currentPeriod;
    }
}
