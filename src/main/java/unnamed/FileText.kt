package unnamed

import java.io.File

/** kotlin.io's text read under the name the files call. */
object FileText {
    @JvmStatic fun readText(file: File): String = file.readText()
}
