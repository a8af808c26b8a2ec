package unnamed;

/** A stream's MIME type as guessed from its URL (PlayerUtils2.guessMimeType); null: the player decides. */
public final class MimeType {
    public final String mimeType;

    public MimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
