package unnamed;

import java.util.Locale;

/** Stand-in for Compose's Locale wrapper. */
public final class LocaleHolder {
    public final Locale locale;

    public LocaleHolder(Locale locale) {
        this.locale = locale;
    }
}
