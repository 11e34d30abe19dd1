/*
 * Feature flags with one mask bit per ordinal, so CAN_WRITE_BINARY_NATIVELY is 1 and
 * CAN_WRITE_FORMATTED_NUMBERS is 2. Both are off by default.
 */
package unnamed;

public enum gb8 implements im4
{
    CAN_WRITE_BINARY_NATIVELY(false),
    CAN_WRITE_FORMATTED_NUMBERS(false);

    private final boolean _defaultState;
    private final int _mask;

    gb8(boolean defaultState) {
        _defaultState = defaultState;
        _mask = (1 << ordinal());
    }

    @Override
    public boolean enabledByDefault() { return _defaultState; }

    /**
     * For example, enabledIn(3) is true for both flags, and enabledIn(2) only for the second.
     */
    public boolean enabledIn(int flags) { return (flags & _mask) != 0; }

    @Override
    public int getMask() { return _mask; }
}
