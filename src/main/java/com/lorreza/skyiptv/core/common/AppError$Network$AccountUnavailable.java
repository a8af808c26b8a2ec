package com.lorreza.skyiptv.core.common;

import unnamed.Coroutines;

/**
 * The account cannot be used, for the given reason.
 */
public final class AppError$Network$AccountUnavailable implements AppError {
    public final AppError.AccountIssue reason;
    public final String detail;

    /**
     * This form leaves detail null; detail() then returns null.
     */
    public AppError$Network$AccountUnavailable(AppError.AccountIssue reason) {
        this.reason = reason;
        detail = null;
    }

    @Override
    public final String detail() {
        return detail;
    }

    public AppError$Network$AccountUnavailable(AppError.AccountIssue reason, String detail) {
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppError$Network$AccountUnavailable)) {
            return false;
        }
        AppError$Network$AccountUnavailable unavailable = (AppError$Network$AccountUnavailable) o;
        // Enum constants compare by identity. Two errors with the same reason but different
        // details are not equal.
        if (reason != unavailable.reason) {
            return false;
        }
        if (!Coroutines.areEqual(detail, unavailable.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // reason must be non-null since it is dereferenced here. An enum's hashCode is its
        // identity hash, so this value changes between runs and must not be stored.
        int i = reason.hashCode() * 31;
        String detail = this.detail;
        return i + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        return "AccountUnavailable(reason=" + reason + ", detail=" + detail + ")";
    }
}
