package unnamed;

/** AlignLambda's merged alignment lambdas under the name PremiumScreens' spaced arrangements use (kind 24: start). */
public final class CornerShape extends AlignLambda {
    public CornerShape(byte kind) {
        super(kind);
    }
}
