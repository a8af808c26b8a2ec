package unnamed

/** Redactor's match transform (kind 0): a matched URL is replaced by its sanitized form. */
class SecretMasker(private val redactor: Redactor, private val kind: Byte) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = when (kind.toInt()) {
        0 -> redactor.sanitize(match.value)
        else -> throw IllegalStateException("SecretMasker kind $kind")
    }
}
