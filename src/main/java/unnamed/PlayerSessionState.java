/*
 * Holds an immutable snapshot of a player session: the current channel, its filter and list
 * position, the playback state and error, retry and offline flags, the previous channel id,
 * replay, the PIN flag, audio and subtitle timing, privacy and a stream conflict. The constructor
 * also fills a second set of fields from the same arguments under the names that screens read, so
 * the two sets agree on every instance. copy builds a changed state from an old one through a bit
 * mask. equals, hashCode and toString cover the sixteen primary fields only.
 */
package unnamed;

import com.lorreza.skyiptv.player.api.PlaybackError;
import com.lorreza.skyiptv.player.api.PlaybackState;

public final class PlayerSessionState {
  /**
   * May be null: equals accepts it and hashCode counts a null channel as 0.
   */
  public final Channel2 channel;
  public final ChannelFilter filter;
  /**
   * position and total are stored as given, with no range check between them.
   */
  public final int position;
  public final int total;
  public final PlaybackState playback;
  public final PlaybackError error;
  public final int retryAttempt;
  public final boolean isRetrying;
  public final boolean isOffline;
  /**
   * A boxed Long, so null is a legal value here; equals and hashCode handle it.
   */
  public final Long previousChannelId;
  public final Replay replay;
  public final boolean pinRequired;
  /**
   * Both timing offsets are any int, negatives included; nothing here clamps them.
   */
  public final int audioDelayMs;
  public final int subtitleOffsetMs;
  public final boolean isPrivate;
  public final StreamConflict streamConflict;

  public PlayerSessionState(Channel2 channel, ChannelFilter filter, int position, int total, PlaybackState playback, PlaybackError error, int retryAttempt, boolean isRetrying, boolean isOffline, Long previousChannelId, Replay replay, boolean pinRequired, int audioDelayMs, int subtitleOffsetMs, boolean isPrivate, StreamConflict streamConflict) {
    // filter and playback must be non-null: getClass() throws a NullPointerException before any
    // field is set. Every other reference argument may be null.
    filter.getClass();
    playback.getClass();
    this.channel = channel;
    this.filter = filter;
    this.position = position;
    this.total = total;
    this.playback = playback;
    this.error = error;
    this.retryAttempt = retryAttempt;
    this.isRetrying = isRetrying;
    this.isOffline = isOffline;
    this.previousChannelId = previousChannelId;
    this.replay = replay;
    this.pinRequired = pinRequired;
    this.audioDelayMs = audioDelayMs;
    this.subtitleOffsetMs = subtitleOffsetMs;
    this.isPrivate = isPrivate;
    this.streamConflict = streamConflict;
    // The aliases copy the same arguments, so they can't drift from the primary fields. A new
    // final alias must be assigned here as well, or the class won't compile.
    this.playbackState = playback;
    this.locked = pinRequired;
    this.failure = error;
    this.channelFilter = filter;
    this.channelIndex = position;
    this.count = total;
    this.dimLevel = subtitleOffsetMs;
    // audioDelayMs is boxed into the Integer field selectedTrack, so that field is non-null on
    // every instance built here.
    this.selectedTrack = audioDelayMs;
    this.mediaInfo = retryAttempt;
  }

  // The names the live player screen reads (PlayerScreenKt): the playback state, the PIN lock, the
  // error as the failure its diagnostics list, the list filter and the channel's place in it, the
  // subtitle offset its timing panel adjusts, the audio delay its tracks dialog adjusts, and the
  // retry count its diagnostics list.
  public final PlaybackState playbackState;
  public final boolean locked;
  public final PlaybackError failure;
  public final ChannelFilter channelFilter;
  public final int channelIndex;
  /** The channels in the list (total) under the name PlayerControls reads. */
  public final int count;
  public final int dimLevel;
  public final Integer selectedTrack;
  public final int mediaInfo;

