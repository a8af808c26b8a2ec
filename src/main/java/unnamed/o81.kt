package unnamed

/** A one-method action that ConditionalAction implements (a()). */
interface o81 {
    fun a()
}
