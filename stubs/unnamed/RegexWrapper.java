package unnamed;

import java.util.regex.Pattern;

/** Stand-in for Kotlin's Regex under a renamed name. */
public class RegexWrapper {
    public Pattern nativePattern;
}
