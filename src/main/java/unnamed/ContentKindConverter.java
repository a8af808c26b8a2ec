package unnamed;

/** The text a content kind is stored as in the kind columns. */
public final class ContentKindConverter {
    public static String toText(ContentType kind) {
        return MediaRepository.toKindLabel(kind);
    }

    private ContentKindConverter() {
    }
}
