// Stand-ins: compose-foundation internals that R8 merged into KeyAndSubtitleHandler's kinds 13-15
// (13: a node's bring-into-view scroll; 14: a listener host's add; 15: foundation's
// TextFieldKeyInput.process, the text field's hardware-key handling, with its KeyCommand table).
// Nothing in the app builds those kinds: the library runs its own copies. KeyAndSubtitleHandler
// imports these names from this package; the key codes are compose-ui's real Key values and
// typed text is ui-text's real CommitTextCommand.
package unnamed.keyinput

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private fun uncalled(): Nothing = throw UnsupportedOperationException("a KeyAndSubtitleHandler kind that nothing constructs (compose-foundation's own)")

/** Kind 13: a position (two floats packed, ui-geometry's Offset). */
class Offsets(@JvmField val packed: Long)

/** Kind 13: the node that asks its ancestor to bring a position into view. */
abstract class TimelineHost {
    abstract fun coroutineScope(): CoroutineScope
}

/** Kind 13: the ancestor that scrolls. */
abstract class TimelineTarget

/** Kind 13: the traversal key the ancestor is found by. */
object TimelineTargetKey {
    @JvmField val KEY: Any = TimelineTargetKey
}

/** Kind 13: the bounds callback handed to the scroll. */
class ScrollCallback(host: TimelineHost, position: Long) : () -> Any? {
    override fun invoke(): Any? = uncalled()
}

/** Kind 13: the scroll's coroutine block. */
class ScrollTask(host: TimelineHost, position: Long, target: TimelineTarget, callback: ScrollCallback, completion: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = uncalled()
}

/** Kind 14: a host of listeners. */
class ListenerHost {
    @JvmField val listeners: MutableList<Any?> = ArrayList()
}

/** Kind 15: compose-ui's KeyEvent (a value class over the platform event). */
class KeyEventWrapper(@JvmField val nativeEvent: KeyEvent)

/** Kind 15: the text input session; pending, the key event the IME has not answered yet. */
class TextInputSession {
    @JvmField var pending: Any? = null
}

/** Kind 15: the dead-key (accent) state of the field. */
class DeadKeyCombiner {
    @JvmField var pendingDeadChar: Int? = null
}

/** Kind 15: the field's key-handled flag. */
class KeyState {
    @JvmField var handled: Boolean = false
}

/** Kind 15: the field's text layout holder. */
abstract class LayoutState {
    abstract fun current(): Any?
}

/** Kind 15: foundation's TextFieldKeyInput (the field's state as the key handler reads it). */
abstract class TextInputHandler {
    @JvmField var session: TextInputSession? = null
    @JvmField var editable: Boolean = false
    @JvmField var deadKeyCombiner: DeadKeyCombiner = DeadKeyCombiner()
    @JvmField var value: EditorValue? = null
    @JvmField var offsetMapping: Any? = null
    @JvmField var layoutState: LayoutState? = null
    @JvmField var onValueChange: (Any?) -> Any? = { uncalled() }
    @JvmField var keyState: KeyState = KeyState()
    abstract fun applyCommands(commands: List<*>)
}

/** Kind 15: the modifier mask of a key event. */
object KeyModifiers {
    @JvmStatic fun modifierMask(event: KeyEvent): Int = uncalled()
}

/** Kind 15: foundation's key mappings (platform, common, default). */
object KeyMappings {
    @JvmField val PLATFORM_MAPPING = 0
    @JvmField val COMMON_MAPPING = 1
    @JvmField val DEFAULT_MAPPING = 2
}

/** Kind 15: the holder of the platform key mapping. */
class KeyMappingHolder private constructor() {
    @JvmField val mapping: Any? = null

    companion object {
        @JvmField val INSTANCE = KeyMappingHolder()
    }
}

/** Kind 15: foundation's KeyCommand (internal there); requiresEditable marks commands that edit. */
enum class EditCommand(@JvmField val requiresEditable: Boolean) {
    LEFT_CHAR(false), RIGHT_CHAR(false), RIGHT_WORD(false), LEFT_WORD(false), NEXT_PARAGRAPH(false), PREV_PARAGRAPH(false),
    LINE_START(false), LINE_END(false), LINE_LEFT(false), LINE_RIGHT(false), UP(false), DOWN(false), PAGE_UP(false),
    PAGE_DOWN(false), HOME(false), END(false), COPY(false), PASTE(true), CUT(true), DELETE_PREV_CHAR(true),
    DELETE_NEXT_CHAR(true), DELETE_PREV_WORD(true), DELETE_NEXT_WORD(true), DELETE_FROM_LINE_START(true),
    DELETE_TO_LINE_END(true), SELECT_ALL(false), SELECT_LEFT_CHAR(false), SELECT_RIGHT_CHAR(false), SELECT_UP(false),
    SELECT_DOWN(false), SELECT_PAGE_UP(false), SELECT_PAGE_DOWN(false), SELECT_HOME(false), SELECT_END(false),
    SELECT_LEFT_WORD(false), SELECT_RIGHT_WORD(false), SELECT_NEXT_PARAGRAPH(false), SELECT_PREV_PARAGRAPH(false),
    SELECT_LINE_START(false), SELECT_LINE_END(false), SELECT_LINE_LEFT(false), SELECT_LINE_RIGHT(false), DESELECT(false),
    NEW_LINE(true), TAB(true), UNDO(true), REDO(true), CENTER(false)
}

