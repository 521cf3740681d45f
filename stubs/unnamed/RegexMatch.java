package unnamed;

import java.util.regex.Matcher;

/** Stand-in for Kotlin's MatcherMatchResult under a renamed name. */
public final class RegexMatch {
    public final Matcher matcher;
    public final String input;

    public RegexMatch(Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
    }
}
