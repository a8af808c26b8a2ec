/*
 * Composable body that takes a ScreenState, the composer and a changed-flags int, and either skips
 * its group or runs. When it runs, it remembers a ContentUpdateAction keyed on the scene state,
 * value and handler, and hands it with the screen state and value to Coroutines2.disposableEffect.
 * It then stores the screen's target in the handler's targets cache under value, and renders
 * effects inside a remembered RememberedScope.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambdaWrapper extends ArityLambda implements Action3 {
    public final Object value;
    public final SceneState state;
    public final ContentHost handler;
    public final ComposableLambdaImpl effects;

    public ComposeLambdaWrapper(Object value, SceneState state, ContentHost handler, ComposableLambdaImpl effects) {
        super(3);
        this.value = value;
        this.state = state;
        this.handler = handler;
        this.effects = effects;
    }

    @Override
    public final Object invoke(Object screenVisibility, Object animationState, Object arguments) {
        ScreenState screenState = (ScreenState) screenVisibility;
        GroupComposer observerState = (GroupComposer) animationState;
        int state = ((Number) arguments).intValue();
        // Fold the change status of the screen argument into the flags when the caller left it open.
        if ((state & 6) == 0) {
            boolean isChanged;
            // Bit 8 makes the check compare by instance; the result sets 4 for changed or 2 for
            // unchanged.
            if ((state & 8) == 0) {
                isChanged = observerState.changed(screenState);
            } else {
                isChanged = observerState.changedInstance(screenState);
            }
            state |= isChanged ? 4 : 2;
        }

        // Masking with 0x13 keeps the bits 1, 2 and 16; only the result 18 allows a skip, whereas
        // state 4 masks to 4 and forces a run.
        if (observerState.shouldExecute(state & 1, (state & 0x13) != 18)) {
            SceneState sceneState = this.state;
            // Uses | instead of || so every changed check runs and records its slot on each pass.
            boolean isValueChanged = (observerState.changed(sceneState) | observerState.changedInstance(this.value));
            boolean isStateChanged = (isValueChanged | observerState.changedInstance(this.handler));

            Object observer = observerState.rememberedValue();
            if (isStateChanged || observer == Sentinels.UNINITIALIZED) {
                observer =
                        new ContentUpdateAction(sceneState, this.value, this.handler, (byte) 2);
                observerState.updateRememberedValue(observer);
            }
            ProgressListener controlState = (ProgressListener) observer;
            MemoryCache memoryCache = this.handler.targets;
            Coroutines2.disposableEffect(screenState, this.value, controlState, observerState);

            memoryCache.put(this.value, ((ScreenStateImpl) screenState).target);

            Object visibilityState = observerState.rememberedValue();
            // rememberedValue reads the next slot in call order, so the two remember steps must
            // stay in this order; the scope is created once and reused afterwards.
            if (visibilityState == Sentinels.UNINITIALIZED) {
                visibilityState = new RememberedScope();
                observerState.updateRememberedValue(visibilityState);
            }
            RememberedScope vertical = (RememberedScope) visibilityState;
            effects.render(vertical, this.value, observerState, 0);
        } else {
            observerState.skipToGroupEnd();
        }

        return VoidResult.INSTANCE;
    }
}
