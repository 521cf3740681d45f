package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: a timeline (DispatchTask kind 16). */
public class TimelineData {
    public boolean isEmpty() {
        return true;
    }

    public PeriodInfo getPeriod(Object periodUid, PeriodInfo period) {
        return period;
    }
}
