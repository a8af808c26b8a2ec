package unnamed.vod;

import unnamed.AlignLambda;

/**
 * Kind 24: the alignment of Arrangement.spacedBy, under the name VodScreens builds it by (in
 * package unnamed that name is a spaced arrangement, PlayerComposeCalls.kt; VodScreens imports
 * this one).
 */
public final class ShapeSpec extends AlignLambda {
    public ShapeSpec(byte kind) {
        super(kind);
    }
}
