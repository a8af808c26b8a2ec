package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** Android and kotlinx.serialization helpers under the name the code uses. */
object DataConverter {
    /** Whether some activity answers [action] (OPEN_DOCUMENT: whether the device has a document picker). */
    @JvmStatic fun canHandleAction(context: Context, action: String): Boolean =
        Intent(action).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*").resolveActivity(context.packageManager) != null

    @JvmStatic fun <T> listSerializer(element: KSerializer<T>): KSerializer<List<T>> = ListSerializer(element)

    /** Each byte's two lowercase hex digits, the first in the high 8 bits (kotlin's hex table; PlayerUtils.writeBytesFromTable). */
    @JvmField val HEX: IntArray = IntArray(256) { ("0123456789abcdef"[it shr 4].code shl 8) or "0123456789abcdef"[it and 15].code }
}
