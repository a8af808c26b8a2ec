package unnamed;

/** Hands out the current secrets (passwords, tokens) that UrlSanitizer keeps out of logged URLs. */
public interface SecretSource extends Supplier {
}
