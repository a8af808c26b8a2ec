package unnamed

import android.content.Context
import android.content.Intent

/** Android helpers under the name the code uses. */
object DataConverter {
    /** Whether some activity answers [action] (OPEN_DOCUMENT: whether the device has a document picker). */
    @JvmStatic fun canHandleAction(context: Context, action: String): Boolean =
        Intent(action).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*").resolveActivity(context.packageManager) != null
}
