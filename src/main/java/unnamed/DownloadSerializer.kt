/*
 * Turns a Download into a structure of fifteen indexed elements and back, using the
 * kotlinx.serialization structure encoder and decoder. The descriptor fixes each element's index,
 * and serialize, deserialize and the childSerializers lookups all depend on those same indices.
 * Decoding takes elements in whatever order the format yields them, records each index it reads in
 * a bit mask, and hands the values and the mask to Download's constructor. Encoding always writes
 * seven elements and writes the optional ones only when they differ from their defaults or the
 * format asks for defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The generated serializer of [Download]: fields in declaration order; season, episode,
 * episodeTitle, year, bytesDownloaded, totalBytes, status and failure are optional and written only
 * when they differ from their defaults.
 */
@Suppress("UNCHECKED_CAST")
object DownloadSerializer : KSerializer<Download> {
    /**
     * Entries 1, 12 and 13 of Download.childSerializers must line up with the descriptor indices
     * for kind, status and failure, or an element gets the wrong serializer. Each getter reads the
     * entry's value again on every access.
     */
    private val kindSerializer get() = Download.childSerializers[1].value as KSerializer<MediaType2>
    private val statusSerializer get() = Download.childSerializers[12].value as KSerializer<DownloadStatus>
    /**
     * This is the non-null failure serializer; the element itself is nullable because it goes
     * through decodeNullableSerializableElement and encodeNullableSerializableElement.
     */
    private val failureSerializer get() = Download.childSerializers[13].value as KSerializer<FailureKind>
    private val nullableString = String.serializer().nullable
    private val nullableInt = Int.serializer().nullable

    /**
     * The element order defines the indices 0 to 14 that both methods use. isOptional marks the
     * elements a decoder may find missing from the input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.Download") {
        element("id", String.serializer().descriptor)
        element("kind", kindSerializer.descriptor)
        element("contentId", Long.serializer().descriptor)
        element("title", String.serializer().descriptor)
        element("posterUrl", nullableString.descriptor)
        element("season", nullableInt.descriptor, isOptional = true)
        element("episode", nullableInt.descriptor, isOptional = true)
        element("episodeTitle", nullableString.descriptor, isOptional = true)
        element("year", nullableString.descriptor, isOptional = true)
        element("location", String.serializer().descriptor)
        element("bytesDownloaded", Long.serializer().descriptor, isOptional = true)
        element("totalBytes", Long.serializer().descriptor, isOptional = true)
        element("status", DownloadStatus.serializer().descriptor, isOptional = true)
        element("failure", FailureKind.serializer().nullable.descriptor, isOptional = true)
        element("createdAt", Long.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): Download = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i is read. For input holding only id, kind and contentId, seen
        // ends as 0b111, which is 7.
        var seen = 0
        var id: String? = null
        var kind: MediaType2? = null
        var contentId = 0L
        var title: String? = null
        var posterUrl: String? = null
        var season: Int? = null
        var episode: Int? = null
        var episodeTitle: String? = null
        var year: String? = null
        var location: String? = null
        var bytesDownloaded = 0L
        var totalBytes = 0L
        var status: DownloadStatus? = null
        var failure: FailureKind? = null
        var createdAt = 0L
        // The format reports element indices in its own order and may leave optional ones out, so
        // the loop runs until DECODE_DONE.
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = decodeStringElement(descriptor, 0)
                // The value read so far is passed in, as the decode API expects, in case the
                // element appears again.
                1 -> kind = decodeSerializableElement(descriptor, 1, kindSerializer, kind)
                2 -> contentId = decodeLongElement(descriptor, 2)
                3 -> title = decodeStringElement(descriptor, 3)
                4 -> posterUrl = decodeNullableSerializableElement(descriptor, 4, String.serializer(), posterUrl)
                5 -> season = decodeNullableSerializableElement(descriptor, 5, Int.serializer(), season)
                6 -> episode = decodeNullableSerializableElement(descriptor, 6, Int.serializer(), episode)
                7 -> episodeTitle = decodeNullableSerializableElement(descriptor, 7, String.serializer(), episodeTitle)
                8 -> year = decodeNullableSerializableElement(descriptor, 8, String.serializer(), year)
                9 -> location = decodeStringElement(descriptor, 9)
                10 -> bytesDownloaded = decodeLongElement(descriptor, 10)
                11 -> totalBytes = decodeLongElement(descriptor, 11)
                12 -> status = decodeSerializableElement(descriptor, 12, statusSerializer, status)
                13 -> failure = decodeNullableSerializableElement(descriptor, 13, failureSerializer, failure)
                14 -> createdAt = decodeLongElement(descriptor, 14)
                else -> throw SerializationException("Unknown field $index")
            }
            // Only indices 0 to 14 reach this line, because DECODE_DONE breaks out and any other
            // index throws. Index 14 sets bit 16384, so the mask fits in an Int.
            seen = seen or (1 shl index)
        }
        // An element that never appeared arrives as its starting local value (null or 0L), and the
        // mask shows which values were actually read.
        Download(seen, id, kind, contentId, title, posterUrl, season, episode, episodeTitle, year, location, bytesDownloaded, totalBytes, status, failure, createdAt)
    }

    /**
     * id, kind, contentId, title, posterUrl, location and createdAt are written every time;
     * posterUrl may be written as null.
     */
    override fun serialize(encoder: Encoder, value: Download) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeSerializableElement(descriptor, 1, kindSerializer, value.kind)
        encodeLongElement(descriptor, 2, value.contentId)
        encodeStringElement(descriptor, 3, value.title)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.posterUrl)
        // shouldEncodeElementDefault is true when the format is set to encode defaults. Otherwise
        // a null season is left out, so a decoder sees no index 5 and keeps its null.
        if (shouldEncodeElementDefault(descriptor, 5) || value.season != null) encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.season)
        if (shouldEncodeElementDefault(descriptor, 6) || value.episode != null) encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.episode)
        if (shouldEncodeElementDefault(descriptor, 7) || value.episodeTitle != null) encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.episodeTitle)
        if (shouldEncodeElementDefault(descriptor, 8) || value.year != null) encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.year)
        encodeStringElement(descriptor, 9, value.location)
        if (shouldEncodeElementDefault(descriptor, 10) || value.bytesDownloaded != 0L) encodeLongElement(descriptor, 10, value.bytesDownloaded)
        // The default compared here is -1L: a total of -1 is left out, while 0 or any other size
        // is written.
        if (shouldEncodeElementDefault(descriptor, 11) || value.totalBytes != -1L) encodeLongElement(descriptor, 11, value.totalBytes)
        // A QUEUED download leaves its status out; a FINISHED one writes it.
        if (shouldEncodeElementDefault(descriptor, 12) || value.status != DownloadStatus.QUEUED) encodeSerializableElement(descriptor, 12, statusSerializer, value.status)
        if (shouldEncodeElementDefault(descriptor, 13) || value.failure != null) encodeNullableSerializableElement(descriptor, 13, failureSerializer, value.failure)
        encodeLongElement(descriptor, 14, value.createdAt)
    }
}
