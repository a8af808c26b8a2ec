/*
 * Stand-ins for the parts of androidx.tvprovider (not served by the registry) that TvHomeUpdater
 * calls under these names: the preview channel, preview program and Watch Next program builders
 * and PreviewChannelHelper's channel lookup and logo upload. They write to the platform's TV
 * provider (android.media.tv.TvContract, API 26+), as the library does; only the members called.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.graphics.Bitmap
import android.media.tv.TvContract
import android.net.Uri
import android.util.Log

/** TvContract.Channels. */
object ChannelUris {
    @JvmField val CONTENT_URI: Uri = TvContract.Channels.CONTENT_URI
}

/** TvContract.PreviewPrograms. */
object PreviewUris {
    @JvmField val CONTENT_URI: Uri = TvContract.PreviewPrograms.CONTENT_URI
}

/** TvContract.WatchNextPrograms. */
object WatchNextUris {
    @JvmField val CONTENT_URI: Uri = TvContract.WatchNextPrograms.CONTENT_URI
}

/** TvContractCompat.requestChannelBrowsable. */
object ChannelSetup {
    @JvmStatic
    fun setup(context: Context, channelId: Long) {
        TvContract.requestChannelBrowsable(context, channelId)
    }
}

/** A preview channel: its columns and its logo. */
class ChannelRequest {
    @JvmField var values: ContentValues = ContentValues()
    @JvmField var bitmap: Bitmap? = null
    @JvmField var hasBitmap: Boolean = false
}

/** PreviewProgram.Builder: the columns of a preview program. */
class ChannelProgramBuilder {
    @JvmField val values: ContentValues = ContentValues()
}

/** PreviewProgram. */
class ProgramRequest {
    @JvmField var values: ContentValues = ContentValues()

    fun build(): ContentValues = ContentValues(values)
}

/** WatchNextProgram.Builder: the columns of a Watch Next program. */
class ProgramBuilder {
    @JvmField val values: ContentValues = ContentValues()
}

/** WatchNextProgram. */
class ProgramValues {
    @JvmField var values: ContentValues = ContentValues()

    fun build(): ContentValues = ContentValues(values)
}

/** PreviewChannelHelper (mode 2, the app's channel helper). */
class ChannelBuilder(private val context: Context, mode: Byte) {
    /** The stored channel with this id, or null when the provider has none. */
    fun getChannel(channelId: Long): ChannelRequest? {
        context.contentResolver.query(TvContract.buildChannelUri(channelId), null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val channel = ChannelRequest()
            DatabaseUtils.cursorRowToContentValues(cursor, channel.values)
            return channel
        }
        return null
    }

    /** Writes the channel's logo; true when it was written. */
    fun setLogo(channelId: Long, channel: ChannelRequest): Boolean {
        val logo = channel.bitmap
        if (!channel.hasBitmap || logo == null) return false
        return try {
            context.contentResolver.openOutputStream(TvContract.buildChannelLogoUri(channelId))?.use {
                val written = logo.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
                written
            } ?: false
        } catch (e: Exception) {
            Log.i("PreviewChannelHelper", "Failed to add logo to the published channel (ID= $channelId)", e)
            false
        }
    }
}
