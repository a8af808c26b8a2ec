/*
 * Declares five operations on Compose layout values: build a MeasureResult from placeables,
 * offsets and sizes; turn three ints and a flag into a long; read two ints from a Placeable;
 * transform sample arrays.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public interface BitstreamCodec {
    MeasureResult decodeFrame(Placeable[] items, MeasureScope measureScope, int[] offsets, int start, int end, int[] sizes, int index, int from, int to);

    long encodeHeader(int first, int second, int third, boolean flag);

    int getStreamCount(Placeable layoutNodeItem);

    int getStreamIndex(Placeable layoutNodeItem);

    void transformBlock(int offset, int[] samples, int[] output, MeasureScope measureScope);
}
