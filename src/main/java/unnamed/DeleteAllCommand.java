package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

/**
 * Edit command that clears the whole buffer. It holds no state, so every instance equals every
 * other.
 */
public final class DeleteAllCommand implements EditCommand {


    @Override
    public final void applyTo(EditingBuffer editBuffer) {
        // Replaces the range from 0 to the current length with "", so a 5-character buffer becomes
        // empty.
        editBuffer.replace$ui_text(0, editBuffer.getLength$ui_text(), "");
    }


    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the class reference, so all instances share one hash, consistent
        // with equals.
        return ClassRefs.of(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
