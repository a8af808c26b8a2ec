// Stand-ins: what the library member of the R8-merged holder WriteFileContinuation.kt names and
// the first commit lacks. Its writeFile is datastore-core's FileStorage write (the file write
// scope's writeData: FileOutputStream, the serializer's writeTo, fd.sync, the direct-boot wrap of
// a missing file); the library's own runs in the app's DataStore, and nothing in the first commit
// calls this copy, so these names compile against it and run nothing.
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.OutputStream

/** datastore-core's file write scope (the left-out copy FileBackedStore.java): its file. */
class FileBackedStore(@JvmField val file: File)

/** The store's serializer. */
object ValueWriter { suspend fun writeTo(value: Any?, sink: OutputStreamSink): Unit = throw UnsupportedOperationException() }

/** The stream the serializer writes to. */
class OutputStreamSink(@JvmField val stream: OutputStream)

/** datastore-core's direct-boot wrap of a missing file's exception. */
fun UiUtils.wrapDirectBootException(parent: String?, exception: FileNotFoundException): Throwable = throw UnsupportedOperationException()
