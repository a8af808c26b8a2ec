/*
 * Holds a small message with an int code, two CueEntry values and a boolean flag, and records
 * which fields were set in a presence bitmask. Each setter sets one bit (1 code, 2 first, 4
 * second, 8 flag), and the has methods test those bits. The entry getters fall back to CueEntry's
 * default instance when a field is unset. Builders, parsers and fresh instances come from
 * dynamicMethod, which works from the shared default instance registered when the class loads.
 */
package unnamed;

import java.util.Objects;

public final class CueProto extends TaskOwner {
    private static final CueProto DEFAULT_INSTANCE;
    /**
     * Presence bits for the four fields; a bit stays set once its setter runs, since nothing here
     * clears it.
     */
    private int bitField;
    private int code;
    private CueEntry first;
    private CueEntry second;
    private boolean flag;

    static {
        CueProto cueProto = new CueProto();
        DEFAULT_INSTANCE = cueProto;
        TaskOwner.registerDefaultInstance(CueProto.class, cueProto);
    }

    public static CueBuilder newBuilder() {
        return (CueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setCode(int i) {
        this.bitField |= 1;
        this.code = i;
    }

    public final void setFirst(CueEntry cueEntry) {
        this.first = cueEntry;
        this.bitField |= 2;
    }

    public final void setSecond(CueEntry cueEntry) {
        // A null argument throws NullPointerException before the field or its bit changes.
        Objects.requireNonNull(cueEntry);
        this.second = cueEntry;
        this.bitField |= 4;
    }

    public final void setFlag(boolean z) {
        this.bitField |= 8;
        this.flag = z;
    }

    @Override
    public final Object dynamicMethod(int operation) {
        // Operation values are shifted down by one. Operation 3 yields the message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser; others return null.
        switch (operation - 1) {
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new CueProto();
            case 4:
                return new CueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return TaskOwner.createParser(CueProto.class);
            default:
                return null;
        }
    }

    public final boolean hasCode() {
        return (this.bitField & 1) != 0;
    }

    public final int getCode() {
        return this.code;
    }

    public final CueEntry getFirst() {
        CueEntry cueEntry = this.first;
        return cueEntry == null ? CueEntry.getDefaultInstance() : cueEntry;
    }

    public final boolean hasSecond() {
        return (this.bitField & 4) != 0;
    }

    public final CueEntry getSecond() {
        CueEntry cueEntry = this.second;
        return cueEntry == null ? CueEntry.getDefaultInstance() : cueEntry;
    }

    public final boolean hasFlag() {
        return (this.bitField & 8) != 0;
    }

    public final boolean getFlag() {
        return this.flag;
    }
}
