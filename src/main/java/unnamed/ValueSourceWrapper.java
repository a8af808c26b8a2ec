/*
 * Value source keyed by SourceKey 23 whose getSource returns a ValueSource built from the given
 * action.
 */
package unnamed;

public final class ValueSourceWrapper extends ValueSourceBase {
    public final ValueSource source;

    public ValueSourceWrapper(ArgCallback action) {
        super(new SourceKey((byte) 23));
        source = new ValueSource(action);
    }

    @Override
    public final SourceType getSource() {
        return source;
    }
}
