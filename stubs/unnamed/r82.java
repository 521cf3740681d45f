package unnamed;

/** Stand-in for Media3's PlayerMessage.Target under its renamed name; the same as PlayerTarget. */
public interface r82 extends PlayerTarget {
}
