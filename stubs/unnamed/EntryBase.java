package unnamed;

/** Stand-in for the unidentified base class of TimedEntry (Entry in the library copy; renamed, as the app's Entry is another thing). */
public class EntryBase {
}
