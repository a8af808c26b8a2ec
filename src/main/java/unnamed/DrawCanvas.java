package unnamed;

/**
 * Drawing surface contract: clipping, path segments, shapes, images, save and restore of the
 * transform and clip state, and matrix changes such as translate, scale and rotate. clipToRect is
 * the only method with a body; it turns a Rect2 into the four-edge form of clipRect.
 */
public interface DrawCanvas {
    static void clipToRect(DrawCanvas canvas, Rect2 rect) {
        // Edges are passed in left, top, right, bottom order, with a fixed final argument of 1.
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void clipRect(float f, float f2, float f3, float f4, int i);

    void cubicTo(float f, float f2, float f3, float f4, float f5, float f6, PaintSpec paint);

    void cubicToRelative(float f, float f2, float f3, float f4, float f5, float f6, PaintSpec paint);

    void drawCircle(float radius, long j, PaintSpec paint);

    void drawImage(ViewConfig image, long j, long j2, long j3, PaintSpec paint);

    void drawImageSimple(ViewConfig image, PaintSpec paint);

    void drawLine(long j, long j2, PaintSpec paint);

    void drawPath(GraphicsPath path, PaintSpec paint);

    void drawRect(Rect2 rect, PaintSpec paint);

    void finishRecording();

    void quadTo(float f, float f2, float f3, float f4, PaintSpec paint);

    void restore();

    void rotate(float degrees2);

    /**
     * Each save call should be matched by a later restore.
     */
    void save();

    void scale(float f, float f2);


    void transform(float[] fArr);

    void translate(float f, float f2);

    void reset();

    void clipPath(GraphicsPath path);

}
