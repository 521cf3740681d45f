/*
 * Adds an anchor, a last-update time and a dirty flag to EntryBase.
 */
package unnamed;

public final class TimedEntry extends EntryBase {
    public Anchor anchor;
    public long lastUpdate;
    public boolean dirty;
}
