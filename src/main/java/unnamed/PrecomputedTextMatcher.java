/*
 * Matches a character sequence only when it is an android.text.PrecomputedText; null and every
 * other type give false.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends TextMatcherBase {
  public PrecomputedTextMatcher(byte kind) {
    super(kind);
  }

  @Override
  public final boolean matches(CharSequence charSequence) {
    if (charSequence instanceof PrecomputedText) {
      return true;
    }
    return false;
  }
}
