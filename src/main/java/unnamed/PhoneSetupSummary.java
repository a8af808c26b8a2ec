package unnamed;

/**
 * What a phone setup sent, as its summary shows it (ComposableLambdaDispatcher kind 13): the
 * server and user name when given, and whether a password was set (it is never shown).
 */
public final class PhoneSetupSummary implements PhoneSetupState {
    public final String server;
    public final String username;
    public final boolean passwordSet;

    public PhoneSetupSummary(String server, String username, boolean passwordSet) {
        this.server = server;
        this.username = username;
        this.passwordSet = passwordSet;
    }
}
