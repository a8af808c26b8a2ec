/*
 * Hosts the app's Compose UI and filters raw input before it reaches the view tree. onCreate
 * installs a splash helper, detects the device type, sends launch-intent data to a coroutine job
 * and sets a ComposeHostView as content; onNewIntent sends later intent data to the same job. The
 * key, touch and generic-motion dispatchers share an input guard that, while armed, swallows the
 * first key press or touch gesture, and each of them records the input time in it. A
 * primary-button mouse drag is rebuilt as a finger touch. Lifecycle callbacks toggle the reminder
 * schedule's active flag, start a backup task on stop, and may enter picture-in-picture when the
 * user leaves.
 */
package com.lorreza.skyiptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.SystemClock;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Locale;

import unnamed.WrapperRecompose;
import unnamed.MainViewModel;
import unnamed.Dispatch;
import unnamed.Sentinels;
import unnamed.SuspendFunction2;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.CategoryParser;
import unnamed.StateAction;
import unnamed.StateFlowFactory;
import unnamed.StreamLoader;
import unnamed.CloudBackupManager;
import unnamed.AppSettings;
import unnamed.AnalyticsTracker;
import unnamed.DeviceType;
import unnamed.ActivityCallback;
import unnamed.LazyViewModel;
import unnamed.ActivityContent;
import unnamed.FeatureFlags;
import unnamed.Queries;
import unnamed.Store;
import unnamed.ActivityEngageCoroutine;
import unnamed.ImageLoader2;
import unnamed.ViewModelSource;
import unnamed.ContextExtensions;
import unnamed.ReminderScheduling;
import unnamed.StateHolder;
import unnamed.SettingsState;
import unnamed.ViewTreeLookup;
import unnamed.StateSetter;
import unnamed.UnitValue;
import unnamed.BufferState;
import unnamed.MainActivityJob;
import unnamed.DeepLinkResolver;
import unnamed.ActionCallback;
import unnamed.Coroutines;
import unnamed.ListenerHelper;
import unnamed.PlaybackMonitor;
import unnamed.SkyUiKt;
import unnamed.ComposeDefaults;
import unnamed.ScheduledEntry;
import unnamed.CloudBackupTask;
import unnamed.ImageLoader2V31;
import unnamed.Category;
import unnamed.CursorColumns;
import unnamed.UpdateChecker;
import unnamed.CloudOffer;
import unnamed.BaseActivity;
import unnamed.ComposeHostView;
import unnamed.Coroutines2;
import unnamed.PlayerUtils2;
import unnamed.ClassRefs;
import unnamed.Preconditions3;

public final class MainActivity extends BaseActivity {

  public static final int defaultMode;

  static {
    defaultMode = 0;
  }

  /**
   * Late-assigned dependencies. parentalControl, syncSchedule, analytics and cloudBackup are read
   * through null checks that call throwUninitialized, so they must be set before the input events
   * or lifecycle callbacks that use them.
   */
  public PlaybackMonitor parentalControl;
  public DeepLinkResolver navigationState;
  public ReminderScheduling syncSchedule;
  public UpdateChecker updateManager;
  public AnalyticsTracker analytics;
  public StreamLoader sessionState;
  public CloudBackupManager cloudBackup;
  /**
   * Stays false until the first onStop, so onStart can tell a return from the background apart
   * from the first start.
   */
  public boolean wasStopped;

  // ── Activity-scoped ViewModel. ───────────────────────────────────────────

  public final LazyViewModel viewModel$delegate;

  // ── Input guard: while armed, swallows the first key-down or touch-down
  //    (and the matching key-up / rest of the touch gesture). ──────────────

  public final StateHolder inputGuard;
  /**
   * Created with null as its starting value.
   */
  public final MutableStateFlow uiState;

  // ── Device type, detected in onCreate. ──────────────────────────────────

