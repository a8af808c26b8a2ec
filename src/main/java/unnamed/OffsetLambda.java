package unnamed;

import unnamed.offsetcases.DrawScope;
import unnamed.offsetcases.ImagePairNode;
import unnamed.offsetcases.LayoutDirection;

import kotlin.Unit;

public final class OffsetLambda extends LambdaBase implements ProgressListener {
    public final byte variant;
    public final ImagePairNode node;

    public OffsetLambda(ImagePairNode node, byte b) {
        super(1);
        this.variant = b;
        this.node = node;
        this.x = null;
    }

    /**
     * The offset form (ProgrammeTimeline's guide cells and now line, kinds 0 and 1 there): the
     * Modifier.offset lambda of a horizontal offset of x pixels. It is another merged class under
     * the same renamed name, so it keeps its own x and a node of null.
     */
    public final Float x;

    public OffsetLambda(float x, byte b) {
        super(1);
        this.variant = b;
        this.node = null;
        this.x = x;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.x != null) {
            return OffsetValues.box(Math.round(this.x), 0);
        }
        ImagePairNode node = this.node;
        switch (this.variant) {
            case 0:
                DrawScope drawScope = (DrawScope) receiver;
                // Variant 0 draws the secondary image. Any other variant draws the primary one.
                LayoutNodeItem layoutNodeItem = node.secondaryImage;
                long size = node.secondarySize;
                // width and height are packed into one long for the alignment
                DrawScope.drawImage(drawScope, layoutNodeItem, node.style.alignment.align((long) layoutNodeItem.width << 32 | 0xffffffffL & layoutNodeItem.height, size, LayoutDirection.Ltr));
                return Unit.INSTANCE;
            default:
                DrawScope drawScope2 = (DrawScope) receiver;
                LayoutNodeItem layoutNodeItem2 = node.primaryImage;
                long size2 = node.primarySize;
                // Same packing as above, with width in the high 32 bits and height masked into the
                // low 32 so it cannot sign-extend. For example, 100 by 50 packs to (100L << 32) |
                // 50. Direction is always Ltr.
                DrawScope.drawImage(drawScope2, layoutNodeItem2, node.style.alignment.align((long) layoutNodeItem2.width << 32 | 0xffffffffL & layoutNodeItem2.height, size2, LayoutDirection.Ltr));
                return Unit.INSTANCE;
        }
    }
}
