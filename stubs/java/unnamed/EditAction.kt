// Stand-in: a preferences edit (key, value, kind) as MainActivityJob's uncalled case 1 and SuspendTask name it.
package unnamed

class EditAction(@JvmField val key: Any?, @JvmField val value: Any?, @JvmField val kind: Byte)
