/*
 * Reads 16-bit values from a ByteBuffer window that starts at offset; constructing one creates
 * SharedState.instance if none exists.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ShortBufferTable {
    public ByteBuffer buffer;
    public int offset;
    public int position;
    public int size;

    public ShortBufferTable() {
        if (SharedState.instance == null) {
            SharedState.instance = new SharedState();
        }
    }

    /**
     * i is a byte offset added to offset, so offset 8 and i 2 read bytes 10–11; an i at or past
     * size returns 0.
     */
    public final int getShortAt(int i) {
        if (i < this.size) {
            return this.buffer.getShort(this.offset + i);
        }
        return 0;
    }
}
