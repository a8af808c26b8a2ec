/*
 * Final-field holder pairing a ChannelHeader with an items list, a LookupTable and a label; the
 * constructor stores each reference as given, without copying the list or checking nulls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChannelGroup {
    public static final int NONE = 0;
    public final ChannelHeader header;
    public final List items;
    public final LookupTable lookup;
    public final String label;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public ChannelGroup(ChannelHeader channelHeader, List list, LookupTable lookupTable, String str) {
        this.header = channelHeader;
        this.items = list;
        this.lookup = lookupTable;
        this.label = str;
    }
}
