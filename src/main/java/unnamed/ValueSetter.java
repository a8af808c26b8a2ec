/*
 * One-argument callback that writes into a MutableState, with kind choosing how the argument is
 * cast and what is stored. Most kinds store the argument as is, one half of a Pair, a true or
 * false flag, or a wrapped image source. Kind 13 also runs a section's callback, and kinds 23 and
 * 24 derive offsets from layout coordinates. Kind 28 writes a semantics label instead of setting
 * target.
 */
package unnamed;

import unnamed.pairs.BackupSection;

import android.net.Uri;
import androidx.compose.runtime.MutableState;
import unnamed.settings.PackedValue;
import unnamed.valuesettercases.FileSource;
import unnamed.valuesettercases.ImageSource;
import unnamed.valuesettercases.Offsets;
import unnamed.valuesettercases.Settings2;
import unnamed.valuesettercases.UriSource;

import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.Pair;

public final class ValueSetter
        implements ProgressListener {
    public final byte kind;

    public final MutableState target;

    public ValueSetter(MutableState target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        // A wrong argument type for the kind ends in a ClassCastException; kinds outside 0 to 28
        // fall to default and treat the value as a PackedValue, like kinds 0 and 5.
        switch (kind) {
            case 0: {
                PackedValue profile = (PackedValue) value;
                target.setValue(profile);
                return Unit.INSTANCE;
            }
            case 1: {
                File file = (File) value;
                target.setValue(
                        new ImageSource(new FileSource(file.getAbsolutePath())));
                return Unit.INSTANCE;
            }
            case 2: {
                String it = (String) value;
                target.setValue(it);
                return Unit.INSTANCE;
            }
            case 3: {
                String it = (String) value;
                target.setValue(it);
                return Unit.INSTANCE;
            }
            case 4: {
                Uri it = (Uri) value;
                // A null Uri leaves target unchanged.
                if (it != null) {
                    target.setValue(
                            new ImageSource(new UriSource(it.toString())));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PackedValue profile = (PackedValue) value;
                target.setValue(profile);
                return Unit.INSTANCE;
            }
            case 6: {
                Settings2 it = (Settings2) value;
                // Writes onValue or offValue depending on enabled, not the Settings2 itself.
                target.setValue(it.enabled ? it.onValue : it.offValue);
                return Unit.INSTANCE;
            }
            case 7: {
                List it = (List) value;
                // This kind tolerates a null target and then does nothing; the other kinds would
                // throw NullPointerException.
                if (target != null) {
                    target.setValue(it);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Kinds 8, 9, 21, 22, 26 and 27 ignore the argument and only set true.
                target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 9: {
                target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 10: {
                Channel2 profile = (Channel2) value;
                target.setValue(profile);
                return Unit.INSTANCE;
            }
            case 11: {
                String value2 = (String) value;
                // Stored through StringHelpers.take with 80 as its limit.
                target.setValue(StringHelpers.take(value2, 80));
                return Unit.INSTANCE;
            }
            case 12: {
                String value2 = (String) value;
                target.setValue(value2);
                return Unit.INSTANCE;
            }
            case 13: {
                BackupSection section = (BackupSection) value;
                // target is already false by the time the section's callback runs.
                target.setValue(Boolean.FALSE);
                ((ActionCallback) section.callback).run();
                return Unit.INSTANCE;
            }
            case 14: {
                Pair pair = (Pair) value;
                // Kind 14 keeps the second element; kinds 15, 16, 17 and 20 keep the first.
                target.setValue(pair.getSecond());
                return Unit.INSTANCE;
            }
            case 15: {
                Pair pair = (Pair) value;
                target.setValue(pair.getFirst());
                return Unit.INSTANCE;
            }
            case 16: {
                Pair pair = (Pair) value;
                target.setValue(pair.getFirst());
                return Unit.INSTANCE;
            }
            case 17: {
                Pair pair = (Pair) value;
                target.setValue(pair.getFirst());
                return Unit.INSTANCE;
            }
            case 18: {
                VodItem it = (VodItem) value;
                target.setValue(it);
                return Unit.INSTANCE;
            }
            case 19: {
                String address = (String) value;
                target.setValue(address);
                return Unit.INSTANCE;
            }
            case 20: {
                Pair pair = (Pair) value;
                target.setValue(pair.getFirst());
                return Unit.INSTANCE;
            }
            case 21: {
                target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 22: {
                target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 23: {
                PackedValue coordinates = (PackedValue) value;
                // Stores the result of mapping offset 0 through the coordinates, wrapped in
                // Offsets.
                long position = coordinates.mapOffset(0L);
                target.setValue(new Offsets(position));
                return Unit.INSTANCE;
            }
            case 24: {
                PackedValue coordinates = (PackedValue) value;
                long position = coordinates.mapOffset(0L);
                // Bottom-right corner: position plus size, both packed as two 32-bit halves
                float f = Float.intBitsToFloat((int) (position >> 32)) + ((int) (coordinates.size() >> 32));
                float f2 = Float.intBitsToFloat((int) (position & 4294967295L)) + ((int) (coordinates.size() & 4294967295L));
                long j = Float.floatToRawIntBits(f);
                // Packs x into the high 32 bits and y into the low 32, the same layout position is
                // read with above.
                long j2 = j << 32;
                long j3 = Float.floatToRawIntBits(f2) & 4294967295L;
                target.setValue(Dispatch.of(position, j2 | j3));
                return Unit.INSTANCE;
            }
            case 25: {
                OssComponent component = (OssComponent) value;
                target.setValue(component.name);
                return Unit.INSTANCE;
            }
            case 26: {
                target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 27: {
                target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 28: {
                EventSink props = (EventSink) value;
                StringBuilder sb = new StringBuilder();
                // target must hold a String; e.g. "ab" gives the label "2 / 4".
                sb.append(((String) target.getValue()).length());
                sb.append(" / 4");
                ViewFlags.setLabel(props, sb.toString());
                ViewFlags.setFlag(props, 0);
                return Unit.INSTANCE;
            }
            default: {
                PackedValue profile = (PackedValue) value;
                target.setValue(profile);
                return Unit.INSTANCE;
            }
        }
    }
}
