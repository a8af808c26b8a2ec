/*
 * Runtime exception tagged with a mode byte. Factory methods build a message that shows part of an
 * input string with the problem span in brackets. Exceptions built with mode 10, which both
 * factories use, do not capture a stack trace. The Throwable constructor uses mode 7.
 */
package unnamed;

public class PositionedException extends RuntimeException {
	public final byte mode;

	public PositionedException(final Throwable t) {
		super(t);
		this.mode = 7;
	}

	public static PositionedException fromRange(final int n, final int n2, final String input, final String subject) {
		return new PositionedException(buildMessage(n, n2, input, subject), (byte)10);
	}

	public static PositionedException fromIndex(final String input, final String subject, final int n) {
		// Marks the single character at index n, so the end index is n + 1.
		return new PositionedException(buildMessage(n, n + 1, input, subject), (byte)10);
	}

	/**
	 * length is the end index of the span, not a count, and a negative value means the end of the
	 * string. Example: beginIndex 10, end 11, str2 of 30 characters gives "str: ..." plus chars
	 * 5–9, then [char 10], then chars 11–15 and "...", since 30 − 11 = 19 is more than 8.
	 */
	public static String buildMessage(final int beginIndex, int length, final String str, final String str2) {
		if(length < 0) {
			length = str2.length();
		}
		final StringBuilder sb = new StringBuilder(str);
		sb.append(": ");
		if(beginIndex > 8) {
			sb.append("...");
			// Keeps only the 5 characters before the span when more than 8 come before it. The
			// start at beginIndex − 5 stays non-negative because beginIndex is over 8.
			sb.append(str2, beginIndex - 5, beginIndex);
		} else {
			sb.append(str2, 0, beginIndex);
		}
		sb.append('[');
		sb.append(str2.substring(beginIndex, length));
		sb.append(']');
		// The text after the span is shortened to 5 characters plus "..." only when more than 8
		// characters follow it.
		if(str2.length() - length > 8) {
			sb.append(str2, length, length + 5);
			sb.append("...");
		} else {
			sb.append(str2, length, str2.length());
		}
		final String string = sb.toString();
		return string;
	}

	@Override
	public Throwable fillInStackTrace() {
		switch (this.mode) {
			// Mode 10 skips capturing the stack trace.
			case 10: {
				synchronized (this) {
				}
				return this;
			}
		}
		return super.fillInStackTrace();
	}

	public PositionedException(final String message, final byte b) {
		super(message);
		this.mode = b;
	}

	public PositionedException(final String message, final Throwable cause, final byte b) {
		super(message, cause);
		this.mode = b;
	}

	public PositionedException(final byte b) {
		super();
		this.mode = b;
	}
}