  public DeviceType deviceType;
  /**
   * Tracks whether the current touch gesture is a primary-button mouse drag; dispatchTouchEvent
   * sets it on down and dispatchGenericMotionEvent reads it.
   */
  public final BufferState mouseState;

  /**
   * The view model is not built here: LazyViewModel keeps the class reference and three
   * ViewModelSource variants, and creates the instance when getValue is first called through
   * getViewModel.
   */
  public MainActivity() {
    ViewModelSource factory = new ViewModelSource(this, (byte) 0);
    viewModel$delegate = new LazyViewModel(ClassRefs.of(MainViewModel.class), new ViewModelSource(this, (byte) 1), factory,
        new ViewModelSource(this, (byte) 2));
    inputGuard = new StateHolder();
    uiState = StateFlowFactory.create(null);
    deviceType = DeviceType.MOBILE;
    mouseState = new BufferState((byte) 4);
  }

  @Override
  public final void attachBaseContext(Context context) {
    // Below Android 13 the saved app language is applied to the context here.
    if (Build.VERSION.SDK_INT < 33) {
      // Mode 0 is Context.MODE_PRIVATE, and a missing key gives null; when CategoryParser.fromTag
      // returns null the context is passed on unchanged.
      String saved = context.getSharedPreferences("sky_locale", 0).getString("language", null);
      Category language = CategoryParser.fromTag(saved);
      if (language != null) {
        Locale.setDefault(language.toLocale());
        // The configuration is copied so the resources' own configuration is not mutated.
        // Locale.setDefault also changes the JVM default that locale-dependent formatting uses.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocales(new LocaleList(language.toLocale()));
        context = context.createConfigurationContext(config);
      }
    }
    // On API 33 and above the incoming context reaches the superclass untouched.
    super.attachBaseContext(context);
  }

