package unnamed;

import java.util.Objects;

/** Stand-in for a Media3 player internal under a renamed name: a media period id (DispatchTask kind 4 and 16). */
public final class PeriodId {
    public Object periodUid;
    public int adGroupIndex = -1;

    public boolean matches(PeriodId other) {
        return Objects.equals(periodUid, other.periodUid) && adGroupIndex == other.adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
