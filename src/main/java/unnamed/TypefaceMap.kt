package unnamed

/** A TypefaceCache's map of typefaces; the first commit gives it no members. */
class TypefaceMap
