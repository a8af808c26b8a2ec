package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import java.io.Closeable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.ExceptionsKt;
import kotlin.io.CloseableKt;

/** kotlin.lazy(mode, initializer), the use { } helpers and painterResource under the names the Java files use. */
public final class CloseableHelpers {
    private CloseableHelpers() {
    }

    public static <T> LazyAdapter<T> lazyAdapter(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyFactory.create(mode, initializer);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        closeSuppressed(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            ExceptionsKt.addSuppressed(cause, closeError);
        }
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return Painters.painterResource(id, composer, changed);
    }

    public static Painter painter(int id, Composer composer, int changed) {
        return Painters.painterResource(id, composer, changed);
    }

    public static Painter loadPainter(int id, Composer composer, int changed) {
        return Painters.painterResource(id, composer, changed);
    }

    /** Waits for a done future; its failure comes out as the ExecutionException, undeclared. */
    public static void closeQuietly(java.util.concurrent.Future<?> future) {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (java.util.concurrent.ExecutionException e) {
            CloseableHelpers.<RuntimeException>throwUnchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
