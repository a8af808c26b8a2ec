package unnamed

import androidx.media3.extractor.mp4.Track

/** A track of an MP4 file under extraction (media3's Mp4Extractor track): a is the track. */
class me6(@JvmField val a: Track)
