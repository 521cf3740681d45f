package unnamed;

import java.util.AbstractCollection;

/** Stand-in for the bundled Kotlin AbstractCollection under a renamed name, as java.util's (size() is the override point). */
public abstract class BaseCollection extends AbstractCollection {
}
