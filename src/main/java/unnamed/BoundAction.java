package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * A bound reference to a no-argument method of a view model (the cloud settings' backUpNow and clearResult).
 * The live player screen's four-value actions share the class (PlayerScreenKt, by kind): 8 the
 * options sheet's clock entry (shows or hides the clock, closes the sheet), 9 its multiview entry
 * (closes the sheet and opens multiview with the playing channel's id), 10 the touch player's swipe
 * (closes the channel list or the history panel, else enters seek mode).
 */
public final class BoundAction extends FunctionRef {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final boolean playerAction;

    public BoundAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.playerAction = false;
    }

    public BoundAction(Object first, Object second, Object third, Object fourth, byte mode) {
        super(0, first, BoundAction.class, "invoke", "invoke()V", 0, mode);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.playerAction = true;
    }

    @Override
    public Object invoke() {
        if (!this.playerAction) {
            return super.invoke();
        }
        switch (this.mode) {
            case 8: {
                PlayerViewModel2 viewModel = (PlayerViewModel2) this.first;
                boolean shown = (Boolean) ((androidx.compose.runtime.State) this.second).getValue();
                viewModel.setShowClock(!shown);
                PlayerScreenKt.resetState((MutableState) this.third, (MutableState) this.fourth);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                PlayerScreenKt.resetState((MutableState) this.second, (MutableState) this.third);
                Channel2 channel = ((PlayerSessionState) ((MutableState) this.fourth).getValue()).channel;
                ((kotlin.jvm.functions.Function1) this.first).invoke(channel != null ? Long.valueOf(channel.id) : null);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MutableState channelList = (MutableState) this.first;
                MutableState guide = (MutableState) this.second;
                MutableState seekMode = (MutableState) this.third;
                MutableIntState seekTick = (MutableIntState) this.fourth;
                if ((Boolean) channelList.getValue()) {
                    channelList.setValue(Boolean.FALSE);
                } else if ((Boolean) guide.getValue()) {
                    guide.setValue(Boolean.FALSE);
                } else {
                    seekMode.setValue(Boolean.TRUE);
                    seekTick.setIntValue(seekTick.getIntValue() + 1);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
