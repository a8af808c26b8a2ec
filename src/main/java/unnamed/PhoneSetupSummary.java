package unnamed;

/**
 * The phone's playlist as the card details show it: its server and username (an Xtream account's),
 * and whether it has a password (never shown).
 */
public abstract class PhoneSetupSummary extends PhoneSetupState {
    public final String server;
    public final String username;
    public final boolean passwordSet;

    protected PhoneSetupSummary(String server, String username, boolean passwordSet) {
        this.server = server;
        this.username = username;
        this.passwordSet = passwordSet;
    }
}
