package unnamed;

/**
 * An IntParseResult represents the result of parsing an integer off the head a string.
 */
public final class IntParseResult {

	public final long value;
	public final int endIndex;

	public IntParseResult(long value, int endIndex) {
		this.value = value;
		this.endIndex = endIndex;
	}


	/**
	 * Parse a non-negative integer off the front of 'string'.
	 *
	 * <p>If a non-negative integer is present at the given index of 'string', return an IntParseResult containing
	 * the long value of that integer and index in string immediately after it.</p>
	 *
	 * <p>If there is no integer at the given index, or the value is greater than Integer.MAX_VALUE,
	 * &lt;code&gt;null&lt;/code&gt; is returned.</p>
	 *
	 * @param index The index at which to parse
	 * @param length The index at which parsing stops
	 * @param string The string to parse
	 * @return Either <code>null</code> is returned if no integer is present at the given index, or the value is greater
	 * than Integer.MAX_VALUE, or else an <code>IntParseResult</code> is returned containing the long value and
	 * the offset of the first character following the integer.
	 */
	public static IntParseResult parseNonNegativeInt(int index, int length, String string) {

		if (index >= length) return null;

		long value = 0;
		int end;

		for (end = index; end < length; end++) {
			int curChar = string.charAt(end);
			// Only ASCII '0'–'9' count. No sign is accepted, so "-5" yields null.
			if (curChar < 0x30 || curChar > 0x39) break;
			value = value * 10 + (curChar - 0x30);
			// The check runs after every digit, so value stays within a long. "2147483648" yields
			// null.
			if (value > Integer.MAX_VALUE) return null;
		}

		// No digits at index yields null. endIndex is the first position after the digits.
		return end == index ? null : new IntParseResult(value, end);
	}
}
