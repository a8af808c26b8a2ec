/*
 * Builds an on-screen programme guide overlay for a player. GuideContent keeps a saveable viewed
 * position and a follow flag, and from them derives the programme under the position, a playback
 * mode and a three-day navigable range. It then composes the shading, the player surface, the
 * details panel (ProgrammeInfo), a row of action buttons and the scrolling Timeline. The position
 * and follow-flag states are handed to the day-shift, now, key, scroll and jump callbacks, and
 * shiftWithinBounds shows the pattern of clearing the flag and clamping the position into the
 * range. The pure helpers dayOffset, dayRange, findProgrammeAt and adjacentProgrammeStart serve
 * both drawing and navigation, and every composable skips itself when its inputs report unchanged,
 * pairs each group start with an end, and registers a restart block.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.guide.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.guide.TextAlign;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.lorreza.zapo.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Holds only static members; each composable below is a static method that takes the composer and
 * a change mask as its last arguments and must be called from inside composition.
 */
public abstract class PlayerGuideKt {
  public static final int noFlags;
  /** The drag-to-seek's base offset (SwitchLambda kind 16 reads it; no offset). */
  public static final int baseOffset = 0;
  /**
   * Accent colour shared by TitleText's pill and Timeline's badge, each drawing it at full
   * strength for text and at reduced alpha for the fill and the border.
   */
  public static final long baseColor;

  static {
    noFlags = 0;
    baseColor = ColorFactory.colorOf(4294948167L);
  }