  // Each set bit of mask keeps the value of the given state instead of the argument
  public static PlayerSessionState copy$default(PlayerSessionState playerSessionState, Channel2 channel, ChannelFilter filter, int position, int total, PlaybackState playback, PlaybackError error, int retryAttempt, boolean isRetrying, boolean isOffline, Long previousChannelId, Replay replay, boolean pinRequired, int audioDelayMs, int subtitleOffsetMs, boolean isPrivate, StreamConflict streamConflict, int mask) {
    // Bit n, counting from 0, selects the n-th constructor argument: bit 0 is channel and bit 15
    // is streamConflict. E.g. mask 65519 (65535 minus 16) keeps every old value except playback,
    // so only the passed playback takes effect.
    Channel2 newChannel = (mask & 1) != 0 ? playerSessionState.channel : channel;
    ChannelFilter newFilter = (mask & 2) != 0 ? playerSessionState.filter : filter;
    int newPosition = (mask & 4) != 0 ? playerSessionState.position : position;
    int newTotal = (mask & 8) != 0 ? playerSessionState.total : total;
    PlaybackState newPlayback = (mask & 16) != 0 ? playerSessionState.playback : playback;
    PlaybackError newError = (mask & 32) != 0 ? playerSessionState.error : error;
    int newRetryAttempt = (mask & 64) != 0 ? playerSessionState.retryAttempt : retryAttempt;
    boolean newIsRetrying = (mask & 128) != 0 ? playerSessionState.isRetrying : isRetrying;
    boolean newIsOffline = (mask & 256) != 0 ? playerSessionState.isOffline : isOffline;
    Long newPreviousChannelId = (mask & 512) != 0 ? playerSessionState.previousChannelId : previousChannelId;
    Replay newReplay = (mask & 1024) != 0 ? playerSessionState.replay : replay;
    boolean newPinRequired = (mask & 2048) != 0 ? playerSessionState.pinRequired : pinRequired;
    int newAudioDelayMs = (mask & 4096) != 0 ? playerSessionState.audioDelayMs : audioDelayMs;
    int newSubtitleOffsetMs = (mask & 8192) != 0 ? playerSessionState.subtitleOffsetMs : subtitleOffsetMs;
    boolean newIsPrivate = (mask & 16384) != 0 ? playerSessionState.isPrivate : isPrivate;
    StreamConflict newStreamConflict = (mask & 32768) != 0 ? playerSessionState.streamConflict : streamConflict;
    // The checks run on the chosen values, so a null filter or playback argument is allowed when
    // its bit is set and the old non-null value is taken instead. A null source state throws here
    // even when mask is 0 and none of its fields were read.
    playerSessionState.getClass();
    newFilter.getClass();
    newPlayback.getClass();
    return new PlayerSessionState(newChannel, newFilter, newPosition, newTotal, newPlayback, newError, newRetryAttempt, newIsRetrying, newIsOffline, newPreviousChannelId, newReplay, newPinRequired, newAudioDelayMs, newSubtitleOffsetMs, newIsPrivate, newStreamConflict);
  }

