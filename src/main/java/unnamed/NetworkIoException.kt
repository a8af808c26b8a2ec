package unnamed

import java.io.IOException

/**
 * A write to the recording's output failed (TaggedHolder's stream download): it carries the
 * output's error, whose message tells a full storage from a lost one.
 */
class NetworkIoException(@JvmField val error: IOException) : Exception(error)
