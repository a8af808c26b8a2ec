package com.lorreza.skyiptv.core.common;

import unnamed.Coroutines;

/**
 * The server rejected the request with the given HTTP status.
 */
public final class AppError$Network$AuthRejected implements AppError {
    public final int httpCode;
    public final String detail;

    /**
     * Arguments come detail first, then status code, the reverse of the field order.
     */
    public AppError$Network$AuthRejected(String detail, int httpCode) {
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
        if (!(o instanceof AppError$Network$AuthRejected)) {
            return false;
        }
        AppError$Network$AuthRejected rejected = (AppError$Network$AuthRejected) o;
        // Same detail with a different status code makes the errors unequal.
        if (httpCode != rejected.httpCode) {
            return false;
        }
        if (!Coroutines.areEqual(detail, rejected.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: httpCode 401 with a null detail gives 401 * 31 = 12431; a detail adds its
        // string hash.
        int i = Integer.hashCode(httpCode) * 31;
        String detail = this.detail;
        return i + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        return "AuthRejected(httpCode=" + httpCode + ", detail=" + detail + ")";
    }
}
