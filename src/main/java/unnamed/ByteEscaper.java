/*
 * Turns bytes into a printable literal with C-style escapes. Quotes, backslash and the common
 * control bytes get named escapes, other bytes outside printable ASCII become three-digit octal,
 * and the rest pass through as characters. Every public entry point adapts its input to the small
 * ByteSource interface, so one loop does all the work; text input is encoded as UTF-8 first.
 */
package unnamed;

public final class ByteEscaper {
    private ByteEscaper() {
    }

    public static String escapeBytes(ByteSource byteSource) {
        // The byte count is only a starting capacity, since each escape grows the output.
        StringBuilder sb = new StringBuilder(byteSource.size());
        for (int i = 0; i < byteSource.size(); i++) {
            byte byteAt = byteSource.byteAt(i);
            if (byteAt == 34) {
                sb.append("\\\"");
            } else if (byteAt == 39) {
                sb.append("\\'");
            } else if (byteAt != 92) {
                switch (byteAt) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Non-printable bytes become three-digit octal escapes
                        if (byteAt < 32 || byteAt > 126) {
                            // Java bytes are signed, so bytes 0x80 to 0xFF arrive negative and
                            // fail the printable test as well; the & 3 and & 7 masks drop the
                            // sign-extended bits. Example: 0xE9 is -23, giving digits 3, 5 and 1,
                            // so the output is \351.
                            sb.append('\\');
                            sb.append((char) (((byteAt >>> 6) & 3) + 48));
                            sb.append((char) (((byteAt >>> 3) & 7) + 48));
                            sb.append((char) ((byteAt & 7) + 48));
                            break;
                        } else {
                            sb.append((char) byteAt);
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    public interface ByteSource {
        byte byteAt(int index);

        int size();
    }

    /**
     * Backslashes are doubled first so that the backslashes added before quotes are not doubled
     * again.
     */
    public static String escapeDoubleQuotesAndBackslashes(String str) {
        return str.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public static String escapeText(String str) {
        // Each non-ASCII character becomes several UTF-8 bytes and therefore several octal
        // escapes.
        return escapeBytes(ByteString.copyFromUtf8(str));
    }

    public static String escapeBytes(final ByteString input) {
        return escapeBytes(new ByteSource() {
            @Override
            public byte byteAt(int index) {
                return input.byteAt(index);
            }

            @Override
            public int size() {
                return input.size();
            }
        });
    }

    public static String escapeBytes(final byte[] input) {
        return escapeBytes(new ByteSource() {
            @Override
            public byte byteAt(int index) {
                return input[index];
            }

            @Override
            public int size() {
                return input.length;
            }
        });
    }
}
