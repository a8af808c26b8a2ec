package unnamed;

/** The enum serializer under the second name the files use. */
public final class EnumHolder extends ak1 {
    public EnumHolder(String serialName, Enum[] values) {
        super(serialName, values);
    }
}
