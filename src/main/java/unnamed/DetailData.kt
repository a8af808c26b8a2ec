package unnamed

/** A details screen's extra data as DetailContentLambda reads it: VodDetailsBundle is one. */
open class DetailData
