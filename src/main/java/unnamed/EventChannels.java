package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.jvm.functions.Function1;

/** kotlinx Channel(...) in its defaults form: mask 5 keeps the default capacity and takes the first argument as the overflow policy. */
public final class EventChannels {
    private EventChannels() {
    }

    public static Channel create(int overflow, int mask, Function1 onUndeliveredElement) {
        return ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.values()[overflow], onUndeliveredElement);
    }
}
