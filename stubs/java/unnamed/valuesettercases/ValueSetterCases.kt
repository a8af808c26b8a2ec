// Stand-ins: the types that only the uncalled kinds of the merged ValueSetter name (1 and 4 an
// image picked from a file or a URI, 6 a switch's two values, 23 a box of a position). ValueSetter
// imports them from here (a subpackage, so that they shadow nothing in unnamed). Nothing builds them.
package unnamed.valuesettercases

class FileSource(path: String)

class UriSource(uri: String)

class ImageSource(source: Any?)

class Settings2(@JvmField val enabled: Boolean, @JvmField val onValue: Any?, @JvmField val offValue: Any?)

class Offsets(packed: Long)
