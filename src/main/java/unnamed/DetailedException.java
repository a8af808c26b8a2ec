/*
 * Exception whose message is the summary, plus a newline and the detail when detail is non-null
 * and fz5.Y returns false for it.
 */
package unnamed;

public final class DetailedException extends bp2 {
	public DetailedException(String summary, String detail) {
		super(summary.concat(detail != null && !fz5.Y(detail) ? "\n".concat(detail) : ""));
	}
}
