// Stand-in: a stored preference's key by name, as MainActivityJob's uncalled case 2 and TokenDecryptor read it.
package unnamed

class PreferenceKey(@JvmField val name: String)
