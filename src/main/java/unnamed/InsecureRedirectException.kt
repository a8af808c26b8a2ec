package unnamed

import java.io.IOException

/** A redirect from HTTPS to HTTP that was refused. */
open class InsecureRedirectException(message: String) : IOException(message)
