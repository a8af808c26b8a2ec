package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The effect of PlayerUtils2.ToggleSwitch (keyed on its value): onClick when it starts, onLongClick when it ends. */
public final class ToggleLambda implements ProgressListener {
    public final mz1 onClick;
    public final mz1 onLongClick;
    public final boolean value;

    public ToggleLambda(mz1 onClick, mz1 onLongClick, boolean value) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope) {
        onClick.invoke();
        return (DisposableEffectResult) () -> onLongClick.invoke();
    }
}
