package unnamed;

/**
 * Decodes frames, packs a header into a long and transforms sample blocks; parameter ranges are
 * set by implementations.
 */
public interface BitstreamCodec {
    DecodedFrame decodeFrame(LayoutNodeItem[] items, MeasureScope measureScope, int[] offsets, int start, int end, int[] sizes, int index, int from, int to);

    long encodeHeader(int first, int second, int third, boolean flag);

    int getStreamCount(LayoutNodeItem layoutNodeItem);

    int getStreamIndex(LayoutNodeItem layoutNodeItem);

    void transformBlock(int offset, int[] samples, int[] output, MeasureScope measureScope);
}
