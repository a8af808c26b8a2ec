package unnamed

/** The record a Mapper2 maps; the first commit gives it no members. */
interface SourceRecord
