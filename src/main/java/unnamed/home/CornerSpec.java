package unnamed.home;

import unnamed.AlignLambda;

/**
 * The alignment function of Arrangement.spacedBy (AlignLambda, kind 24) under the name
 * HomeScreenLambda builds it by. The package's own CornerSpec is another class (a spaced
 * arrangement), so HomeScreenLambda imports this one.
 */
public final class CornerSpec extends AlignLambda {
    public CornerSpec(byte kind) {
        super(kind);
    }
}
