package unnamed

/** The serializer SerializerHolder returns, as its one instance a; the class it serializes is not in the first commit. */
class rt3 private constructor() : nq2 {
    companion object {
        @JvmField val a = rt3()
    }
}
