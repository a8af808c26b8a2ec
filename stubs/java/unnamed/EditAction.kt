// Stand-in: a preferences edit (key, value, kind) as MainActivityJob's uncalled case 1 and SuspendTask name it.
package unnamed

class EditAction(key: Any?, value: Any?, kind: Byte)
