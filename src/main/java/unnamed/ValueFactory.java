package unnamed;

public final class ValueFactory implements ActionCallback{

    public final byte kind;

    public final ProviderSource source;

    public ValueFactory(
            ProviderSource source,
            byte kind) {
        this.kind = kind;
        this.source = source;
    }

    // kind selects which value is built: 0 yields an injected buffer, anything else a wrapped adapter
    @Override
    public final Object invoke(){
        // Every call builds a new object; nothing is cached between calls.
        return switch (kind){
            case 0 -> {
                ValueBuffer buffer = new ValueBuffer();
                // Injection runs before yield, so a returned buffer has always been through the
                // component.
                source.getComponent().inject(buffer);
                yield buffer;
            }
            default -> new ValueWrapper(new ProviderSourceAdapter(source, (byte) 9));
        };
    }
}
