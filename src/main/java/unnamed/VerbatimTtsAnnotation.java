package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VerbatimTtsAnnotation implements ae {
    public final String text;
    public VerbatimTtsAnnotation(String text) {
        this.text = text;
    }

    /**
     * Intrinsics and hash depend on text alone, and text must be non-null because both dereference
     * it.
     */
    public boolean equals(Object obj) {
        return this != obj ? obj instanceof VerbatimTtsAnnotation && this.text.equals(((VerbatimTtsAnnotation)obj).text) : true;
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        String verbatim = this.text;
        return "VerbatimTtsAnnotation(verbatim=" + verbatim + ')';
    }
}
