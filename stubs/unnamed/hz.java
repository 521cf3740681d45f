package unnamed;

/** Stand-in for the Compose runtime's Composer.Empty under its obfuscated name: a is the marker of an empty slot (also ComposerConstants, SlotDefaults, Slots, Remember.EMPTY). */
public final class hz implements vc, EmptyMarker {
    public static final hz a = new hz();

    private hz() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
