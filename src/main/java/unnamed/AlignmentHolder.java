package unnamed;

/** An arrangement's alignment lambda ((size, layout direction) -> offset) under the name the options column uses. */
public final class AlignmentHolder extends AlignLambda {
    public AlignmentHolder(byte kind) {
        super(kind);
    }
}
