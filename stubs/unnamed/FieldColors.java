/*
 * Holds these eight colours only; Material 3's class also has text, cursor and label colours.
 */
package unnamed;

/** Stand-in for Material 3's TextFieldColors: the border and container colours EqualityPolicy reads. */
public final class FieldColors {
    public final long focusedBorder, unfocusedBorder, disabledBorder, errorBorder;
    public final long focusedContainer, unfocusedContainer, disabledContainer, errorContainer;

    public FieldColors(long focusedBorder, long unfocusedBorder, long disabledBorder, long errorBorder,
            long focusedContainer, long unfocusedContainer, long disabledContainer, long errorContainer) {
        this.focusedBorder = focusedBorder;
        this.unfocusedBorder = unfocusedBorder;
        this.disabledBorder = disabledBorder;
        this.errorBorder = errorBorder;
        this.focusedContainer = focusedContainer;
        this.unfocusedContainer = unfocusedContainer;
        this.disabledContainer = disabledContainer;
        this.errorContainer = errorContainer;
    }
}
