/*
 * Replaces the active composition, or the selection when there is none, with a fixed text, then
 * places a collapsed cursor relative to that text.
 */
package unnamed;

public final class CommitTextCommand implements EditCommand {
    public final int newCursorPosition;
    public final TextBuffer text;

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new TextBuffer(text), newCursorPosition);
    }

    @Override
    public final void apply(EditBuffer buffer) {
        int compositionStart = buffer.compositionStart;
        TextBuffer textBuffer = this.text;
        // compositionStart of -1 means no composition, so the selection range is replaced instead.
        if (compositionStart != -1) {
            int compositionEnd = buffer.compositionEnd;
            buffer.replace(textBuffer.text, compositionStart, compositionEnd);
        } else {
            int selectionStart = buffer.selectionStart;
            int selectionEnd = buffer.selectionEnd;
            buffer.replace(textBuffer.text, selectionStart, selectionEnd);
        }
        int selectionStart = buffer.selectionStart;
        int selectionEnd = buffer.selectionEnd;
        // -1 while a range is selected, otherwise the cursor offset
        int cursor = -1;
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        int offset = this.newCursorPosition;
        // Positive offsets count from the cursor; zero and negative ones count from the cursor
        // minus the text length. The result is bounded by 0 and the content length.
        int position = MathUtils.clamp(offset > 0 ? (cursor + offset) - 1 : (cursor + offset) - textBuffer.text.length(), 0, ((TextLayout) buffer.content).length());
        buffer.setSelection(position, position);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommitTextCommand)) {
            return false;
        }
        // Only the text's string and the cursor offset decide equality, and hashCode uses the same
        // two.
        if (!Coroutines.areEqual(this.text.text, ((CommitTextCommand) other).text.text)) {
            return false;
        }
        return this.newCursorPosition == ((CommitTextCommand) other).newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.text.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "CommitTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }

    public CommitTextCommand(TextBuffer text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
