package unnamed

/** The overflow state of SkyUiKt's flow row (every item shown): the number of items last laid out. */
class bv1 {
    @JvmField var itemCount: Int = 0
}
