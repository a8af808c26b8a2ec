/*
 * Produces a value on each call, chosen by kind: a new false MutableState for kinds 5 to 10, or
 * the metadata block's description or its tracks as a node array for kinds 0 and 1. Any other kind
 * gets a tree hash code over the holder's serial descriptors.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueSupplier implements ActionCallback {
    public final byte kind;
    public final PlaybackHolder holder;

    public ValueSupplier(PlaybackHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /** The live player's panel flags (kinds 5 to 10), each remembered from false. */
    public ValueSupplier(byte kind) {
        this.kind = kind;
        this.holder = null;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Kinds other than 5 to 10 read holder, so they need the two-argument constructor; the
        // byte-only constructor leaves holder null.
        PlaybackHolder holder = this.holder;
        switch (kind) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return CursorColumns.mutableStateOf(Boolean.FALSE);
            case 0:
                MetadataBlock metadataBlock = holder.block;
                // With no block, kind 0 returns Coroutines.EMPTY and kind 1 passes a null list to
                // toNodeArray.
                return metadataBlock != null ? metadataBlock.describe() : Coroutines.EMPTY;
            case 1:
                MetadataBlock metadataBlock2 = holder.block;
                ArrayList arrayList = null;
                if (metadataBlock2 != null) {
                    Track[] tracks = metadataBlock2.tracks();
                    arrayList = new ArrayList(tracks.length);
                    for (Track track : tracks) {
                        arrayList.add(track.toNode());
                    }
                }
                return UiUtils.toNodeArray(arrayList);
            default:
                return ComposeUiKt.computeTreeHashCode(holder, (kotlinx.serialization.descriptors.SerialDescriptor[]) holder.nodes.getValue());
        }
    }
}
