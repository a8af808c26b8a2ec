@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation

// Text field names as WorkerTaskCoroutine kind 3 writes them.
typealias StyledText = AnnotatedString
typealias RequestListener = AnnotatedString.Builder
typealias MaskedTransformation = PasswordVisualTransformation
typealias PlatformClipboard = Clipboard

/** A text field's selection-handle states (HandleState), by the name the code reads them by. */
object Quality {
    val None: HandleState = HandleState.None
}

/** AnnotatedString.Builder.append. */
fun AnnotatedString.Builder.add(text: AnnotatedString) = append(text)

/** AnnotatedString.Builder.toAnnotatedString. */
fun AnnotatedString.Builder.build(): AnnotatedString = toAnnotatedString()

/** Clipboard.setClipEntry. */
suspend fun Clipboard.setEntry(entry: ClipEntry?) = setClipEntry(entry)
