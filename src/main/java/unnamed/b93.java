package unnamed;

/**
 * A child of a row or column as SkyUiKt.layoutWithPriority measures it: w(constraints) measures
 * it, l(height) its minimum intrinsic width, R(size) records a main-axis size, weight() its layout
 * weight. Compose internals copied into SkyUiKt; no first-commit caller passes one.
 */
public interface b93 {
    if4 w(long constraints);

    int l(int height);

    void R(int size);

    float weight();
}
