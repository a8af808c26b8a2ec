package unnamed;

/** No phone setup session could be had: reason (LoginUiState.Error). */
public abstract class PhoneBlockedState extends PhoneState {
    public final BlockReason reason;

    protected PhoneBlockedState(BlockReason reason) {
        this.reason = reason;
    }
}
