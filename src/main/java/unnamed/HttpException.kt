package unnamed

/** The refused HTTPS-to-HTTP redirect under the name RedirectInterceptor throws it by (HttpStreamFetcher catches it as InsecureRedirectException). */
class HttpException(message: String) : InsecureRedirectException(message)
