package com.lorreza.skyiptv.core.common;

/** No network connection; a stateless singleton. */
public final class AppError$Network$Offline implements AppError {
    public static final AppError$Network$Offline INSTANCE = new AppError$Network$Offline();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any Offline instance equals INSTANCE, not only the same reference.
        if (!(o instanceof AppError$Network$Offline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value is valid because all instances are equal; it must stay constant.
        return 1557771516;
    }

    @Override
    public final String toString() {
        return "Offline";
    }
}
