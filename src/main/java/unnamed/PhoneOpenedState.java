package unnamed;

/**
 * The phone opened the code's page at openedAt (ms); showQr shows the code again; reconnecting
 * while the backend cannot be reached (LoginUiState.Pending).
 */
public abstract class PhoneOpenedState extends PhoneState {
    public final long openedAt;
    public final boolean showQr;
    public final boolean reconnecting;

    protected PhoneOpenedState(long openedAt, boolean showQr, boolean reconnecting) {
        this.openedAt = openedAt;
        this.showQr = showQr;
        this.reconnecting = reconnecting;
    }
}
