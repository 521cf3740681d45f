package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the activity's viewModels() producers: kind 0 the factory, 1 the view-model store, 2 the creation extras. */
public final class ActivityProducer implements Function0 {
    public final Hilt_MainActivity activity;
    public final byte kind;

    public ActivityProducer(Hilt_MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.viewModelStore;
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
