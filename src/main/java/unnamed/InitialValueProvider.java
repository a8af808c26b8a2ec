/*
 * Declares resolve over a ResumeHandle, plus a shared ValueHolder built once from
 * SizeResolver.DEFAULT.
 */
package unnamed;

public interface InitialValueProvider {
    public static final ValueHolder initial = createInitial();

    static ValueHolder createInitial() {
        SizeResolver sizeResolver = SizeResolver.DEFAULT;
        return new ValueHolder(sizeResolver);
    }

    Object resolve(ResumeHandle continuation);
}
