package unnamed;

import kotlin.Unit;

/**
 * The lists' item clicks, by kind: 2 a hidden channel's click shows it again (its view model's
 * channel cache); 3 a home group tile's click hands the listener (home's action handler, ActionBlock
 * kind 9) the group's open action, as the classic home's group rows do (GroupLambda).
 */
public final class ChannelClickAction implements ActionCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ChannelClickAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            HiddenChannels.unhide(((ScopedStateHolder) first).ownerScope, (ChannelHint) second);
        } else {
            ((ProgressListener) first).invoke(new OpenGroupAction(((CategoryItem) second).id));
        }
        return Unit.INSTANCE;
    }
}
