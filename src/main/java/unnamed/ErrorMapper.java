/*
 * Maps an exception to an AppError by testing its type in a fixed order, where the first match
 * wins.
 */
package unnamed;

import com.lorreza.skyiptv.core.common.AppError;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public abstract class ErrorMapper {
    public static final AppError toAppError(Exception exc) {
        // SocketTimeoutException and InterruptedIOException are tested before IOException because
        // both extend it; in the reverse order, timeouts would come out as Unreachable. Anything
        // unmatched becomes Unknown, named by its simple class name.
        return exc instanceof NonJsonResponseException ? new AppError.Network.NotAnIptvServer("non-JSON response") : exc instanceof ResponseTooLargeException ? new AppError.Parse("response too large") : ((exc instanceof AppException) || (exc instanceof IllegalArgumentException)) ? new AppError.Parse("malformed JSON") : (!(exc instanceof SocketTimeoutException) && !(exc instanceof InterruptedIOException)) ? exc instanceof IOException ? new AppError.Network.Unreachable(exc.getClass().getSimpleName()) : new AppError.Unknown(exc.getClass().getSimpleName()) : new AppError.Network.Timeout(exc.getClass().getSimpleName());
    }
}
