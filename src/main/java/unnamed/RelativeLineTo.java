package unnamed;

/** Represents a relative line to command for path data. */
public final class RelativeLineTo extends PathCommand {

  public final float dx;
  public final float dy;

  /** Creates a {@code RelativeLineTo} with the given [dx] and [dy] values. */
  public RelativeLineTo(float dx, float dy) {
    super(3);
    this.dx = dx;
    this.dy = dy;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof RelativeLineTo)) return false;
    RelativeLineTo other = (RelativeLineTo) obj;
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
    // floatToIntBits in hashCode.
    return Float.compare(dx, other.dx) == 0 &&
           Float.compare(dy, other.dy) == 0;
  }

  @Override
  public int hashCode() {
    int result = Float.floatToIntBits(dx);
    result = 31 * result + Float.floatToIntBits(dy);
    return result;
  }

  @Override
  public String toString() {
    return "RelativeLineTo(dx=" + dx + ", dy=" + dy + ")";
  }
}
