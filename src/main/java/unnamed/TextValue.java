/*
 * String-valued node with persisted text. A null text is replaced with an empty string on read, so
 * stringValue never returns null.
 */
package unnamed;

public final class TextValue extends ValueNode {
    @Persisted
    public String text;

    @Override
    public final String stringValue() {
        if (this.text == null) {
            this.text = "";
        }
        return this.text;
    }

    public TextValue() {
        super(0);
    }
}
