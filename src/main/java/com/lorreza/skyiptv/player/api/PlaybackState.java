/*
 * Models the player's lifecycle as immutable state values: idle, connecting, buffering, playing
 * (possibly paused), error and ended, each tagged with a generation number. Every variant other
 * than Idle stores the generation given at construction and includes it in equals and hashCode, so
 * the same kind of state from two generations compares unequal. Idle is shared through a singleton
 * and reports generation 0. Error wraps a PlaybackError, so its equality relies on that variant's
 * value equality.
 */
package com.lorreza.skyiptv.player.api;

import unnamed.PathFormatter;

/**
 * Immutable snapshot of the player's state. Every variant carries a
 * generation number; {@link Idle} always reports 0.
 */
public interface PlaybackState {
    long getGeneration();

    final class Idle implements PlaybackState {
        /**
         * Shared instance; the constructor stays public, so equals matches by type rather than by
         * identity.
         */
        public static final PlaybackState.Idle INSTANCE = new PlaybackState.Idle();

        @Override
        public long getGeneration() {
            return 0L;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof PlaybackState.Idle;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent here because every Idle equals every other Idle.
            return 64082209;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    /**
     * Equality and hash rest on the generation alone, so Connecting(3) equals another
     * Connecting(3) but not Connecting(4) or Buffering(3).
     */
    final class Connecting implements PlaybackState {
        public final long generation;

        public Connecting(long generation) {
            this.generation = generation;
        }

        @Override
        public long getGeneration() {
            return this.generation;
        }

        @Override
        public String toString() {
            return PathFormatter.concatLong(this.generation, "Connecting(generation=", ")");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackState.Connecting)) {
                return false;
            }
            PlaybackState.Connecting connecting = (PlaybackState.Connecting) o;
            return this.generation == connecting.generation;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high and low 32 bits together, so a small generation such as
            // 7 hashes to 7.
            return Long.hashCode(this.generation);
        }
    }

    /**
     * Same scheme as Connecting; only the class separates Buffering(n) from Connecting(n).
     */
    final class Buffering implements PlaybackState {
        public final long generation;

        public Buffering(long generation) {
            this.generation = generation;
        }

        @Override
        public long getGeneration() {
            return this.generation;
        }

        @Override
        public String toString() {
            return PathFormatter.concatLong(this.generation, "Buffering(generation=", ")");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackState.Buffering)) {
                return false;
            }
            PlaybackState.Buffering buffering = (PlaybackState.Buffering) o;
            return this.generation == buffering.generation;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.generation);
        }
    }

    final class Playing implements PlaybackState {
        public final long generation;
        public final boolean isPaused;

        public Playing(long generation, boolean isPaused) {
            this.generation = generation;
            this.isPaused = isPaused;
            // Both extra flags are derived from isPaused here; equals, hashCode and toString read
            // only isPaused, so the three flags always agree within one instance.
            this.isPlaying = !isPaused;
            this.paused = isPaused;
        }

        /** vod: whether the stream is paused, as the VOD player reads it. */
        public final boolean paused;

        /** Whether the stream plays (not paused), as the player's controls read it. */
        public final boolean isPlaying;

        @Override
        public long getGeneration() {
            return this.generation;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackState.Playing)) {
                return false;
            }
            PlaybackState.Playing playing = (PlaybackState.Playing) o;
            if (this.generation != playing.generation) {
                return false;
            }
            return this.isPaused == playing.isPaused;
        }

        @Override
        public int hashCode() {
            // Worked example: Playing(7, true) gives 7 * 31 + 1231 = 1448, and Playing(7, false)
            // gives 217 + 1237 = 1454.
            int i = Long.hashCode(this.generation) * 31;
            return Boolean.hashCode(this.isPaused) + i;
        }

        @Override
        public String toString() {
            return "Playing(generation=" + this.generation + ", isPaused=" + this.isPaused + ")";
        }
    }

    /**
     * Pairs a generation with the failure that ended playback in that generation.
     */
    final class Error implements PlaybackState {
        public final long generation;
        public final PlaybackError error;

        public Error(long generation, PlaybackError error) {
            this.generation = generation;
            this.error = error;
        }

        @Override
        public long getGeneration() {
            return this.generation;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackState.Error)) {
                return false;
            }
            PlaybackState.Error e = (PlaybackState.Error) o;
            // error.equals dispatches to the PlaybackError variant, so Error(2, ServerError("x",
            // 500)) and Error(2, ServerError("x", 503)) differ; a null error throws at this call.
            return this.generation == e.generation && this.error.equals(e.error);
        }

        @Override
        public int hashCode() {
            int i = Long.hashCode(this.generation) * 31;
            return this.error.hashCode() + i;
        }

        @Override
        public String toString() {
            // Embeds the error's own toString, e.g. "Error(generation=2,
            // error=ServerError(httpCode=500, technicalDetail=x))".
            return "Error(generation=" + this.generation + ", error=" + this.error + ")";
        }
    }

    /**
     * Keyed on the generation alone, like Connecting and Buffering.
     */
    final class Ended implements PlaybackState {
        public final long generation;

        public Ended(long generation) {
            this.generation = generation;
        }

        @Override
        public long getGeneration() {
            return this.generation;
        }

        @Override
        public String toString() {
            return PathFormatter.concatLong(this.generation, "Ended(generation=", ")");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaybackState.Ended)) {
                return false;
            }
            PlaybackState.Ended ended = (PlaybackState.Ended) o;
            return this.generation == ended.generation;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.generation);
        }
    }
}
