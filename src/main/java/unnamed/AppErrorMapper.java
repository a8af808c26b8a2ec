/*
 * Converts between AppError values and the flat ErrorKind enum in both directions. toErrorKind
 * tests the error's subtype in a fixed order and falls back to UNKNOWN, while toAppError rebuilds
 * one representative error per kind from its ordinal, with null details and fixed codes 401 and
 * 500.
 */
package unnamed;

import com.lorreza.skyiptv.core.common.AppError;
import kotlin.text.StringsKt;

public abstract class AppErrorMapper {
    public static final ErrorKind toErrorKind(AppError appError) {
        if (appError instanceof AppError.Network.AuthRejected) {
            return ErrorKind.AUTH;
        }
        if (appError instanceof AppError.Network.AccountUnavailable) {
            // Only an EXPIRED reason yields ACCOUNT_EXPIRED; any other reason, DISABLED or
            // otherwise, yields ACCOUNT_DISABLED.
            return ((AppError.Network.AccountUnavailable) appError).reason == AppError.AccountIssue.EXPIRED ? ErrorKind.ACCOUNT_EXPIRED : ErrorKind.ACCOUNT_DISABLED;
        }
        if ((appError instanceof AppError.Network.NotAnIptvServer) || (appError instanceof AppError.Parse)) {
            return ErrorKind.EMPTY_OR_INVALID;
        }
        if (appError instanceof AppError.Network.NotFound) {
            return ErrorKind.NOT_FOUND;
        }
        if (appError instanceof AppError.Network.Timeout) {
            return ErrorKind.TIMEOUT;
        }
        if (appError instanceof AppError.Network.Unreachable) {
            return ErrorKind.UNREACHABLE;
        }
        if (appError instanceof AppError.Network.Server) {
            return ErrorKind.SERVER;
        }
        // Offline is matched by equality with its single instance rather than by type.
        if (appError.equals(AppError.Network.Offline.INSTANCE)) {
            return ErrorKind.OFFLINE;
        }
        // Anything unmatched so far that is not Storage, AppError.Unknown included, becomes
        // UNKNOWN.
        if (!(appError instanceof AppError.Storage)) {
            return ErrorKind.UNKNOWN;
        }
        String detail = ((AppError.Storage) appError).detail;
        // A Storage detail that starts with "file", compared ignoring case, maps to
        // FILE_ACCESS. A null or other detail maps to STORAGE.
        return (detail == null || !StringsKt.startsWith(detail, "file", true)) ? ErrorKind.STORAGE : ErrorKind.FILE_ACCESS;
    }

    public static final AppError toAppError(ErrorKind errorKind) {
        // Cases are ordinal numbers, so they follow ErrorKind's declaration order; reordering or
        // inserting constants there changes which error each kind produces.
        switch (errorKind.ordinal()) {
            case 0:
                return new AppError.Network.AuthRejected(null, 401);
            case 1:
                return new AppError.Network.AccountUnavailable(AppError.AccountIssue.EXPIRED);
            case 2:
                return new AppError.Network.AccountUnavailable(AppError.AccountIssue.DISABLED);
            case 3:
                return new AppError.Network.NotFound(null);
            case 4:
                return new AppError.Network.Timeout(null);
            case 5:
                return new AppError.Network.Unreachable(null);
            case 6:
                return new AppError.Network.Server(null, 500);
            case 7:
                return AppError.Network.Offline.INSTANCE;
            case 8:
                return new AppError.Parse(null);
            case 9:
            case 10:
                // Both storage kinds carry their own constant name as detail, so the round trip
                // holds: FILE_ACCESS gives detail "FILE_ACCESS", which starts with "file" ignoring
                // case and maps back to FILE_ACCESS, while "STORAGE" does not and maps back to
                // STORAGE.
                return new AppError.Storage(errorKind.name());
            case 11:
                return new AppError.Unknown(null);
            default:
                AlertDialogKt.unreachable();
                return null;
        }
    }
}
