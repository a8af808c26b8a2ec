/*
 * Performs a small, self-contained action or conversion for each tag value, using one `invoke`
 * that switches on the byte fixed at construction. Some tags ask attached layout nodes to
 * remeasure, relayout or redraw, or set and clear flags, and these return `Unit`. Others format a
 * byte as hex, turn HTTP responses into `HttpResult` with the ETag unquoted, or read a `JsonMap`
 * into a license, premium, stream-link or pairing-state object. Each branch casts the argument to
 * its own expected type, so a caller must pair each tag with the matching argument type. The
 * object keeps no mutable state, so one instance can be reused.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import unnamed.actioncases.ApiFailure;
import unnamed.actioncases.HttpResponse;
import unnamed.actioncases.LayoutNode;
import unnamed.actioncases.PlaylistSource;
import unnamed.actioncases.PremiumStatus;

import java.util.Arrays;
import kotlin.Unit;

public final class ActionHandler implements ProgressListener, EventHandler {
    /**
     * Selects the branch in `invoke`. Values 0 to 28 have their own cases, and any other value
     * falls to the default overlay-refresh branch.
     */
    public final byte switching_field;

    public ActionHandler(byte actualOffset) {
        this.switching_field = actualOffset;
    }

    @Override
    public final Object invoke(Object p) {
        byte trackFloatResolver = this.switching_field;
        // Returned by every branch that acts only for its side effect.
        Unit trackFloatResolver2 = Unit.INSTANCE;
        switch (trackFloatResolver) {
            case 0: {
                LayoutNode node = (LayoutNode) p;
                // Detached nodes are skipped without error, so a late callback after removal does
                // nothing.
                if (node.isAttached()) {
                    LayoutNode.requestRemeasure(node, false, 7);
                }
                return trackFloatResolver2;
            }
            case 1: {
                LayoutNode node = (LayoutNode) p;
                if (node.isAttached()) {
                    node.invalidateLayer();
                }
                return trackFloatResolver2;
            }
            // Tags 2 and 3 run identical code, and so do tags 4 and 5.
            case 2:
            case 3: {
                LayoutNode node = (LayoutNode) p;
                if (node.isAttached()) {
                    node.requestRelayout(false);
                }
                return trackFloatResolver2;
            }
            case 4:
            case 5: {
                LayoutNode node = (LayoutNode) p;
                if (node.isAttached()) {
                    node.requestLookaheadRelayout(false);
                }
                return trackFloatResolver2;
            }
            case 6:
                // Yields a boxed Boolean that is true once the task is no longer active.
                return !((PendingTask) p).isActive();
            case 7:
                ((ActionCallback) p).call();
                return trackFloatResolver2;
            case 8: {
                byte b = (Byte) p;
                // For a `Byte`, `%02x` prints two lowercase hex digits, zero-padded and read as
                // unsigned, so 10 gives "0a" and -1 gives "ff". The `copyOf` only copies the
                // one-element varargs array.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            }
            case 9:
                // Tags 9 and 10 behave the same.
                ViewFlags.clearFlags((EventSink) p);
                return trackFloatResolver2;
            case 10:
                ViewFlags.clearFlags((EventSink) p);
                return trackFloatResolver2;
            case 11:
                ViewFlags.setFlags((EventSink) p, 1);
                return trackFloatResolver2;
            case 12: {
                byte b2 = (Byte) p;
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b2)}, 1));
            }
            case 13: {
                // Only the argument's type is checked.
                ObservedValue value = (ObservedValue) p;
                return trackFloatResolver2;
            }
            case 14:
                ((JsonMap) p).getClass();
                return trackFloatResolver2;
            case 15: {
                HttpResponse response = (HttpResponse) p;
                return new HttpResult(response.status, 12, null, null);
            }
            case 16: {
                JsonMap json = (JsonMap) p;
                Object premiumField = json.get("premiumActive");
                JsonScalar premiumValue = premiumField instanceof JsonScalar ? (JsonScalar) premiumField : null;
                // A flag counts as true only when the field is a JSON scalar whose boolean reading
                // is exactly TRUE. A missing field, a non-scalar or an unparsable value all give
                // false.
                boolean premiumActive = premiumValue != null ? Equality.areEqual(JsonScalars.booleanOrNull(premiumValue), Boolean.TRUE) : false;
                Object limitField = json.get("deviceLimitReached");
                JsonScalar limitValue = limitField instanceof JsonScalar ? (JsonScalar) limitField : null;
                boolean deviceLimitReached = limitValue != null ? Equality.areEqual(JsonScalars.booleanOrNull(limitValue), Boolean.TRUE) : false;
                Object tokenField = json.get("token");
                JsonScalar tokenValue = tokenField instanceof JsonScalar ? (JsonScalar) tokenField : null;
                String token = null;
                if (tokenValue != null) {
                    JsonConverter converter = JsonScalars.converter;
                    // A JSON null gives no token, and a blank string is also dropped, so "  " ends
                    // up as null.
                    token = tokenValue instanceof JsonNullScalar ? null : tokenValue.getContent();
                    if (token == null || Texts.isBlank(token)) {
                        token = null;
                    }
                }
                JsonCodec codec = ApiJson.codec;
                Long trialEndsAt = JsonFieldReader.longOrNull((JsonNode) json.get("trialEndsAt"));
                Object trialField = json.get("trialActive");
                JsonScalar trialValue = trialField instanceof JsonScalar ? (JsonScalar) trialField : null;
                boolean trialActive = trialValue != null ? Equality.areEqual(JsonScalars.booleanOrNull(trialValue), Boolean.TRUE) : false;
                // The five values go to the constructor in this order: premium, device limit,
                // token, trial end, trial active.
                return new LicenseStatus(premiumActive, deviceLimitReached, token, trialEndsAt, trialActive);
            }
            case 17: {
                // Tag 17 reads the same fields as tag 16 except `deviceLimitReached`. Note the
                // different argument order that `PremiumStatus` takes.
                JsonMap json = (JsonMap) p;
                Object premiumField = json.get("premiumActive");
                JsonScalar premiumValue = premiumField instanceof JsonScalar ? (JsonScalar) premiumField : null;
                boolean premiumActive = premiumValue != null ? Equality.areEqual(JsonScalars.booleanOrNull(premiumValue), Boolean.TRUE) : false;
                Object tokenField = json.get("token");
                JsonScalar tokenValue = tokenField instanceof JsonScalar ? (JsonScalar) tokenField : null;
                String token = null;
                if (tokenValue != null) {
                    JsonConverter converter = JsonScalars.converter;
                    token = tokenValue instanceof JsonNullScalar ? null : tokenValue.getContent();
                    if (token == null || Texts.isBlank(token)) {
                        token = null;
                    }
                }
                JsonCodec codec = ApiJson.codec;
                Long trialEndsAt = JsonFieldReader.longOrNull((JsonNode) json.get("trialEndsAt"));
                Object trialField = json.get("trialActive");
                JsonScalar trialValue = trialField instanceof JsonScalar ? (JsonScalar) trialField : null;
                boolean trialActive = trialValue != null ? Equality.areEqual(JsonScalars.booleanOrNull(trialValue), Boolean.TRUE) : false;
                return new PremiumStatus(trialEndsAt, token, premiumActive, trialActive);
            }
            case 18:
                ((JsonOptions) p).ignoreUnknownKeys = true;
                return trackFloatResolver2;
            case 19: {
                HttpResponse response = (HttpResponse) p;
                int status = response.status;
                byte[] body = response.body.bytes();
                String etag = HttpResponse.header(response, "ETag");
                // The ETag is passed to `Texts.trim` with the quote character, so a header value
                // of "v1" in quotes comes back as v1. A missing header stays null.
                String trimmedEtag = etag != null ? Texts.trim(etag, '"') : null;
                return new HttpResult(status, null, trimmedEtag, body);
            }
            case 20: {
                HttpResponse response = (HttpResponse) p;
                int status = response.status;
                String etag = HttpResponse.header(response, "ETag");
                String trimmedEtag = etag != null ? Texts.trim(etag, '"') : null;
                // Unlike tag 19, the body is not read here; only the status and the ETag are kept.
                return new HttpResult(status, 4, null, trimmedEtag);
            }
            case 21:
                // Tags 21 and 23 both set 1; tag 22 sets 0.
                ViewFlags.setFlags((SemanticsPropertyReceiver) p, 1);
                return trackFloatResolver2;
            case 22:
                ViewFlags.setFlags((SemanticsPropertyReceiver) p, 0);
                return trackFloatResolver2;
            case 23:
                ViewFlags.setFlags((SemanticsPropertyReceiver) p, 1);
                return trackFloatResolver2;
            case 24:
                ((Integer) p).getClass();
                return trackFloatResolver2;
            case 25:
                ((View) p).getClass();
                return trackFloatResolver2;
            case 26:
                ((View) p).getClass();
                return trackFloatResolver2;
            case 27: {
                JsonMap json = (JsonMap) p;
                JsonCodec codec = ApiJson.codec;
                // A missing `url` leaves `link` null, which ends in the failure result below.
                String url = JsonFieldReader.optString(json, "url");
                StreamLink link = null;
                if (url != null) {
                    // Only web links are accepted.
                    if (!StringMatching.startsWith(url, "https://", false) && !StringMatching.startsWith(url, "http://", false)) {
                        url = null;
                    }
                    if (url != null) {
                        Long expiresAt = JsonFieldReader.longOrNull((JsonNode) json.get("expiresAt"));
                        link = new StreamLink(url, expiresAt);
                    }
                }
                if (link != null) {
                    return new ApiSuccess(link);
                }
                return new ApiFailure(FailureReason.UNAVAILABLE);
            }
            case 28: {
                JsonMap json = (JsonMap) p;
                JsonCodec codec = ApiJson.codec;
                String status = JsonFieldReader.optString(json, "status");
                // Starts as idle and stays idle for a missing status, an unknown status, or a
                // "ready" reply without a usable playlist. This case always answers with
                // `ApiSuccess`.
                Object state = PairingIdle.INSTANCE;
                if (status != null) {
                    switch (status) {
                        case "waiting": {
                            Long expiresAt = JsonFieldReader.longOrNull((JsonNode) json.get("expiresAt"));
                            state = new PairingWaiting(expiresAt);
                            break;
                        }
                        case "ready": {
                            Object playlistField = json.get("playlist");
                            // A `playlist` value that is not an object is ignored.
                            JsonMap playlist = playlistField instanceof JsonMap ? (JsonMap) playlistField : null;
                            if (playlist != null) {
                                PlaylistSource source = null;
                                String type = JsonFieldReader.optString(playlist, "type");
                                // An m3u source needs a non-blank `url`. The name, EPG URL and
                                // user agent are optional, and the name is kept on the
                                // `PlaylistSource` rather than on the `M3uPlaylist`.
                                if (Equality.areEqual(type, "m3u")) {
                                    Object m3uField = playlist.get("m3u");
                                    JsonMap m3u = m3uField instanceof JsonMap ? (JsonMap) m3uField : null;
                                    if (m3u != null) {
                                        String url = JsonFieldReader.nonBlankString(m3u, "url");
                                        if (url != null) {
                                            String name = JsonFieldReader.nonBlankString(m3u, "name");
                                            String epgUrl = JsonFieldReader.nonBlankString(m3u, "epgUrl");
                                            String userAgent = JsonFieldReader.nonBlankString(m3u, "userAgent");
                                            M3uPlaylist m3uPlaylist = new M3uPlaylist(url, epgUrl, userAgent);
                                            source = new PlaylistSource(m3uPlaylist, name);
                                        }
                                    }
                                } else if (Equality.areEqual(type, "xtream")) {
                                    Object xtreamField = playlist.get("xtream");
                                    JsonMap xtream = xtreamField instanceof JsonMap ? (JsonMap) xtreamField : null;
                                    if (xtream != null) {
                                        // An xtream source needs a non-blank server URL and
                                        // username, plus a password.
                                        String serverUrl = JsonFieldReader.nonBlankString(xtream, "serverUrl");
                                        if (serverUrl != null) {
                                            String username = JsonFieldReader.nonBlankString(xtream, "username");
                                            if (username != null) {
                                                // The password is read with `optString`, not
                                                // `nonBlankString`, so "" is rejected but "  " is
                                                // kept as given.
                                                String password = JsonFieldReader.optString(xtream, "password");
                                                if (password != null) {
                                                    if (password.length() <= 0) {
                                                        password = null;
                                                    }
                                                    if (password != null) {
                                                        String name = JsonFieldReader.nonBlankString(xtream, "name");
                                                        // The last two account fields are always null from
                                                        // this parser.
                                                        XtreamAccount account = new XtreamAccount(serverUrl, username, password, null, null);
                                                        source = new PlaylistSource(account, name);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // An unrecognised `type` or an incomplete sub-object leaves
                                // `source` null, and the state remains idle.
                                if (source != null) {
                                    state = new PairingReady(source);
                                }
                            }
                            break;
                        }
                        case "in_progress": {
                            Long expiresAt = JsonFieldReader.longOrNull((JsonNode) json.get("expiresAt"));
                            Long openedAt = JsonFieldReader.longOrNull((JsonNode) json.get("openedAt"));
                            // If `openedAt` is absent, the current wall-clock time in milliseconds
                            // is used as the opening time.
                            long opened = openedAt != null ? openedAt.longValue() : System.currentTimeMillis();
                            state = new PairingInProgress(opened, expiresAt);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return new ApiSuccess(state);
            }
            default: {
                // The default branch serves every tag outside 0 to 28. The overlay is refreshed
                // only while it is attached to a window.
                OverlayView view = (OverlayView) p;
                if (view.isAttachedToWindow()) {
                    view.refresh();
                }
                return trackFloatResolver2;
            }
        }
    }
}
