package unnamed

/**
 * The player's text redactor over [UrlSanitizer] (KeyAndSubtitleHandler kinds 9 and 19, the
 * diagnostics dialog's redact): every match of the sanitizer's pattern is sanitized
 * ([SecretMasker]), then the known secrets left in the text are replaced.
 */
class Redactor(@JvmField val sanitizer: UrlSanitizer) {
    fun redactSecrets(text: String): String = sanitizer.redactSecrets(text)

    fun sanitize(url: String): String = sanitizer.sanitize(url)

    companion object {
        /** The sanitizer's own pattern, as a kotlin Regex. */
        @JvmField val SECRET_PATTERN: Regex = UrlSanitizer.PATTERN.pattern.toRegex()
    }
}
