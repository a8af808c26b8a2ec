/*
 * Function that applies the stored mapper to an AppSettings value through
 * CoroutineFunctions.applyMapper; every kind performs the same mapping.
 */
package unnamed;

public final class ResultMapper implements ProgressListener {
    public final byte kind;
    public final ValueMapper mapper;

    public ResultMapper(ValueMapper mapper, byte kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return CoroutineFunctions.applyMapper((AppSettings) value, this.mapper);
            case 1:
                ((AppSettings) value).getClass();
                return CoroutineFunctions.applyMapper((AppSettings) value, this.mapper);
            default:
                return CoroutineFunctions.applyMapper((AppSettings) value, this.mapper);
        }
    }
}
