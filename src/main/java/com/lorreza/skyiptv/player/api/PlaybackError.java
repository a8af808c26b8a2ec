/*
 * Describes playback failures as a closed set of immutable value types that all expose a
 * technicalDetail string and a fixed retryable flag. Five variants report isRetryable true
 * (ServerUnreachable, ServerError, ProviderTimeout, DecoderFailed, MalformedStream) and four
 * report false (Unknown, AuthRejected, DecoderUnsupported, StreamUnavailable), so callers can
 * branch on the flag without inspecting the concrete type. Each variant implements equals,
 * hashCode and toString over all of its fields, so instances compare by value and can serve as map
 * keys.
 */
package com.lorreza.skyiptv.player.api;

import unnamed.ArrayGrowth;
import unnamed.BitHashUtil;
import unnamed.Coroutines;
import unnamed.PathFormatter;

/**
 * Structured description of why playback failed.
 */
public interface PlaybackError {

    /**
     * Free-form diagnostic text carried by every variant; all variants except StreamUnavailable
     * dereference it in equals and hashCode, so they expect it to be non-null.
     */
    String getTechnicalDetail();
    /**
     * Constant per variant and independent of the fields: ServerError reports true whatever its
     * httpCode, while AuthRejected reports false whatever its httpCode.
     */
    boolean isRetryable();

    /**
     * Fallback failure holding only a detail string; it is never retryable.
     */
    final class Unknown implements PlaybackError {
        public final String technicalDetail;

        public Unknown(String technicalDetail) {
            this.technicalDetail = technicalDetail;
        }

        @Override
        public String getTechnicalDetail() {
            return this.technicalDetail;
        }

        @Override
        public boolean isRetryable() {
            return false;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test also rejects null, so equals(null) returns false before any
            // field is read; every variant below uses the same first step.
            if (!(o instanceof PlaybackError.Unknown)) {
                return false;
            }
            PlaybackError.Unknown unknown = (PlaybackError.Unknown) o;
            return this.technicalDetail.equals(unknown.technicalDetail);
        }

        @Override
        public String toString() {
            return ArrayGrowth.concat3("Unknown(technicalDetail=", this.technicalDetail, ")");
        }

        @Override
        public int hashCode() {
            // Uses only the detail's hash, matching equals, which compares only that field.
            return this.technicalDetail.hashCode();
        }
    }

    /**
     * Same shape as Unknown but retryable; because equals checks the concrete class,
     * ServerUnreachable("x") never equals Unknown("x").
     */
    final class ServerUnreachable implements PlaybackError {
        public final String technicalDetail;

        public ServerUnreachable(String technicalDetail) {
            this.technicalDetail = technicalDetail;
        }

        @Override
        public String getTechnicalDetail() {
            return this.technicalDetail;
        }

