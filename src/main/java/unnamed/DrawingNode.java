/*
 * Draw modifier node that hands its drawing scope to a callback.
 */
package unnamed;

public final class DrawingNode extends LayoutModifier2 implements DrawingModifier {
    public ProgressListener callback;


    @Override
    public final void draw(DrawingScope drawingScope) {
        // callback must be set before the first draw.
        callback.invoke(drawingScope);
    }

}
