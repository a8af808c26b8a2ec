package unnamed;

/**
 * A code waits for the phone until expiresAt (ms); expired when it replaced one that expired after
 * the phone opened it; reconnecting while the backend cannot be reached (LoginUiState.Form).
 */
public abstract class PhoneWaitingState extends PhoneState {
    public final boolean expired;
    public final Long expiresAt;
    public final boolean reconnecting;

    protected PhoneWaitingState(boolean expired, Long expiresAt, boolean reconnecting) {
        this.expired = expired;
        this.expiresAt = expiresAt;
        this.reconnecting = reconnecting;
    }
}
