@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A text field's selection manager (Compose foundation's TextFieldSelectionManager) under the
 * name and call forms of WorkerTaskCoroutine kind 3, its "cut" body; each member hands on to the
 * manager.
 */
class PendingRequest(val manager: TextFieldSelectionManager) {
    /** The field's current value. */
    fun value(): TextFieldValue = manager.value

    fun isEditable(): Boolean = manager.editable

    val transformation: VisualTransformation get() = manager.visualTransformation

    val onValueChange: (TextFieldValue) -> Unit get() = manager.onValueChange

    val clipboard: Clipboard? get() = manager.clipboard

    /** The field's undo history: setting toolbarShown forces its next snapshot. */
    val state: UndoSnapshot = UndoSnapshot()

    /** As the manager does it: the field state's handle state changes only when it differs. */
    fun setHandleState(handleState: HandleState) {
        val fieldState = manager.state ?: return
        if (fieldState.handleState !== handleState) {
            fieldState.handleState = handleState
        }
    }

    inner class UndoSnapshot {
        var toolbarShown: Boolean = false
            set(value) {
                field = value
                if (value) manager.undoManager?.forceNextSnapshot()
            }
    }

    companion object {
        /** The value the manager hands to onValueChange: the text with the given selection. */
        fun make(text: AnnotatedString, selection: TextRange): TextFieldValue = TextFieldValue(text, selection)
    }
}

/** A text field value's whole text. */
val TextFieldValue.annotated: AnnotatedString get() = annotatedString
