package unnamed

/** The enum that SwitchMapHolder's switch map is over; the first commit names only its first constant's place. */
enum class MappedKind {
    FIRST,
}
