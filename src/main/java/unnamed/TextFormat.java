/*
 * Fixes the line separator once, at class load: the system property is used only when it is \n, \r
 * or \r\n, and any other value or a SecurityException falls back to \n. appendEscaped copies part
 * of a format string, turning %% into % and %n into that separator. findFormatStart finds the next
 * % that begins a real specifier, skipping both escapes.
 */
package unnamed;

/**
 * Helpers for the {@code %%} and {@code %n} escapes in format strings.
 */
public abstract class TextFormat {
    public static final String LINE_SEPARATOR;

    static {
        String lineSeparator;
        try {
            lineSeparator = System.getProperty("line.separator");
            if (!lineSeparator.matches("\\n|\\r(?:\\n)?")) {
                lineSeparator = "\n";
            }
        } catch (SecurityException s) {
            lineSeparator = "\n";
        }
        LINE_SEPARATOR = lineSeparator;
    }

    /**
     * Copies format from first up to (not including) prevEscape into temp, leaving other %
     * sequences as they are. For "a%%b%nc", it appends "a%b", then the separator, then "c".
     */
    public static void appendEscaped(StringBuilder temp, String format, int first, int prevEscape) {
        int current;

        int next = first;
        current = next;
        while (current < prevEscape) {
            char currChar = format.charAt(current++);
            if (currChar == '%') {
                // A % as the last character of the range is copied unchanged by the final append.
                if (current == prevEscape) {
                    break;
                }

                char nextChar = format.charAt(current);
                switch (nextChar) {
                    case '%':
                        temp.append(format, next, current);
                        next = ++current;
                        break;
                    case 'n':
                        temp.append(format, next, current - 1);
                        temp.append(LINE_SEPARATOR);
                        next = ++current;
                        break;
                    default:
                        break;
                }
            }
        }

        if (next < prevEscape) {
            temp.append(format, next, prevEscape);
        }
    }

    /**
     * Returns the index of the first % that is not followed by % or n, or -1 if none remains; for
     * "x%%y%d" it returns 4. A % at the very end throws, and the error reports the position of
     * that %.
     */
    public static int findFormatStart(String format, int current) {
        do {
            if (current >= format.length()) {
                return -1;
            }

            char curr = format.charAt(current++);
            if (curr == '%') {
                if (current >= format.length()) {
                    throw new PositionedException(PositionedException.buildMessage(current - 1, -1, "trailing unquoted '%' character", format), (byte) 10);
                }

                char next = format.charAt(current);
                if (next != '%' && next != 'n')
                    return current - 1;
                current++;
            }
        } while (true);
    }
}
