package unnamed;

/** A provider's stored status text read back as its status. */
public final class StatusParser {
    public static ProviderStatus parse(String value) {
        return ProviderMapper.toStatus(value);
    }

    private StatusParser() {
    }
}
