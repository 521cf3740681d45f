package unnamed;

/** Placeholder for the Text parameter between letterSpacing and lineHeight (TextComposables.text takes it as an Object), under the name OptionSet. */
public final class OptionSet {
}
