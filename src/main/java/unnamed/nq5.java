package unnamed;

/**
 * The theme's dimensions (Dimens, which extends this) under the first commit's name and the fields
 * the channel and search screens read (CoroutineFunctions): a the horizontal and b the vertical
 * padding of a screen, i the widest a content column or field grows, j the width of a row's border
 * line (the theme has no border width of its own: a hairline of 1 dp).
 */
public abstract class nq5 extends unnamed.palette.Dimensions {
    public final float a;
    public final float b;
    public final float i;
    public final float j;

    protected nq5(float iconSize, float horizontalPadding, float verticalPadding, float contentPadding, float itemWidth) {
        super(iconSize, horizontalPadding, verticalPadding, contentPadding);
        this.a = horizontalPadding;
        this.b = verticalPadding;
        this.i = itemWidth;
        this.j = 1.0F;
    }
}
