package unnamed;

/** Stand-in for the library presenter that TaskRunnable kind 2 updates. */
public class ViewModelPresenter {
    public static void update(ViewModelPresenter presenter) {
    }
}