        @Override
        public boolean isRetryable() {
            return true;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackError.ServerUnreachable)) {
                return false;
            }
            PlaybackError.ServerUnreachable unreachable = (PlaybackError.ServerUnreachable) o;
            return this.technicalDetail.equals(unreachable.technicalDetail);
        }

        @Override
        public String toString() {
            return ArrayGrowth.concat3("ServerUnreachable(technicalDetail=", this.technicalDetail, ")");
        }

        @Override
        public int hashCode() {
            return this.technicalDetail.hashCode();
        }
    }

    /**
     * Failure carrying an HTTP status in addition to the detail; both take part in equality, so
     * ServerError("x", 500) and ServerError("x", 502) are different values.
     */
    final class ServerError implements PlaybackError {
        public final String technicalDetail;
        public final int httpCode;

        public ServerError(String technicalDetail, int httpCode) {
            this.httpCode = httpCode;
            this.technicalDetail = technicalDetail;
        }

        @Override
        public String getTechnicalDetail() {
            return this.technicalDetail;
        }

        @Override
        public boolean isRetryable() {
            return true;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackError.ServerError)) {
                return false;
            }
            PlaybackError.ServerError e = (PlaybackError.ServerError) o;
            return this.httpCode == e.httpCode && this.technicalDetail.equals(e.technicalDetail);
        }

        @Override
        public int hashCode() {
            // Worked example: httpCode 503 gives 503 * 31 = 15593, and with technicalDetail "a"
            // (hash 97) the result is 15690; the multiply keeps errors that differ only in status
            // apart.
            int i = Integer.hashCode(this.httpCode) * 31;
            return this.technicalDetail.hashCode() + i;
        }

        @Override
        public String toString() {
            return "ServerError(httpCode=" + this.httpCode + ", technicalDetail=" + this.technicalDetail + ")";
        }
    }

    /**
     * Retryable single-field variant, compared and hashed on technicalDetail alone.
     */
    final class ProviderTimeout implements PlaybackError {
        public final String technicalDetail;

        public ProviderTimeout(String technicalDetail) {
            this.technicalDetail = technicalDetail;
        }

        @Override
        public String getTechnicalDetail() {
            return this.technicalDetail;
        }

        @Override
        public boolean isRetryable() {
            return true;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackError.ProviderTimeout)) {
                return false;
            }
            PlaybackError.ProviderTimeout timeout = (PlaybackError.ProviderTimeout) o;
            return this.technicalDetail.equals(timeout.technicalDetail);
        }

        @Override
        public String toString() {
            return ArrayGrowth.concat3("ProviderTimeout(technicalDetail=", this.technicalDetail, ")");
        }

        @Override
        public int hashCode() {
            return this.technicalDetail.hashCode();
        }
    }

    /**
     * Same fields and hashing scheme as ServerError but not retryable; an AuthRejected and a
     * ServerError with equal detail and code still differ because equals checks the class first.
     */
    final class AuthRejected implements PlaybackError {
        public final String technicalDetail;
        public final int httpCode;

        public AuthRejected(String technicalDetail, int httpCode) {
            this.httpCode = httpCode;
            this.technicalDetail = technicalDetail;
        }

        @Override
        public String getTechnicalDetail() {
            return this.technicalDetail;
        }

        @Override
        public boolean isRetryable() {
            return false;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackError.AuthRejected)) {
                return false;
            }
            PlaybackError.AuthRejected rejected = (PlaybackError.AuthRejected) o;
            return this.httpCode == rejected.httpCode && this.technicalDetail.equals(rejected.technicalDetail);
        }

        @Override
        public int hashCode() {
            int i = Integer.hashCode(this.httpCode) * 31;
            return this.technicalDetail.hashCode() + i;
        }

        @Override
        public String toString() {
            return "AuthRejected(httpCode=" + this.httpCode + ", technicalDetail=" + this.technicalDetail + ")";
        }
    }

    /**
     * Decoder failure identified by an optional codec name, the detail and a stalled flag, all
     * three of which take part in equality; retryable.
     */
    final class DecoderFailed implements PlaybackError {
        public final String codec;
        public final String technicalDetail;
        public final boolean stalled;

        public DecoderFailed(String codec, String technicalDetail, boolean stalled) {
            this.codec = codec;
            this.technicalDetail = technicalDetail;
            this.stalled = stalled;
        }

        @Override
        public String getTechnicalDetail() {
            return this.technicalDetail;
        }

        @Override
        public boolean isRetryable() {
            return true;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackError.DecoderFailed)) {
                return false;
            }
            PlaybackError.DecoderFailed failed = (PlaybackError.DecoderFailed) o;
            // The codec goes through Coroutines.areEqual while technicalDetail is compared
            // directly, in line with hashCode treating only codec as nullable.
            return Coroutines.areEqual(this.codec, failed.codec)
                    && this.technicalDetail.equals(failed.technicalDetail)
                    && this.stalled == failed.stalled;
        }

        @Override
        public int hashCode() {
            String codec = this.codec;
            // A null codec contributes 0, which is multiplied by 31 before technicalDetail is
            // folded in by BitHashUtil.hashStep.
            int i = (codec == null ? 0 : codec.hashCode()) * 31;
            int i1 = BitHashUtil.hashStep(this.technicalDetail, i, 31);
            // Boolean.hashCode gives 1231 for true and 1237 for false, so two failures that differ
            // only in stalled hash differently.
            return Boolean.hashCode(this.stalled) + i1;
        }

        @Override
        public String toString() {
            // The builder holds the text up to ", stalled=", then appendClosing adds the boolean
            // and the closing parenthesis.
            return ArrayGrowth.appendClosing(
                    PathFormatter.concatToBuilder("DecoderFailed(codec=", this.codec, ", technicalDetail=", this.technicalDetail, ", stalled="),
                    this.stalled,
                    ")");
        }
    }

    /**
     * Like DecoderFailed without the stalled flag, and not retryable; codec may be null.
     */
    final class DecoderUnsupported implements PlaybackError {
        public final String codec;
        public final String technicalDetail;

        public DecoderUnsupported(String codec, String technicalDetail) {
            this.codec = codec;
            this.technicalDetail = technicalDetail;
        }

        @Override
        public String getTechnicalDetail() {
            return this.technicalDetail;
        }

        @Override
        public boolean isRetryable() {
            return false;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackError.DecoderUnsupported)) {
                return false;
            }
            PlaybackError.DecoderUnsupported unsupported = (PlaybackError.DecoderUnsupported) o;
            return Coroutines.areEqual(this.codec, unsupported.codec)
                    && this.technicalDetail.equals(unsupported.technicalDetail);
        }

        @Override
        public String toString() {
            return ArrayGrowth.concat5("DecoderUnsupported(codec=", this.codec, ", technicalDetail=", this.technicalDetail, ")");
        }

        @Override
        public int hashCode() {
            String codec = this.codec;
            // A null codec gives 0 * 31, so the hash reduces to the detail's hash alone.
            int i = (codec == null ? 0 : codec.hashCode()) * 31;
            return this.technicalDetail.hashCode() + i;
        }
    }

    /**
     * Not retryable; this is the only variant whose equals and hashCode accept a null
     * technicalDetail.
     */
    final class StreamUnavailable implements PlaybackError {
        public final String technicalDetail;

        public StreamUnavailable(String technicalDetail) {
            this.technicalDetail = technicalDetail;
        }

        @Override
        public String getTechnicalDetail() {
            return this.technicalDetail;
        }

        @Override
        public boolean isRetryable() {
            return false;
        }

        @Override
        public String toString() {
            return ArrayGrowth.concat3("StreamUnavailable(technicalDetail=", this.technicalDetail, ")");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackError.StreamUnavailable)) {
                return false;
            }
            PlaybackError.StreamUnavailable unavailable = (PlaybackError.StreamUnavailable) o;
            return Coroutines.areEqual(this.technicalDetail, unavailable.technicalDetail);
        }

        @Override
        public int hashCode() {
            String technicalDetail = this.technicalDetail;
            // A null detail hashes to 0 instead of throwing.
            if (technicalDetail == null) {
                return 0;
            }
            return technicalDetail.hashCode();
        }
    }

    /**
     * Retryable single-field variant, compared and hashed on technicalDetail alone.
     */
    final class MalformedStream implements PlaybackError {
        public final String technicalDetail;

        public MalformedStream(String technicalDetail) {
            this.technicalDetail = technicalDetail;
        }

        @Override
        public String getTechnicalDetail() {
            return this.technicalDetail;
        }

        @Override
        public boolean isRetryable() {
            return true;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackError.MalformedStream)) {
                return false;
            }
            PlaybackError.MalformedStream stream = (PlaybackError.MalformedStream) o;
            return this.technicalDetail.equals(stream.technicalDetail);
        }

        @Override
        public String toString() {
            return ArrayGrowth.concat3("MalformedStream(technicalDetail=", this.technicalDetail, ")");
        }

        @Override
        public int hashCode() {
            return this.technicalDetail.hashCode();
        }
    }
}
