/*
 * A single ProgressListener class stands in for many small callbacks: the opcode fixed at
 * construction picks one branch of invoke, which applies the stored boolean to the argument.
 * Opcodes 1 to 5 mutate a target and return Unit; 0, 6 to 12 and the default return a new
 * AppSettings from AppSettings.copy, passing the flag in one argument slot and placeholders
 * elsewhere.
 */
package unnamed;

import kotlin.Unit;

/*
 * Applies the boolean flag to the given target, or returns a copy of the settings
 * with the flag set, depending on the opcode.
 */
public final class FlagUpdateOperator implements ProgressListener {

    /**
     * Any value outside 0 to 12 takes the default branch.
     */
    public final byte opcode;
    public final boolean flag;

    public FlagUpdateOperator(byte opcode, boolean flag) {
        this.opcode = opcode;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p0) {
        byte opcode = this.opcode;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Long now;
        AppSettings settings;
        MutableFlagTarget target;
        EventSink sink;
        SizeTarget sizeTarget;
        switch(opcode) {
            case 0:
                settings = (AppSettings)p0;
                // Only opcode 0 fills a second slot, stamping the current wall-clock time next to
                // the flag.
                now = System.currentTimeMillis();
                // Across the copy branches, the first trailing int has bits cleared exactly at the
                // slots filled here, counting from 0 after settings: -805306369 clears bits 28 and
                // 29, the flag and timestamp slots; opcode 6's -33554433 clears only bit 25, the
                // flag's slot there.
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, this.flag, now, 0, 0, null, null, 0, 0, false, null, null, null, null, -805306369, 511);
            case 1:
                target = (MutableFlagTarget)p0;
                // getClass() throws NullPointerException on a null argument before any setter
                // runs.
                target.getClass();
                target.setFlag(flag);
                return unit;
            case 2:
                target = (MutableFlagTarget)p0;
                target.getClass();
                // Opcode 2 stores the negation, so one flag can drive two opposite settings.
                target.setFlag(!flag);
                return unit;
            case 3:
                sink = (EventSink)p0;
                sink.getClass();
                ViewFlags.setFlag(sink, flag);
                return unit;
            case 4:
                sizeTarget = (SizeTarget)p0;
                sizeTarget.getClass();
                float value;
                // Opcodes 4 and 5 pick between two fixed values; they differ only in the pair
                // used.
                if (flag) {
                    value = 0.5F;
                } else {
                    value = 0.16F;
                }

                sizeTarget.setValue(value);
                return unit;
            case 5:
                sizeTarget = (SizeTarget)p0;
                sizeTarget.getClass();
                if (flag) {
                    value = 0.55F;
                } else {
                    value = 0.25F;
                }

                sizeTarget.setValue(value);
                return unit;
            case 6:
                settings = (AppSettings)p0;
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, this.flag, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -33554433, 511);
            case 7:
                settings = (AppSettings)p0;
                settings.getClass();
                // Opcode 7 sets slot 19, the boolean between the runs of nulls, and -524289 clears
                // bit 19 to match.
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, this.flag, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -524289, 511);
            case 8:
                settings = (AppSettings)p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, this.flag, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -268435457, 511);
            case 9:
                settings = (AppSettings)p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, this.flag, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -67108865, 511);
            case 10:
                settings = (AppSettings)p0;
                settings.getClass();
                // The flag's slot here, 36, lies past the first 32, so the first mask stays -1 and
                // the second, 495, is 511 with bit 4 (36 minus 32) cleared.
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, this.flag, null, null, null, null, -1, 495);
            case 11:
                settings = (AppSettings)p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, this.flag, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -16777217, 511);
            case 12:
                settings = (AppSettings)p0;
                settings.getClass();
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, this.flag, null, null, null, null, null, false, null, null, 0, 0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -8193, 511);
            default:
                settings = (AppSettings)p0;
                settings.getClass();
                // Default writes the flag into slot 27, matching the single bit cleared in
                // -134217729.
                return AppSettings.copy(settings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0, 0, false, false, false, this.flag, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -134217729, 511);
        }
    }
}
