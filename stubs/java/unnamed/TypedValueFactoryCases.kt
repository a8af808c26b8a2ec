// Stand-ins: what the cases of the R8-merged TypedValueFactory that no first-commit file calls
// (9 to 15, 21) name, from classes that are not in the first commit: list serializers (kotlinx's
// ArrayListSerializer) of model serializers, and a Defaults.create() that unnamed/Defaults.java lacks
// (move it there when Defaults.java comes into the build).
package unnamed

class SerializerAdapter(element: Any?)

object lt { @JvmField val a: Any? = null }
object ys { @JvmField val a: Any? = null }
object bt { @JvmField val a: Any? = null }
object ht { @JvmField val a: Any? = null }
object vs { @JvmField val a: Any? = null }
object ss { @JvmField val a: Any? = null }
object et { @JvmField val a: Any? = null }

object Defaults {
    @JvmStatic fun create(): Any? = null
}
