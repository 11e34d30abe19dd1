/*
 * Value object holding log text. It is equal to any LogContentBase whose text() matches and prints
 * as Log{content=...}.
 */
package unnamed;

public final class LogContent extends LogContentBase {
    public final String content;

    public LogContent(String content) {
        this.content = content;
    }

    @Override
    public final String text() {
        return this.content;
    }

    /**
     * content must be non-null, because equals and hashCode call methods on it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogContentBase) {
            return this.content.equals(((LogContentBase) obj).text());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a constant keeps the rule that equal contents give equal hashes.
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Log{content=");
        return StringBuilders.appendClosing(sb, this.content, "}");
    }
}
