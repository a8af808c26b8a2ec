package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextFieldValueKt;

/** Holder of static calls under this name; first/second/third are TextFieldValue's text helpers. */
public class Holder {
    /** The selected text. */
    public static AnnotatedString first(TextFieldValue value) {
        return TextFieldValueKt.getSelectedText(value);
    }

    /** Up to maxChars characters before the selection. */
    public static AnnotatedString second(TextFieldValue value, int maxChars) {
        return TextFieldValueKt.getTextBeforeSelection(value, maxChars);
    }

    /** Up to maxChars characters after the selection. */
    public static AnnotatedString third(TextFieldValue value, int maxChars) {
        return TextFieldValueKt.getTextAfterSelection(value, maxChars);
    }
}
