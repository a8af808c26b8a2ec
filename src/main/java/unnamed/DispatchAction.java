/*
 * Turns a no-argument action into a call on its receiver, where an opcode byte fixed at
 * construction selects both the method name passed to the superclass n02 and the branch that
 * invoke runs. Receivers include series detail, sync, login, volume, player, toggle and database
 * objects, each cast from receiver in its own branch. The opcode must match the type of the
 * receiver passed in, or the cast throws ClassCastException. Most branches call the receiver
 * directly; some launch coroutines in the receiver's view model scope. Every throwable leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import unnamed.dispatchcases.SyncController;
import unnamed.dispatchcases.MutableFlow;
import unnamed.dispatchcases.StatusHolder;
import unnamed.dispatchcases.StatusUpdate;
import unnamed.dispatchcases.StatusKind;
import unnamed.dispatchcases.ToggleViewModel;
import unnamed.dispatchcases.ToggleCoroutine;
import unnamed.dispatchcases.AppDatabase;
import unnamed.dispatchcases.DatabaseScope;
import unnamed.dispatchcases.ConnectionManager;
import unnamed.dispatchcases.ConnectionChannel;
import unnamed.dispatchcases.SocketWrapper;
import unnamed.dispatchcases.CoroutineFunctions;
import unnamed.dispatchcases.EnabledViewModel;
import unnamed.dispatchcases.EnabledState;

import android.os.SystemClock;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.Closeable;
import kotlin.Unit;

public final class DispatchAction extends n02 implements ActionCallback {
    /**
     * Selects the invoke branch; several constructors also use it to pick the method name given to
     * the superclass.
     */
    public final byte opcode;

    /**
     * The name comes from methodName, with "()V" appended as the JVM descriptor of a no-argument
     * void method; for b = 17, this gives previousChannel and previousChannel()V.
     */
    public DispatchAction(PlayerViewModel2 playerViewModel, byte b) {
        super(0, playerViewModel, PlayerViewModel2.class, DispatchAction.methodName(b), DispatchAction.methodName(b) + "()V", 0);
        this.opcode = b;
    }

    /**
     * Opcode 13 is named end and every other opcode start, matching branches 13 and 12 of invoke.
     */
    public DispatchAction(VolumeController volumeController, byte b) {
        super(0, volumeController, VolumeController.class, b == ((byte) 13) ? "end" : "start", b == ((byte) 13) ? "end()V" : "start()V", 0);
        this.opcode = b;
    }

    /**
     * Opcode 3 is named cancelSync and all others refresh, matching branch 3 and branches 2, 4 and
     * 5.
     */
    public DispatchAction(SyncController syncController, byte b) {
        super(0, syncController, SyncController.class, b == ((byte) 3) ? "cancelSync" : "refresh", b == ((byte) 3) ? "cancelSync()V" : "refresh()V", 0);
        this.opcode = b;
    }

    /**
     * General constructor for receivers without a dedicated one; the six leading arguments go to
     * the superclass as given.
     */
    public DispatchAction(int input6, Object input5, Class input4, String input3, String input2, int input, byte b) {
        super(input6, input5, input4, input3, input2, input);
        this.opcode = b;
    }

    public DispatchAction(SleepTimer watchSession) {
        super(0, watchSession, SleepTimer.class, "keepWatching", "keepWatching()V", 0);
        // The fixed opcode 20: the sleep timer's prompt is dismissed (keep watching).
        this.opcode = 20;
    }

    // Name of the PlayerViewModel2 method that an opcode refers to.
    private static String methodName(byte b) {
        // Opcodes 14 and 19 both map to togglePause, 14 through the default, as does any unlisted
        // byte such as 20.
        switch (b) {
            case 15:
                return "toggleFavorite";
            case 16:
                return "stopRecordingAndWatch";
            case 17:
                return "previousChannel";
            case 18:
                return "retry";
            case 19:
                return "togglePause";
            case 21:
                return "startCastDiscovery";
            case 22:
                return "stopCastDiscovery";
            case 23:
                return "castTogglePause";
            case 24:
                return "stopCasting";
            default:
                return "togglePause";
        }
    }

    @Override
    public final Object invoke() {
        try {
            byte b = this.opcode;
            Unit unit = Unit.INSTANCE;
            // Branches 0 to 8, 28 and 29 return directly; the others break out to the shared
            // return below.
            switch ((byte) b) {
                case (byte) 0:
                    ((SeriesDetailViewModel) this.receiver).reload();
                    return unit;
                case (byte) 1:
                    JobHolder loader = ((SeriesDetailViewModel) this.receiver).loader;
                    // A loader with no running job only has its flow cleared.
                    kotlinx.coroutines.Job job = loader.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    ((MutableFlow) loader.flow).setValue(null);
                    return unit;
                case (byte) 2:
                    ((SyncController) this.receiver).refresh();
                    return unit;
                case (byte) 3:
                    ((SyncController) this.receiver).cancelSync();
                    return unit;
                case (byte) 4:
                    ((SyncController) this.receiver).refresh();
                    return unit;
                case (byte) 5:
                    ((SyncController) this.receiver).refresh();
                    return unit;
                case (byte) 6:
                    ((StatusHolder) this.receiver).updates.send(new StatusUpdate(false, StatusKind.CLOSED));
                    return unit;
                case (byte) 7:
                    ((StatusHolder) this.receiver).updates.send(new StatusUpdate(false, StatusKind.CLOSED));
                    return unit;
                case (byte) 8:
                    LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                    // Resets the login attempt: the retry count is zeroed, and the poll job is
                    // cancelled and dropped before the state returns to PhoneCreatingState.
                    // startLogin runs again only when autoStart is set.
                    loginViewModel.retryCount = 0;
                    Job pollJob = loginViewModel.pollJob;
                    if (pollJob != null) {
                        pollJob.cancel(null);
                    }
                    loginViewModel.pollJob = null;
                    loginViewModel.uiState.setValue(PhoneCreatingState.INSTANCE);
                    if (loginViewModel.autoStart) {
                        loginViewModel.startLogin();
                    }
                    return unit;
                case (byte) 9:
                    MutableStateFlow loginState = ((LoginViewModel) this.receiver).uiState;
                    Object current;
                    LoginUiState next;
                    // Compare-and-set loop: it flips showQr on a Pending state and keeps the other
                    // four fields, while any other state is written back as the same object. The
                    // loop repeats if another writer changed the value between the read and the
                    // set.
                    do {
                        current = loginState.getValue();
                        next = (LoginUiState) current;
                        if (next instanceof LoginUiState.Pending) {
                            LoginUiState.Pending form = (LoginUiState.Pending) next;
                            next = form.copy(form.getCode(), form.getAccount(), form.getDelay(), !form.getShowQr(), form.getLoading());
                        }
                    } while (!loginState.compareAndSet(current, next));
                    break;
                case (byte) 10:
                    LoginViewModel loginViewModel2 = (LoginViewModel) this.receiver;
                    LoginSource loginFailure = loginViewModel2.lastFailure;
                    // With no recorded failure nothing happens; otherwise the failure is stored in
                    // strings and a ResumableTask with mode byte 0 is launched.
                    if (loginFailure != null) {
                        loginViewModel2.strings.failure = loginFailure;
                        Coroutines.launch(ViewModelScopes.of(loginViewModel2), null, null, new ResumableTask((byte) 0, null, loginViewModel2, loginFailure), 3);
                        break;
                    }
                    break;
                case (byte) 11:
                    LoginViewModel loginViewModel3 = (LoginViewModel) this.receiver;
                    Object currentState = loginViewModel3.uiState.getValue();
                    LoginUiState.Completed pendingActivation2 = currentState instanceof LoginUiState.Completed ? (LoginUiState.Completed) currentState : null;
                    // The ResumableTask with mode byte 1 is launched only when the current state
                    // is Completed.
                    if (pendingActivation2 != null) {
                        Coroutines.launch(ViewModelScopes.of(loginViewModel3), null, null, new ResumableTask((byte) 1, null, loginViewModel3, pendingActivation2), 3);
                        break;
                    }
                    break;
                case (byte) 12:
                    VolumeController volumeController = (VolumeController) this.receiver;
                    // Stream 3 is AudioManager.STREAM_MUSIC. The fraction uses float division and
                    // the percent uses integer division, so maxVolume must not be 0. With volume 7
                    // of 15, the fraction is about 0.467 and the percent is 700 / 15 = 46.
                    float currentVolume = volumeController.audioManager.getStreamVolume(3);
                    int maxVolume = volumeController.maxVolume;
                    volumeController.volumeFraction = currentVolume / maxVolume;
                    volumeController.adjusting.setValue(Boolean.TRUE);
                    volumeController.volumePercent.setValue(Integer.valueOf((volumeController.audioManager.getStreamVolume(3) * 100) / maxVolume));
                    break;
                case (byte) 13:
                    ((VolumeController) this.receiver).adjusting.setValue(Boolean.FALSE);
                    break;
                case (byte) 14:
                    ((PlayerViewModel2) this.receiver).togglePause();
                    break;
                case (byte) 15:
                    PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) this.receiver;
                    // Toggling a favourite needs a current channel; with none in the controller's
                    // session state, the branch does nothing.
                    Channel2 currentItem = ((PlayerSessionState) playerViewModel2.controller.stateFlow.getValue()).channel;
                    if (currentItem != null) {
                        playerViewModel2.toggleFavorite();
                        break;
                    }
                    break;
                case (byte) 16:
                    // The player's view model does the work (LivePlayerActions).
                    ((PlayerViewModel2) this.receiver).stopRecordingAndWatch();
                    break;
                case (byte) 17:
                    // The player's view model does the work (LivePlayerActions).
                    ((PlayerViewModel2) this.receiver).previousChannel();
                    break;
                case (byte) 18:
                    // The player's view model does the work (LivePlayerActions).
                    ((PlayerViewModel2) this.receiver).retry();
                    break;
                case (byte) 19:
                    ((PlayerViewModel2) this.receiver).togglePause();
                    break;
                case (byte) 20:
                    ((SleepTimer) this.receiver).dismissPrompt();
                    break;
                case (byte) 21:
                    // The player's view model does the work (LivePlayerActions).
                    ((PlayerViewModel2) this.receiver).startCastDiscovery();
                    break;
                case (byte) 22:
                    // The player's view model does the work (LivePlayerActions).
                    ((PlayerViewModel2) this.receiver).stopCastDiscovery();
                    break;
                case (byte) 23:
                    // The player's view model does the work (LivePlayerActions).
                    ((PlayerViewModel2) this.receiver).castTogglePause();
                    break;
                case (byte) 24:
                    // The player's view model does the work (LivePlayerActions).
                    ((PlayerViewModel2) this.receiver).stopCasting();
                    break;
                case (byte) 25:
                    ToggleViewModel toggleViewModel = (ToggleViewModel) this.receiver;
                    MutableFlow busy = toggleViewModel.busy;
                    // A launch happens only when busy is false, and busy is set to true before the
                    // ToggleCoroutine with mode byte 1 starts.
                    if (!(Boolean) busy.getValue()) {
                        busy.updateState(null, Boolean.TRUE);
                        Coroutines.launch(ViewModelScopes.of(toggleViewModel), null, null, new ToggleCoroutine(toggleViewModel, null, (byte) 1), 3);
                    }
                    break;
                case (byte) 26:
                    ToggleViewModel toggleViewModel2 = (ToggleViewModel) this.receiver;
                    // Unlike opcode 25, this launch with mode byte 0 has no busy check.
                    Coroutines.launch(ViewModelScopes.of(toggleViewModel2), null, null, new ToggleCoroutine(toggleViewModel2, null, (byte) 0), 3);
                    break;
                case (byte) 27:
                    AppDatabase appDatabase = (AppDatabase) this.receiver;
                    // Shutdown order: the database's coroutine scope is cancelled, onClose runs,
                    // and the connection pool is closed, then the socket if one exists.
                    DatabaseScope databaseScope = appDatabase.coroutineScope;
                    if (databaseScope != null) {
                        CoroutineFunctions.cancel(databaseScope, null);
                        appDatabase.onClose();
                        ConnectionManager connectionManager = appDatabase.connectionManager;
                        if (connectionManager != null) {
                            ((ConnectionChannel) connectionManager.pool).close();
                            Closeable socketWrapper = (SocketWrapper) connectionManager.socket;
                            if (socketWrapper != null) {
                                socketWrapper.close();
                                break;
                            }
                        } else {
                            // An unset connectionManager, or coroutineScope below, is reported by
                            // name through throwUninitialized; the throw null after it stops the
                            // branch from going on if that call returns.
                            Coroutines.throwUninitialized("connectionManager");
                            throw null;
                        }
                    } else {
                        Coroutines.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    break;
                case (byte) 28:
                    // The sleep prompt's "still watching": the controller restarts its timer.
                    ((SleepController) this.receiver).wake();
                    return unit;
                case (byte) 29:
                    // The settings screen's "lock now".
                    ((PinController) this.receiver).lockNow();
                    return unit;
                default:
                    // Any opcode not listed, including 30 and above or a negative byte, lands
                    // here. A compare-and-set loop keeps the current enabled value and sets the
                    // second field of EnabledState to false, retrying if the state changed in the
                    // meantime.
                    MutableFlow enabledFlow = ((EnabledViewModel) this.receiver).store.state;
                    Object current2;
                    boolean enabled;
                    do {
                        current2 = enabledFlow.getValue();
                        enabled = ((EnabledState) current2).enabled;
                    } while (!enabledFlow.compareAndSet(current2, new EnabledState(enabled, false)));
                    break;
            }
            // Branches that break rather than return still end here and return Unit.
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
