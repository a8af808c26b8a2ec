package unnamed;

/** The source information of a composition group (ComposeStackTraceFrame takes it and drops it). */
public final class kn4 {
    // settings: SettingsSectionLambda kind 1's entry lifecycle owner, remembered and moved to the given state
    // (a stand-in for Navigation 3's, which is not on the class path; nothing builds that kind).
    public static jl0 C(mx2 state, androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        FixedLifecycleOwner owner;
        if (remembered instanceof FixedLifecycleOwner) {
            owner = (FixedLifecycleOwner) remembered;
        } else {
            owner = new FixedLifecycleOwner(state.state);
            composer.updateRememberedValue(owner);
        }
        owner.moveTo(state.state);
        return owner;
    }
}
