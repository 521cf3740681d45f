package unnamed;

/** Stand-in for Compose's TwoWayConverter (value to AnimationVector and back); AnimationScope only holds one. */
public interface TwoWayConverter {
}
