/*
 * Carries the arguments of one of eight composable bodies and runs that body when invoked with a
 * Composer and change flags. Each constructor fixes kind and spreads its arguments over the
 * generic fields first, second, third, action and flag; invoke switches on kind and casts the
 * fields back. Kinds 0, 3, 4, 5 and 7 only forward to another composable. Kinds 1, 2 and 6 emit
 * buttons and layout nodes directly, following Compose's skip, group and remembered-value
 * protocols.
 */
package unnamed;

import unnamed.pairs.BackupSection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.lorreza.zapo.R;

import unnamed.home.CornerSpec;
import unnamed.home.ToggleAction;

import java.util.List;

// Shared body of several composable lambdas; kind selects which one runs.
public final class HomeScreenLambda implements BiCallback {
  /**
   * Fixed by the constructor that was used; values run from 0 to 7, with 7 reached through the
   * default branch.
   */
  public final byte kind;
  /**
   * Untyped slots whose meaning depends on kind; each case casts them to the types its constructor
   * stored, so a mismatch fails with ClassCastException.
   */
  public final Object first;
  public final ActionCallback action;
  public final Object second;
  public final Object third;
  public final boolean flag;

  /**
   * Kind 1: a cancel and confirm button pair, where flag chooses the destructive style for the
   * confirm button.
   */
  public HomeScreenLambda(FocusRequester first, ActionCallback action, String second, ActionCallback third, boolean flag) {
    this.kind = 1;
    this.first = first;
    this.action = action;
    this.second = second;
    this.third = third;
    this.flag = flag;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Shared by the cases that emit layout directly: the factory for createNode and the empty
    // modifier used as a base.
    NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
    Modifier.Companion companion = ModifierCompanion.INSTANCE;
    switch(this.kind) {
      case 0: {
        ProgressListener listener = (ProgressListener)this.first;
        ActionCallback callback = (ActionCallback)this.third;
        PlaylistViewModel viewModel = (PlaylistViewModel)this.second;
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        // Flags for the callee are rebuilt from a fixed constant rather than taken from p2; the
        // same holds in cases 3, 4, 5 and 7.
        int changed = Preconditions3.updateChangedFlags(1);
        OnboardingSteps.playlistSourceStep(this.flag, listener, this.action, callback, viewModel, composer, changed);
        return UnitValue.INSTANCE;
      }
      case 1: {
        FocusRequester delayTimer = (FocusRequester)this.first;
        String label = (String)this.second;
        ActionCallback confirm = (ActionCallback)this.third;
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        // Runs the body unless the low flag bits equal 2 and the composer allows skipping;
        // otherwise skipToGroupEnd keeps the previous output.
        if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          String cancel = Preconditions3.stringResource(R.string.designsystem_cancel, composer);
          // Builds the cancel button's modifier from the FocusRequester held in first.
          Modifier modifier = PlayerUtils2.modifierWith(companion, delayTimer);
          HomeButtons.HomeButton(cancel, this.action, modifier, ButtonStyle.GHOST, null, false, false, composer, 3072, 240);
          // Confirm button: the label and callback come from second and third; flag true picks
          // DESTRUCTIVE, false picks PRIMARY.
          HomeButtons.HomeButton(label, confirm, null, this.flag ? ButtonStyle.DESTRUCTIVE : ButtonStyle.PRIMARY, null, false, false, composer, 0, 244);
          return UnitValue.INSTANCE;
        }
        composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
      }
      // Kind 2: a row of home icon buttons followed by a settings button inside a box.
      case 2: {
        HomeActions actions = (HomeActions)this.first;
        ChannelLayout layout = (ChannelLayout)this.third;
        String toggleLabel = (String)this.second;
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Measure policy for the row node opened below.
          ComposedLayout rowLayout = Layouts.rememberLayout(new ElevationSpec(4.0f, true, new CornerSpec((byte)24)), Alignments.CENTER, composer, 0);
          // The key hash, composition locals and materialized modifier are captured before the
          // node starts and are written into it right after.
          int keyHash = Long.hashCode(composer.getCompoundKeyHash());
          CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          Modifier modifier = ModifierMaterializer.materialize(composer, companion);
          ComposerHelpers.INSTANCE.getClass();
          composer.startReusableNode();
          // The first composition creates the node; later passes reuse the existing node at this
          // position.
          if(composer.getInserting()) {
            composer.createNode(nodeFactory);
          }
          else {
            composer.useNode();
          }
          NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
          UpdaterOps.set(setMeasurePolicy, composer, rowLayout);
          NodeSetter setLocalMap = NodeUpdaters.SET_LOCAL_MAP;
          UpdaterOps.set(setLocalMap, composer, localMap);
          Integer integer = keyHash;
          KeyHashSetter setKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH;
          UpdaterOps.set(setKeyHash, composer, integer);
          // Init runs between the key hash and the modifier, the same order used in case 6.
          UpdaterOps.init(composer);
          NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
          UpdaterOps.set(setModifier, composer, modifier);
          // The guide and search buttons are always shown, in this order.
          HomeButtons.HomeIconButton(R.drawable.ic_sky_guide, Preconditions3.stringResource(R.string.home_guide, composer), actions.guideAction, null, 0L, 0L, composer, 0, 56);
          HomeButtons.HomeIconButton(R.drawable.ic_sky_search, Preconditions3.stringResource(R.string.home_search, composer), actions.searchAction, null, 0L, 0L, composer, 0, 56);
          // Each branch opens a group with its own key so composition can tell the two shapes
          // apart. Flag true shows nothing; false adds the premium button tinted textTertiary.
          if(this.flag) {
            composer.startReplaceableGroup(-593184914);
            composer.endReplaceGroup();
          }
          else {
            composer.startReplaceableGroup(-593478019);
            HomeButtons.HomeIconButton(R.drawable.ic_sky_premium, Preconditions3.stringResource(R.string.designsystem_premium, composer), actions.premiumAction, null, ((SkyColors)composer.consume(ThemeLocals.LOCAL_COLORS)).textTertiary, 0L, composer, 0, 40);
            composer.endReplaceGroup();
          }
          // On a TV device the three secondary actions are separate buttons; elsewhere they
          // collapse into a more button with a menu.
          if(composer.consume(ThemeLocals.LOCAL_DEVICE_TYPE) == DeviceType.TV) {
            composer.startReplaceableGroup(-593137701);
            HomeButtons.HomeIconButton(layout == ChannelLayout.GRID ? R.drawable.ic_sky_view_list : R.drawable.ic_sky_grid_view, toggleLabel, actions.viewToggleAction, null, 0L, 0L, composer, 0, 56);
            HomeButtons.HomeIconButton(R.drawable.ic_sky_edit, Preconditions3.stringResource(R.string.home_edit_groups, composer), actions.editGroupsAction, null, 0L, 0L, composer, 0, 56);
            HomeButtons.HomeIconButton(R.drawable.ic_sky_refresh, Preconditions3.stringResource(R.string.home_refresh, composer), actions.refreshAction, null, 0L, 0L, composer, 0, 56);
            composer.endReplaceGroup();
          }
          else {
            composer.startReplaceableGroup(-592620869);
            // Remembered slots are positional: this state, then the open handler, then the two
            // menu handlers must be read in the same order on every pass. Sentinels.EMPTY marks a
            // slot that is not filled yet.
            Object remembered = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            if(remembered == empty) {
              remembered = UpdaterOps.mutableStateOf(Boolean.FALSE);
              composer.updateRememberedValue(remembered);
            }
            // Starts false and is passed to every handler created below.
            MutableState menuOpen = (MutableState)remembered;
            String moreLabel = Preconditions3.stringResource(R.string.home_more, composer);
            Object openMenu = composer.rememberedValue();
            if(openMenu == empty) {
              openMenu = new ToggleAction(menuOpen, (byte)6);
              composer.updateRememberedValue(openMenu);
            }
            HomeButtons.HomeIconButton(R.drawable.ic_sky_more_vert, moreLabel, (ActionCallback)openMenu, null, 0L, 0L, composer, 384, 56);
            // The menu exists only while the state is true; the empty group in the else branch
            // keeps the slot table shape when it is false.
            if((Boolean)menuOpen.getValue()) {
              composer.startReplaceableGroup(-592334925);
              // The menu entries mirror the TV buttons in the same order: view toggle, edit
              // groups, refresh.
              BackupSection[] items = new BackupSection[3];
              ActionCallback toggleAction = actions.viewToggleAction;
              items[0] = new BackupSection(toggleLabel, toggleAction);
              String editLabel = Preconditions3.stringResource(R.string.home_edit_groups, composer);
              ActionCallback editAction = actions.editGroupsAction;
              items[1] = new BackupSection(editLabel, editAction);
              String refreshLabel = Preconditions3.stringResource(R.string.home_refresh, composer);
              ActionCallback refreshAction = actions.refreshAction;
              items[2] = new BackupSection(refreshLabel, refreshAction);
              List list = ComposeUtils.listOfArray(items);
              String menuTitle = Preconditions3.stringResource(R.string.home_more, composer);
              // A new dispatcher is built on each pass, unlike the remembered handlers.
              UiLambdaDispatcher dispatcher = new UiLambdaDispatcher((byte)15);
              Object selectHandler = composer.rememberedValue();
              if(selectHandler == empty) {
                selectHandler = new ValueSetter(menuOpen, (byte)13);
                composer.updateRememberedValue(selectHandler);
              }
              ProgressListener onItemSelected = (ProgressListener)selectHandler;
              Object dismissHandler = composer.rememberedValue();
              if(dismissHandler == empty) {
                dismissHandler = new ToggleAction(menuOpen, (byte)7);
                composer.updateRememberedValue(dismissHandler);
              }
              Queries.moreMenu(menuTitle, list, null, dispatcher, onItemSelected, (ActionCallback)dismissHandler, null, composer, 221568, 64);
              composer.endReplaceGroup();
            }
            else {
              composer.startReplaceableGroup(-591663186);
              composer.endReplaceGroup();
            }
            // Closes the group opened for the non-TV branch.
            composer.endReplaceGroup();
          }
          // Read once and used twice: for the settings label and for the indicator in the settings
          // box.
          UpdateInfo updateInfo = (UpdateInfo)composer.consume(SettingsLocals.LOCAL_SETTINGS);
          BoxMeasure boxMeasure = BoxLayouts.boxMeasure(Alignments.TOP_START, false);
          int keyHash1 = Long.hashCode(composer.getCompoundKeyHash());
          CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
          Modifier modifier1 = ModifierMaterializer.materialize(composer, companion);
          // The second node, a top-start box that is a child of the row, holds the settings button
          // and its indicator.
          composer.startReusableNode();
          if(composer.getInserting()) {
            composer.createNode(nodeFactory);
          }
          else {
            composer.useNode();
          }
          UpdaterOps.set(setMeasurePolicy, composer, boxMeasure);
          UpdaterOps.set(setLocalMap, composer, localMap1);
          PathFormatter.updateKeyHash(keyHash1, composer, setKeyHash, composer);
          UpdaterOps.set(setModifier, composer, modifier1);
          String settingsLabel;
          // With an update, the label is formatted with updateInfo.version; without one, a keyed
          // plain label is used.
          if(updateInfo != null) {
            composer.startReplaceableGroup(-713520219);
            settingsLabel = Preconditions3.stringResourceArgs(R.string.designsystem_settings_update, new Object[]{updateInfo.version}, composer);
            composer.endReplaceGroup();
          }
          else {
            settingsLabel = BitHashUtil.stringResourceKeyed(composer, -713517664, R.string.home_settings, composer, false);
          }
          HomeButtons.HomeIconButton(R.drawable.ic_sky_settings, settingsLabel, this.action, null, 0L, 0L, composer, 0, 56);
          // Both branches open a group that the single endReplaceGroup below closes; the indicator
          // is aligned center-vertically with padding 4.0f.
          if(updateInfo != null) {
            composer.startReplaceableGroup(-713513158);
            BoxAlignment alignment = Alignments.CENTER_VERTICAL;
            SettingsLocals.showProgress(0, composer, Paddings.padding(BoxScopes.INSTANCE.align(companion, alignment), 4.0f));
          }
          else {
            composer.startReplaceableGroup(-644009912);
          }
          composer.endReplaceGroup();
          // Closes the box, then the row, in reverse of the order they were opened.
          composer.endNode();
          composer.endNode();
          return UnitValue.INSTANCE;
        }
        composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
      }
      // Kind 3 forwards flag, action, third, first and second to PlayerControls.PlaybackControls.
      case 3: {
        ActionCallback callback = (ActionCallback)this.third;
        ActionCallback callback1 = (ActionCallback)this.first;
        Modifier modifier = (Modifier)this.second;
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        int changed = Preconditions3.updateChangedFlags(1);
        PlayerControls.PlaybackControls(this.flag, this.action, callback, callback1, modifier, composer, changed);
        return UnitValue.INSTANCE;
      }
      // Kind 4 forwards to PremiumScreens.showPremiumDelete, with the label in third and the
      // PremiumError in second.
      case 4: {
        String label = (String)this.third;
        PremiumError premiumInput = (PremiumError)this.second;
        ProgressListener listener = (ProgressListener)this.first;
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        int changed = Preconditions3.updateChangedFlags(1);
        PremiumScreens.showPremiumDelete(label, this.flag, premiumInput, listener, this.action, composer, changed);
        return UnitValue.INSTANCE;
      }
      // Kind 5 forwards to ChannelRows.renderRow; only this case uses 24961 as the base for its
      // flags.
      case 5: {
        ChannelCardInput cardInput = (ChannelCardInput)this.third;
        Long time = (Long)this.second;
        ProgressListener listener = (ProgressListener)this.first;
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        int changed = Preconditions3.updateChangedFlags(24961);
        ChannelRows.renderRow(cardInput, time, this.flag, listener, this.action, composer, changed);
        return UnitValue.INSTANCE;
      }
      // Kind 6: a row with a refresh button and optional downloads and recordings buttons.
      case 6: {
        FocusRequester delayTimer = (FocusRequester)this.first;
        ActionCallback downloadsAction = (ActionCallback)this.third;
        ActionCallback recordingsAction = (ActionCallback)this.second;
        Composer composer = (Composer)p1;
        int changed = (Integer)p2;
        if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // The same node setup as case 2, but with 12.0f in the ElevationSpec.
          ComposedLayout rowLayout = Layouts.rememberLayout(new ElevationSpec(12.0f, true, new CornerSpec((byte)24)), Alignments.CENTER, composer, 0);
          int keyHash = Long.hashCode(composer.getCompoundKeyHash());
          CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
          Modifier modifier = ModifierMaterializer.materialize(composer, companion);
          ComposerHelpers.INSTANCE.getClass();
          composer.startReusableNode();
          if(composer.getInserting()) {
            composer.createNode(nodeFactory);
          }
          else {
            composer.useNode();
          }
          UpdaterOps.set(NodeUpdaters.SET_MEASURE_POLICY, composer, rowLayout);
          UpdaterOps.set(NodeUpdaters.SET_LOCAL_MAP, composer, localMap);
          Integer integer = keyHash;
          UpdaterOps.set(NodeUpdaters.SET_COMPOSITE_KEY_HASH, composer, integer);
          UpdaterOps.init(composer);
          UpdaterOps.set(NodeUpdaters.SET_MODIFIER, composer, modifier);
          String refreshLabel = Preconditions3.stringResource(R.string.home_expired_refresh, composer);
          Modifier refreshModifier = PlayerUtils2.modifierWith(companion, delayTimer);
          Integer refreshIcon = R.drawable.ic_sky_refresh;
          // The refresh button gets the focus requester modifier and receives !flag as one of its
          // boolean arguments.
          HomeButtons.HomeButton(refreshLabel, this.action, refreshModifier, null, refreshIcon, !this.flag, false, composer, 0, 200);
          ButtonStyle secondaryStyle = ButtonStyle.SECONDARY;
          // A null action hides the button; distinct group keys per branch keep the present and
          // absent states apart in composition.
          if(downloadsAction == null) {
            composer.startReplaceableGroup(-1750330923);
          }
          else {
            composer.startReplaceableGroup(-1750330922);
            HomeButtons.HomeButton(Preconditions3.stringResource(R.string.home_tile_downloads, composer), downloadsAction, null, secondaryStyle, R.drawable.ic_sky_download, false, false, composer, 3072, 228);
          }
          composer.endReplaceGroup();
          if(recordingsAction == null) {
            composer.startReplaceableGroup(-1750170405);
          }
          else {
            composer.startReplaceableGroup(-1750170404);
            HomeButtons.HomeButton(Preconditions3.stringResource(R.string.home_recordings, composer), recordingsAction, null, secondaryStyle, R.drawable.ic_sky_record, false, false, composer, 3072, 228);
          }
          composer.endReplaceGroup();
          // Only one node is open here, so one endNode closes it.
          composer.endNode();
          return UnitValue.INSTANCE;
        }
        composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
      }
      // Kind 7 and any other value forward to AlignmentValue.renderBlock.
      default: {
        ItemBlock itemBlock = (ItemBlock)this.first;
        ActionCallback callback = (ActionCallback)this.third;
        ActionCallback callback1 = (ActionCallback)this.second;
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        int changed = Preconditions3.updateChangedFlags(1);
        AlignmentValue.renderBlock(itemBlock, this.flag, this.action, callback, callback1, composer, changed);
        return UnitValue.INSTANCE;
      }
    }
  }

  /**
   * Kind 2: home actions in first, toggle label in second, current channel layout in third,
   * settings callback in action.
   */
  public HomeScreenLambda(HomeActions first, boolean flag, ChannelLayout third, String second, ActionCallback action) {
    this.kind = 2;
    this.first = first;
    this.flag = flag;
    this.third = third;
    this.second = second;
    this.action = action;
  }

  /**
   * Kind 7; changed is accepted but not stored.
   */
  public HomeScreenLambda(ItemBlock first, boolean flag, ActionCallback action, ActionCallback third, ActionCallback second, int changed) {
    this.kind = 7;
    this.first = first;
    this.flag = flag;
    this.action = action;
    this.third = third;
    this.second = second;
  }

  /**
   * Kind 5; changed is not stored.
   */
  public HomeScreenLambda(ChannelCardInput third, Long second, boolean flag, ProgressListener first, ActionCallback action, int changed) {
    this.kind = 5;
    this.third = third;
    this.second = second;
    this.flag = flag;
    this.first = first;
    this.action = action;
  }

  /**
   * Kind 4; changed is not stored.
   */
  public HomeScreenLambda(String third, boolean flag, PremiumError second, ProgressListener first, ActionCallback action, int changed) {
    this.kind = 4;
    this.third = third;
    this.flag = flag;
    this.second = second;
    this.first = first;
    this.action = action;
  }

  /**
   * Kind 6: refresh callback in action, downloads in third and recordings in second; either of the
   * last two may be null.
   */
  public HomeScreenLambda(boolean flag, FocusRequester first, ActionCallback action, ActionCallback third, ActionCallback second) {
    this.kind = 6;
    this.flag = flag;
    this.first = first;
    this.action = action;
    this.third = third;
    this.second = second;
  }

  /**
   * Kind 3; first and third hold the two extra callbacks and second holds the Modifier.
   */
  public HomeScreenLambda(boolean flag, ActionCallback action, ActionCallback third, ActionCallback first, Modifier second, int changed) {
    this.kind = 3;
    this.flag = flag;
    this.action = action;
    this.third = third;
    this.first = first;
    this.second = second;
  }

  /**
   * Kind 0: forwards to OnboardingSteps.playlistSourceStep, with the view model in second.
   */
  public HomeScreenLambda(boolean flag, ProgressListener first, ActionCallback action, ActionCallback third, PlaylistViewModel second, int changed) {
    this.kind = 0;
    this.flag = flag;
    this.first = first;
    this.action = action;
    this.third = third;
    this.second = second;
  }
}
