/*
 * Drives a Cast receiver. It keeps a CastStatus in statusState (null while there is no session), a
 * RouteSnapshot list in routes, and the current session with its remote media client. whenReady
 * obtains the cast context once and queues callbacks until it arrives. setSession moves the status
 * and media listeners from the old remote client to the new one, then replays any request that
 * loadMedia stored while no client existed; detachSession undoes that wiring and clears the
 * status. loadMedia and updatePlayerState change statusState through compare-and-set retry loops,
 * and updateRoutes republishes the filtered route list.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class CastMediaController {
    /**
     * Read by whenReady and stopAndGetPosition; while it is null, whenReady queues its callbacks
     * in pendingCallbacks.
     */
    public t40 castContext;
    /**
     * True while a cast context request started by whenReady is in flight, so later calls only
     * queue their callback.
     */
    public boolean initializing;
    public d50 session;
    /**
     * Request kept by loadMedia when no remote client exists. setSession replays it, and
     * detachSession and stopAndGetPosition discard it; a newer request replaces an older one.
     */
    public MediaLoadRequest pendingLoad;
    public boolean pendingFlag;
    public final Context context;
    /**
     * Value supplied through p46 by ControllerInitializer kind 0 and read by isConnected.
     */
    public final p46 connected;
    public final cx5 routes;
    public final StateFlow routesFlow;
    /**
     * Current CastStatus, or null when there is no session; statusFlow exposes it.
     */
    public final cx5 statusState;
    public final StateFlow statusFlow;
    public final ArrayList pendingCallbacks;
    public final p46 mediaRouter;
    public final p46 routeSelector;
    public final RouteCallback sessionCallback;
    public final TaggedHolder2 updateCallback;
    public final SessionStateListener sessionStateListener;
    public final MediaStatusListener mediaStatusListener;

    /**
     * The same sessionStateListener and mediaStatusListener objects are reused for every session,
     * so setSession and detachSession can remove the exact objects they registered.
     */
    public CastMediaController(Context context) {
        this.context = context;
        ControllerInitializer connectedInitializer = new ControllerInitializer(this, (byte) 0);
        this.connected = new p46(connectedInitializer);
        this.routes = dx5.a(ci1.u);
        this.routesFlow = xy.t(this.routes);
        this.statusState = dx5.a(null);
        this.statusFlow = xy.t(this.statusState);
        this.pendingCallbacks = new ArrayList<>();
        ControllerInitializer routerInitializer = new ControllerInitializer(this, (byte) 1);
        this.mediaRouter = new p46(routerInitializer);
        DefaultFactory selectorFactory = new DefaultFactory((byte) 13);
        this.routeSelector = new p46(selectorFactory);
        this.sessionCallback = new RouteCallback(this);
        this.updateCallback = new TaggedHolder2(this, (byte) 12);
        this.sessionStateListener = new SessionStateListener(this, (byte) 0);
        this.mediaStatusListener = new MediaStatusListener(this);
    }

    /**
     * castSession must not be null, because its k field is read directly below.
     */
    public final void setSession(d50 castSession) {
        String string;
        d50 castSession2 = this.session;
        final MediaStatusListener mediaStatusListener = this.mediaStatusListener;
        final SessionStateListener sessionStateListener = this.sessionStateListener;
        // Unhook both listeners from the previous session's remote client before switching, with
        // the same steps that detachSession takes.
        if (castSession2 != null) {
            gf4.g();
            final k55 remoteMediaClient2 = castSession2.j;
            if (remoteMediaClient2 != null) {
                gf4.g();
                if (sessionStateListener != null) {
                    remoteMediaClient2.h.remove(sessionStateListener);
                }
                remoteMediaClient2.q(mediaStatusListener);
            }
        }
        this.session = castSession;
        gf4.g();
        final CastDevice castDevice = castSession.k;
        final cx5 mutableState = this.statusState;
        // Device name: the device's x field, else the name already in the status, else the empty
        // string.
        if (castDevice == null || (string = castDevice.x) == null) {
            CastStatus current = (CastStatus) mutableState.getValue();
            if (current != null) {
                string = current.deviceName;
            } else {
                string = null;
            }
            if (string == null) {
                string = "";
            }
        }
        CastStatus castStatus = (CastStatus) mutableState.getValue();
        // With no earlier status, a fresh CastStatus is built from the name; either way, the copy
        // carries the new name.
        final CastStatus copy$default = CastStatus.copy$default(castStatus == null ? new CastStatus(string, 30) : castStatus, string, false, null, 0L, 0L, 30);
        mutableState.getClass();
        mutableState.o(null, copy$default);
        gf4.g();
        final k55 remoteClient = castSession.j;
        if (remoteClient != null) {
            remoteClient.p(sessionStateListener);
            gf4.g();
            if (mediaStatusListener != null) {
                final ConcurrentHashMap concurrentHashMap = remoteClient.i;
                // Skipping listeners already in the map keeps a second setSession from adding
                // mediaStatusListener to a tracker twice.
                if (!concurrentHashMap.containsKey(mediaStatusListener)) {
                    final ConcurrentHashMap concurrentHashMap2 = remoteClient.j;
                    // Progress updates are polled once per second
                    Long value = 1000L;
                    // One tracker is shared per interval key and is created on first use.
                    zg7 progressTracker = (zg7) concurrentHashMap2.get(value);
                    if (progressTracker == null) {
                        progressTracker = new zg7(remoteClient);
                        concurrentHashMap2.put(value, progressTracker);
                    }
                    progressTracker.a.add(mediaStatusListener);
                    concurrentHashMap.put(mediaStatusListener, progressTracker);
                    // When h() holds, the tracker's runnable is taken off e.b and posted again
                    // after its interval b, with d set to true.
                    if (remoteClient.h()) {
                        final zg7 progressTracker2 = progressTracker;
                        progressTracker2.e.b.removeCallbacks(progressTracker2.c);
                        progressTracker2.d = true;
                        final long intervalMs = progressTracker2.b;
                        progressTracker2.e.b.postDelayed(progressTracker2.c, intervalMs);
                    }
                }
            }
        }
        // The stored request is cleared before loadMedia so that loadMedia can store it again if
        // this session has no remote client; with no stored request, the status is refreshed from
        // the player instead.
        final MediaLoadRequest pendingLoad = this.pendingLoad;
        if (pendingLoad != null) {
            this.pendingLoad = null;
            loadMedia(pendingLoad);
        } else {
            updatePlayerState();
        }
    }

    /**
     * Reverses setSession's listener wiring; clearing statusState leaves subscribers of getFlow
     * with null.
     */
    public final void detachSession() {
        final d50 castSession = this.session;
        if (castSession != null) {
            gf4.g();
            final k55 remoteClient = castSession.j;
            if (remoteClient != null) {
                gf4.g();
                final SessionStateListener sessionStateListener = this.sessionStateListener;
                if (sessionStateListener != null) {
                    remoteClient.h.remove(sessionStateListener);
                }
                remoteClient.q(this.mediaStatusListener);
            }
        }
        // pendingLoad is dropped too, so a request made before this point is not replayed by the
        // next setSession.
        this.session = null;
        this.pendingLoad = null;
        this.statusState.n(null);
    }

    /**
     * Returns the last known position, or 0 when there is no status; the position is read before
     * the session is ended and detached.
     */
    public final long stopAndGetPosition() {
        long n = 0L;
        CastStatus castStatus = (CastStatus) this.statusState.getValue();
        if (castStatus != null) {
            n = castStatus.position;
        }
        this.pendingLoad = null;
        final t40 castContext = this.castContext;
        if (castContext != null) {
            gf4.g();
            final kl5 sessionManager = castContext.b;
            if (sessionManager != null) {
                // Calls the session manager's b(true) before detaching locally.
                sessionManager.b(true);
            }
        }
        this.detachSession();
        return n;
    }

    /** setSession under the name the session listener (TaggedHolder2 kind 12) calls. */
    public final void attach(d50 castSession) {
        setSession(castSession);
    }

    /** The session ended, was suspended or could not resume: detachSession. */
    public final void refresh() {
        detachSession();
    }

    public final gd3 getMediaRouter() {
        return (gd3)this.mediaRouter.getValue();
    }

    /** The session status as the live player's start job follows it (null: no session). */
    public final StateFlow getFlow() {
        return this.statusFlow;
    }

    public final boolean isConnected() {
        return (boolean)this.connected.getValue();
    }

    /**
     * Sends pendingLoad to the receiver, or stores it when no remote client exists yet. Live
     * requests get stream type 2 and start position 0; others get type 1 and start at startTime.
     */
    public final void loadMedia(MediaLoadRequest pendingLoad) {
        pendingLoad.getClass();
        int live = pendingLoad.isLive ? 1 : 0;
        final d50 session = this.session;
        final k55 remoteClient;
        if (session != null) {
            gf4.g();
            remoteClient = session.j;
        } else {
            remoteClient = null;
        }
        // No client: keep the request for setSession to replay, replacing any earlier one.
        if (remoteClient == null) {
            this.pendingLoad = pendingLoad;
            return;
        }
        final wb3 mediaMetadataBuilder = new wb3(live ^ 1);
        String key = pendingLoad.title;
        wb3.c("com.google.android.gms.cast.metadata.TITLE");
        final BaseBundle extras = mediaMetadataBuilder.v;
        extras.putString("com.google.android.gms.cast.metadata.TITLE", key);
        final String subtitle = pendingLoad.subtitle;
        if (subtitle != null) {
            wb3.c("com.google.android.gms.cast.metadata.SUBTITLE");
            extras.putString("com.google.android.gms.cast.metadata.SUBTITLE", subtitle);
        }
        key = pendingLoad.imageUrl;
        String s;
        if (key != null) {
            // Only image URLs beginning with "http" (case-sensitive) become artwork; others are
            // dropped.
            if (StringsKt.startsWith(key, "http", false)) {
                s = key;
            }
            else {
                s = null;
            }
            if (s != null) {
                mediaMetadataBuilder.u.add(new fx6(Uri.parse(s), 0, 0));
            }
        }
        final String url = pendingLoad.contentId;
        int a;
        if (live != 0) {
            a = 2;
        }
        else {
            a = 1;
        }
        final MediaInfo mediaInfo = new MediaInfo(url, a, pendingLoad.contentType, mediaMetadataBuilder, -1L, null, null, null, null, null, null, null, -1L, null, null, null, null);
        final Boolean true1 = Boolean.TRUE;
        long startTime;
        if (live != 0) {
            startTime = 0L;
        }
        else {
            startTime = pendingLoad.startTime;
        }
        final ub3 mediaLoadRequestData = new ub3(mediaInfo, null, true1, startTime, 1.0, null, null, null, null, null, null, 0L);
        BasePendingResult k;
        cx5 statusState;
        Object value;
        CastStatus copy$default;
        // Retry until the compare-and-set m succeeds, so a concurrent status change is not
        // overwritten. The status shows LOADING at the request's startTime, even for live requests
        // that are sent with start 0; a null status stays null.
        do {
            statusState = this.statusState;
            value = statusState.getValue();
            final CastStatus castStatus = (CastStatus)value;
            if (castStatus != null) {
                long position = pendingLoad.startTime;
                copy$default = CastStatus.copy$default(castStatus, null, false, PlaybackState.LOADING, position, 0L, 1);
            } else {
                copy$default = null;
            }
        } while (!statusState.m(value, copy$default));
        gf4.g();
        // When y() fails, k55.x() supplies the pending result; in both cases LoadResultCallback
        // kind 2 receives the outcome.
        if (!remoteClient.y()) {
            k = k55.x();
        }
        else {
            final ke7 remoteLoadRequest = new ke7(remoteClient, mediaLoadRequestData, (byte)1);
            k = remoteLoadRequest;
            k55.A(remoteLoadRequest);
        }
        k.f(new LoadResultCallback(this, (byte) 2));
    }

    /**
     * Maps the remote player's state to a PlaybackState and copies it into the status. Example:
     * state 3 gives PAUSED, and state 1 with idle reason 4 gives FAILED. Unmapped states and idle
     * reasons leave the status untouched.
     */
    public final void updatePlayerState() {
        final d50 session = this.session;
        if (session != null) {
            gf4.g();
            final k55 remoteClient = session.j;
            if (remoteClient != null) {
                final int playerState = remoteClient.f();
                PlaybackState paused;
                // Idle player: the idle reason tells whether playback ended or failed
                if (playerState != 1) {
                    if (playerState == 2) {
                        paused = PlaybackState.PLAYING;
                    } else if (playerState == 3) {
                        paused = PlaybackState.PAUSED;
                    } else if (playerState == 4) {
                        paused = PlaybackState.BUFFERING;
                    } else if (playerState == 5) {
                        paused = PlaybackState.LOADING;
                    } else {
                        paused = null;
                    }
                } else {
                    final int idleReason = remoteClient.b();
                    if (idleReason == 1) {
                        paused = PlaybackState.ENDED;
                    } else if (idleReason == 4) {
                        paused = PlaybackState.FAILED;
                    } else {
                        paused = null;
                    }
                }
                // Same compare-and-set retry as in loadMedia; a null status stays null.
                if (paused != null) {
                    cx5 statusState;
                    Object value;
                    CastStatus castStatus;
                    CastStatus copy$default;
                    do {
                        statusState = this.statusState;
                        value = statusState.getValue();
                        castStatus = (CastStatus)value;
                        copy$default = null;
                        if (castStatus != null) {
                            copy$default = CastStatus.copy$default(castStatus, null, true, paused, 0L, 0L, 25);
                        }
                    } while (!statusState.m(value, copy$default));
                }
            }
        }
    }

    /**
     * Publishes, as RouteSnapshots, every route other than the default one whose g flag is set and
     * that matches the selector in routeSelector.
     */
    public final void updateRoutes() {
        this.getMediaRouter();
        gd3.b();
        final ArrayList iterable = gd3.c().i;
        iterable.getClass();
        final ArrayList list = new ArrayList<>();
        for (final Object next : iterable) {
            fd3 mediaRouteInfo = (fd3)next;
            mediaRouteInfo.getClass();
            gd3.b();
            final fd3 defaultRoute = gd3.c().v;
            // Without a default route nothing is published, and the previous list stays.
            if (defaultRoute == null) {
                Errors.warn("There is no default route.  The media router has not yet been fully initialized.");
                return;
            }
            if (defaultRoute == mediaRouteInfo || !mediaRouteInfo.g) {
                continue;
            }
            final p46 routeSelector = this.routeSelector;
            final Object value = routeSelector.getValue();
            value.getClass();
            if (!mediaRouteInfo.e((zc3)value)) {
                continue;
            }
            list.add(next);
        }
        final ArrayList list3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (final Object next2 : list) {
            final fd3 mediaRouteInfo2 = (fd3)next2;
            String id = mediaRouteInfo2.c;
            // A route with a null id or name throws NullPointerException and aborts the update.
            Objects.requireNonNull(id);
            String name = mediaRouteInfo2.d;
            Objects.requireNonNull(name);
            list3.add(new RouteSnapshot(id, name, mediaRouteInfo2.e));
        }
        final cx5 routes = this.routes;
        routes.getClass();
        routes.o(null, list3);
    }

    /**
     * Runs callback with the cast context at once if the context exists. Otherwise it queues the
     * callback and, on the first such call, starts fetching the context on the main executor,
     * attaching ReadyCallback kind 1 through c and ListenerHelper kind 24 through b on d66.a.
     */
    public final void whenReady(final oz1 callback) {
        final t40 castContext = this.castContext;
        if (castContext != null) {
            callback.b(castContext);
            return;
        }
        final ArrayList list = this.pendingCallbacks;
        list.add(callback);
        if (this.initializing) {
            return;
        }
        this.initializing = true;
        Object o;
        try {
            final Context context = this.context;
            final Executor mainExecutor;
            // API 28 and up use the context's main executor directly; older versions wrap a
            // Handler on the main looper.
            if (Build.VERSION.SDK_INT >= 28) {
                mainExecutor = ContextCompat.getMainExecutor(context);
            } else {
                mainExecutor = new MainThreadExecutor(new Handler(context.getMainLooper()), (byte) 0);
            }
            final o28 async = t40.b(context, mainExecutor);
            o = async;
            final ListenerHelper listenerHelper = new ListenerHelper(new ReadyCallback(this, (byte) 1), (byte) 23);
            final j72 main = d66.a;
            async.c(main, listenerHelper);
            async.b(main, new ListenerHelper(this, (byte) 24));
        } catch (Throwable e) {
            o = ResultKt.createFailure(e);
        }
        // Initialization failed: allow a later retry
        if (Results.exceptionOrNull(o) != null) {
            this.initializing = false;
            // Queued callbacks, this one included, are dropped and never invoked.
            list.clear();
        }
    }

}
