/*
 * Immutable wrapper for a byte of trace option bits, where bit 0 means sampled. Equality and
 * hashing use only that byte, and DEFAULT has no bits set.
 */
package unnamed;

import java.util.Arrays;

public final class TraceOptions {

    public static final TraceOptions DEFAULT = new TraceOptions((byte) 0);

    public final byte bits;

    public TraceOptions(byte b) {
        this.bits = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TraceOptions)) {
            return false;
        }
        return this.bits == ((TraceOptions) obj).bits;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new byte[]{this.bits});
    }

    @Override
    public final String toString() {
        // Only the lowest bit is shown, for example bits 0x03 print sampled=true.
        return "TraceOptions{sampled=" + ((this.bits & 1) != 0) + '}';
    }
}
