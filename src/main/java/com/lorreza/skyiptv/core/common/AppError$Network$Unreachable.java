package com.lorreza.skyiptv.core.common;

import unnamed.BitHashUtil;
import unnamed.Coroutines;

/**
 * The server could not be reached.
 */
public final class AppError$Network$Unreachable implements AppError {
    /**
     * May be null; detail() then returns null and hashCode returns 0.
     */
    public final String detail;

    public AppError$Network$Unreachable(String detail) {
        this.detail = detail;
    }

    @Override
    public final String detail() {
        return detail;
    }

    @Override
    public final String toString() {
        return BitHashUtil.concat("Unreachable(detail=", detail, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Other categories with the same detail, such as Timeout, never compare equal here.
        if (!(o instanceof AppError$Network$Unreachable)) {
            return false;
        }
        AppError$Network$Unreachable unreachable = (AppError$Network$Unreachable) o;
        if (!Coroutines.areEqual(detail, unreachable.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String detail = this.detail;
        // A null detail hashes to 0; otherwise the string's own hash is used.
        if (detail == null) {
            return 0;
        }
        return detail.hashCode();
    }
}
