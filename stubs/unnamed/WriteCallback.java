package unnamed;

/** Stand-in for the unidentified callback a DataSink write takes (Callback in the library copy; renamed, as the app's Callback is another thing). */
public interface WriteCallback {
}
