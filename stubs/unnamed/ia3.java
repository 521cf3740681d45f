package unnamed;

/** Stand-in for Compose's TwoWayConverter (value to AnimationVector and back) under its obfuscated name; AnimationScope only holds one. */
public interface ia3 {
}
