/*
 * Models app failures as immutable value objects under one AppError interface. Parse, Storage and
 * Unknown sit at the top level. The Validation group holds stateless singletons, and the Network
 * group's classes carry an HTTP code, an account reason or a detail string. Callers can branch on
 * the group with instanceof AppError.Validation or AppError.Network, then on the concrete class
 * inside it. Each class bases equals and hashCode on its class and fields, so two errors built
 * from equal values compare equal and hash alike. Any error answers detail(), and null means no
 * detail was supplied.
 */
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
        // Singletons and any class that does not override this inherit null, so callers must treat
        // null as "no detail" rather than expecting empty text.
        return null;
    }

    /** Account/playlist state reported by the server. */
    enum AccountIssue {
        /**
         * Declaration order fixes each constant's ordinal, so inserting or reordering constants
         * changes ordinal() and compareTo results for any code that relies on them.
         */
        EXPIRED,
        DISABLED,
        BANNED;
    }

    /**
     * Carries an optional free-form detail that may be null. Equality checks the exact class with
     * instanceof, so a Parse and a Storage holding the same detail are never equal.
     */
    final class Parse implements AppError {
        /**
         * Public and final, so callers can read the text directly and it cannot change after
         * construction, which keeps hashCode stable while the object sits in a hash-based
         * collection.
         */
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
            // instanceof is false for null, so equals(null) returns false before any field is
            // read.
            if (!(o instanceof AppError.Parse)) {
                return false;
            }
            AppError.Parse parse = (AppError.Parse) o;
            // The detail comparison goes through Coroutines.areEqual rather than detail.equals, so
            // this line does not dereference a null detail on this object.
            if (!Coroutines.areEqual(detail, parse.detail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String detail = this.detail;
            // A null detail hashes to 0 instead of throwing, so Parse(null) always yields 0 and
            // can be stored in hash sets alongside instances that have text.
            if (detail == null) {
                return 0;
            }
            return detail.hashCode();
        }
    }

    /**
     * Same shape and rules as Parse. In equals, only the class identity tells the two apart.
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
            // Equal details are the whole test here. Two Storage objects built separately with the
            // same text count as the same error.
            if (!Coroutines.areEqual(detail, storage.detail)) {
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
            // String.hashCode depends only on the characters, so two Storage objects built with
            // the same text hash alike, which is what the equals/hashCode contract requires.
            return detail.hashCode();
        }
    }

    /**
     * A detail-carrying category like Parse and Storage. A null detail is accepted and hashes to
     * 0.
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
            if (detail == null) {
                return 0;
            }
            return detail.hashCode();
        }
    }

    /** Input validation failures; each one is a stateless singleton. */
    interface Validation extends AppError {
        /**
         * Equality is by class, not identity. Any DuplicateSource object, including one made
         * through the implicit public constructor, equals INSTANCE, and the fixed hashCode keeps
         * all such objects hashing alike.
         */
        final class DuplicateSource implements AppError.Validation {
            /**
             * Shared instance to reuse instead of allocating. The class has no fields, so one
             * object serves every caller.
             */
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
                // A fixed value rather than an identity hash, so every instance returns the same
                // number, as equals requires.
                return 1687625944;
            }

            @Override
            public final String toString() {
                // Returns the bare class name. With no detail field, detail() falls back to the
                // interface default and returns null.
                return "DuplicateSource";
            }
        }

        /**
         * Stateless like DuplicateSource: any two EmptyField objects are equal, and they share one
         * fixed hash.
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
         * Same singleton pattern, where instanceof AppError.Validation also holds, so callers can
         * catch it with the other validation cases.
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
         * Stateless singleton, and equals accepts any InvalidUrl object regardless of which
         * instance it is.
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
         * Stateless singleton, and its toString yields only the class name, with no detail text.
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
         * Stateless singleton. It carries no count, so any limit it refers to must be tracked by
         * the caller.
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
         * Stateless singleton following the same equals, hashCode and toString pattern as its
         * siblings.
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

    /** Network failures. */
    interface Network extends AppError {

        /**
         * The account cannot be used, for the given reason.
         */
        final class AccountUnavailable implements AppError.Network {
            /**
             * hashCode calls reason.hashCode() directly, so a null reason makes hashCode throw
             * NullPointerException, while equals still compares it by reference.
             */
            public final AppError.AccountIssue reason;
            public final String detail;

            /**
             * The one-argument form leaves detail null. The result equals an instance built with
             * the two-argument form and a null detail.
             */
            public AccountUnavailable(AppError.AccountIssue reason) {
                this.reason = reason;
                detail = null;
            }

            @Override
            public final String detail() {
                return detail;
            }

            public AccountUnavailable(AppError.AccountIssue reason, String detail) {
                this.reason = reason;
                this.detail = detail;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AppError.Network.AccountUnavailable)) {
                    return false;
                }
                AppError.Network.AccountUnavailable unavailable = (AppError.Network.AccountUnavailable) o;
                // Enum constants are single instances, so != compares reason by identity, and a
                // different reason alone makes the errors unequal.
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
                // Combines the fields as 31 * reason hash + detail hash. An enum's hashCode is
                // identity-based, so this value can differ between runs and should not be
                // persisted.
                int i = reason.hashCode() * 31;
                String detail = this.detail;
                return i + (detail == null ? 0 : detail.hashCode());
            }

            @Override
            public final String toString() {
                // Plain string concatenation prints a null detail as the text null, e.g.
                // AccountUnavailable(reason=EXPIRED, detail=null).
                return "AccountUnavailable(reason=" + reason + ", detail=" + detail + ")";
            }
        }

        /**
         * The server rejected the request with the given HTTP status.
         */
        final class AuthRejected implements AppError.Network {
            public final int httpCode;
            public final String detail;

            /**
             * Arguments come as detail then httpCode, the reverse of the field declarations.
             * Because the types differ, a call with the arguments swapped does not compile.
             */
            public AuthRejected(String detail, int httpCode) {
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
                if (!(o instanceof AppError.Network.AuthRejected)) {
                    return false;
                }
                AppError.Network.AuthRejected rejected = (AppError.Network.AuthRejected) o;
                // The status code is checked first, so AuthRejected("x", 401) and
                // AuthRejected("x", 403) differ even with equal details.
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
                // Worked example: AuthRejected(null, 401) gives Integer.hashCode(401) = 401, times
                // 31 = 12431, plus 0 for the null detail, so 12431.
                int i = Integer.hashCode(httpCode) * 31;
                String detail = this.detail;
                return i + (detail == null ? 0 : detail.hashCode());
            }

            @Override
            public final String toString() {
                return "AuthRejected(httpCode=" + httpCode + ", detail=" + detail + ")";
            }
        }

        /**
         * The server answered but is not an IPTV server. The detail is expected to be non-null.
         */
        final class NotAnIptvServer implements AppError.Network {
            public final String detail;

            public NotAnIptvServer(String detail) {
                this.detail = detail;
            }

            @Override
            public final String detail() {
                return detail;
            }

            @Override
            public final boolean equals(Object o) {
                // Nested form of the usual equals. Identity short-circuits to true. Otherwise the
                // other object must be a NotAnIptvServer whose detail matches by String.equals,
                // and any other case falls through to false.
                if (this != o) {
                    if (o instanceof AppError.Network.NotAnIptvServer) {
                        AppError.Network.NotAnIptvServer server = (AppError.Network.NotAnIptvServer) o;
                        // detail is dereferenced here, so a null detail on this object throws
                        // NullPointerException, while a null detail only on the other object just
                        // yields false.
                        if (detail.equals(server.detail)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public final String toString() {
                return BitHashUtil.concat("NotAnIptvServer(detail=", detail, ")");
            }

            @Override
            public final int hashCode() {
                // No null check here either, so hashing an instance built with a null detail
                // throws NullPointerException.
                return detail.hashCode();
            }
        }

        /**
         * A detail-only network error with the same null-tolerant equals and hashCode as Timeout
         * and Unreachable.
         */
        final class NotFound implements AppError.Network {
            public final String detail;

            public NotFound(String detail) {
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
                if (!(o instanceof AppError.Network.NotFound)) {
                    return false;
                }
                AppError.Network.NotFound found = (AppError.Network.NotFound) o;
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

        /** No network connection; a stateless singleton. */
        final class Offline implements AppError.Network {
            /**
             * Shared instance. Equality is by class, so any Offline object equals this one, and
             * the constant hashCode keeps them in the same hash bucket.
             */
            public static final AppError.Network.Offline INSTANCE = new AppError.Network.Offline();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AppError.Network.Offline)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 1557771516;
            }

            @Override
            public final String toString() {
                return "Offline";
            }
        }

        /** The server returned a failure status. */
        final class Server implements AppError.Network {
            public final int httpCode;
            public final String detail;

            /**
             * Same detail-then-httpCode argument order as AuthRejected. Only the class tells the
             * two apart when their values match.
             */
            public Server(String detail, int httpCode) {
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
                if (!(o instanceof AppError.Network.Server)) {
                    return false;
                }
                AppError.Network.Server server = (AppError.Network.Server) o;
                // The code is compared before the detail, so Server(x, 500) and Server(x, 502) are
                // unequal even when the details match.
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
                // Example: Server(null, 500) hashes to 500 * 31 + 0 = 15500. AuthRejected(null,
                // 500) also gives 15500, but equals still separates them by class.
                int i = Integer.hashCode(httpCode) * 31;
                String detail = this.detail;
                return i + (detail == null ? 0 : detail.hashCode());
            }

            @Override
            public final String toString() {
                return "Server(httpCode=" + httpCode + ", detail=" + detail + ")";
            }
        }

        /** A network operation timed out. */
        final class Timeout implements AppError.Network {
            public final String detail;

            /**
             * Accepts a null detail. detail(), equals and hashCode all handle null without
             * throwing.
             */
            public Timeout(String detail) {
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
                if (!(o instanceof AppError.Network.Timeout)) {
                    return false;
                }
                AppError.Network.Timeout timeout = (AppError.Network.Timeout) o;
                // Two timeouts are equal only when their details match, so Timeout("read") and
                // Timeout("connect") count as distinct errors.
                if (!Coroutines.areEqual(detail, timeout.detail)) {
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

        /**
         * The server could not be reached.
         */
        final class Unreachable implements AppError.Network {
            public final String detail;

            /**
             * Accepts a null detail, which hashes to 0, the same as the other detail-only network
             * errors.
             */
            public Unreachable(String detail) {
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
                if (!(o instanceof AppError.Network.Unreachable)) {
                    return false;
                }
                AppError.Network.Unreachable unreachable = (AppError.Network.Unreachable) o;
                // As with the other detail-only classes, equality rests on the detail alone once
                // the class matches through instanceof.
                if (!Coroutines.areEqual(detail, unreachable.detail)) {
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
    }
}
