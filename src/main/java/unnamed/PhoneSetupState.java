package unnamed;

/** A phone setup's state as the setup summary (ComposableLambdaDispatcher kind 13) reads it. */
public interface PhoneSetupState {
}
