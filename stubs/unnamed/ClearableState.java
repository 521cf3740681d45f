package unnamed;

/** Stand-in for a clearable library state that EqualityPolicy.ClearState clears. */
public interface ClearableState {
    void clear();
}
