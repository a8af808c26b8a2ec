package com.lorreza.skyiptv.core.common;

import unnamed.BitHashUtil;
import unnamed.Coroutines;

/**
 * Value class: equal only to another NotFound with the same detail; a null detail is allowed and
 * hashes to 0.
 */
public final class AppError$Network$NotFound implements AppError {
    public final String detail;

    public AppError$Network$NotFound(String detail) {
        this.detail = detail;
    }

    @Override
    public final String detail() {
        return detail;
    }

    @Override
    public final String toString() {
        return BitHashUtil.concat("NotFound(detail=", detail, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Other categories with the same detail never match here.
        if (!(o instanceof AppError$Network$NotFound)) {
            return false;
        }
        AppError$Network$NotFound found = (AppError$Network$NotFound) o;
        if (!Coroutines.areEqual(detail, found.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String detail = this.detail;
        if (detail == null) {
            return 0;
        }
        return detail.hashCode();
    }
}
