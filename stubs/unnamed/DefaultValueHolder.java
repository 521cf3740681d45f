package unnamed;

/** Stand-in for Compose's platform locale source as EqualityPolicy implements it. */
public interface DefaultValueHolder {
    LocaleList localeList();
}
