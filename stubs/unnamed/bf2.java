package unnamed;

import java.util.regex.Pattern;

/** Stand-in for the bundled Kotlin stdlib's Regex under its renamed name: a is matches (the whole input). */
public final class bf2 {
    public final Pattern pattern;

    public bf2(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public boolean a(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
