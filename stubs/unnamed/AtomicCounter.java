package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for kotlinx atomicfu's AtomicInt under a renamed name. */
public final class AtomicCounter extends AtomicInteger {
}
