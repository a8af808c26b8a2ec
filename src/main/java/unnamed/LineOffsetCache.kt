/*
 * Computes an offset for a position in an r96 layout and remembers the last value under a key
 * built from position, edge test and mode; an hb6-backed instance instead adds values into the
 * same accumulated field. measureOffset needs the r96 constructor and accumulate needs the hb6
 * one, because each casts source.
 */
package unnamed

class LineOffsetCache {
    val source: Any
    var lastKey: Int = -1
    var accumulated: Float = 0f

    constructor(source: r96) {
        this.source = source
    }

    constructor(lastKey: Int, source: hb6) {
        this.lastKey = lastKey
        this.source = source
    }

    fun measureOffset(
        line: Int,
        first: Boolean,
        second: Boolean,
        third: Boolean,
    ): Float {
        val layout = source as r96
        var cacheKey = line * 4
        var b = false
        if (first) {
            val y = nm2.y(layout.f, line, first)
            val lineStart = layout.f.getLineStart(y)
            val lineEnd = layout.e(y)
            // Only with first set is line compared to the start and end of the line nm2.y returns;
            // otherwise b stays false.
            b = line == lineStart || line == lineEnd
        }
        // Four slots per offset: one for each combination of mode and line edge
        cacheKey += if (third) if (b) 0 else 1 else if (b) 2 else 3
        if (lastKey == cacheKey) return accumulated
        val d = if (third) layout.i(line, first) else layout.j(line, first)
        if (second) {
            lastKey = cacheKey
            accumulated = d
        }
        return d
    }

    suspend fun accumulate(f: Float) {
        val b = source as hb6
        accumulated += b(f)
    }
}
