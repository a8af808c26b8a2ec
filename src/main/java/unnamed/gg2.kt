package unnamed

import android.content.Context
import coil3.request.ImageRequest
import coil3.size.SizeResolver

/**
 * coil's ImageRequest.Builder under the name the compiled screens use. The data (c) and the size
 * resolver (j) are fields, as the callers set them, and go into the builder when a() builds the
 * request; b(width, height) sets a fixed size.
 */
class gg2 private constructor(private val builder: ImageRequest.Builder) {
    /** A new request for the context. */
    constructor(context: Context) : this(ImageRequest.Builder(context))

    /** A copy of an existing request (ImageRequest.newBuilder). */
    constructor(request: ImageRequest) : this(request.newBuilder())

    /** The data to load; a builder made from a request keeps the request's data until it is set. */
    @JvmField var c: Any? = UNSET

    /** The size resolver, when one is set. */
    @JvmField var j: SizeResolver? = null

    fun b(width: Int, height: Int): gg2 {
        builder.size(width, height)
        return this
    }

    /** build(). */
    fun a(): ImageRequest {
        if (c !== UNSET) builder.data(c)
        j?.let { builder.size(it) }
        return builder.build()
    }

    private companion object {
        val UNSET = Any()
    }
}
