package unnamed;

/** A channel's catch-up attributes: mode (catchup), URL template (catchup-source) and days. */
public final class CatchupConfig {
    public final String mode;
    public final String source;
    public final Integer days;

    public CatchupConfig(String mode, String source, Integer days) {
        this.mode = mode;
        this.source = source;
        this.days = days;
    }
}