  @Override
  public final boolean dispatchGenericMotionEvent(MotionEvent event) {
    // Any generic motion, such as a hover or scroll, disarms the guard, so moving the pointer
    // before a click keeps that click from being swallowed.
    StateHolder guard = this.inputGuard;
    long uptimeMillis = SystemClock.uptimeMillis();
    guard.lastInput.set(uptimeMillis);
    guard.setArmed(false);
    // Actions 11 and 12 are ACTION_BUTTON_PRESS and ACTION_BUTTON_RELEASE. While a drag is being
    // converted they are consumed by returning true, so they don't reach views alongside the
    // converted touch stream.
    BufferState mouse = this.mouseState;
    // Button press/release events are swallowed while a mouse drag is re-dispatched as touch.
    return mouse.dragging && (event.getActionMasked() == 11 || event.getActionMasked() == 12)
        || super.dispatchGenericMotionEvent(event);
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    // The parental monitor sees every key event as interaction before any filtering, including
    // keys the guard then swallows.
    PlaybackMonitor parental = parentalControl;
    if (parental == null) {
      // Reached when no PlaybackMonitor has been assigned; the name passed identifies the unset
      // property.
      Coroutines.throwUninitialized("parental");
      throw null;
    }
    parental.onInteraction();
    StateHolder guard = this.inputGuard;
    HashSet consumedKeys = guard.consumedKeys;
    long uptimeMillis = SystemClock.uptimeMillis();
    guard.lastInput.set(uptimeMillis);
    // Keys whose down was swallowed also get their up swallowed.
    int keyCode = event.getKeyCode();
    // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Example: with the guard armed, pressing
    // DPAD_CENTER disarms it and stores the code. Auto-repeat downs for the held key hit the
    // contains check and are swallowed, and the up removes the code and is swallowed as well. The
    // press never reaches the UI, while the next press goes through.
    if (event.getAction() == 0) {
      if (consumedKeys.contains(keyCode)) {
        return true;
      }
      if (guard.isArmed()) {
        guard.setArmed(false);
        consumedKeys.add(keyCode);
        return true;
      }
    } else if (event.getAction() == 1 && consumedKeys.remove(keyCode)) {
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    PlaybackMonitor parental = parentalControl;
    MotionEvent converted = null;
    if (parental == null) {
      Coroutines.throwUninitialized("parental");
      throw null;
    }
    parental.onInteraction();
    StateHolder guard = this.inputGuard;
    long uptimeMillis = SystemClock.uptimeMillis();
    guard.lastInput.set(uptimeMillis);
    int actionMasked = event.getActionMasked();
    int pointer = 0;
    // A down while armed marks the guard dirty; from then on the whole gesture bypasses the mouse
    // handling below and is consumed.
    if (actionMasked == 0 && guard.isArmed()) {
      guard.setArmed(false);
      guard.dirty = true;
    }
    if (!guard.dirty) {
      BufferState mouse = this.mouseState;
      if (event.getActionMasked() == 0) {
        // Decided only on down, from InputDevice.SOURCE_MOUSE (8194), TOOL_TYPE_MOUSE (3) and
        // BUTTON_PRIMARY (1) as the sole pressed button; move, up and cancel events keep that
        // decision.
        mouse.dragging = event.isFromSource(8194) && event.getToolType(0) == 3 && event.getButtonState() == 1;
      }
      // A primary-button mouse drag is re-dispatched as a finger touch on the touchscreen.
      if (mouse.dragging) {
        if (event.getActionMasked() == 1 || event.getActionMasked() == 3) {
          // Cleared on up or cancel, but this event is still converted below, so views receive the
          // matching finger up or cancel.
          mouse.dragging = false;
        }
        int pointerCount = event.getPointerCount();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointerCount];
        for (int index = 0; index < pointerCount; index++) {
          MotionEvent.PointerProperties property = new MotionEvent.PointerProperties();
          event.getPointerProperties(index, property);
          // 1 is TOOL_TYPE_FINGER, so views treat every pointer of the converted event as a
          // finger.
          property.toolType = 1;
          properties[index] = property;
        }
        // This is the gap between screen and window coordinates. Example: getRawX 500 and getX 100
        // give offsetX 400, so the copied coord becomes 500 and obtain builds the event in screen
        // space. offsetLocation(-400) then moves it back, so getX reads 100 while the raw position
        // stays 500.
        float offsetX = event.getRawX() - event.getX();
        float offsetY = event.getRawY() - event.getY();
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointerCount];
        for (; pointer < pointerCount; pointer++) {
          MotionEvent.PointerCoords coord = new MotionEvent.PointerCoords();
          event.getPointerCoords(pointer, coord);
          coord.x += offsetX;
          coord.y += offsetY;
          coords[pointer] = coord;
        }
        // Source 4098 is InputDevice.SOURCE_TOUCHSCREEN, and the zero clears the button state;
        // times, action, meta state, precision, device and flags are copied from the mouse event.
        converted = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), pointerCount,
            properties, coords, event.getMetaState(), 0, event.getXPrecision(), event.getYPrecision(),
            event.getDeviceId(), event.getEdgeFlags(), 4098, event.getFlags());
        converted.offsetLocation(-offsetX, -offsetY);
      }
      // Events that are not part of a mouse drag are dispatched untouched.
      if (converted == null) {
        return super.dispatchTouchEvent(event);
      }
      try {
        return super.dispatchTouchEvent(converted);
      } finally {
        // The converted event came from obtain and is recycled here even if dispatch throws; the
        // incoming event is not recycled, since the caller owns it.
        converted.recycle();
      }
    }
    // The guard swallows the whole gesture and is cleared on up or cancel.
    if (event.getActionMasked() != 1 && event.getActionMasked() != 3) {
      // Events of a swallowed gesture other than up (1) or cancel (3) are consumed, and the guard
      // stays dirty.
      return true;
    }
    // Up or cancel ends the swallowed gesture, so the next down is handled normally.
    guard.dirty = false;
    return true;
  }

  /**
   * Shows CloudOfferDialog while the backup manager's pendingPrompt flow holds a non-null offer,
   * and nothing otherwise. In dirty, 4 marks a changed activity instance and 2 an unchanged one;
   * the body is skipped when the instance is unchanged and the composer permits skipping.
   */
  public final void cloudBackupPrompt(int changed, Composer composer) {
    composer.startRestartGroup(-1614833241);
    int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
    ScopeUpdateScope scope;
    ActivityContent restart;
    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      CloudOffer value = (CloudOffer) Coroutines2.collectAsState(getCloudBackup().pendingPrompt, composer).getValue();
      // With no offer the restart group is closed early and a restart lambda is registered, so the
      // scope can re-run this function once an offer arrives.
      if (value == null) {
        scope = composer.endRestartGroup();
        if (scope != null) {
          restart = new ActivityContent(this, changed, (byte) 2);
          scope.updateScope(restart);
          return;
        }
        return;
      }
      boolean changedThis = composer.changedInstance(this);
      Object confirm = composer.rememberedValue();
      Object empty = Sentinels.empty;
      // The confirm callback is cached in the slot table and rebuilt only when the activity
      // instance differs or the slot is empty; the dismiss callback below follows the same rule.
      if (changedThis || confirm == empty) {
        confirm = new ActivityCallback(this, (byte) 1);
        composer.updateRememberedValue(confirm);
      }
      ActionCallback onConfirm = (ActionCallback) confirm;
      boolean changedThisAgain = composer.changedInstance(this);
      Object dismiss = composer.rememberedValue();
      if (changedThisAgain || dismiss == empty) {
        dismiss = new ActivityCallback(this, (byte) 2);
        composer.updateRememberedValue(dismiss);
      }
      PlayerUtils2.CloudOfferDialog(value, onConfirm, (ActionCallback) dismiss, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    scope = composer.endRestartGroup();
    if (scope == null) {
      return;
    }
    restart = new ActivityContent(this, changed, (byte) 3);
    scope.updateScope(restart);
  }

  /**
   * Shows a confirm dialog for a due reminder, kept in a remembered MutableState that starts as
   * null. A launched effect keyed on UnitValue.instance receives that state and the activity, so
   * it starts once while this call stays in composition. When the state holds a ScheduledEntry,
   * the dialog takes the channel name as its title and a message formatted with the entry's title.
   */
  public final void reminderPrompt(int changed, Composer composer) {
    composer.startRestartGroup(1011721420);
    int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
    ScopeUpdateScope scope;
    ActivityContent restart;
    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      Object state = composer.rememberedValue();
      Object empty = Sentinels.empty;
      if (state == empty) {
        state = CursorColumns.mutableStateOf(null);
        composer.updateRememberedValue(state);
      }
      MutableState reminder = (MutableState) state;
      boolean changedThis = composer.changedInstance(this);
      Object effect = composer.rememberedValue();
      if (changedThis || effect == empty) {
        effect = new MainActivityJob((byte) 6, null, this, reminder);
        composer.updateRememberedValue(effect);
      }
      Coroutines2.launchedEffect((SuspendFunction2) effect, composer, UnitValue.instance);
      ScheduledEntry value = (ScheduledEntry) reminder.getValue();
      if (value == null) {
        scope = composer.endRestartGroup();
        if (scope != null) {
          restart = new ActivityContent(this, changed, (byte) 0);
          scope.updateScope(restart);
          return;
        }
        return;
      }
      String title = value.channelName;
      String message = Preconditions3.formattedString(com.lorreza.zapo.R.string.designsystem_reminder_now,
          new Object[]{value.title}, composer);
      String confirmLabel = Preconditions3.string(com.lorreza.zapo.R.string.designsystem_reminder_switch, composer);
      // The confirm action captures the current entry, so it is rebuilt when the activity or the
      // entry changes; the dismiss setter captures only the state and is created once.
      boolean changedInputs = composer.changedInstance(this) | composer.changed(value);
      Object confirm = composer.rememberedValue();
      if (changedInputs || confirm == empty) {
        confirm = new StateAction(this, reminder, value, (byte) 17);
        composer.updateRememberedValue(confirm);
      }
      ActionCallback onConfirm = (ActionCallback) confirm;
      Object dismiss = composer.rememberedValue();
      if (dismiss == empty) {
        dismiss = new StateSetter(reminder, (byte) 13);
        composer.updateRememberedValue(dismiss);
      }
      Queries.confirmDialog(title, message, confirmLabel, onConfirm, (ActionCallback) dismiss, false, null, composer, 24576, 96);
    } else {
      composer.skipToGroupEnd();
    }
    scope = composer.endRestartGroup();
    if (scope == null) {
      return;
    }
    restart = new ActivityContent(this, changed, (byte) 1);
    scope.updateScope(restart);
  }

  /**
   * Runs content either inside SkyUiKt.wrap or directly. The two branches use different
   * replace-group keys, so flipping wrapped discards the other branch's slots instead of reusing
   * them.
   */
  public final void wrapContent(boolean wrapped, ComposableLambdaImpl content, Composer composer, int changed) {
    composer.startRestartGroup(-1635525554);
    int dirty = (composer.changed(wrapped) ? 4 : 2) | changed;
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      if (wrapped) {
        composer.startReplaceGroup(217975618);
        SkyUiKt.wrap(content, composer, 6);
      } else {
        composer.startReplaceGroup(217976439);
        content.invoke(composer, 6);
      }
      composer.endReplaceGroup();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new WrapperRecompose(this, wrapped, content, changed));
    }
  }

  // ── Host lifecycle. ──────────────────────────────────────────────────────

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The splash helper is picked by API level (31 and above get the V31 variant) and installed
    // before super.onCreate; its keep condition is set right after the superclass call.
    ImageLoader2 splash;
    if (Build.VERSION.SDK_INT >= 31) {
      splash = new ImageLoader2V31(this);
    } else {
      splash = new ImageLoader2(this);
    }
    splash.install();
    super.onCreate(savedInstanceState);
    splash.setKeepCondition(new ListenerHelper(this, (byte) 26));
    deviceType = ContextExtensions.deviceType(this);
    // A launch intent's data is only handled on a fresh start, not on recreation.
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      if (intent != null) {
        Uri data = intent.getData();
        if (data != null) {
          Coroutines.launch(ContextExtensions.lifecycleScope(this), null, null, new MainActivityJob((byte) 9, null, this, data), 3);
        }
      }
    }
    ActivityContent content = new ActivityContent(this);
    ComposableLambdaImpl root = new ComposableLambdaImpl(595329558, true, content);
    ViewGroup.LayoutParams layoutParams = ComposeDefaults.layoutParams;
    // If the content container's first child is already a ComposeHostView, its content is replaced
    // and the method returns before the view-tree tagging below.
    View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    ComposeHostView existing;
    if (childAt instanceof ComposeHostView) {
      existing = (ComposeHostView) childAt;
    } else {
      existing = null;
    }
    if (existing != null) {
      existing.setParentCompositionContext(null);
      existing.setContent(root);
      return;
    }
    ComposeHostView host = new ComposeHostView(this);
    host.setParentCompositionContext(null);
    host.setContent(root);
    View decorView = getWindow().getDecorView();
    // Where no owner is found, the decor view is tagged with this activity as lifecycle, ViewModel
    // store and saved-state registry owner, so the Compose host can find them through the view
    // tree; owners already present are kept.
    if (CursorColumns.findLifecycleOwner(decorView) == null) {
      decorView.setTag(com.lorreza.zapo.R.id.view_tree_lifecycle_owner, this);
    }
    if (ViewTreeLookup.findViewModelStoreOwner(decorView) == null) {
      decorView.setTag(com.lorreza.zapo.R.id.view_tree_view_model_store_owner, this);
    }
    if (Dispatch.findSavedStateRegistryOwner(decorView) == null) {
      decorView.setTag(com.lorreza.zapo.R.id.view_tree_saved_state_registry_owner, this);
    }
    setContentView(host, ComposeDefaults.layoutParams);
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Uri data = intent.getData();
    // Intents without data are ignored; otherwise the same job that onCreate starts for a launch
    // intent runs in the lifecycle scope.
    if (data == null) {
      return;
    }
    Coroutines.launch(ContextExtensions.lifecycleScope(this), null, null, new MainActivityJob((byte) 9, null, this, data), 3);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Resuming counts as fresh input: the time is recorded and the guard disarmed, so the first
    // press after returning is not swallowed.
    StateHolder guard = this.inputGuard;
    long uptimeMillis = SystemClock.uptimeMillis();
    guard.lastInput.set(uptimeMillis);
    guard.setArmed(false);
  }

  @Override
  public final void onStart() {
    super.onStart();
    ReminderScheduling schedule = syncSchedule;
    if (schedule == null) {
      Coroutines.throwUninitialized("schedule");
      throw null;
    }
    ((Store) schedule).active = true;
    // Only when coming back from the background, not on the first start.
    if (wasStopped) {
      // Starts a job in the lifecycle scope when the activity returns after a stop.
      Coroutines.launch(ContextExtensions.lifecycleScope(this), null, null, new ActivityEngageCoroutine(this, null, (byte) 2), 3);
    }
  }

  @Override
  public final void onStop() {
    ReminderScheduling schedule = syncSchedule;
    if (schedule == null) {
      Coroutines.throwUninitialized("schedule");
      throw null;
    }
    ((Store) schedule).active = false;
    // The schedule stays inactive until onStart sets it active again; wasStopped never goes back
    // to false.
    wasStopped = true;

    // The backup task goes into the manager's own scope rather than the activity's lifecycle
    // scope, and is launched before super.onStop.
    CloudBackupManager backup = getCloudBackup();
    Coroutines.launch(backup.scope, null, null, new CloudBackupTask(backup, null, (byte) 0), 3);

    super.onStop();
  }

  @Override
  public final void onUserLeaveHint() {
    super.onUserLeaveHint();

    SettingsState value = (SettingsState) getViewModel().settingsStore.state.getValue();
    if (value != null) {
      AppSettings settings = value.settings;
      // Picture-in-picture needs loaded settings with autoPictureInPicture on, a non-TV device,
      // the feature flag, API 26 or later and the system feature; if any of these fails, nothing
      // happens.
      if (settings != null && settings.autoPictureInPicture && deviceType != DeviceType.TV && FeatureFlags.pipEnabled
          && Build.VERSION.SDK_INT >= 26
          && getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
        // Any failure to enter picture-in-picture is discarded, so leaving the app is not
        // interrupted.
        try {
          enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9))
              .build());
        } catch (Throwable ignored) {}
      }
    }
  }

  /**
   * Returns the injected tracker and calls throwUninitialized when none is set; getCloudBackup
   * follows the same pattern.
   */
  public final AnalyticsTracker getAnalytics() {
    AnalyticsTracker tracker = analytics;
    if (tracker == null) {
      Coroutines.throwUninitialized("analytics");
      throw null;
    }
    return tracker;
  }

  public final CloudBackupManager getCloudBackup() {
    CloudBackupManager backup = cloudBackup;
    if (backup == null) {
      Coroutines.throwUninitialized("cloudBackup");
      throw null;
    }
    return backup;
  }

  /**
   * getValue on the lazy delegate creates the view model when it is first needed.
   */
  public final MainViewModel getViewModel() {
    return (MainViewModel) viewModel$delegate.getValue();
  }
}
