package unnamed;

/** Stand-in for a Media3 player internal under a renamed name: a timeline period (DispatchTask kind 16). */
public final class PeriodInfo {
    public long windowOffsetUs;
}
