package unnamed;

/** Stand-in for Compose's IntrinsicMeasureScope under its obfuscated name (see IntrinsicMeasureScope). */
public abstract class jj1 extends IntrinsicMeasureScope {
}
