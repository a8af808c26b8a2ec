package unnamed;

/**
 * The phone setup screen's state (PhoneOnboardingScreens): the view model's LoginUiState states
 * under the screen's names (PhoneCreatingState, PhoneWaitingState, PhoneOpenedState,
 * PhoneReceivedState, PhoneAddedState, PhoneFailedState, PhoneBlockedState, PhonePausedState).
 */
public abstract class PhoneState {
}
