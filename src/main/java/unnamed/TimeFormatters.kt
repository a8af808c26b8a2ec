package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** The screens' time formatter, made once per context. */
@Composable
fun rememberTimeFormatter(): TimeFormatter {
    val context = LocalContext.current
    return remember(context) { TimeFormatter(context) }
}
