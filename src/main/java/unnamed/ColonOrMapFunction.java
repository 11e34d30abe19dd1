package unnamed;

import java.util.Map;

/**
 * Variant 0 tests whether a character is a colon; any other variant wraps a map.
 */
public final class ColonOrMapFunction implements SingleArgFunction {
    public final int variant;

    public ColonOrMapFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        // Variant 0 expects a Character and returns a Boolean. Any other variant expects a Map,
        // and other input types throw ClassCastException.
        switch (variant) {
            case 0:
                // A null input throws when unboxed.
                return ((Character) o).charValue() == ':';
            default:
                {
                    Map map = (Map) o;
                    return new MapBackedValue(map);
                }
        }
    }
}