  // The callers' name for copy$default: the set bits of mask keep the given state's values
  public static PlayerSessionState copy(PlayerSessionState playerSessionState, Channel2 channel, ChannelFilter filter, int position, int total, PlaybackState playback, PlaybackError error, int retryAttempt, boolean isRetrying, boolean isOffline, Long previousChannelId, Replay replay, boolean pinRequired, int audioDelayMs, int subtitleOffsetMs, boolean isPrivate, StreamConflict streamConflict, int mask) {
    return copy$default(playerSessionState, channel, filter, position, total, playback, error, retryAttempt, isRetrying, isOffline, previousChannelId, replay, pinRequired, audioDelayMs, subtitleOffsetMs, isPrivate, streamConflict, mask);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PlayerSessionState)) {
      return false;
    }
    PlayerSessionState playerSessionState = (PlayerSessionState) obj;
    // Compares the sixteen primary fields in constructor order: references through
    // Coroutines.areEqual and primitives with !=. The alias fields are left out, since the
    // constructor sets them from the same values.
    if (!Coroutines.areEqual(this.channel, playerSessionState.channel) || !Coroutines.areEqual(this.filter, playerSessionState.filter) || this.position != playerSessionState.position || this.total != playerSessionState.total || !Coroutines.areEqual(this.playback, playerSessionState.playback) || !Coroutines.areEqual(this.error, playerSessionState.error) || this.retryAttempt != playerSessionState.retryAttempt || this.isRetrying != playerSessionState.isRetrying || this.isOffline != playerSessionState.isOffline || !Coroutines.areEqual(this.previousChannelId, playerSessionState.previousChannelId) || !Coroutines.areEqual(this.replay, playerSessionState.replay) || this.pinRequired != playerSessionState.pinRequired || this.audioDelayMs != playerSessionState.audioDelayMs || this.subtitleOffsetMs != playerSessionState.subtitleOffsetMs || this.isPrivate != playerSessionState.isPrivate || !Coroutines.areEqual(this.streamConflict, playerSessionState.streamConflict)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Channel2 channel = this.channel;
    // Folds the fields in equals' order with factor 31, with null references contributing 0. Ints
    // and booleans go through BitHashUtil.hashInt and ArrayGrowth.hashBoolean with the same
    // factor.
    int hash = (channel == null ? 0 : channel.hashCode()) * 31;
    hash = (this.filter.hashCode() + hash) * 31;
    hash = BitHashUtil.hashInt(this.position, hash, 31);
    hash = BitHashUtil.hashInt(this.total, hash, 31);
    hash = (this.playback.hashCode() + hash) * 31;
    PlaybackError playbackError = this.error;
    hash = (hash + (playbackError == null ? 0 : playbackError.hashCode())) * 31;
    hash = ArrayGrowth.hashBoolean(ArrayGrowth.hashBoolean(BitHashUtil.hashInt(this.retryAttempt, hash, 31), 31, this.isRetrying), 31, this.isOffline);
    Long previousChannelId = this.previousChannelId;
    hash = (hash + (previousChannelId == null ? 0 : previousChannelId.hashCode())) * 31;
    Replay replay = this.replay;
    hash = ArrayGrowth.hashBoolean((hash + (replay == null ? 0 : replay.hashCode())) * 31, 31, this.pinRequired);
    hash = BitHashUtil.hashInt(this.audioDelayMs, hash, 31);
    hash = ArrayGrowth.hashBoolean(BitHashUtil.hashInt(this.subtitleOffsetMs, hash, 31), 31, this.isPrivate);
    StreamConflict streamConflict = this.streamConflict;
    // The last field is added without a further multiply by 31.
    return hash + (streamConflict != null ? streamConflict.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints the primary fields in constructor order; the alias fields don't appear.
    sb.append("PlayerSessionState(channel=");
    sb.append(this.channel);
    sb.append(", filter=");
    sb.append(this.filter);
    sb.append(", position=");
    sb.append(this.position);
    sb.append(", total=");
    sb.append(this.total);
    sb.append(", playback=");
    sb.append(this.playback);
    sb.append(", error=");
    sb.append(this.error);
    sb.append(", retryAttempt=");
    sb.append(this.retryAttempt);
    sb.append(", isRetrying=");
    sb.append(this.isRetrying);
    sb.append(", isOffline=");
    sb.append(this.isOffline);
    sb.append(", previousChannelId=");
    sb.append(this.previousChannelId);
    sb.append(", replay=");
    sb.append(this.replay);
    sb.append(", pinRequired=");
    sb.append(this.pinRequired);
    sb.append(", audioDelayMs=");
    sb.append(this.audioDelayMs);
    sb.append(", subtitleOffsetMs=");
    sb.append(this.subtitleOffsetMs);
    sb.append(", isPrivate=");
    sb.append(this.isPrivate);
    sb.append(", streamConflict=");
    sb.append(this.streamConflict);
    sb.append(")");
    return sb.toString();
  }
}
