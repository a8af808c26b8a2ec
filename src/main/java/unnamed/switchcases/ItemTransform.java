package unnamed.switchcases;

import kotlin.jvm.functions.Function1;
import unnamed.ChannelHint;

/**
 * The key function of the hidden channels list (SwitchLambda kind 20, kind 1 here): a hidden
 * channel is keyed by its provider and stable key, "owner|key".
 */
public final class ItemTransform implements Function1<Object, Object> {
    public final byte kind;

    public ItemTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        ChannelHint hint = (ChannelHint) item;
        return hint.owner + "|" + hint.key;
    }
}
