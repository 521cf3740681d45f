package unnamed;

/** Stand-in for the bundled library's merged lambda class MapEntryFormatter (only used as a parameter type here). */
public final class MapEntryFormatter {
}
