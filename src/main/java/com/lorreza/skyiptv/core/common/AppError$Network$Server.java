package com.lorreza.skyiptv.core.common;

import unnamed.Coroutines;

/** The server returned a failure status. */
public final class AppError$Network$Server implements AppError {
    public final int httpCode;
    public final String detail;

    /**
     * Arguments come detail first, then status code, the reverse of the field order.
     */
    public AppError$Network$Server(String detail, int httpCode) {
        this.httpCode = httpCode;
        this.detail = detail;
    }

    @Override
    public final String detail() {
        return detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppError$Network$Server)) {
            return false;
        }
        AppError$Network$Server server = (AppError$Network$Server) o;
        // Same detail with a different status code makes the errors unequal.
        if (httpCode != server.httpCode) {
            return false;
        }
        if (!Coroutines.areEqual(detail, server.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: httpCode 500 with a null detail gives 500 * 31 = 15500; a detail adds its
        // string hash.
        int i = Integer.hashCode(httpCode) * 31;
        String detail = this.detail;
        return i + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        return "Server(httpCode=" + httpCode + ", detail=" + detail + ")";
    }
}
