/*
 * Enum of three initialization modes carrying no fields or behavior.
 */
package unnamed;

public enum InitMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    InitMode() {
    }

}
