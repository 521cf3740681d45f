package unnamed;

/** Stand-in for the type of Compose's Composer.Empty as the Kotlin screens name it (the one object is hz.a). */
public interface EmptyMarker {
}
