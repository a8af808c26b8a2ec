package com.lorreza.skyiptv.core.common;

import unnamed.BitHashUtil;
import unnamed.Coroutines;

/** A network operation timed out. */
public final class AppError$Network$Timeout implements AppError {
    /**
     * May be null; detail() then returns null and hashCode returns 0.
     */
    public final String detail;

    public AppError$Network$Timeout(String detail) {
        this.detail = detail;
    }

    @Override
    public final String detail() {
        return detail;
    }

    @Override
    public final String toString() {
        return BitHashUtil.concat("Timeout(detail=", detail, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A Timeout never equals another category, even one with the same detail.
        if (!(o instanceof AppError$Network$Timeout)) {
            return false;
        }
        AppError$Network$Timeout timeout = (AppError$Network$Timeout) o;
        if (!Coroutines.areEqual(detail, timeout.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String detail = this.detail;
        // A null detail hashes to 0 instead of being dereferenced; equal details give equal
        // hashes.
        if (detail == null) {
            return 0;
        }
        return detail.hashCode();
    }
}
