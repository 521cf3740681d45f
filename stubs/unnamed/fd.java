package unnamed;

/** Placeholder for an unidentified library animatable (obfuscated fd): e is its current value, e(value) snaps to a value. */
public final class fd {
    public final MutableState<Object> e;

    public fd(Object initial) {
        e = new SnapshotMutableState(initial, iw1.G);
    }

    public void e(Object value) {
        e.setValue(value);
    }
}
