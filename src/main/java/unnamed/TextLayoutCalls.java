package unnamed;

import android.text.Layout;
import androidx.compose.ui.text.android.LayoutHelper;

/**
 * compose-ui text's LayoutHelper calls for ComposeUiKt's range-for-rect search (the class's Kotlin
 * members are not visible to Kotlin callers outside its module, its JVM methods are public): the
 * platform layout, the paragraph of an offset, a paragraph's start and its bidi analysis.
 */
public final class TextLayoutCalls {
    private TextLayoutCalls() {
    }

    public static Layout layout(LayoutHelper helper) {
        return helper.getLayout();
    }

    public static int paragraphForOffset(LayoutHelper helper, int offset, boolean upstream) {
        return helper.getParagraphForOffset(offset, upstream);
    }

    public static int paragraphStart(LayoutHelper helper, int paragraph) {
        return helper.getParagraphStart(paragraph);
    }

    public static java.text.Bidi paragraphBidi(LayoutHelper helper, int paragraph) {
        return helper.analyzeBidi(paragraph);
    }
}
