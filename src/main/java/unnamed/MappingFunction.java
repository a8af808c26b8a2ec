/*
 * A single oz1 whose kind byte, fixed at construction, selects a small conversion or side effect
 * for its argument. The conversions extract ids or strings, format a byte as hex, label pairs,
 * look up free space or canonical paths for files, broadcast to listeners, or return the Unit
 * value kl6.a. The argument's expected type depends on kind, and an argument of the wrong type
 * fails with a ClassCastException. Kinds above 28 share the default branch, which behaves like
 * kind 27.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;

public final class MappingFunction implements oz1 {
    public final byte kind;

    public MappingFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                ((v75) obj).c(0.28f);
                return kl6.a;
            case 1:
                gj5.b((ij5) obj);
                return kl6.a;
            case 2:
                return (Integer) obj;
            case 3:
                // Masking with 0xff turns the signed byte into 0..255 before formatting, so -1
                // prints as FF and 10 as 0A.
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 4:
                Pair backupSection = (Pair) obj;
                // Joins the pair's parts with a colon and space; first "a" and second 1 give "a:
                // 1".
                return backupSection.getFirst() + ": " + backupSection.getSecond();
            case 5:
                return MappingFunctionCases.m(obj);
            case 6:
                String hostAddress = ((InetAddress) obj).getHostAddress();
                return hostAddress;
            case 7:
                return ((Download) obj).id;
            case 8:
                gj5.b((ij5) obj);
                return kl6.a;
            case 9:
                return kl6.a;
            case 10:
                return kl6.a;
            case 11:
                return ((CastEntry) obj).id;
            case 12:
                gj5.b((ij5) obj);
                return kl6.a;
            case 13:
                return ((IdItem) obj).id;
            case 14:
                gj5.b((ij5) obj);
                return kl6.a;
            case 15:
                return kl6.a;
            case 16:
                gj5.e((ij5) obj, 0);
                return kl6.a;
            case 17:
                File file = (File) obj;
                long available;
                try {
                    // Available bytes on the filesystem that holds the path, as reported by
                    // StatFs.
                    available = new StatFs(file.getPath()).getAvailableBytes();
                } catch (Throwable e) {
                    // Free space that cannot be read counts as unlimited.
                    available = Long.MAX_VALUE;
                }
                return available;
            case 18:
                File file2 = (File) obj;
                String absolutePath;
                try {
                    // Resolves the canonical file before taking its absolute path; an IOException
                    // propagates unwrapped through sneakyThrow.
                    absolutePath = file2.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                return new FilePath(absolutePath);
            case 19:
                return obj;
            case 20:
                return kl6.a;
            case 21:
                return kl6.a;
            case 22:
                return kl6.a;
            case 23:
                return kl6.a;
            case 24:
                return kl6.a;
            case 25:
                // Each listener in vs5.i is called with obj in list order while the vs5.c lock is
                // held.
                synchronized (vs5.c) {
                    List list = vs5.i;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((oz1) list.get(i)).b(obj);
                    }
                }
                return kl6.a;
            case 26:
                // Composite key of the two ids: sourceId "s1" and xmltvId "x1" give "s1|x1".
                return ((GuideChannelOption) obj).sourceId + "|" + ((GuideChannelOption) obj).xmltvId;
            case 27:
                return ((ChannelFilter) obj).toString();
            case 28:
                return ((Channel2) obj).id;
            default:
                return ((ChannelFilter) obj).toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