/** Kind 15: compose-ui's Key values (the packed key code) the mapping compares with. */
object Keys {
    private fun key(code: Int): Long = Key(code).keyCode

    @JvmStatic fun same(a: Long, b: Long): Boolean = a == b

    @JvmField val LEFT = Key.DirectionLeft.keyCode
    @JvmField val RIGHT = Key.DirectionRight.keyCode
    @JvmField val UP = Key.DirectionUp.keyCode
    @JvmField val DOWN = Key.DirectionDown.keyCode
    @JvmField val CENTER = Key.DirectionCenter.keyCode
    @JvmField val PAGE_UP = Key.PageUp.keyCode
    @JvmField val PAGE_DOWN = Key.PageDown.keyCode
    @JvmField val HOME = Key.MoveHome.keyCode
    @JvmField val END = Key.MoveEnd.keyCode
    @JvmField val INSERT = Key.Insert.keyCode
    @JvmField val ENTER = Key.Enter.keyCode
    @JvmField val BACKSPACE = Key.Backspace.keyCode
    @JvmField val DELETE = Key.Delete.keyCode
    @JvmField val BACKSLASH = Key.Backslash.keyCode
    @JvmField val PASTE = Key.Paste.keyCode
    @JvmField val CUT = Key.Cut.keyCode
    @JvmField val COPY = Key.Copy.keyCode
    @JvmField val TAB = Key.Tab.keyCode
    @JvmField val KEY_A = Key.A.keyCode
    @JvmField val KEY_C = Key.C.keyCode
    @JvmField val KEY_H = Key.H.keyCode
    @JvmField val KEY_V = Key.V.keyCode
    @JvmField val KEY_X = Key.X.keyCode
    @JvmField val KEY_Y = Key.Y.keyCode
    @JvmField val KEY_Z = Key.Z.keyCode
    @JvmField val NUMPAD_LEFT = key(KeyEvent.KEYCODE_NUMPAD_4)
    @JvmField val NUMPAD_RIGHT = key(KeyEvent.KEYCODE_NUMPAD_6)
    @JvmField val NUMPAD_UP = key(KeyEvent.KEYCODE_NUMPAD_8)
    @JvmField val NUMPAD_DOWN = key(KeyEvent.KEYCODE_NUMPAD_2)
    @JvmField val NUMPAD_PAGE_UP = key(KeyEvent.KEYCODE_NUMPAD_9)
    @JvmField val NUMPAD_PAGE_DOWN = key(KeyEvent.KEYCODE_NUMPAD_3)
    @JvmField val NUMPAD_HOME = key(KeyEvent.KEYCODE_NUMPAD_7)
    @JvmField val NUMPAD_END = key(KeyEvent.KEYCODE_NUMPAD_1)
    @JvmField val NUMPAD_INSERT = key(KeyEvent.KEYCODE_NUMPAD_0)
    @JvmField val NUMPAD_ENTER = key(KeyEvent.KEYCODE_NUMPAD_ENTER)
}

/** Kinds 13 and 15: the ancestor lookup and compose-ui's Key(nativeKeyCode). */
object UiUtils {
    @JvmStatic fun keyCodeToKey(keyCode: Int): Long = Key(keyCode).keyCode
    @JvmStatic fun findAncestor(host: Any?, key: Any?): Any? = uncalled()
}

/** Kind 15: the handled flag (kotlin's Ref.BooleanRef). */
class MutableFlag {
    @JvmField var value: Boolean = false
}

/** Kind 15: the field's annotated text (ui-text's AnnotatedString). */
class StyledText

/** Kind 15: the field's value (ui-text's TextFieldValue: text and selection). */
class EditorValue(@JvmField val text: StyledText?, @JvmField val selection: Long) {
    companion object {
        @JvmStatic fun copy(value: EditorValue, text: StyledText?, selection: Long, mask: Int): EditorValue = uncalled()
    }
}

/** Kind 15: foundation's TextFieldPreparedSelection (the edit the command works on). */
class EditingContext(value: EditorValue?, offsetMapping: Any?, layout: Any?, session: TextInputSession?) {
    @JvmField var selection: Long = 0L
    @JvmField var text: StyledText? = null
}

/** Kind 15: the lambda that applies one KeyCommand to the prepared selection. */
class EditCommandRunner(command: EditCommand, handler: TextInputHandler, handled: MutableFlag, kind: Byte) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = uncalled()
}

/** Kind 15: ui-text's TextRange equality (packed ranges). */
object UnitValue {
    @JvmStatic fun same(a: Long, b: Long): Boolean = a == b
}
