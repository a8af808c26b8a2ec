package unnamed;

/** A width and a height in pixels (an image request's fixed size). */
public final class PixelSize {
    public final PixelDimension width;
    public final PixelDimension height;

    public PixelSize(PixelDimension width, PixelDimension height) {
        this.width = width;
        this.height = height;
    }
}
