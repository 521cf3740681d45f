/*
 * Wraps Math.max(int, int) as a two-argument function reference. invoke unboxes both arguments
 * with Number.intValue, so invoke(3, 7) yields 7, and non-int numbers are truncated first.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntMaxFunction extends FunctionReferenceImpl implements Function2 {
  public static final IntMaxFunction MAX = new IntMaxFunction(2, Math.class, "max", "max(II)I", 1);

  public IntMaxFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object t, Object u) {
    return Math.max(((Number) t).intValue(), ((Number) u).intValue());
  }
}
