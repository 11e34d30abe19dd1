/*
 * Holds a non-null list of entries and bases equality, hash and text form on it. equals accepts
 * any TraceState whose getEntries list is equal, so instances can match other TraceState
 * subclasses.
 */
package unnamed;

import java.util.List;

public final class TraceStateList extends TraceState {
    public final List<Object> entries;

    public TraceStateList(List<Object> list) {
        // A null list is rejected through NullChecks.fail with the message "Null entries".
        if (list != null) {
            this.entries = list;
        } else {
            NullChecks.fail("Null entries");
            throw null;
        }
    }

    @Override
    public final List<Object> getEntries() {
        return this.entries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TraceState) {
            TraceState other = (TraceState) obj;
            return this.entries.equals(other.getEntries());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 leaves equal lists with equal hashes, so hashCode stays consistent with
        // equals.
        return this.entries.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Tracestate{entries=" + this.entries + "}";
    }
}