  /**
   * Draws text as a pill: glyphs in the accent colour, a 16% alpha accent fill in a circle shape,
   * a 1-unit border at 60% alpha, and 10 horizontal by 2 vertical padding inside the border. Only
   * the text parameter is tracked; its slot gets 4 when changed and 2 when unchanged, so dirty & 3
   * equals 2 exactly when bit 0 is clear and the text is unchanged, and only then is the body
   * skipped.
   */
  public static final void TitleText(String text, Composer composer, int changed) {
    composer.startRestartGroup(-1240530076);
    int dirty = changed | (composer.changed(text) ? 4 : 2);
    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      TextStyle style = ((SkyTypography) composer.consume(SkyThemeKt.LocalTypography)).labelEmphasized();
      long accent = PlayerGuideKt.baseColor;
      long fill = Color.withAlpha(0.16F, accent);
      Shape shape = Shapes.circle();
      TextKt.Text(text,
          ModifierExt.paddingSymmetric(
              ModifierExt.border(BrushModifiers.background(ModifierCompanion.EMPTY, fill, shape), 1.0F,
                  Color.withAlpha(0.6F, accent), Shapes.circle()),
              10.0F, 2.0F),
          accent, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, dirty & 0xe | 0x180, 24576, 114680);
    } else {
      composer.skipToGroupEnd();
    }
    // The restart record, when present, gets a block that calls TitleText again with the same text
    // and the caller's original changed mask, so this scope can be recomposed on its own.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new TitleTextUpdate(text, changed, (byte) 4));
    }
  }

  /**
   * Top-level guide screen; only the viewed position and the follow flag are kept as state, and
   * the selected programme, mode, button enablement and labels are recomputed from them and the
   * current time on every run. Tracked parameters occupy three-bit slots in dirty, starting at bit
   * 1 in declaration order: state, programmes, hasReplay, isReplayable, onProgrammeSelected,
   * onWatchLive, close; within a slot 4 marks changed and 2 unchanged.
   */
  public static final void GuideContent(
      PlayerSessionState state,
      List programmes,
      boolean hasReplay,
      SingleArgCallback isReplayable,
      SingleArgCallback onProgrammeSelected,
      ActionCallback onWatchLive,
      ActionCallback close,
      Modifier modifier,
      Composer composer,
      int changed) {
    Float one = 1.0F;
    Float zero = 0.0F;
    composer.startRestartGroup(764867212);
    int dirty = changed
        | (composer.changedInstance(state) ? 4 : 2)
        | (composer.changed(programmes) ? 32 : 16)
        | (composer.changed(hasReplay) ? 256 : 128)
        | (composer.changedInstance(isReplayable) ? 2048 : 1024)
        | (composer.changedInstance(onProgrammeSelected) ? 16384 : 8192)
        | (composer.changedInstance(onWatchLive) ? 131072 : 65536)
        | (composer.changedInstance(close) ? 1048576 : 524288);
    // Skipped only when the masked bits equal 4793490: bit 0 clear and the unchanged bit of every
    // slot set. The modifier slot at bits 22 to 24 is never filled here, so it depends entirely on
    // the caller's changed value, and a slot left at zero forces the body to run.
    if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
      long now = ResourceUtils.rememberNowMs(composer);
      TimeFormatter formatter = ResourceUtils.rememberTimeFormatter(composer);
      // Remembered values are read back in call order, so the sequence of rememberedValue calls in
      // this body must stay the same on every run; branches that remember something wrap it in
      // their own replace group to keep that order stable.
      Object zoneValue = composer.rememberedValue();
      Object empty = ComposerConstants.EMPTY;
      if (zoneValue == empty) {
        // The zone is captured the first time this slot is filled, so a later change of the system
        // default zone is not seen while the slot survives.
        zoneValue = ZoneId.systemDefault();
        composer.updateRememberedValue(zoneValue);
      }
      ZoneId zone = (ZoneId) zoneValue;
      Object deviceType = composer.consume(SkyThemeKt.LocalDeviceType);
      boolean isTv = deviceType == DeviceType.TV;
      Replay replay = state.replay;

      // The initializer object is rebuilt whenever the replay instance changes, but
      // rememberSaveable is given an empty key array, so nothing else ties the saved position to
      // replay.
      boolean replayChanged = composer.changedInstance(replay);
      Object positionInit = composer.rememberedValue();
      if (replayChanged || positionInit == empty) {
        positionInit = new ReplayStateInit(replay, (byte) 0);
        composer.updateRememberedValue(positionInit);
      }
      MutableLongState position =
          (MutableLongState) SaveableState.rememberSaveable(new Object[0], (ActionCallback) positionInit, composer, 0);

      // Same pattern as the position, with selector 1, for the follow flag that the navigation
      // callbacks clear.
      boolean replayChangedAgain = composer.changedInstance(replay);
      Object followInit = composer.rememberedValue();
      if (replayChangedAgain || followInit == empty) {
        followInit = new ReplayStateInit(replay, (byte) 1);
        composer.updateRememberedValue(followInit);
      }
      MutableState followNow =
          (MutableState) SaveableState.rememberSaveable(new Object[0], (ActionCallback) followInit, composer, 0);

      Long nowKey = now;
      Boolean followValue = (Boolean) followNow.getValue();
      // The job captures the follow flag and position state objects themselves, not their current
      // values, and is recreated only when those objects change.
      boolean effectChanged = composer.changed(followNow) | composer.changed(position);
      Object dvrJob = composer.rememberedValue();
      if (effectChanged || dvrJob == empty) {
        dvrJob = new LaunchDvrJob((byte) 3, null, followNow, position);
        composer.updateRememberedValue(dvrJob);
      }
      // Keyed on the current time and the follow flag's value, so the effect is restarted whenever
      // either one changes.
      Effects.launchedEffectKeys(nowKey, followValue, (EffectBlock) dvrJob, composer);

      // The range is computed around now rather than around the viewed position, so the day
      // buttons and shifts stay within yesterday, today and tomorrow however far the position has
      // moved.
      TimeRange bounds = dayRange(now, zone);
      // Null when the viewed time falls in a gap between programmes or outside the list.
      Programme selected = findProgrammeAt(position.getLongValue(), programmes);
      // isReplayable is only asked about a non-null programme; its result is cast to Boolean, so
      // it must return one.
      boolean replayable = selected != null && (Boolean) isReplayable.invoke(selected);
      long positionMs = position.getLongValue();
      GuideAction mode = GuideAction.NONE;
      GuideAction watchLive = GuideAction.WATCH_LIVE;
      // With no programme under the position, live is offered only within 30 minutes (1,800,000
      // ms) of now; for example viewing 20 minutes ahead inside a schedule gap gives WATCH_LIVE,
      // while 40 minutes ahead leaves NONE.
      if (selected == null) {
        if (Math.abs(positionMs - now) < 1800000L) {
          mode = watchLive;
        }
      } else if (!selected.isAiringAt(now)) {
        if (selected.endMs <= now && replayable) {
          mode = GuideAction.REPLAY;
        }
      } else {
        mode = watchLive;
      }

      Object focusValue = composer.rememberedValue();
      FocusRequester focus = (FocusRequester) (focusValue == empty ? ComposeHelpers.rememberFocusHandle(composer) : focusValue);
      Object interactionValue = composer.rememberedValue();
      if (interactionValue == empty) {
        interactionValue = new InteractionTracker();
        composer.updateRememberedValue(interactionValue);
      }
      InteractionTracker interaction = (InteractionTracker) interactionValue;
      // Focus state is observed through the remembered interaction tracker, which the timeline's
      // focusable modifier feeds further down.
      State focused = GuideUtils.collectFocusedState(interaction, composer, 6);

      // Root box filling the screen.
      Modifier rootModifier = modifier.then(SizeModifiers.FILL_MAX_SIZE);
      PointAlignment topStart = Alignments.TOP_START;
      MeasurePolicy rootPolicy = Boxes.measurePolicy(topStart, false);
      int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
      Modifier rootMaterialized = ModifierInternals.materialize(composer, rootModifier);
      // Every layout node here follows the same order: resolve measure policy, key hash, locals
      // and materialized modifier, start a reusable node, create it on first insertion or reuse it
      // otherwise, then set policy, locals, key hash and modifier; the matching end(true) for this
      // root box is the last of the three near the end.
      composer.startReusableNode();
      NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
      NodeUpdater.set(setMeasurePolicy, composer, rootPolicy);
      NodeSetter setLocals = NodeSetters.SET_LOCALS;
      NodeUpdater.set(setLocals, composer, rootLocals);
      Integer rootKey = rootKeyHash;
      KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
      NodeUpdater.set(setKeyHash, composer, rootKey);
      NodeUpdater.finishKeyHash(composer);
      NodeSetter setModifier = NodeSetters.SET_MODIFIER;
      NodeUpdater.set(setModifier, composer, rootMaterialized);

      // Top shading gradient.
      Modifier.Companion base = ModifierCompanion.EMPTY;
      // Full width and 22% of the height, fading from the first stop colour at the top to
      // transparent.
      Modifier topArea = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(base, 1.0F), 0.22F);
      BoxAlignment topCenter = Alignments.TOP_CENTER;
      BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
      Modifier topAligned = boxScope.align(topArea, topCenter);
      ColorStop[] topStops = new ColorStop[2];
      long topShade = ColorFactory.colorOf(3003121664L);
      topStops[0] = new ColorStop(zero, new Color(topShade));
      long transparent = Color.TRANSPARENT;
      topStops[1] = new ColorStop(one, new Color(transparent));
      Boxes.Box(0, composer, BrushModifiers.backgroundBrush(topAligned, Brushes.verticalGradient(topStops, 0.0F, 0.0F, 14)));

      // Bottom shading gradient.
      Modifier bottomArea = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(base, 1.0F), 0.7F);
      BoxAlignment bottomCenter = Alignments.BOTTOM_CENTER;
      Modifier bottomAligned = boxScope.align(bottomArea, bottomCenter);
      // Covers 70% of the height, going from transparent at its top through a mid stop at 45% to
      // the darkest stop at the bottom edge.
      ColorStop clearStop = new ColorStop(zero, new Color(transparent));
      Float middle = 0.45F;
      ColorStop middleStop = new ColorStop(middle, new Color(ColorFactory.colorOf(3640985096L)));
      ColorStop darkStop = new ColorStop(one, new Color(ColorFactory.colorOf(4110747144L)));
      Boxes.Box(0, composer, BrushModifiers.backgroundBrush(bottomAligned,
          Brushes.verticalGradient(new ColorStop[]{clearStop, middleStop, darkStop}, 0.0F, 0.0F, 14)));

      // Off TV the surface gets the close callback; on TV it gets null, and close reaches the
      // timeline's key handler instead.
      ActionCallback surfaceClose = !isTv ? close : null;
      Modifier surfaceModifier = boxScope.align(base, topCenter);
      // Shifting dirty right by 3 moves every slot down one parameter, so hasReplay's slot at bits
      // 7 to 9 lands in bits 4 to 6 and is passed as the surface's second slot, next to state's
      // slot taken unchanged.
      int shifted = dirty >> 3;
      PlayerSurfaceKt.PlayerSurface(state, hasReplay, surfaceClose, surfaceModifier, composer,
          dirty & 0xe | 8 | shifted & 0x70);

      // Bottom panel column.
      Modifier panelBase = SizeModifiers.fillMaxWidth(boxScope.align(base, bottomCenter), 1.0F);
      ProvidableCompositionLocal spacingLocal = SkyThemeKt.LocalSpacing;
      // Horizontal padding and bottom padding both come from the theme's spacing values.
      Modifier panelModifier = ModifierExt.paddingSidesDefault(
          ModifierExt.paddingSymmetricDefault(panelBase, ((Dimens) composer.consume(spacingLocal)).horizontal, 0.0F, 2),
          0.0F, 0.0F, 0.0F, ((Dimens) composer.consume(spacingLocal)).bottom, 7);
      // Vertical gap between the panel's children: 16 on TV, 12 elsewhere.
      float panelSpacing = isTv ? 16.0F : 12.0F;
      MeasurePolicy columnPolicy = Columns.measurePolicy(
          new SpacedArrangement(panelSpacing, true, new AlignmentLambda((byte) 24)), Alignments.START, composer, 0);
      int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ModifierInternals.materialize(composer, panelModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
      NodeUpdater.set(setLocals, composer, columnLocals);
      ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
      NodeUpdater.set(setModifier, composer, columnMaterialized);
      // The panel gets the raw position, not the animated centre that Timeline uses, so its text
      // changes at once while the strip glides.
      ProgrammeInfo(selected, position.getLongValue(), now, zone, formatter, replayable, composer, 32768);

      // Scrollable row of action buttons.
      Modifier rowModifier = ModifierExt.horizontalScroll(base, ModifierExt.rememberScrollState(composer), false);
      MeasurePolicy rowPolicy = Rows.measurePolicy(
          new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 24)), Alignments.CENTER_VERTICALLY, composer, 48);
      int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ModifierInternals.materialize(composer, rowModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
      NodeUpdater.set(setLocals, composer, rowLocals);
      ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
      NodeUpdater.set(setModifier, composer, rowMaterialized);
      // The first button depends on mode's ordinal: 0 shows play-from-start, 1 shows watch-live, 2
      // shows nothing, and any other value throws. Each branch opens its own replace group, so its
      // remembered action keeps a separate slot.
      int ordinal = mode.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            throw ComposeGroups.unexpectedBranch(composer, 1922263003, false);
          }
          composer.startReplaceGroup(1922273680);
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(1922269326);
          String label = ResourceUtils.stringResource(R.string.player_guide_watch_live, composer);
          // Rebuilt when the mode or selected programme changes, or when the slot of
          // onProgrammeSelected (bits 13 to 15 equal 16384) or onWatchLive (bits 16 to 18 equal
          // 131072) reports changed.
          boolean actionChanged = composer.changed(mode.ordinal()) | composer.changed(selected)
              | (dirty & 0xe000) == 16384 | (dirty & 0x70000) == 131072;
          Object action = composer.rememberedValue();
          if (actionChanged || action == empty) {
            action = new PlaybackActionLambda(mode, selected, onProgrammeSelected, onWatchLive, (byte) 1);
            composer.updateRememberedValue(action);
          }
          GuideButtonKt.GuideButton(label, (ActionCallback) action, null, null, R.drawable.ic_sky_live_tv, false, false,
              composer, 0, 236);
          composer.endReplaceGroup();
        }
      } else {
        composer.startReplaceGroup(1922264593);
        String label = ResourceUtils.stringResource(R.string.player_guide_play_from_start, composer);
        boolean actionChanged = composer.changed(mode.ordinal()) | composer.changed(selected)
            | (dirty & 0xe000) == 16384 | (dirty & 0x70000) == 131072;
        Object action = composer.rememberedValue();
        if (actionChanged || action == empty) {
          PlaybackActionLambda playAction = new PlaybackActionLambda(mode, selected, onProgrammeSelected, onWatchLive, (byte) 0);
          composer.updateRememberedValue(playAction);
          action = playAction;
        }
        Integer playIcon = R.drawable.ic_sky_play;
        GuideButtonKt.GuideButton(label, (ActionCallback) action, null, null, playIcon, false, false, composer, 0, 236);
        composer.endReplaceGroup();
      }
      ButtonStyle secondary = ButtonStyle.SECONDARY;
      // Start-over appears only for a programme airing now that is also replayable; the empty else
      // group keeps the remembered slots aligned when it is hidden.
      if (selected != null && selected.isAiringAt(now) && replayable) {
        composer.startReplaceGroup(-538952383);
        String label = ResourceUtils.stringResource(R.string.player_guide_start_over, composer);
        boolean startOverChanged = (dirty & 0xe000) == 16384 | composer.changed(selected);
        Object startOver = composer.rememberedValue();
        if (startOverChanged || startOver == empty) {
          startOver = new StartOverLambda(onProgrammeSelected, selected, (byte) 0);
          composer.updateRememberedValue(startOver);
        }
        GuideButtonKt.GuideButton(label, (ActionCallback) startOver, null, secondary, R.drawable.ic_sky_replay, false,
            false, composer, 3072, 228);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-538778442);
        composer.endReplaceGroup();
      }
      String dayBackLabel = ResourceUtils.stringResource(R.string.player_guide_day_back, composer);
      boolean buttonsFocusable = !isTv;
      // Enabled only if moving back a full day (86,400,000 ms) stays at or after the range start;
      // with now on the 10th, a position on the 9th at 10:00 would reach the 8th and disables it.
      boolean canGoBack = position.getLongValue() - 86400000L >= bounds.start;
      boolean backChanged = composer.changed(followNow) | composer.changed(position) | composer.changedInstance(bounds);
      Object dayBack = composer.rememberedValue();
      if (backChanged || dayBack == empty) {
        dayBack = new DayShiftLambda(bounds, followNow, position, (byte) 0);
        composer.updateRememberedValue(dayBack);
      }
      Integer backIcon = R.drawable.ic_sky_chevron_left;
      GuideButtonKt.GuideButton(dayBackLabel, (ActionCallback) dayBack, null, secondary, backIcon, canGoBack,
          buttonsFocusable, composer, 3072, 68);
      String dayForwardLabel = ResourceUtils.stringResource(R.string.player_guide_day_forward, composer);
      // Symmetric check against the range end, the last millisecond of tomorrow: a position on the
      // 11th at 10:00 plus one day passes it, so forward is disabled.
      boolean canGoForward = position.getLongValue() + 86400000L <= bounds.end;
      boolean forwardChanged = composer.changed(followNow) | composer.changed(position) | composer.changedInstance(bounds);
      Object dayForward = composer.rememberedValue();
      if (forwardChanged || dayForward == empty) {
        dayForward = new DayShiftLambda(bounds, followNow, position, (byte) 1);
        composer.updateRememberedValue(dayForward);
      }
      GuideButtonKt.GuideButton(dayForwardLabel, (ActionCallback) dayForward, null, secondary,
          R.drawable.ic_sky_chevron_right, canGoForward, buttonsFocusable, composer, 3072, 68);
      // Shown once the position is more than 15 minutes (900,000 ms) from now. With no programme
      // under the position, a point 20 minutes ahead shows both this and the watch-live button,
      // because the live mode uses the 30-minute limit.
      if (Math.abs(position.getLongValue() - now) > 900000L) {
        composer.startReplaceGroup(-538288301);
        String nowLabel = ResourceUtils.stringResource(R.string.player_guide_now, composer);
        boolean nowChanged = composer.changed(followNow) | composer.changed(position);
        Object backToNow = composer.rememberedValue();
        if (nowChanged || backToNow == empty) {
          backToNow = new FunctionAdapter(followNow, position);
          composer.updateRememberedValue(backToNow);
        }
        GuideButtonKt.GuideButton(nowLabel, (ActionCallback) (ReferenceCallback) backToNow, null, ButtonStyle.GHOST, null,
            false, false, composer, 3072, 244);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-538162410);
        composer.endReplaceGroup();
      }
      // Closes the button row node; the column and the root box are closed by the two end(true)
      // calls after the hint.
      composer.endNode();

      long viewedMs = position.getLongValue();
      String dayLabel;
      // On the same calendar day as now the label is the time alone; on any other day it is the
      // date, a middle dot and the time.
      if (dayOffset(position.getLongValue(), now, zone) == 0) {
        dayLabel = formatter.formatTime(position.getLongValue());
      } else {
        String date = formatter.formatDate(position.getLongValue());
        dayLabel = ComposeGroups.concat3(date, " \u00b7 ", formatter.formatTime(position.getLongValue()));
      }
      boolean isOtherDay = dayOffset(position.getLongValue(), now, zone) != 0;
      boolean timelineActive;
      // The timeline is inactive only on TV while it lacks focus; off TV it is always active.
      if (!(Boolean) focused.getValue() && isTv) {
        timelineActive = false;
      } else {
        timelineActive = true;
      }
      Modifier timelineBase = FocusModifiers.focusRequester(base, focus);
      boolean boundsChanged = composer.changed(followNow) | composer.changed(position) | composer.changedInstance(bounds);
      int programmesFlag = dirty & 0x70;
      // Rebuilt when any captured input changes, including the programmes slot (bits 4 to 6 equal
      // 32) and the close slot (bits 19 to 21 equal 1048576).
      boolean handlerChanged = boundsChanged | programmesFlag == 32 | composer.changed(mode.ordinal())
          | composer.changed(selected) | (dirty & 0xe000) == 16384
          | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576;
      Object keyHandler = composer.rememberedValue();
      if (handlerChanged || keyHandler == empty) {
        keyHandler = new GuideKeyHandler(programmes, close, position, bounds, followNow, mode, selected,
            onProgrammeSelected, onWatchLive);
        composer.updateRememberedValue(keyHandler);
      }
      // Key events are handled before focusability is added, and the same interaction tracker that
      // feeds the focused state is passed here.
      Modifier timelineModifier = ModifierInternals.focusable(
          KeyModifiers.onKeyEvent(timelineBase, (SingleArgCallback) keyHandler), interaction, 1);
      boolean scrollChanged = composer.changed(followNow) | composer.changed(position) | composer.changedInstance(bounds);
      Object scrollAction = composer.rememberedValue();
      if (scrollChanged || scrollAction == empty) {
        scrollAction = new TimelineScrollLambda(bounds, followNow, position, (byte) 15);
        composer.updateRememberedValue(scrollAction);
      }
      // Unlike the scroll action, the jump action captures the programme list, so it is also
      // rebuilt when the programmes slot reports changed.
      boolean stepChanged = composer.changed(followNow) | composer.changed(position) | programmesFlag == 32
          | composer.changedInstance(bounds);
      Object stepAction = composer.rememberedValue();
      if (stepChanged || stepAction == empty) {
        TimelineJumpLambda jump = new TimelineJumpLambda(programmes, bounds, followNow, position, (byte) 7);
        composer.updateRememberedValue(jump);
        stepAction = jump;
      }
      // Defaults value 1024 sets only the badge bit, so the badge is null and the passed scroll
      // and step actions are used. shifted & 0xe moves programmes' slot into Timeline's slot 0,
      // and isReplayable is fourth in both signatures, so its bits at 10 to 12 pass through as
      // they are.
      Timeline(programmes, viewedMs, now, isReplayable, replay, selected, dayLabel, isOtherDay, timelineModifier,
          timelineActive, null, (SingleArgCallback) scrollAction, (SingleArgCallback) stepAction, composer,
          shifted & 0xe | dirty & 0x1c00, 1024);
      // The hint text is drawn only on TV, at half-alpha white.
      if (isTv) {
        composer.startReplaceGroup(1568064911);
        String hint = ResourceUtils.stringResource(R.string.player_guide_hint, composer);
        TextStyle hintStyle = ((SkyTypography) composer.consume(SkyThemeKt.LocalTypography)).captionText;
        TextKt.Text(hint, null, Color.withAlpha(0.5F, Color.WHITE), 0L, null, 0L, null, 0L, 0, false, 1, 0, hintStyle,
            composer, 384, 24576, 114682);
      } else {
        composer.startReplaceGroup(1568190802);
      }
      composer.endReplaceGroup();
      composer.endNode();
      composer.endNode();
      // The effect block holding the focus handle is created once and launched with a constant
      // key, so later recompositions do not restart it.
      Object focusEffect = composer.rememberedValue();
      if (focusEffect == empty) {
        focusEffect = new RequestFocusEffect(focus, null, (byte) 10);
        composer.updateRememberedValue(focusEffect);
      }
      Effects.launchedEffectKey((EffectBlock) focusEffect, composer, UnitValue.INSTANCE);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block passes the caller's original changed mask, not the computed dirty bits.
      scope.updateScope(new GuideContentRestart(state, programmes, hasReplay, isReplayable, onProgrammeSelected, onWatchLive,
          close, modifier, changed));
    }
  }

  /**
   * Clears the flag first, then moves the position by delta and coerces it into
   * range.start..range.end. With a range of 0 to 1000 and a position of 900, a delta of 300 gives
   * 1000 and a delta of -2000 gives 0.
   */
  public static final void shiftWithinBounds(
      TimeRange range, MutableState dvrInitialized, MutableLongState dvrPosition, long delta) {
    dvrInitialized.setValue(Boolean.FALSE);
    dvrPosition.setLongValue(MathUtil.coerceIn(dvrPosition.getLongValue() + delta, range.start, range.end));
  }

  /**
   * Uses the same ordinal mapping as the first button in GuideContent: 0 passes the selected
   * programme to onProgrammeSelected, doing nothing when it is null; 1 calls onWatchLive; 2
   * returns without action; any other value goes to Errors.noWhenBranchMatched.
   */
  public static final void handleGuideAction(
      GuideAction mode, Programme selected, SingleArgCallback onProgrammeSelected, ActionCallback onWatchLive) {
    int ordinal = mode.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 2) {
          return;
        }
        Errors.noWhenBranchMatched();
        return;
      }
      onWatchLive.invoke();
      return;
    }
    if (selected != null) {
      onProgrammeSelected.invoke(selected);
    }
  }

  /**
   * Details panel for the selected programme, or a fallback title when there is none. A column
   * holds a header row with a day badge, a now badge, a dotted meta line and, for finished
   * programmes, a replay note, then the title and, when a programme exists, the TV-only subtitle
   * and the description. Tracked slots: selected, viewedMs, nowMs, zone, formatter, replayable.
   */
  public static final void ProgrammeInfo(
      Programme selected,
      long viewedMs,
      long nowMs,
      ZoneId zone,
      TimeFormatter formatter,
      boolean replayable,
      Composer composer,
      int changed) {
    composer.startRestartGroup(-958604695);
    int dirty = changed
        | (composer.changed(selected) ? 4 : 2)
        | (composer.changed(viewedMs) ? 32 : 16)
        | (composer.changed(nowMs) ? 256 : 128)
        | (composer.changedInstance(zone) ? 2048 : 1024)
        | (composer.changedInstance(formatter) ? 16384 : 8192)
        | (composer.changed(replayable) ? 131072 : 65536);
    // Skipped only when bit 0 is clear and the unchanged bit of all six slots is set (74898).
    if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
      boolean isTv = SkyTheme.isTv(composer);
      SkyColors colors = SkyTheme.colors(composer);
      long white = Color.WHITE;
      long dimmed = Color.withAlpha(0.7F, white);
      Modifier.Companion base = ModifierCompanion.EMPTY;
      Modifier columnModifier = SizeModifiers.widthInDefault(base, 0.0F, 1000.0F, 1);
      MeasurePolicy columnPolicy = Columns.measurePolicy(
          new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 24)), Alignments.START, composer, 0);
      int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ModifierInternals.materialize(composer, columnModifier);
      composer.startReusableNode();
      NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
      NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
      NodeSetter setLocals = NodeSetters.SET_LOCALS;
      NodeUpdater.set(setLocals, composer, columnLocals);
      Integer columnKey = columnKeyHash;
      KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
      NodeUpdater.set(setKeyHash, composer, columnKey);
      NodeUpdater.finishKeyHash(composer);
      NodeSetter setModifier = NodeSetters.SET_MODIFIER;
      NodeUpdater.set(setModifier, composer, columnMaterialized);

      // Header row: day badge, live badge and time details.
      SpacedArrangement rowArrangement = new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 24));
      Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
      MeasurePolicy rowPolicy = Rows.measurePolicy(rowArrangement, centerVertically, composer, 48);
      int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ModifierInternals.materialize(composer, base);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
      NodeUpdater.set(setLocals, composer, rowLocals);
      ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
      NodeUpdater.set(setModifier, composer, rowMaterialized);
      // Offsets -1 and 1 put yesterday or tomorrow before the date; any other non-zero offset, say
      // 3 days ahead, shows the formatted date alone.
      if (dayOffset(viewedMs, nowMs, zone) != 0) {
        composer.startReplaceGroup(-1207799537);
        int offset = dayOffset(viewedMs, nowMs, zone);
        String dayText;
        if (offset != -1) {
          if (offset != 0) {
            if (offset != 1) {
              composer.startReplaceGroup(484155459);
              composer.endReplaceGroup();
              dayText = formatter.formatDate(viewedMs);
            } else {
              composer.startReplaceGroup(484152674);
              dayText = ResourceUtils.stringResource(R.string.player_guide_tomorrow, composer) + " \u00b7 "
                  + formatter.formatDate(viewedMs);
              composer.endReplaceGroup();
            }
          } else {
            dayText = ComposeGroups.groupedString(composer, 484150951, R.string.player_guide_today, composer, false);
          }
        } else {
          composer.startReplaceGroup(484148387);
          dayText = ResourceUtils.stringResource(R.string.player_guide_yesterday, composer) + " \u00b7 "
              + formatter.formatDate(viewedMs);
          composer.endReplaceGroup();
        }
        TitleText(dayText, composer, 0);
      } else {
        composer.startReplaceGroup(1212962303);
      }
      composer.endReplaceGroup();
      // The group opened inside this branch covers everything that needs a programme and is closed
      // by the end(false) after the replay row.
      if (selected != null) {
        long start = selected.startMs;
        long end = selected.endMs;
        composer.startReplaceGroup(1213039090);
        // Now badge: the theme accent on a shape with 6-unit rounded corners, with the text in the
        // on-accent colour.
        if (selected.isAiringAt(nowMs)) {
          composer.startReplaceGroup(1213060387);
          String nowLabel = ResourceUtils.stringResource(R.string.player_guide_now, composer);
          TextStyle badgeStyle = SkyTheme.typography(composer).labelEmphasized();
          long badgeTextColor = colors.onAccent;
          TextKt.Text(nowLabel,
              ModifierExt.paddingSymmetricDefault(BrushModifiers.background(base, colors.accent, Shapes.rounded(6.0F)),
                  6.0F, 0.0F, 2),
              badgeTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 131064);
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(1213381919);
          composer.endReplaceGroup();
        }
        // Whole minutes, truncated: 10:00 to 10:45 gives 45, and a programme shorter than one
        // minute gives 0 and contributes no duration part.
        int durationMinutes = (int) ((end - start) / 60000L);
        composer.startReplaceGroup(-1207780995);
        List parts = GuideUtils.newListBuilder();
        parts.add(formatter.formatRange(start, end));
        if (durationMinutes > 0) {
          composer.startReplaceGroup(1812373385);
          parts.add(ResourceUtils.stringResourceArgs(R.string.player_guide_duration,
              new Object[]{Integer.valueOf(durationMinutes)}, composer));
        } else {
          composer.startReplaceGroup(349057749);
        }
        composer.endReplaceGroup();
        if (selected.isAiringAt(nowMs)) {
          composer.startReplaceGroup(1812376686);
          // Floored and then raised to at least 1, so 30 seconds left reads as 1; ending at 11:00
          // with now at 10:41:30 gives 18.
          long minutesLeft = (end - nowMs) / 60000L;
          parts.add(ResourceUtils.stringResourceArgs(R.string.player_minutes_left,
              new Object[]{Long.valueOf(minutesLeft < 1L ? 1L : minutesLeft)}, composer));
        } else {
          composer.startReplaceGroup(349195637);
        }
        composer.endReplaceGroup();
        // The starts-at part is added only for programmes that have not begun yet.
        if (start > nowMs) {
          composer.startReplaceGroup(1812381176);
          parts.add(ResourceUtils.stringResourceArgs(R.string.player_guide_starts_at,
              new Object[]{formatter.formatTime(start)}, composer));
        } else {
          composer.startReplaceGroup(349313685);
        }
        composer.endReplaceGroup();
        List builtParts = GuideUtils.buildList(parts);
        composer.endReplaceGroup();
        // Parts are joined with a middle dot; an airing programme gets its time range, its
        // duration and the minutes left.
        TextKt.Text(ListUtils.joinToString(builtParts, " \u00b7 ", null, null, null, 62), null, dimmed, 0L, null, 0L,
            null, 0L, 0, false, 1, 0, SkyTheme.typography(composer).metaLabel(), composer, 384, 24576, 114682);
        // Replay row only for programmes that have ended; the icon is drawn only when replayable,
        // and the text picks the replay or no-replay string.
        if (end <= nowMs) {
          composer.startReplaceGroup(1214082302);
          MeasurePolicy replayPolicy = Rows.measurePolicy(
              new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 24)), centerVertically, composer, 54);
          int replayKeyHash = Long.hashCode(composer.getCompoundKeyHash());
          CompositionLocalMap replayLocals = composer.getCurrentCompositionLocalMap();
          Modifier replayMaterialized = ModifierInternals.materialize(composer, base);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          NodeUpdater.set(setMeasurePolicy, composer, replayPolicy);
          NodeUpdater.set(setLocals, composer, replayLocals);
          ComposeHelpers.setCompositeKeyHash(replayKeyHash, composer, setKeyHash, composer);
          NodeUpdater.set(setModifier, composer, replayMaterialized);
          if (replayable) {
            composer.startReplaceGroup(47973342);
            IconKt.Icon(Painters.painterResource(R.drawable.ic_sky_replay, composer, 0), null,
                SizeModifiers.size(base, 16.0F), dimmed, composer, 3512, 0);
          } else {
            composer.startReplaceGroup(48058871);
          }
          composer.endReplaceGroup();
          TextKt.Text(ResourceUtils.stringResource(
                  replayable ? R.string.player_guide_replay : R.string.player_guide_no_replay, composer),
              null, dimmed, 0L, null, 0L, null, 0L, 0, false, 1, 0, SkyTheme.typography(composer).captionText, composer,
              384, 24576, 114682);
          // end(true) closes the replay row node and end(false) its replace group.
          composer.endNode();
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(1214544543);
          composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(1214558431);
        composer.endReplaceGroup();
      }
      // Closes the header row node opened before the day badge.
      composer.endNode();
      String title;
      if (selected != null) {
        title = selected.title;
      } else {
        title = null;
      }
      // A null programme and a programme with a null title both fall back to the no-programme
      // string.
      if (title == null) {
        title = ComposeGroups.groupedString(composer, 567618123, R.string.player_no_programme, composer, false);
      } else {
        composer.startReplaceGroup(567617751);
        composer.endReplaceGroup();
      }
      TextStyle titleStyle;
      // Large title style on TV, medium elsewhere.
      if (isTv) {
        composer.startReplaceGroup(567620902);
        titleStyle = SkyTheme.typography(composer).titleLarge;
      } else {
        composer.startReplaceGroup(567621764);
        titleStyle = SkyTheme.typography(composer).titleMedium;
      }
      composer.endReplaceGroup();
      TextKt.Text(title, null, white, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 24960, 110586);
      if (selected != null) {
        composer.startReplaceGroup(416561215);
        // Joins only the non-null subtitle and extra info; when both are null the result is empty
        // and nothing is drawn.
        String subtitle = ListUtils.joinToString(
            ArrayUtils.listOfNotNull(new String[]{selected.subtitle, selected.extraInfo}), " \u00b7 ", null, null, null,
            62);
        if (isTv && subtitle.length() > 0) {
          composer.startReplaceGroup(416679325);
          TextKt.Text(subtitle, null, dimmed, 0L, null, 0L, null, 0L, 2, false, 1, 0,
              SkyTheme.typography(composer).captionText, composer, 384, 24960, 110586);
        } else {
          composer.startReplaceGroup(416777347);
        }
        composer.endReplaceGroup();
        String description = selected.description;
        // The description is drawn only when present; both branches still open a group so the
        // remembered slots stay aligned.
        if (description == null) {
          composer.startReplaceGroup(416808842);
        } else {
          composer.startReplaceGroup(416808843);
          TextKt.Text(description, null, dimmed, 0L, null, 0L, null, 0L, 2, false, isTv ? 2 : 1, 0,
              SkyTheme.typography(composer).bodyText, composer, 384, 384, 110586);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(416934083);
        composer.endReplaceGroup();
      }
      // Closes the outer column node.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ProgrammeInfoRestart(selected, viewedMs, nowMs, zone, formatter, replayable, changed));
    }
  }

  /**
   * Horizontal strip: an optional badge box, then a weighted ConstrainedBox whose content draws
   * programmes over a time window centred on an animated position. A slot's change bits are
   * computed only when the caller left that slot at zero, and defaults marks which parameters to
   * replace: 0x100 modifier, 0x200 isActive, 0x400 badge, 0x800 onScroll, 0x1000 onStep.
   */
  public static final void Timeline(
      List programmes,
      long viewedMs,
      long nowMs,
      SingleArgCallback isReplayable,
      Replay replay,
      Programme selected,
      String dayLabel,
      boolean isOtherDay,
      Modifier modifier,
      boolean isActive,
      String badge,
      SingleArgCallback onScroll,
      SingleArgCallback onStep,
      Composer composer,
      int changed,
      int defaults) {
    composer.startRestartGroup(1505143009);
    int dirty;
    // Bit 3 of a slot (value 8) selects changedInstance over changed; replay uses 0x8000 the same
    // way.
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composer.changed(programmes) : composer.changedInstance(programmes)) ? 4 : 2)
          | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(viewedMs) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(nowMs) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changedInstance(isReplayable) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= ((0x8000 & changed) == 0 ? composer.changed(replay) : composer.changedInstance(replay)) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.changed(selected) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
      dirty |= composer.changed(dayLabel) ? 1048576 : 524288;
    }
    if ((0xc00000 & changed) == 0) {
      dirty |= composer.changed(isOtherDay) ? 8388608 : 4194304;
    }
    int modifierDefault = defaults & 0x100;
    Modifier resolvedModifier;
    if (modifierDefault != 0) {
      // A defaulted modifier is marked as both changed and unchanged (0x6000000), so it never
      // counts as a change.
      dirty |= 0x6000000;
      resolvedModifier = modifier;
    } else {
      resolvedModifier = modifier;
      if ((changed & 0x6000000) == 0) {
        dirty |= composer.changed(modifier) ? 67108864 : 33554432;
      }
    }
    int activeDefault = defaults & 0x200;
    if (activeDefault != 0) {
      dirty |= 0x30000000;
    } else if ((changed & 0x30000000) == 0) {
      dirty |= composer.changed(isActive) ? 536870912 : 268435456;
    }
    int badgeDefault = defaults & 0x400;
    // Badge, onScroll and onStep do not fit in the first mask, so their slots live in a second
    // mask starting again at bit 1; a default sets both bits of its slot.
    int dirtyBadge;
    if (badgeDefault != 0) {
      dirtyBadge = 6;
    } else if (composer.changed(badge)) {
      dirtyBadge = 4;
    } else {
      dirtyBadge = 2;
    }
    int scrollDefault = defaults & 0x800;
    int dirtyScroll;
    if (scrollDefault != 0) {
      dirtyScroll = dirtyBadge | 0x30;
    } else {
      dirtyScroll = dirtyBadge | (composer.changedInstance(onScroll) ? 32 : 16);
    }
    int stepDefault = defaults & 0x1000;
    int dirtyExtra;
    if (stepDefault != 0) {
      dirtyExtra = dirtyScroll | 0x180;
    } else {
      dirtyExtra = dirtyScroll | (composer.changedInstance(onStep) ? 256 : 128);
    }
    SingleArgCallback finalStep;
    SingleArgCallback finalScroll;
    boolean finalActive;
    String finalBadge;
    // Skipped only if both masks read unchanged: 0x12492493 checks bit 0 and ten slots in the
    // first, and 0x93 checks bit 0 and three slots in the second.
    if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x93) != 146, dirty & 1)) {
      Modifier.Companion base = ModifierCompanion.EMPTY;
      // Defaults are applied only inside the running branch; the skip branch keeps the raw
      // parameters.
      if (modifierDefault != 0) {
        resolvedModifier = base;
      }
      if (activeDefault != 0) {
        isActive = true;
      }
      if (badgeDefault != 0) {
        finalBadge = null;
      } else {
        finalBadge = badge;
      }
      SingleArgCallback scrollCallback = scrollDefault != 0 ? null : onScroll;
      SingleArgCallback stepCallback = stepDefault != 0 ? null : onStep;
      boolean isTv = composer.consume(SkyThemeKt.LocalDeviceType) == DeviceType.TV;
      SkyColors colors = (SkyColors) composer.consume(SkyThemeKt.LocalColors);
      TimeFormatter formatter = ResourceUtils.rememberTimeFormatter(composer);
      Object zoneValue = composer.rememberedValue();
      Object empty = ComposerConstants.EMPTY;
      if (zoneValue == empty) {
        zoneValue = ZoneId.systemDefault();
        composer.updateRememberedValue(zoneValue);
      }
      ZoneId zone = (ZoneId) zoneValue;
      // Visible time span of the timeline.
      long windowMs = isTv ? 10800000L : 7200000L;
      float rowHeight;
      if (isTv) {
        rowHeight = 64.0F;
      } else {
        rowHeight = 52.0F;
      }
      float labelHeight = isTv ? 28.0F : 22.0F;
      // The first viewed position is stored once and never updated, serving as a fixed anchor for
      // the animation below.
      Object anchorValue = composer.rememberedValue();
      if (anchorValue == empty) {
        anchorValue = viewedMs;
        composer.updateRememberedValue(anchorValue);
      }
      long anchor = ((Number) anchorValue).longValue();
      // Animated centre of the timeline, relative to the first remembered position.
      long animatedMs = anchor + (long) ((Number) Animations.animateFloatAsState(viewedMs - anchor,
          AnimationSpecs.tween(180, 6, null), "guide", composer, 3120).getValue()).floatValue();
      // Left edge of the window: on TV, with the centre at 12:00, the window starts at 10:30.
      long windowStart = animatedMs - windowMs / 2L;
      Alignment.Vertical top = Alignments.TOP;
      MeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 24)), top,
          composer, 48);
      int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ModifierInternals.materialize(composer, resolvedModifier);
      composer.startReusableNode();
      NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
      NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
      NodeSetter setLocals = NodeSetters.SET_LOCALS;
      NodeUpdater.set(setLocals, composer, rowLocals);
      Integer rowKey = rowKeyHash;
      KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
      NodeUpdater.set(setKeyHash, composer, rowKey);
      NodeUpdater.finishKeyHash(composer);
      NodeSetter setModifier = NodeSetters.SET_MODIFIER;
      NodeUpdater.set(setModifier, composer, rowMaterialized);
      // Badge box: 96 wide on TV or 76 elsewhere, one row tall, with 10-unit rounded corners, an
      // 18% accent fill and a 60% border; GuideContent always defaults the badge, so this branch
      // is not taken from there.
      if (finalBadge != null) {
        composer.startReplaceGroup(1320386265);
        Modifier badgeBox = BrushModifiers.clip(
            SizeModifiers.height(SizeModifiers.width(base, isTv ? 96.0F : 76.0F), rowHeight), Shapes.rounded(10.0F));
        long accent = PlayerGuideKt.baseColor;
        Modifier badgeModifier = ModifierExt.paddingSymmetricDefault(
            ModifierExt.border(BrushModifiers.background(badgeBox, Color.withAlpha(0.18F, accent),
                RectangleShapes.RECTANGLE), 1.0F, Color.withAlpha(0.6F, accent), Shapes.rounded(10.0F)),
            4.0F, 0.0F, 2);
        MeasurePolicy badgePolicy = Boxes.measurePolicy(Alignments.CENTER, false);
        int badgeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
        Modifier badgeMaterialized = ModifierInternals.materialize(composer, badgeModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        NodeUpdater.set(setMeasurePolicy, composer, badgePolicy);
        NodeUpdater.set(setLocals, composer, badgeLocals);
        ComposeHelpers.setCompositeKeyHash(badgeKeyHash, composer, setKeyHash, composer);
        NodeUpdater.set(setModifier, composer, badgeMaterialized);
        TextStyle badgeStyle = ((SkyTypography) composer.consume(SkyThemeKt.LocalTypography)).labelEmphasized();
        // dirtyExtra & 0xe passes the badge's slot on as the text's slot.
        TextKt.Text(finalBadge, null, accent, 0L, null, 0L, new TextAlign(3), 0L, 2, false, 2, 0, badgeStyle, composer,
            dirtyExtra & 0xe | 0x180, 24960, 109562);
        composer.endNode();
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(1321005149);
        composer.endReplaceGroup();
      }
      finalScroll = scrollCallback;
      finalStep = stepCallback;
      finalActive = isActive;
      // A weight of 1 gives the box all the row width left after the badge; the content lambda
      // captures the window, formatter, zone, callbacks and programme data computed above.
      ConstrainedBoxKt.ConstrainedBox(new LayoutWeightElement(1.0F, true), null,
          ComposableLambdas.rememberComposableLambda(1899455003,
              new ProgrammeTimeline(windowMs, finalScroll, finalStep, windowStart, labelHeight, rowHeight, zone, formatter,
                  dayLabel, isOtherDay, programmes, nowMs, colors, finalActive, selected, animatedMs, replay,
                  isReplayable),
              composer),
          composer, 3072, 6);
      composer.endNode();
    } else {
      // When skipped, the restart block keeps the parameters as passed, not the defaulted values,
      // so defaults are applied again on the next run.
      composer.skipToGroupEnd();
      finalActive = isActive;
      finalBadge = badge;
      finalStep = onStep;
      finalScroll = onScroll;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new TimelineRestart(programmes, viewedMs, nowMs, isReplayable, replay, selected, dayLabel,
          isOtherDay, resolvedModifier, finalActive, finalBadge, finalScroll, finalStep, changed, defaults));
    }
  }

  /**
   * The restart target of ScheduledRangeAction, a restart block that nothing in the tree builds
   * (no guide-range composable of the first commit is in this file): never reached.
   */
  public static final void GuideRange(GuideProgram state, long startMillis, long endMillis, ZoneId zone, GuidePolicy policy,
      boolean enabled, Composer composer, int changed) {
    throw new UnsupportedOperationException("GuideRange: nothing builds ScheduledRangeAction");
  }

  // Calendar days from the reference time to the given time, in the given zone.
  public static final int dayOffset(long time, long reference, ZoneId zone) {
    // Counts calendar-date boundaries rather than 24-hour spans: a reference of Monday 23:30 and a
    // time of Tuesday 00:10 give 1, and swapping them gives -1. Both instants are converted in the
    // same zone, and the long result is narrowed to int.
    return (int) ChronoUnit.DAYS.between(Instant.ofEpochMilli(reference).atZone(zone).toLocalDate(),
        Instant.ofEpochMilli(time).atZone(zone).toLocalDate());
  }

  // Navigable range: from the start of yesterday to the end of tomorrow.
  public static final TimeRange dayRange(long time, ZoneId zone) {
    // For a time on the 10th, start is the first millisecond of the 9th and end is one millisecond
    // before the 12th begins; atStartOfDay follows the zone's rules, so a day with a clock change
    // keeps its real length.
    LocalDate date = Instant.ofEpochMilli(time).atZone(zone).toLocalDate();
    long start = date.minusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli();
    long end = date.plusDays(2L).atStartOfDay(zone).toInstant().toEpochMilli() - 1L;
    return new TimeRange(start, end);
  }

  /**
   * Matches a half-open interval, so a time equal to one programme's end and the next one's start
   * selects the next programme. With overlapping entries the first in list order wins, and an
   * empty list gives null.
   */
  public static final Programme findProgrammeAt(long time, List programmes) {
    Iterator iterator = programmes.iterator();
    while (iterator.hasNext()) {
      Programme programme = (Programme) iterator.next();
      if (time >= programme.startMs && time < programme.endMs) {
        return programme;
      }
    }
    return null;
  }

  // Start of the next or previous programme; falls back to a 15 minute step.
  public static final long adjacentProgrammeStart(long time, List programmes, boolean forward) {
    // Both searches run over the comparator-ordered list, and the first-match and last-match loops
    // rely on that order.
    List sorted = ListUtils.sortedWith(programmes, new ProgrammeComparator((byte) 15));
    // Forward returns the first programme starting strictly after time; with programmes at 10:00
    // and 11:00 and a time of 10:20, that is 11:00. If none is found the step is 15 minutes
    // (900,000 ms).
    if (forward) {
      Programme next = null;
      Iterator iterator = sorted.iterator();
      while (iterator.hasNext()) {
        Programme candidate = (Programme) iterator.next();
        if (candidate.startMs > time) {
          next = candidate;
          break;
        }
      }
      if (next != null) {
        return next.startMs;
      }
      return time + 900000L;
    }
    // Going back from inside a programme first snaps to its start, so the step skips to the
    // previous programme; with programmes at 10:00 and 11:00, a time of 11:20 becomes 11:00 and
    // returns 10:00.
    Programme current = findProgrammeAt(time, sorted);
    if (current != null) {
      time = current.startMs;
    }
    Programme previous = null;
    ListIterator iterator = sorted.listIterator(sorted.size());
    while (iterator.hasPrevious()) {
      Programme candidate = (Programme) iterator.previous();
      if (candidate.startMs < time) {
        previous = candidate;
        break;
      }
    }
    if (previous != null) {
      return previous.startMs;
    }
    // The fallback uses the snapped time, so inside the earliest programme, starting at 10:00, the
    // result is 9:45.
    return time - 900000L;
  }
}
