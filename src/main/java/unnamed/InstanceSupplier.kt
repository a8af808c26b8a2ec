package unnamed

/** Supplies an instance (DefaultEditorHolder). */
interface InstanceSupplier {
    fun get(): Any?
}
