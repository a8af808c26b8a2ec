package unnamed.settings

import unnamed.VodItem

/*
 * A VOD tile's catalog item as PremiumStatusCache reads it: the provider's own rating is the
 * fallback of the TMDB rating, the stable key and the id key the loaders' producers. The catalog
 * item carries no vote count of its own, so the label has no fallback.
 */
val VodItem.fallback: Float? get() = rating
val VodItem.key: String get() = stableKey
val VodItem.text: String? get() = null
