/*
 * A LayoutSpec whose emit advances the writer to position 0 of the cursor and flushes, producing
 * no other output.
 */
package unnamed;

public final class PlaceholderNode extends LayoutSpec {
    /**
     * Shared instance created with arguments 0, 0 and 3.
     */
    public static final PlaceholderNode DEFAULT = new PlaceholderNode(0, 0, 3);

    public PlaceholderNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void emit(Scope scope, Cursor cursor, Writer writer, Options options, ChannelSource channelSource) {
        UiUtils.advanceUntil(writer, cursor, 0);
        writer.flush();
    }
}
