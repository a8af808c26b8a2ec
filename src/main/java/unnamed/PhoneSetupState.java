package unnamed;

/**
 * A phone setup state that carries the phone's playlist (ComposableLambdaDispatcher kind 13, the
 * failed playlist's card details, reads it as this).
 */
public abstract class PhoneSetupState extends PhoneState {
}
