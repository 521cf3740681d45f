package unnamed;

/** Stand-in for a bundled Compose UI helper class under a descriptive name; J is fn0.J. */
public class IntrinsicsHelper extends fn0 {
}
