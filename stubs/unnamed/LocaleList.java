package unnamed;

import java.util.List;

/** Stand-in for Compose's LocaleList. */
public final class LocaleList {
    /**
     * This stub compares by identity, while Compose's LocaleList compares its locales.
     */
    public final List<LocaleHolder> locales;

    public LocaleList(List<LocaleHolder> locales) {
        this.locales = locales;
    }
}
