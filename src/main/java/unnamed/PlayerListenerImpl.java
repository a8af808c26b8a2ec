/*
 * Handles Media3 player callbacks for a PlayerController and writes the results back into that
 * controller's fields and state flows. Changes to playback state, play-when-ready and suppression
 * all make the controller recompute its state. A position jump resets the stall timing in
 * timingStats. A player error is either recovered, by restarting at the default position or
 * re-preparing a copy of the current source, or else turned into a PlaybackError and published on
 * playbackState. A track change may first apply a one-time subtitle language request; otherwise it
 * publishes the handled audio and text tracks to trackInfo and stores the selected video MIME
 * type, which later errors use to describe the codec.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.collect.ImmutableList;

import com.lorreza.skyiptv.player.api.PlaybackError;
import com.lorreza.skyiptv.player.api.PlaybackState;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;

public final class PlayerListenerImpl implements Player.Listener {
    /**
     * Controller whose player holder, state flows and per-session fields every callback reads or
     * writes. The listener keeps no state of its own.
     */
    public final PlayerController owner;

    public PlayerListenerImpl(PlayerController owner) {
        this.owner = owner;
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition,
            Player.PositionInfo newPosition, int reason) {
        TimingStats positionTracker = owner.timingStats;
        // Both timestamps go back to -1 after a jump, so stall timing starts over instead of
        // spanning the discontinuity.
        positionTracker.stallSince = -1L;
        positionTracker.lastSampleMs = -1L;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Throwable e = error;
        error.getClass();
        int errorCode = error.errorCode;
        PlayerController scope = owner;

        // Get current player
        MutableStateFlow playerHolder = scope.playerHolder;
        ExoPlayer player = (ExoPlayer) playerHolder.getValue();
        // With no player left there is nothing to recover or report, so the error is dropped.
        if (player == null) {
            return;
        }

        // 1002 is Media3's behind-live-window error. The same player moves to its default
        // position, which for a live stream is the live edge, and is prepared again without
        // publishing any error state.
        if (errorCode == 1002) {
            PlayerImpl wrapper = (PlayerImpl) player;
            wrapper.seekToDefaultPosition();
            wrapper.prepare();
            return;
        }

        // Retry the same source when the failure belongs to one of its entries or to the provider
        Pair sourceKey = scope.sourceKey;
        // Any break out of this labeled block skips the retry and goes on to classify the error.
        recovery: {
            if (sourceKey != null) {
                PlaybackSource source = (PlaybackSource) sourceKey.getFirst();
                StreamConfig config = (StreamConfig) sourceKey.getSecond();
                // A retry is only attempted for a source that has subtitle entries. With none, the
                // error is classified directly.
                if (!source.subtitles.isEmpty()) {
                    // Get the exception cause chain
                    List chain = ExceptionUtils.flatten(ExceptionUtils.collect(e, new ChainFilter((byte) 6)));

                    // Find MediaItemHolder from exception chain
                    List mediaItemHolders = new ArrayList();
                    for (Object item : chain) {
                        if (item instanceof MediaItemHolder) {
                            mediaItemHolders.add(item);
                        }
                    }
                    // Only the first MediaItemHolder found in the cause chain is used; its URI
                    // identifies the resource that failed.
                    MediaItemHolder mediaItemHolder = (MediaItemHolder) CollectionsChunker.firstOrNull(mediaItemHolders);
                    MediaItem.LocalConfiguration location;
                    Uri uri;
                    String failedUrl;
                    if (mediaItemHolder != null
                            && (location = mediaItemHolder.localConfiguration) != null
                            && (uri = location.uri) != null) {
                        failedUrl = uri.toString();
                    } else {
                        failedUrl = null;
                    }

                    // When a failing URL is known, the retry happens only if that URL matches one
                    // of the source's subtitle entries; any other failing URL is classified
                    // instead. When no URL is known, a ProviderException must appear somewhere in
                    // the chain.
                    if (failedUrl != null) {
                        boolean belongsToSource = false;
                        for (Object entry : source.subtitles) {
                            if (Objects2.equal(((SubtitleEntry) entry).url, failedUrl)) {
                                belongsToSource = true;
                                break;
                            }
                        }
                        if (!belongsToSource) {
                            break recovery;
                        }
                    } else {
                        // Checks if any exception in chain is ProviderException
                        boolean isProviderError = false;
                        for (Object item : chain) {
                            if ((Throwable) item instanceof ProviderException) {
                                isProviderError = true;
                                break;
                            }
                        }
                        if (!isProviderError) {
                            break recovery;
                        }
                    }

                    // Grab the position from the failed player so playback can resume there
                    ExoPlayer currentPlayer = (ExoPlayer) playerHolder.getValue();
                    Long recoveryPosition;
                    // The resume position is the failed player's position unless the stream is
                    // live or that position is 0 or less. For example, an on-demand stream at
                    // 95000 ms resumes at 95000, while a live stream keeps config.startPositionMs.
                    if (currentPlayer != null) {
                        long currentPos = ((PlayerImpl) currentPlayer).getCurrentPosition();
                        recoveryPosition = currentPos;
                        if (config.live || currentPos <= 0L) {
                            recoveryPosition = null;
                        }
                    } else {
                        recoveryPosition = null;
                    }
                    // The copy keeps the url, MIME type, headers and live flag, but gets an empty
                    // list. kind is not one of copy's arguments, so it is set afterwards.
                    PlaybackSource retrySource = source.copy(source.url, source.mimeType, source.headers, source.live, Collections.emptyList());
                    retrySource.kind = source.kind;
                    Long resumePosition = recoveryPosition == null ? config.startPositionMs : recoveryPosition;

                    // Every config field is carried over except the start position, which becomes
                    // resumePosition.
                    StreamConfig retryConfig = new StreamConfig(
                            config.startTimeMs,
                            config.channelId,
                            config.live,
                            config.videoDecoding,
                            config.bufferProfile,
                            config.playbackMode,
                            config.audioLanguage,
                            config.subtitleLanguage,
                            config.subtitlesEnabled,
                            config.maxVideoHeight,
                            config.liveOffsetMs,
                            resumePosition);

                    scope.prepare(retrySource, retryConfig);
                    // Returning here means no error state is published for a failure that was
                    // retried.
                    return;
                }
            }
        }
        // From here on the error becomes a PlaybackError. The controller's startTimeMs goes into
        // the published state, and the video MIME type recorded by onTracksChanged feeds the codec
        // description.
        MutableStateFlow stateFlow = scope.playbackState;
        long bufStart = scope.startTimeMs;
        String pendingTrack = scope.videoMimeType;

        String codeName = error.getErrorCodeName();
        StringBuilder msgBuilder = new StringBuilder(codeName);

        Number httpCode = null;
        // Takes the first HTTP response-code exception in the cause chain and appends its status
        // to the error code name, giving for example "ERROR_CODE_IO_BAD_HTTP_STATUS (HTTP 404)".
        for (Throwable current = e; current != null; current = current.getCause()) {
            if (current instanceof HttpDataSource.InvalidResponseCodeException) {
                httpCode = ((HttpDataSource.InvalidResponseCodeException) current).responseCode;
                break;
            }
        }

        if (httpCode != null) {
            int httpStatusCode = httpCode.intValue();
            msgBuilder.append(" (HTTP ");
            msgBuilder.append(httpStatusCode);
            msgBuilder.append(')');
        }

        String msg = msgBuilder.toString();
        // Only the decoder cases below use this description.
        String codec = CodecNames.describe(pendingTrack);
        Object state;

        // Media3 groups its codes by range: 2xxx for I/O and network, 3xxx for parsing, 4xxx for
        // decoding. Any code without a case of its own goes to default.
        switch (errorCode) {
            case 2004:
                // The status is looked up again for this case. 401 and 403 give AuthRejected, 404
                // and 410 give StreamUnavailable, other statuses of 500 or more give ServerError,
                // any remaining status gives StreamUnavailable, and no status at all gives
                // ServerError with 0.
                Integer code = null;
                for (Throwable it = e; it != null; it = it.getCause()) {
                    if (it instanceof HttpDataSource.InvalidResponseCodeException) {
                        code = ((HttpDataSource.InvalidResponseCodeException) it).responseCode;
                        break;
                    }
                }

                if (code == null || code != 401) {
                    label68: {
                        if (code == null || code != 403) {
                            label62: {
                                if (code == null || code != 404) {
                                    if (code == null || code != 410) {
                                        break label62;
                                    }
                                }

                                state = new PlaybackError.StreamUnavailable(msg);
                                break label68;
                            }

                            // For example, 503 lands here as ServerError with 503, and 400 as
                            // StreamUnavailable.
                            if (code != null) {
                                int httpStatus = code;
                                if (httpStatus >= 500) {
                                    state = new PlaybackError.ServerError(msg, httpStatus);
                                    break label68;
                                }

                                state = new PlaybackError.StreamUnavailable(msg);
                                break label68;
                            }

                            state = new PlaybackError.ServerError(msg, 0);
                            break label68;
                        }

                        // Only 403 reaches this line, because every other code leaves label68
                        // earlier.
                        state = new PlaybackError.AuthRejected(msg, code);
                    }
                } else {
                    state = new PlaybackError.AuthRejected(msg, code);
                }
                break;
            case 2003:
                state = new PlaybackError.StreamUnavailable(msg);
                break;
            case 2005:
                state = new PlaybackError.StreamUnavailable(msg);
                break;
            case 2006:
                state = new PlaybackError.StreamUnavailable(msg);
                break;
            case 2001:
                // Scans the whole cause chain. An UnknownHostException anywhere in it adds "
                // (DNS)" to the message; otherwise the message stays unchanged.
                Throwable cause = e;

                while (true) {
                    Throwable current = cause;
                    if (current == null) {
                        state = new PlaybackError.ServerUnreachable(msg);
                        break;
                    }

                    if (current instanceof UnknownHostException) {
                        String msg2 = msg.concat(" (DNS)");
                        state = new PlaybackError.ServerUnreachable(msg2);
                        break;
                    }

                    cause = current.getCause();
                }
                break;
            case 2007:
                state = new PlaybackError.StreamUnavailable(msg);
                break;
            case 1003:
                state = new PlaybackError.ProviderTimeout(msg);
                break;
            case 2002:
                state = new PlaybackError.ProviderTimeout(msg);
                break;
            case 3001:
                state = new PlaybackError.MalformedStream(msg);
                break;
            case 3002:
                state = new PlaybackError.MalformedStream(msg);
                break;
            case 3003:
                state = new PlaybackError.MalformedStream(msg);
                break;
            case 3004:
                state = new PlaybackError.MalformedStream(msg);
                break;
            case 4004:
                // Decoder errors carry the codec description. 4004 and 4005 are reported as
                // unsupported; the other decoder codes below are reported as DecoderFailed with
                // false as the last argument.
                state = new PlaybackError.DecoderUnsupported(codec, msg);
                break;
            case 4005:
                state = new PlaybackError.DecoderUnsupported(codec, msg);
                break;
            case 4001:
                state = new PlaybackError.DecoderFailed(codec, msg, false);
                break;
            case 4002:
                state = new PlaybackError.DecoderFailed(codec, msg, false);
                break;
            case 4003:
                state = new PlaybackError.DecoderFailed(codec, msg, false);
                break;
            case 4006:
                state = new PlaybackError.DecoderFailed(codec, msg, false);
                break;
            case 5001:
                state = new PlaybackError.DecoderFailed(codec, msg, false);
                break;
            default:
                // Codes from 2000 to 2999 without a case, such as 2008, count as unreachable. Any
                // other code, such as 1001, becomes Unknown.
                if (2000 <= errorCode && errorCode < 3000) {
                    state = new PlaybackError.ServerUnreachable(msg);
                } else {
                    state = new PlaybackError.Unknown(msg);
                }
        }

        PlaybackState.Error errorState = new PlaybackState.Error(bufStart, (PlaybackError) state);
        stateFlow.getClass();
        stateFlow.setValue(errorState);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // This callback and the two after it ignore their arguments and only ask the controller to
        // recompute its playback state.
        this.owner.updatePlaybackState();
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
        this.owner.updatePlaybackState();
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        this.owner.updatePlaybackState();
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        tracks.getClass();
        ImmutableList groups = tracks.getGroups();

        // auto-select subtitle by language
        PlayerController scope = this.owner;
        // A pending subtitle language request; null means no request is waiting.
        String subLabel = scope.subtitleLabel;
        autoSelect: {
            if (subLabel != null) {

                // only text type groups
                List subtitleGroups = new ArrayList();
                int groupCount = groups.size();
                for (int n = 0; n < groupCount; n++) {
                    Object group = groups.get(n);
                    if (((Tracks.Group) group).getType() == 3) {
                        subtitleGroups.add(group);
                    }
                }

                // When there are no text groups yet, the request is kept, so a later track change
                // that brings subtitles can still apply it.
                if (!subtitleGroups.isEmpty()) {

                    // the requested subtitle label is handled only once
                    scope.subtitleLabel = null;

                    // subtitle already selected, keep it
                    for (Object subtitleGroup : subtitleGroups) {
                        // An already selected text group is left as it is, and the request has
                        // still been used up.
                        if (((Tracks.Group) subtitleGroup).isSelected()) {
                            break autoSelect;
                        }
                    }

                    // flat list of subtitle group + supported track index pairs
                    List subtitleTrackInfoList = new ArrayList();
                    for (Object subtitleGroup : subtitleGroups) {
                        Tracks.Group subtitleTrackInfo = (Tracks.Group) subtitleGroup;
                        // Each group adds one (group, index) pair for every track whose support is
                        // 4, Media3's FORMAT_HANDLED. For example, a group of three tracks where
                        // only index 1 is handled adds a single pair.
                        IntRange indices = MathUtil.until(0, subtitleTrackInfo.length);
                        List supportedIndicesList = new ArrayList();
                        Iterator indexIterator = indices.iterator();
                        while (true) {
                            Iterator rangeIterator = indexIterator;
                            if (!rangeIterator.hasNext()) {
                                break;
                            }
                            Object index = rangeIterator.next();
                            if (subtitleTrackInfo.getTrackSupport(((Number) index).intValue()) != 4) { // Check if track format is supported
                                continue;
                            }
                            supportedIndicesList.add(index);
                        }
                        ArrayList subtitleTrackInfoIndexList = new ArrayList(CollectionUtils.sizeOrDefault(supportedIndicesList, 10));
                        for (Object index : supportedIndicesList) {
                            Integer trackIndex = ((Number) index).intValue();
                            subtitleTrackInfoIndexList.add(new Pair(subtitleTrackInfo, trackIndex));
                        }

                        CollectionHelpers.addAllTo(subtitleTrackInfoIndexList, subtitleTrackInfoList);
                    }

                    // search the requested language among the subtitle formats
                    Pair targetTrackIndexPair = null;
                    // Pairs are checked in group order, and the first language match wins.
                    for (Object trackInfoIndexPairObj : subtitleTrackInfoList) {
                        Pair groupTrackIndexPair = (Pair) trackInfoIndexPairObj;
                        Tracks.Group subtitleGroup = (Tracks.Group) groupTrackIndexPair.getFirst();
                        int index = ((Number) groupTrackIndexPair.getSecond()).intValue();
                        String language = subtitleGroup.getTrackFormat(index).language;
                        boolean isMatch;
                        // The match compares the format's language with the label, both
                        // normalized the same way. A blank value on either side never matches.
                        if (language != null
                                && !StringOps.isBlank(language)
                                && !StringOps.isBlank(subLabel)) {
                            isMatch = LanguageCodes.normalize(language).equals(LanguageCodes.normalize(subLabel));
                        } else {
                            isMatch = false;
                        }

                        if (isMatch) {
                            targetTrackIndexPair = groupTrackIndexPair;
                            break;
                        }
                    }

                    // language not found, fall back to the first supported subtitle track
                    if (targetTrackIndexPair != null
                            || (targetTrackIndexPair = (Pair) CollectionsChunker.firstOrNull(subtitleTrackInfoList)) != null) {
                        // This is either the matched pair or the first handled text track. For
                        // example, if "de" is requested but only "fr" and "it" exist, the "fr"
                        // track is chosen when it comes first.
                        Tracks.Group targetTrackGroup = (Tracks.Group) targetTrackIndexPair.getFirst();
                        int targetTrackIndex = ((Number) targetTrackIndexPair.getSecond()).intValue();

                        // exo player instance still alive
                        ExoPlayer player = (ExoPlayer) scope.playerHolder.getValue();
                        if (player != null) {
                            PlayerImpl wrapper = (PlayerImpl) player;
                            TrackParams parameters = (TrackParams) wrapper.getTrackParameters();
                            parameters.getClass();
                            // Text tracks are enabled and an override picks the chosen index
                            // within its group. All other parameters are carried over from the
                            // current ones.
                            TrackSelectionBuilder builder = new TrackSelectionBuilder(parameters);
                            builder.setTrackTypeDisabled(3, false);
                            builder.addOverride(new TrackSelectionOverride(targetTrackGroup.getMediaTrackGroup(), targetTrackIndex));
                            wrapper.setTrackParameters(builder.build());
                            // Returning here skips publishing trackInfo and videoMimeType for this
                            // callback. If the player is gone, the code falls through and
                            // publishes them.
                            return;
                        }
                    }
                }
            }
        }
        // Publishes every handled audio and text track. Each id is "group:track", counted over the
        // full group list, so the first track of the third group is "2:0".
        MutableStateFlow trackInfoFlow = scope.trackInfo;

        List audioGroups = new ArrayList();
        List subtitleGroups = new ArrayList();

        int groupCount = groups.size();
        int trackGroupIndex = 0;
        for (int n = 0; n < groupCount; n++) {

            // track group info extracted
            Tracks.Group trackGroupInfo = (Tracks.Group) groups.get(n);

            // index of the current group, used in the track id
            int groupIndex = trackGroupIndex;
            trackGroupIndex++;
            if (groupIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }

            int groupLen = trackGroupInfo.length;
            TrackGroup trackGroup = trackGroupInfo.getMediaTrackGroup();
            for (int j = 0; j < groupLen; j++) {
                if (trackGroupInfo.getTrackSupport(j) != 4) {
                    continue;
                }
                Format format = trackGroup.getFormat(j);
                format.getClass();

                int channels = format.channelCount;
                String codecs = format.codecs;
                String id = groupIndex + ":" + j;
                String label = format.label;
                // With no format label, the codecs string is used if present. Otherwise a positive
                // channel count gives the upper-cased MIME subtype plus channels, so
                // "audio/mp4a-latm" with 2 channels becomes "MP4A-LATM 2ch", and a null MIME type
                // gives "2ch". Otherwise CEA-608/708 gives "CC", any other MIME gives its subtype,
                // and no MIME gives "Track".
                if (label == null) {
                    if (codecs == null) {
                        String mime = format.sampleMimeType;
                        if (channels > 0) {
                            String prefix;
                            if (mime != null) {
                                prefix = StringOps.substringAfterLast('/', mime, mime).toUpperCase(Locale.ROOT);
                                prefix.getClass();
                            } else {
                                prefix = "";
                            }
                            StringBuilder labelBuilder = new StringBuilder(prefix);
                            labelBuilder.append(" ");
                            labelBuilder.append(channels);
                            labelBuilder.append("ch");
                            label = StringOps.trim(labelBuilder.toString()).toString();
                        } else {
                            label = !Objects2.equal(mime, "application/cea-608") && !Objects2.equal(mime, "application/cea-708") ? mime != null ? StringOps.substringAfterLast('/', mime, mime) : "Track" : "CC";
                        }
                    } else {
                        label = codecs;
                    }
                }
                boolean selected = trackGroupInfo.isTrackSelected(j);
                TrackOption track = new TrackOption(id, label, codecs, selected);
                int type = trackGroup.type;

                // Only type 1 (audio) and type 3 (text) are listed; video and other track types
                // are dropped.
                if (type != 1) {
                    if (type == 3) {
                        subtitleGroups.add(track);
                    }
                } else {
                    audioGroups.add(track);
                }
            }
        }

        trackInfoFlow.getClass();
        // Stays null unless a selected video track is found, so videoMimeType is cleared when
        // there is no selected video.
        String mimeType = null;
        trackInfoFlow.setValue(new TrackList(audioGroups, subtitleGroups));

        // selected video group
        Tracks.Group videoGroup = null;
        // Finds the first group of type 2 (video) that has a selection.
        for (int n = 0; n < groups.size(); n++) {
            Tracks.Group item = (Tracks.Group) groups.get(n);
            if (item.getType() == 2 && item.isSelected()) {
                videoGroup = item;
                break;
            }
        }

        if (videoGroup != null) {
            scope.updateTracks(videoGroup);
        }

        if (videoGroup != null) {
            // Within that group, the first selected track index supplies the MIME type.
            Iterator indexIterator = MathUtil.until(0, videoGroup.length).iterator();
            Object selectedIndex;
            while (true) {
                Iterator rangeIterator = indexIterator;
                if (!rangeIterator.hasNext()) {
                    selectedIndex = null;
                    break;
                }
                selectedIndex = rangeIterator.next();
                if (videoGroup.isTrackSelected(((Number) selectedIndex).intValue())) {
                    break;
                }
            }

            Integer selectedIdx = (Integer) selectedIndex;
            if (selectedIdx != null) {
                int formatIndex = selectedIdx.intValue();
                mimeType = videoGroup.getTrackFormat(formatIndex).sampleMimeType;
            }
        }

        // Read by onPlayerError, which passes it to CodecNames.describe when it builds decoder
        // errors.
        scope.videoMimeType = mimeType;
    }
}
