package unnamed;

/** Stand-in for Compose's MutableState under the name StateCell. */
public interface StateCell extends MutableState<Object> {
}
