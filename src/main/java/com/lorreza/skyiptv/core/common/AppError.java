package com.lorreza.skyiptv.core.common;

import unnamed.BitHashUtil;
import unnamed.Coroutines;

/**
 * One failure vocabulary for the whole app. The structured categories carry a one-line
 * detail; the singletons carry none.
 */
public interface AppError {

    /**
     * Optional one-line cause for this error. Null unless a category supplies one.
     */
    default String detail() {
        // Only the structured categories override this to return their field; the singletons and
        // the enum-free marker types inherit this null.
        return null;
    }

    /** Account/playlist state reported by the server. */
    enum AccountIssue {
        EXPIRED,
        DISABLED,
        BANNED;
    }

    /**
     * Value class: two Parse errors are equal when their details match under Coroutines.areEqual,
     * and the hash follows the detail.
     */
    final class Parse implements AppError {
        public final String detail;

        public Parse(String detail) {
            this.detail = detail;
        }

        @Override
        public final String detail() {
            return detail;
        }

        @Override
        public final String toString() {
            return BitHashUtil.concat("Parse(detail=", detail, ")");
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test also rejects null, so equals(null) returns false; a Storage or
            // Unknown with the same detail is never equal to a Parse.
            if (!(o instanceof AppError.Parse)) {
                return false;
            }
            AppError.Parse parse = (AppError.Parse) o;
            if (!Coroutines.areEqual(detail, parse.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String detail = this.detail;
            // A null detail hashes to 0 instead of being dereferenced; a non-null one hashes as
            // the string, e.g. "x" gives 120.
            if (detail == null) {
                return 0;
            }
            return detail.hashCode();
        }
    }

    /**
     * Same value contract as Parse: equality and hash depend only on detail, and only within this
     * class.
     */
    final class Storage implements AppError {
        public final String detail;

        public Storage(String detail) {
            this.detail = detail;
        }

        @Override
        public final String detail() {
            return detail;
        }

        @Override
        public final String toString() {
            return BitHashUtil.concat("Storage(detail=", detail, ")");
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AppError.Storage)) {
                return false;
            }
            AppError.Storage storage = (AppError.Storage) o;
            if (!Coroutines.areEqual(detail, storage.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String detail = this.detail;
            // A null detail hashes to 0; any other detail uses String.hashCode, so equal details
            // give equal hashes.
            if (detail == null) {
                return 0;
            }
            return detail.hashCode();
        }
    }

    /**
     * Catch-all category with the same value contract as Parse and Storage.
     */
    final class Unknown implements AppError {
        public final String detail;

        public Unknown(String detail) {
            this.detail = detail;
        }

        @Override
        public final String detail() {
            return detail;
        }

        @Override
        public final String toString() {
            return BitHashUtil.concat("Unknown(detail=", detail, ")");
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AppError.Unknown)) {
                return false;
            }
            AppError.Unknown unknown = (AppError.Unknown) o;
            if (!Coroutines.areEqual(detail, unknown.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String detail = this.detail;
            // A null detail hashes to 0, so an Unknown built without a cause is still hashable.
            if (detail == null) {
                return 0;
            }
            return detail.hashCode();
        }
    }

    /** Input validation failures; each one is a stateless singleton. */
    interface Validation extends AppError {
        /**
         * Use INSTANCE. equals accepts any DuplicateSource, so a separately constructed one still
         * compares equal to it.
         */
        final class DuplicateSource implements AppError.Validation {
            public static final AppError.Validation.DuplicateSource INSTANCE = new AppError.Validation.DuplicateSource();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AppError.Validation.DuplicateSource)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Any fixed value is valid here because every instance equals every other; it must
                // stay a constant.
                return 1687625944;
            }

            @Override
            public final String toString() {
                return "DuplicateSource";
            }
        }

        /**
         * Same singleton contract as DuplicateSource: compare with equals, not only by identity.
         */
        final class EmptyField implements AppError.Validation {
            public static final AppError.Validation.EmptyField INSTANCE = new AppError.Validation.EmptyField();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AppError.Validation.EmptyField)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 968762523;
            }

            @Override
            public final String toString() {
                return "EmptyField";
            }
        }

        /**
         * Same singleton contract as DuplicateSource.
         */
        final class HttpNotAllowed implements AppError.Validation {
            public static final AppError.Validation.HttpNotAllowed INSTANCE = new AppError.Validation.HttpNotAllowed();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AppError.Validation.HttpNotAllowed)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -494399509;
            }

            @Override
            public final String toString() {
                return "HttpNotAllowed";
            }
        }

        /**
         * Same singleton contract as DuplicateSource.
         */
        final class InvalidUrl implements AppError.Validation {
            public static final AppError.Validation.InvalidUrl INSTANCE = new AppError.Validation.InvalidUrl();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AppError.Validation.InvalidUrl)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 219460838;
            }

            @Override
            public final String toString() {
                return "InvalidUrl";
            }
        }

        /**
         * Same singleton contract as DuplicateSource.
         */
        final class MissingScheme implements AppError.Validation {
            public static final AppError.Validation.MissingScheme INSTANCE = new AppError.Validation.MissingScheme();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AppError.Validation.MissingScheme)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 600112893;
            }

            @Override
            public final String toString() {
                return "MissingScheme";
            }
        }

        /**
         * Same singleton contract as DuplicateSource.
         */
        final class TooManyPlaylists implements AppError.Validation {
            public static final AppError.Validation.TooManyPlaylists INSTANCE = new AppError.Validation.TooManyPlaylists();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AppError.Validation.TooManyPlaylists)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1784777404;
            }

            @Override
            public final String toString() {
                return "TooManyPlaylists";
            }
        }

        /**
         * Same singleton contract as DuplicateSource.
         */
        final class UnsupportedScheme implements AppError.Validation {
            public static final AppError.Validation.UnsupportedScheme INSTANCE = new AppError.Validation.UnsupportedScheme();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AppError.Validation.UnsupportedScheme)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1822560140;
            }

            @Override
            public final String toString() {
                return "UnsupportedScheme";
            }
        }
    }
}
