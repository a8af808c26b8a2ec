package unnamed

/**
 * A channel the user hid, as the hidden-channels screen lists it (ComposeUtils.hiddenChannelsScreen,
 * n82): a its id, b its stable key (the key of its preferences), c its name (the user's when set) and
 * d its logo.
 */
data class HiddenChannel(@JvmField val a: Long, @JvmField val b: String, @JvmField val c: String, @JvmField val d: String?)
