/*
 * Produces a new value, chosen by the byte typeId fixed at construction, on each call to invoke.
 * Cases 0 to 6 wrap an enum's values with a qualified type name in an EnumHolder, and cases 9 to
 * 15 wrap different serializer objects in a SerializerAdapter. The remaining cases return a color,
 * cursor columns, an AES key spec, a key descriptor, defaults, true, Unit or null. Any id outside
 * 0 to 28 returns null, as cases 7 and 18 do.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;
import kotlin.Unit;

public final class TypedValueFactory implements ActionCallback {
    /**
     * Selects the branch taken in invoke; it cannot change after construction.
     */
    public final byte typeId;

    public TypedValueFactory(byte typeId) {
        this.typeId = typeId;
    }

    @Override
    public final Object invoke() {
        byte typeId = this.typeId;
        // Read before the switch on every call, although only cases 23 to 27 return it.
        Unit unit = kl6.a;
        switch (typeId) {
            case 0:
                // values() returns a fresh copy of the enum array on each call, so each holder
                // gets its own array.
                LiveFormat[] liveStreamFormats = LiveFormat.values();
                liveStreamFormats.getClass();
                return new EnumHolder("com.lorreza.skyiptv.core.model.LiveStreamFormat", liveStreamFormats);
            case 1:
                QualityCap[] qualityCaps = QualityCap.values();
                qualityCaps.getClass();
                return new EnumHolder("com.lorreza.skyiptv.core.model.VideoQualityCap", qualityCaps);
            case 2:
                AspectMode[] aspectModes = AspectMode.values();
                aspectModes.getClass();
                return new EnumHolder("com.lorreza.skyiptv.core.model.AspectMode", aspectModes);
            case 3:
                SubtitleSize[] subtitleSizes = SubtitleSize.values();
                subtitleSizes.getClass();
                return new EnumHolder("com.lorreza.skyiptv.core.model.SubtitleSize", subtitleSizes);
            case 4:
                SubtitleStyle[] subtitleStyles = SubtitleStyle.values();
                subtitleStyles.getClass();
                return new EnumHolder("com.lorreza.skyiptv.core.model.SubtitleStyle", subtitleStyles);
            case 5:
                ClockFormat[] playlistIntervals = ClockFormat.values();
                playlistIntervals.getClass();
                return new EnumHolder("com.lorreza.skyiptv.core.model.PlaylistRefreshInterval", playlistIntervals);
            case 6:
                EpgRefresh[] epgIntervals = EpgRefresh.values();
                epgIntervals.getClass();
                return new EnumHolder("com.lorreza.skyiptv.core.model.EpgRefreshInterval", epgIntervals);
            case 7:
                return null;
            case 8:
                return ColorFactory.solidColor(ColorFactory.seedOf(1308617531));
            case 9:
                return new SerializerAdapter(lt.a);
            case 10:
                return new SerializerAdapter(ys.a);
            case 11:
                return new SerializerAdapter(bt.a);
            case 12:
                return new SerializerAdapter(ht.a);
            case 13:
                return new SerializerAdapter(vs.a);
            case 14:
                return new SerializerAdapter(ss.a);
            case 15:
                return new SerializerAdapter(et.a);
            case 16:
                return CursorColumns.of("");
            case 17:
                return CursorColumns.of("");
            case 18:
                return null;
            case 19:
                try {
                    // The SHA-256 digest of the seed string's bytes is 32 bytes long and becomes
                    // the AES key material, so the key is 256 bits.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = "<backup-key-seed>".getBytes(bd0.a);
                    bytes.getClass();
                    return new SecretKeySpec(messageDigest.digest(bytes), "AES");
                } catch (NoSuchAlgorithmException e) {
                    // Every Java platform must support SHA-256, so this path is not expected; the
                    // checked exception is rethrown unchanged.
                    throw sneakyThrow(e);
                }
            case 20:
                // Builds a key descriptor from a qualified type name, ObjectMarker.INSTANCE and an
                // empty annotation array.
                return new KeyDescriptor("com.lorreza.skyiptv.navigation.CloudLoginKey", ObjectMarker.INSTANCE, new Annotation[0]);
            case 21:
                return Defaults.create();
            case 22:
                return Boolean.TRUE;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                return unit;
            case 28:
                return new rs2(2);
            default:
                return null;
        }
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at run time and the original
        // exception propagates. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
