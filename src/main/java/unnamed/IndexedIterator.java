/*
 * Base for iterators over an owner object whose int fields take different roles depending on the
 * method. readShort treats owner as a ByteBuffer. It uses lastReturned as a base offset and
 * expectedModCount as a length limit. The other methods treat owner as a vl1 with slot array q,
 * slot count t and modification count v. remove depends on a subclass next() having set
 * lastReturned first.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class IndexedIterator {
    public int position;
    public int lastReturned;
    public int expectedModCount;
    public Object owner;

    /**
     * Creates k03.o on the first construction when it is still null; later constructions reuse it.
     */
    public IndexedIterator() {
        if (k03.o == null) {
            k03.o = new k03();
        }
    }

    /**
     * Reads the 16-bit value at lastReturned + i. Any i at or past expectedModCount returns 0
     * without touching the buffer.
     */
    public int readShort(int i) {
        if (i >= this.expectedModCount) {
            return 0;
        }
        return ((ByteBuffer) this.owner).getShort(this.lastReturned + i);
    }

    public void checkForComodification() {
        if (((vl1) this.owner).v != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Moves position past slots whose q entry is negative. It stops at the first slot with q >= 0
     * or at t, so hasNext is true only when such a slot remains.
     */
    public void advanceToValid() {
        while (true) {
            int i = this.position;
            vl1 map = (vl1) this.owner;
            if (i < map.t && map.q[i] < 0) {
                this.position = i + 1;
            } else {
                return;
            }
        }
    }

    public boolean hasNext() {
        return this.position < ((vl1) this.owner).t;
    }

    /**
     * Needs a preceding next(). Clearing lastReturned makes a second remove throw. Copying map.v
     * into expectedModCount keeps this iterator's own removal from failing checkForComodification.
     */
    public void remove() {
        vl1 map = (vl1) this.owner;
        checkForComodification();
        if (this.lastReturned != -1) {
            map.b();
            map.j(this.lastReturned);
            this.lastReturned = -1;
            this.expectedModCount = map.v;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }

    public IndexedIterator(int i) {}
}
