package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The settings fields' change callbacks (an R8-merged lambda class): each kind writes the value it
 * is handed into its state. Kind 7 is the remove dialog's delete-data toggle (a Boolean), kind 8
 * the guide URL field's text (a String); both are built by SettingsSectionLambda.
 */
public final class xk4 implements oz1 {
    public final MutableState state;
    public final byte kind;

    public xk4(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 7:
                // The toggle's new checked state.
                this.state.setValue((Boolean) value);
                return kotlin.Unit.INSTANCE;
            default:
                // Kind 8: the field's new text.
                this.state.setValue((String) value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
