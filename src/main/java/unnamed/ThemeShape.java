package unnamed;

/** Arrangement.spacedBy(space) with its children aligned by the lambda, as PlayerControls builds it. */
public final class ThemeShape extends SpacedArrangement {
    public ThemeShape(float space, boolean rtlMirror, AlignLambda alignment) {
        super(space, rtlMirror, (kotlin.jvm.functions.Function2) alignment);
    }
}
