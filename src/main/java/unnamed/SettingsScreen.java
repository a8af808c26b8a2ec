/*
 * Renders the body of one settings section inside a Compose column. The composable lambda e reads
 * the chosen SettingsSection, remembers a focus requester and an effect keyed on it, opens a
 * layout node, emits that section's rows and then closes the node. Row values come from the
 * AppSettings, PremiumState, SettingsState and PinState held in fields. Clicks go through small
 * action objects that wrap viewModel, onToggle, pinController or other callbacks, and each is
 * remembered in the composer so it is rebuilt only when a captured input reports a change. Many
 * values are replaced by defaultText or a locked row unless premiumState.isActive() is true, and
 * some rows depend on isTv.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;
import android.content.res.Configuration;

import com.lorreza.zapo.R;

import java.util.List;

/**
 * Holds everything one settings column needs in final fields that the constructor sets once. The
 * single method e reads them again on every recomposition, so a new SettingsScreen must be built
 * for new inputs to show.
 */
public final class SettingsScreen implements d02 {
    /**
     * Its value is cast to SettingsSection and read three times in e. The ordinal both keys the
     * remembered focus requester and picks which case of the section switch emits rows.
     */
    public final MutableState sectionState;
    /**
     * Used as the click handler of the premium row in case 1 and passed to premiumBanner in case
     * 7; e does not invoke it.
     */
    public final mz1 onBack;
    /**
     * isActive() decides whether real values or defaultText appear, which tint is used and whether
     * locked rows replace working ones. It is also captured by several actions and used as a
     * remember key.
     */
    public final PremiumState premiumState;
    /**
     * Supplies accountName for the premium subtitle, the movieInfoAvailable flag, and the
     * playlists list that case 4 loops over.
     */
    public final SettingsState settingsState;
    /**
     * e never reads this state's value. It serves as the remember key for most row actions and is
     * captured inside StyleAction, ThemeAction, ScreensaverAction and PinAction.
     */
    public final MutableState viewModel;
    /**
     * Handed straight to the hidden channels row as its click, without being wrapped or
     * remembered.
     */
    public final mz1 onHiddenChannels;
    /**
     * Chooses the TV-only rows (screensaver and start on boot, the modern live layout) and hides
     * the theme and picture-in-picture rows when true.
     */
    public final boolean isTv;
    /**
     * The settings whose values are displayed. Most enum fields are turned into labels by
     * switching on their ordinal, so a new enum constant needs a matching case.
     */
    public final AppSettings settings;
    /**
     * Shown as the subtitle or value in place of premium-only data when premiumState.isActive() is
     * false, and as the subtitle of the locked start-on-boot toggle.
     */
    public final String defaultText;
    /**
     * Passed only to PlayerUtils2.startOnBootRow in the premium TV branch of case 1.
     */
    public final String screensaverText;
    /**
     * Wrapped by ToggleAction and MovieInfoAction. Because it is their remember key, a new
     * instance rebuilds those callbacks on the next pass.
     */
    public final oz1 onToggle;
    /**
     * Used directly as the click of the add-playlist row in case 4.
     */
    public final mz1 onAddPlaylist;
    /**
     * Case 5 reads pinSet and unlocked from it to choose between the set-PIN row and the change,
     * relock, lock-now and remove rows.
     */
    public final PinState pinState;
    /**
     * Captured by PinAction for the change and relock rows; its lockNow field is cast to mz1 and
     * used directly as the lock-now click.
     */
    public final ChannelCache pinController;
    /**
     * A composable lambda that case 7 invokes in place of the locked backup row while premium is
     * active.
     */
    public final ComposableLambdaImpl backupAction;
    /**
     * Wrapped per playlist in a PlaylistAction so each row's click carries its own ProviderInfo.
     */
    public final oz1 onPlaylistClick;

    /**
     * Stores the references as given, without null checks or copies; a null reference only fails
     * when e dereferences that field.
     */
    public SettingsScreen(MutableState sectionState, mz1 onBack, PremiumState premiumState, SettingsState settingsState, MutableState viewModel, mz1 onHiddenChannels,
                          boolean isTv, AppSettings settings, String defaultText, String screensaverText, oz1 onToggle,
                          mz1 onAddPlaylist, PinState pinState, ChannelCache pinController, ComposableLambdaImpl backupAction,
                          oz1 onPlaylistClick) {
        this.sectionState = sectionState;
        this.onBack = onBack;
        this.premiumState = premiumState;
        this.settingsState = settingsState;
        this.viewModel = viewModel;
        this.onHiddenChannels = onHiddenChannels;
        this.isTv = isTv;
        this.settings = settings;
        this.defaultText = defaultText;
        this.screensaverText = screensaverText;
        this.onToggle = onToggle;
        this.onAddPlaylist = onAddPlaylist;
        this.pinState = pinState;
        this.pinController = pinController;
        this.backupAction = backupAction;
        this.onPlaylistClick = onPlaylistClick;
    }

    /**
     * The three arguments are cast to pi0, Composer and Integer. A wrong type throws
     * ClassCastException, and a null revision throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object e(Object outerScope, Object composer, Object revision) {
        // The first argument is used as the ColumnScope the rows run in, but beyond the null check
        // below nothing reads it.
        ColumnScope scope = (ColumnScope) outerScope;
        Composer combinedRevision = (Composer) composer;
        // The unboxed value carries the change bits tested at the skip check.
        int typedRevision = (Integer) revision;
        // Both icon ids are boxed before the skip check so that cases 1, 5 and 7 can reuse the
        // same Integer objects for their rows.
        Integer skyLockIcon = Integer.valueOf(R.drawable.ic_sky_lock);
        Integer skyPremiumIcon = Integer.valueOf(R.drawable.ic_sky_premium);
        // Calling getClass has no other effect than throwing NullPointerException when the scope
        // is null.
        scope.getClass();
        // The composer runs the body when shouldExecute says so, otherwise control goes to
        // skipToGroupEnd. For revision 16, 16 & 0x11 is 16 so the first argument is false and the
        // second is 0, letting the composer skip; for 0 the masked value 0 differs from 16, and
        // for 17 it is 17 with a second argument of 1, so the body runs.
        if (combinedRevision.shouldExecute((typedRevision & 0x11) != 16, typedRevision & 1)) {
            State sectionState = this.sectionState;
            // True when the section ordinal differs from the one stored at this slot last time,
            // which forces a new focus requester below.
            boolean sectionChanged = combinedRevision.changed(((SettingsSection) sectionState.getValue()).ordinal());
            Object categoryAdapterKey = combinedRevision.rememberedValue();
            Object empty = bm0.a;
            // The remembered requester is reused unless the section changed or the slot still
            // holds the bm0.a marker; in those cases m54.f supplies the requester. Switching
            // sections therefore gives a different FocusRequester instance.
            FocusRequester layoutPlaceables = (FocusRequester) (sectionChanged || categoryAdapterKey == empty ? m54.f(combinedRevision) : categoryAdapterKey);
            SettingsSection section = (SettingsSection) sectionState.getValue();
            // Keying the effect on the requester means a new requester from a section switch also
            // produces a new TimerEffect.
            boolean scrollStateChanged = combinedRevision.changed(layoutPlaceables);
            Object effect = combinedRevision.rememberedValue();

            if (scrollStateChanged || effect == empty) {
                // The effect is built around the requester with a null second argument and its own
                // byte code, then stored so later passes reuse it.
                effect = new TimerEffect(layoutPlaceables, null, (byte) 26);
                combinedRevision.updateRememberedValue(effect);
            }

            // Launches the remembered effect with the current section passed as the third
            // argument.
            Coroutines2.launchEffect((c02) effect, combinedRevision, section);
            // The column modifier gets the requester through SettingsWidgets.withScroll, which
            // ties the remembered focus object to the layout.
            Modifier modifier = SettingsWidgets.withScroll(qp3.b, layoutPlaceables);
            // This measure policy, built from an mk given 16.0F and true plus cy0.I, decides how
            // the column places the rows emitted below.
            MeasurePolicy layoutCache = mi0.a(new mk(16.0F, true, new b9((byte) 24)), cy0.I, combinedRevision, 0);
            long companion = combinedRevision.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by xoring its high and low halves;
            // for 0x100000002 the result is 1 ^ 2 = 3.
            int hashCode = Long.hashCode(companion);
            CompositionLocalMap compositionContext = combinedRevision.getCurrentCompositionLocalMap();
            // The modifier combined with the composer by fp0.J is what gets set on the node, not
            // the raw modifier from withScroll.
            Modifier measurePolicy = fp0.J(combinedRevision, modifier);
            vl0.c.getClass();
            // Every row emitted between here and endNode becomes a child of this node. createNode
            // runs only while the composer is inserting; otherwise the existing node is reused.
            combinedRevision.startReusableNode();
            if (combinedRevision.getInserting()) {
                combinedRevision.createNode(rs2.n0);
            } else {
                combinedRevision.useNode();
            }
            // The node receives, in this order, the measure policy, the composition locals, the
            // int hash and then, after rk4.m, the modifier; each goes through rk4.o.
            rk4.o(q7.B, combinedRevision, layoutCache);
            rk4.o(q7.A, combinedRevision, compositionContext);
            rk4.o(q7.C, combinedRevision, Integer.valueOf(hashCode));
            rk4.m(combinedRevision);
            rk4.o(q7.z, combinedRevision, measurePolicy);
            // Within a single pass this read returns the same section that keyed the requester, so
            // the rows match the focus set up above.
            SettingsSection screenState = (SettingsSection) sectionState.getValue();

            // Shared holder for computed subtitles in cases 3 to 6; case 1 keeps its own
            // premiumSubtitle instead.
            String premiumStatusText;

            // Ordinals 0 to 7 each open their own replace group with a distinct key, which lets
            // the composer tell sections apart when the user switches. An ordinal outside 0 to 7
            // reaches the default and throws.
            switch (screenState.ordinal()) {
                case 0:
                    // Section 0 emits nothing but an empty group, so the node stays empty for it.
                    combinedRevision.startReplaceGroup(636173032);
                    combinedRevision.endReplaceGroup();
                    break;

                case 1:
                    // Case 1 emits, in order, premium, language, hidden channels, the TV
                    // screensaver and start-on-boot rows, and the movie info toggle when
                    // available.
                    combinedRevision.startReplaceGroup(-1768122156);

                    String premiumText = zl5.X(R.string.settings_premium, combinedRevision);
                    // The status string is looked up even when the account name will be shown
                    // instead, because the choice below needs it as a candidate.
                    int premiumStatusRes = premiumState.isActive() ? R.string.premium_status_active : R.string.premium_status_signed_out;
                    String premiumStatus = zl5.X(premiumStatusRes, combinedRevision);

                    String premiumSubtitle = null;

                    // Picks the subtitle: active premium, or no account name, shows the status
                    // text. An inactive user with a non-null accountName gets null here, and the
                    // next check puts the account name in its place.
                    if (premiumState.isActive() || settingsState.accountName == null) {
                        premiumSubtitle = premiumStatus;
                    }

                    if (premiumSubtitle == null) {
                        premiumSubtitle = settingsState.accountName;
                    }

                    long premiumIconTint;

                    // Active premium uses the fixed SkyPalette.premium colour, set after its group
                    // closes; otherwise the theme's accent is read inside its own group, so the
                    // two branches leave different group contents.
                    if (premiumState.isActive()) {
                        combinedRevision.startReplaceGroup(635713871);
                        combinedRevision.endReplaceGroup();
                        premiumIconTint = SkyPalette.premium;
                    } else {
                        combinedRevision.startReplaceGroup(635714929);
                        premiumIconTint = ((SkyColors) combinedRevision.consume(ThemeLocals.colors)).accent;
                        combinedRevision.endReplaceGroup();
                    }

                    ToastKt.settingsRow(premiumText, onBack, null, premiumSubtitle, skyPremiumIcon, premiumIconTint, false, combinedRevision, 0, 68);

                    Context composerContext = (Context) combinedRevision.consume(ja.b);
                    Configuration composerConfiguration = (Configuration) combinedRevision.consume(ja.a);

                    // The plain | makes both changed calls run on every pass; with || a true first
                    // result would skip the second call and shift the composer slots read after
                    // it.
                    boolean localeChanged = combinedRevision.changed(composerContext) | combinedRevision.changed(composerConfiguration);
                    Object localeInfoKey = combinedRevision.rememberedValue();

                    // The locale is rebuilt when the Context or Configuration changes, for example
                    // after a language switch; fromContext returning null falls back to
                    // LocaleHelper.fallback.
                    if (localeChanged || localeInfoKey == empty) {
                        localeInfoKey = LocaleHelper.fromContext(composerContext);

                        if (localeInfoKey == null) {
                            localeInfoKey = LocaleHelper.fallback();
                        }

                        combinedRevision.updateRememberedValue(localeInfoKey);
                    }
                    LocaleInfo localeInfo = (LocaleInfo) localeInfoKey;

                    String languageText = zl5.X(R.string.settings_language, combinedRevision);

                    boolean languageChanged = combinedRevision.changed(viewModel);
                    Object languageCallback = combinedRevision.rememberedValue();

                    // The language action is remembered against viewModel, so the row gets the
                    // same callback object until the state holder changes.
                    if (languageChanged || languageCallback == empty) {
                        languageCallback = new StyleAction(viewModel, (byte) 13);
                        combinedRevision.updateRememberedValue(languageCallback);
                    }

                    // The row subtitle is the displayName of the remembered LocaleInfo, so it
                    // follows the locale computed above rather than a resource string.
                    String localeLabel = localeInfo.displayName;

                    ToastKt.settingsRow(languageText, (mz1) languageCallback, null, localeLabel, null, 0, false, combinedRevision, 0, 116);

                    String hiddenChannelsText = zl5.X(R.string.settings_hidden_channels, combinedRevision);
                    String hiddenChannelsSubtitle = zl5.X(R.string.settings_hidden_channels_body, combinedRevision);
                    Integer hiddenChannelsIcon = Integer.valueOf(R.drawable.ic_sky_visibility_off);

                    // Unlike the rows around it, the click here is the field itself, with no
                    // remembered wrapper.
                    ToastKt.settingsRow(hiddenChannelsText, onHiddenChannels, null, hiddenChannelsSubtitle, hiddenChannelsIcon, 0, false, combinedRevision, 0, 100);

                    // The screensaver and start-on-boot rows exist only on TV; the else branch
                    // keeps an empty group of its own so the two layouts stay distinct.
                    if (isTv) {
                        combinedRevision.startReplaceGroup(-1766932376);

                        String screensaverLabel = zl5.X(R.string.settings_screensaver, combinedRevision);
                        // ScreensaverAction captures both premiumState and viewModel, so a change
                        // in either rebuilds it; | keeps both changed calls in the slot sequence.
                        boolean screensaverChanged = combinedRevision.changed(premiumState) | combinedRevision.changed(viewModel);
                        Object screensaverCallback = combinedRevision.rememberedValue();

                        if (screensaverChanged || screensaverCallback == empty) {
                            screensaverCallback = new ScreensaverAction(premiumState, viewModel, (byte) 1);
                            combinedRevision.updateRememberedValue(screensaverCallback);
                        }
                        mz1 screensaverAction = (mz1) screensaverCallback;
                        String screensaverLabelSubtitle;

                        // Premium users see a label built from settings.screensaverMinutes; others
                        // see defaultText.
                        if (premiumState.isActive()) {
                            combinedRevision.startReplaceGroup(635747274);
                            screensaverLabelSubtitle = PlayerUtils2.screensaverLabel(settings.screensaverMinutes, combinedRevision, 0);
                            combinedRevision.endReplaceGroup();
                        } else {
                            combinedRevision.startReplaceGroup(635748655);
                            combinedRevision.endReplaceGroup();
                            screensaverLabelSubtitle = defaultText;
                        }

                        ToastKt.settingsRow(screensaverLabel, screensaverAction, null, screensaverLabelSubtitle, null, 0, false, combinedRevision, 0, 116);

                        // Premium users get the working start-on-boot row fed with
                        // settings.startOnBoot and screensaverText.
                        if (premiumState.isActive()) {
                            combinedRevision.startReplaceGroup(-1766533127);
                            boolean startOnBootValue = settings.startOnBoot;
                            boolean toggleChanged = combinedRevision.changed(onToggle);
                            Object startOnBootCallback = combinedRevision.rememberedValue();

                            if (toggleChanged || startOnBootCallback == empty) {
                                // ToggleAction wraps onToggle with its own byte code and is
                                // rebuilt when onToggle changes.
                                startOnBootCallback = new ToggleAction(onToggle, (byte) 8);
                                combinedRevision.updateRememberedValue(startOnBootCallback);
                            }

                            PlayerUtils2.startOnBootRow(startOnBootValue, screensaverText, (oz1) startOnBootCallback, combinedRevision, 0);

                            combinedRevision.endReplaceGroup();
                        } else {
                            combinedRevision.startReplaceGroup(-1766318111);

                            String startOnBootText = zl5.X(R.string.settings_start_on_boot, combinedRevision);
                            String onLabel = zl5.X(R.string.designsystem_on, combinedRevision);
                            String offLabel = zl5.X(R.string.designsystem_off, combinedRevision);

                            // Without premium, the toggle is drawn fixed at false and its callback
                            // is a PremiumToggleAction over premiumState, with defaultText as
                            // subtitle and 48 passed in the flags slot.
                            boolean premiumChanged = combinedRevision.changed(premiumState);
                            Object startOnBootCallback = combinedRevision.rememberedValue();

                            if (premiumChanged || startOnBootCallback == empty) {
                                startOnBootCallback = new PremiumToggleAction(premiumState, (byte) 12);
                                combinedRevision.updateRememberedValue(startOnBootCallback);
                            }

                            ToastKt.settingsToggle(startOnBootText, false, (oz1) startOnBootCallback, null, defaultText, onLabel, offLabel, combinedRevision, 48, 8);

                            combinedRevision.endReplaceGroup();
                        }
                        combinedRevision.endReplaceGroup();

                    } else {
                        combinedRevision.startReplaceGroup(-1765742658);
                        combinedRevision.endReplaceGroup();
                    }

                    // The movie info toggle is emitted only when settingsState reports it
                    // available; otherwise an empty group holds its place.
                    if (settingsState.movieInfoAvailable) {
                        combinedRevision.startReplaceGroup(-1765637537);

                        String extrasTitleText = zl5.X(R.string.settings_movie_info, combinedRevision);
                        String extrasTitleValue = defaultText;

                        // The explanatory subtitle replaces defaultText only for premium users.
                        if (premiumState.isActive()) {
                            combinedRevision.startReplaceGroup(635785369);
                            extrasTitleValue = zl5.X(R.string.settings_movie_info_subtitle, combinedRevision);
                            combinedRevision.endReplaceGroup();
                        } else {
                            combinedRevision.startReplaceGroup(635787215);
                            combinedRevision.endReplaceGroup();
                        }

                        // The switch shows on only when both hold: an inactive user with
                        // movieInfoEnabled true sees it off, while the stored setting is not
                        // touched here.
                        boolean extrasSwitchCondition = premiumState.isActive() && settings.movieInfoEnabled;
                        String extrasOnLabel = zl5.X(R.string.designsystem_on, combinedRevision);
                        String extrasOffLabel = zl5.X(R.string.designsystem_off, combinedRevision);
                        boolean extrasChanged = combinedRevision.changed(premiumState) | combinedRevision.changed(onToggle);
                        Object extrasCallback = combinedRevision.rememberedValue();

                        if (extrasChanged || extrasCallback == empty) {
                            // MovieInfoAction captures both premiumState and onToggle, matching
                            // the two changed calls that key it.
                            extrasCallback = new MovieInfoAction(premiumState, onToggle, (byte) 11);
                            combinedRevision.updateRememberedValue(extrasCallback);
                        }

                        ToastKt.settingsToggle(extrasTitleText, extrasSwitchCondition, (oz1) extrasCallback, null, extrasTitleValue, extrasOnLabel, extrasOffLabel, combinedRevision, 0, 8);

                        combinedRevision.endReplaceGroup();
                    } else {
                        combinedRevision.startReplaceGroup(-1764966914);
                        combinedRevision.endReplaceGroup();
                    }
                    // Closes the case 1 group opened at its start; the nested groups above are all
                    // closed by now.
                    combinedRevision.endReplaceGroup();
                    break;

                case 2:
                    // Case 2 emits style, then the conditional live layout, tile size, theme and
                    // accent rows, then startup page and logo background.
                    combinedRevision.startReplaceGroup(-1764836590);

                    String styleText = zl5.X(R.string.settings_style, combinedRevision);
                    boolean styleChanged = combinedRevision.changed(viewModel);
                    Object styleCallback = combinedRevision.rememberedValue();

                    if (styleChanged || styleCallback == empty) {
                        // This row uses a ThemeAction rather than a StyleAction, still keyed on
                        // viewModel.
                        styleCallback = new ThemeAction(viewModel, (byte) 29);
                        combinedRevision.updateRememberedValue(styleCallback);
                    }

                    UiStyle uiStyle = settings.uiStyle;
                    int styleResId;

                    // A missing style is shown as the classic one
                    switch ((uiStyle == null ? UiStyle.CLASSIC : uiStyle).ordinal()) {
                        // Ordinal 0 gives the classic label and 1 the modern one; any other
                        // ordinal calls Errors.noWhenBranch and e returns null instead of kl6.a.
                        case 0:
                            styleResId = R.string.settings_style_classic;
                            break;

                        case 1:
                            styleResId = R.string.settings_style_modern;
                            break;

                        default:
                            Errors.noWhenBranch();
                            return null;
                    }

                    ToastKt.settingsRow(styleText, (mz1) styleCallback, null, zl5.X(styleResId, combinedRevision), null, 0, false, combinedRevision, 0, 116);

                    // Because a null uiStyle is not MODERN, a missing style hides this row just as
                    // the classic style does.
                    if (uiStyle == UiStyle.MODERN && isTv) {
                        combinedRevision.startReplaceGroup(-1764580902);

                        String liveLayoutText = zl5.X(R.string.settings_live_layout, combinedRevision);
                        boolean liveLayoutChanged = combinedRevision.changed(viewModel);
                        Object liveLayoutCallback = combinedRevision.rememberedValue();

                        if (liveLayoutChanged || liveLayoutCallback == empty) {
                            liveLayoutCallback = new StyleAction(viewModel, (byte) 0);
                            combinedRevision.updateRememberedValue(liveLayoutCallback);
                        }

                        int liveLayoutResId;

                        // Unlike uiStyle, liveTvLayout is read without a null fallback, so it has
                        // to be non-null when this row is shown.
                        switch (settings.liveTvLayout.ordinal()) {
                            case 0:
                                liveLayoutResId = R.string.settings_live_layout_groups;
                                break;

                            case 1:
                                liveLayoutResId = R.string.settings_live_layout_rows;
                                break;

                            default:
                                Errors.noWhenBranch();
                                return null;
                        }

                        ToastKt.settingsRow(liveLayoutText, (mz1) liveLayoutCallback, null, zl5.X(liveLayoutResId, combinedRevision), null, 0, false, combinedRevision, 0, 116);
                        combinedRevision.endReplaceGroup();
                    } else {
                        combinedRevision.startReplaceGroup(-1764392546);
                        combinedRevision.endReplaceGroup();
                    }

                    // Tile size applies to the modern style only; classic and null styles get the
                    // empty group below instead.
                    if (uiStyle == UiStyle.MODERN) {
                        combinedRevision.startReplaceGroup(-1764247683);

                        String tileSizeText = zl5.X(R.string.settings_tile_size, combinedRevision);
                        boolean tileSizeChanged = combinedRevision.changed(viewModel);
                        Object tileSizeCallback = combinedRevision.rememberedValue();

                        if (tileSizeChanged || tileSizeCallback == empty) {
                            tileSizeCallback = new StyleAction(viewModel, (byte) 1);
                            combinedRevision.updateRememberedValue(tileSizeCallback);
                        }

                        int tileSizeResId;

                        // Three ordinals map to small, medium and large labels; channelTileSize
                        // must be non-null here.
                        switch (settings.channelTileSize.ordinal()) {
                            case 0:
                                tileSizeResId = R.string.settings_tile_small;
                                break;

                            case 1:
                                tileSizeResId = R.string.settings_tile_medium;
                                break;

                            case 2:
                                tileSizeResId = R.string.settings_tile_large;
                                break;

                            default:
                                Errors.noWhenBranch();
                                return null;
                        }

                        ToastKt.settingsRow(tileSizeText, (mz1) tileSizeCallback, null, zl5.X(tileSizeResId, combinedRevision), null, 0, false, combinedRevision, 0, 116);
                        combinedRevision.endReplaceGroup();
                    } else {
                        combinedRevision.startReplaceGroup(-1764062210);
                        combinedRevision.endReplaceGroup();
                    }

                    // The theme row is left out on TV, where the empty group stands in for it.
                    if (!isTv) {
                        combinedRevision.startReplaceGroup(-1764019027);

                        String themeText = zl5.X(R.string.settings_theme, combinedRevision);
                        boolean themeChanged = combinedRevision.changed(viewModel);
                        Object themeCallback = combinedRevision.rememberedValue();

                        if (themeChanged || themeCallback == empty) {
                            themeCallback = new StyleAction(viewModel, (byte) 2);
                            combinedRevision.updateRememberedValue(themeCallback);
                        }

                        // The ThemeRow is created fresh on every pass rather than remembered; it
                        // wraps premiumState, ThemeKind.THEME and the remembered callback.
                        ThemeRow themeRow = new ThemeRow(premiumState, ThemeKind.THEME, (mz1) themeCallback, (byte) 4);
                        String themeValue;

                        // Premium users see their themeMode label (dark, light or system by
                        // ordinal); others see defaultText.
                        if (premiumState.isActive()) {
                            combinedRevision.startReplaceGroup(635838171);
                            int themeResId;

                            switch (settings.themeMode.ordinal()) {
                                case 0:
                                    themeResId = R.string.settings_theme_dark;
                                    break;

                                case 1:
                                    themeResId = R.string.settings_theme_light;
                                    break;

                                case 2:
                                    themeResId = R.string.settings_theme_system;
                                    break;

                                default:
                                    Errors.noWhenBranch();
                                    return null;
                            }
                            themeValue = zl5.X(themeResId, combinedRevision);
                            combinedRevision.endReplaceGroup();
                        } else {
                            combinedRevision.startReplaceGroup(635839087);
                            combinedRevision.endReplaceGroup();
                            themeValue = defaultText;
                        }

                        ToastKt.settingsRow(themeText, themeRow, null, themeValue, null, 0, false, combinedRevision, 0, 116);
                        combinedRevision.endReplaceGroup();
                    } else {
                        combinedRevision.startReplaceGroup(-1763787426);
                        combinedRevision.endReplaceGroup();
                    }

                    // The accent row is shown for any style that is not MODERN, including a null
                    // uiStyle, so it appears exactly when tile size is hidden.
                    if (uiStyle != UiStyle.MODERN) {
                        combinedRevision.startReplaceGroup(-1763615252);

                        String accentText = zl5.X(R.string.settings_accent, combinedRevision);
                        boolean accentChanged = combinedRevision.changed(viewModel);
                        Object accentCallback = combinedRevision.rememberedValue();

                        if (accentChanged || accentCallback == empty) {
                            accentCallback = new StyleAction(viewModel, (byte) 3);
                            combinedRevision.updateRememberedValue(accentCallback);
                        }

                        // Built the same way as the theme row, also with ThemeKind.THEME, around
                        // the accent callback.
                        ThemeRow accentRow = new ThemeRow(premiumState, ThemeKind.THEME, (mz1) accentCallback, (byte) 4);
                        String accentValue = defaultText;

                        // accentLabel turns settings.accent into text only for premium users;
                        // otherwise defaultText remains.
                        if (premiumState.isActive()) {
                            combinedRevision.startReplaceGroup(635854105);
                            accentValue = PlayerUtils2.accentLabel(settings.accent, combinedRevision);
                            combinedRevision.endReplaceGroup();
                        } else {
                            combinedRevision.startReplaceGroup(635854959);
                            combinedRevision.endReplaceGroup();
                        }

                        long accentTint;

                        // Both branches open a group and read a colour from the theme; the single
                        // endReplaceGroup after the if closes whichever was opened.
                        if (premiumState.isActive()) {
                            combinedRevision.startReplaceGroup(635857969);
                            accentTint = ((SkyColors) combinedRevision.consume(ThemeLocals.colors)).textPrimary;
                        } else {
                            combinedRevision.startReplaceGroup(635859088);
                            accentTint = ((SkyColors) combinedRevision.consume(ThemeLocals.colors)).textSecondary;
                        }
                        combinedRevision.endReplaceGroup();

                        // The tint chosen above is passed here, so non-premium accent text uses
                        // textSecondary.
                        ToastKt.settingsRow(accentText, accentRow, null, accentValue, null, accentTint, false, combinedRevision, 0, 84);
                        combinedRevision.endReplaceGroup();
                    } else {
                        combinedRevision.startReplaceGroup(-1763136674);
                        combinedRevision.endReplaceGroup();
                    }

                    String startupText = zl5.X(R.string.settings_startup, combinedRevision);
                    boolean startupChanged = combinedRevision.changed(viewModel);
                    Object startupCallback = combinedRevision.rememberedValue();

                    if (startupChanged || startupCallback == empty) {
                        // The startup row and the logo row below each get a StyleAction with a
                        // distinct byte code, each remembered in its own slot against viewModel.
                        startupCallback = new StyleAction(viewModel, (byte) 14);
                        combinedRevision.updateRememberedValue(startupCallback);
                    }

                    int startupResId;

                    // The three startupPage ordinals map to home, last channel and guide labels;
                    // startupPage has to be non-null.
                    switch (settings.startupPage.ordinal()) {
                        case 0:
                            startupResId = R.string.settings_startup_home;
                            break;

                        case 1:
                            startupResId = R.string.settings_startup_last_channel;
                            break;

                        case 2:
                            startupResId = R.string.settings_startup_guide;
                            break;

                        default:
                            Errors.noWhenBranch();
                            return null;
                    }

                    ToastKt.settingsRow(startupText, (mz1) startupCallback, null, zl5.X(startupResId, combinedRevision), null, 0, false, combinedRevision, 0, 116);

                    String logoText = zl5.X(R.string.settings_logo_background, combinedRevision);
                    boolean logoChanged = combinedRevision.changed(viewModel);
                    Object logoCallback = combinedRevision.rememberedValue();

                    if (logoChanged || logoCallback == empty) {
                        logoCallback = new StyleAction(viewModel, (byte) 15);
                        combinedRevision.updateRememberedValue(logoCallback);
                    }

                    int logoResId;

                    // The logo background ordinal picks dark, light or none; an unknown ordinal
                    // ends e early through Errors.noWhenBranch.
                    switch (settings.logoBackground.ordinal()) {
                        case 0:
                            logoResId = R.string.settings_logo_dark;
                            break;

                        case 1:
                            logoResId = R.string.settings_logo_light;
                            break;

                        case 2:
                            logoResId = R.string.settings_logo_none;
                            break;

                        default:
                            Errors.noWhenBranch();
                            return null;
                    }

                    ToastKt.settingsRow(logoText, (mz1) logoCallback, null, zl5.X(logoResId, combinedRevision), null, 0, false, combinedRevision, 0, 116);
                    // Closes the case 2 group; the conditional groups above each closed their own
                    // group before this point.
                    combinedRevision.endReplaceGroup();
                    break;

                case 3:
                    // Case 3 lists the playback rows: decoding, playback mode, buffer, live
                    // format, adaptive buffer, quality cap, aspect, subtitles, subtitle appearance
                    // and, off TV, picture-in-picture.
                    combinedRevision.startReplaceGroup(-1762655306);

                    String hardwareText = zl5.X(R.string.settings_hw_accel, combinedRevision);
                    boolean hardwareChanged = combinedRevision.changed(viewModel);
                    Object hardwareCallback = combinedRevision.rememberedValue();

                    if (hardwareChanged || hardwareCallback == empty) {
                        hardwareCallback = new StyleAction(viewModel, (byte) 16);
                        combinedRevision.updateRememberedValue(hardwareCallback);
                    }

                    int hardwareResId;

                    // videoDecoding ordinals 0, 1 and 2 map to auto, always and off labels.
                    switch (settings.videoDecoding.ordinal()) {
                        case 0:
                            hardwareResId = R.string.settings_hw_value_auto;
                            break;

                        case 1:
                            hardwareResId = R.string.settings_hw_value_always;
                            break;

                        case 2:
                            hardwareResId = R.string.settings_hw_value_off;
                            break;

                        default:
                            Errors.noWhenBranch();
                            return null;
                    }
                    String hardwareLabel = zl5.X(hardwareResId, combinedRevision);

                    ToastKt.settingsRow(hardwareText, (mz1) hardwareCallback, null, hardwareLabel, null, 0, false, combinedRevision, 0, 116);

                    String playbackText = zl5.X(R.string.settings_playback_mode, combinedRevision);
                    boolean playbackChanged = combinedRevision.changed(viewModel);
                    Object playbackCallback = combinedRevision.rememberedValue();

                    if (playbackChanged || playbackCallback == empty) {
                        playbackCallback = new StyleAction(viewModel, (byte) 17);
                        combinedRevision.updateRememberedValue(playbackCallback);
                    }

                    PlaybackMode playbackMode = settings.playbackMode;

                    // HARDWARE is remapped to AUTO before the label lookup, so it shows the auto
                    // label; the stored setting keeps its value.
                    if (playbackMode == PlaybackMode.HARDWARE) {
                        playbackMode = PlaybackMode.AUTO;
                    }

                    int playbackResId;

                    // Ordinals 0 and 1 both give the auto label and 2 gives the compatible one, so
                    // only the third constant has its own text.
                    switch (playbackMode.ordinal()) {
                        case 0:
                        case 1:
                            playbackResId = R.string.settings_playback_auto;
                            break;

                        case 2:
                            playbackResId = R.string.settings_playback_compat;
                            break;

                        default:
                            Errors.noWhenBranch();
                            return null;
                    }
                    String playbackLabel = zl5.X(playbackResId, combinedRevision);

                    ToastKt.settingsRow(playbackText, (mz1) playbackCallback, null, playbackLabel, null, 0, false, combinedRevision, 0, 116);

                    String bufferText = zl5.X(R.string.settings_buffer_mode, combinedRevision);
                    boolean bufferChanged = combinedRevision.changed(viewModel);
                    Object bufferCallback = combinedRevision.rememberedValue();

                    if (bufferChanged || bufferCallback == empty) {
                        bufferCallback = new StyleAction(viewModel, (byte) 18);
                        combinedRevision.updateRememberedValue(bufferCallback);
                    }

                    int bufferResId;

                    // bufferMode ordinals 0 to 2 map to low, balanced and stable labels.
                    switch (settings.bufferMode.ordinal()) {
                        case 0:
                            bufferResId = R.string.settings_buffer_low;
                            break;

                        case 1:
                            bufferResId = R.string.settings_buffer_balanced;
                            break;

                        case 2:
                            bufferResId = R.string.settings_buffer_stable;
                            break;

                        default:
                            Errors.noWhenBranch();
                            return null;
                    }
                    String bufferLabel = zl5.X(bufferResId, combinedRevision);

                    ToastKt.settingsRow(bufferText, (mz1) bufferCallback, null, bufferLabel, null, 0, false, combinedRevision, 0, 116);

                    String formatText = zl5.X(R.string.settings_live_format, combinedRevision);
                    boolean formatChanged = combinedRevision.changed(viewModel);
                    Object formatCallback = combinedRevision.rememberedValue();

                    if (formatChanged || formatCallback == empty) {
                        formatCallback = new StyleAction(viewModel, (byte) 19);
                        combinedRevision.updateRememberedValue(formatCallback);
                    }

                    int formatResId;

                    // liveStreamFormat ordinals 0 to 2 map to auto, TS and HLS labels.
                    switch (settings.liveStreamFormat.ordinal()) {
                        case 0:
                            formatResId = R.string.settings_live_format_auto;
                            break;

                        case 1:
                            formatResId = R.string.settings_live_format_ts;
                            break;

                        case 2:
                            formatResId = R.string.settings_live_format_hls;
                            break;

                        default:
                            Errors.noWhenBranch();
                            return null;
                    }
                    String formatLabel = zl5.X(formatResId, combinedRevision);

                    ToastKt.settingsRow(formatText, (mz1) formatCallback, null, formatLabel, null, 0, false, combinedRevision, 0, 116);

                    String adaptiveText = zl5.X(R.string.settings_adaptive_buffer, combinedRevision);
                    String adaptiveSubtitle = zl5.X(R.string.settings_adaptive_buffer_subtitle, combinedRevision);
                    boolean adaptiveValue = settings.adaptiveBuffer;
                    String adaptiveOnLabel = zl5.X(R.string.designsystem_on, combinedRevision);
                    String adaptiveOffLabel = zl5.X(R.string.designsystem_off, combinedRevision);
                    // The adaptive buffer toggle shows settings.adaptiveBuffer, and its
                    // ToggleAction is rebuilt only when onToggle changes.
                    boolean adaptiveChanged = combinedRevision.changed(onToggle);
                    Object adaptiveCallback = combinedRevision.rememberedValue();

                    if (adaptiveChanged || adaptiveCallback == empty) {
                        adaptiveCallback = new ToggleAction(onToggle, (byte) 29);
                        combinedRevision.updateRememberedValue(adaptiveCallback);
                    }

                    ToastKt.settingsToggle(adaptiveText, adaptiveValue, (oz1) adaptiveCallback, null, adaptiveSubtitle, adaptiveOnLabel, adaptiveOffLabel, combinedRevision, 0, 8);

                    String videoQualityText = zl5.X(R.string.settings_video_quality, combinedRevision);
                    boolean videoChanged = combinedRevision.changed(viewModel);
                    Object videoCallback = combinedRevision.rememberedValue();

                    if (videoChanged || videoCallback == empty) {
                        videoCallback = new StyleAction(viewModel, (byte) 20);
                        combinedRevision.updateRememberedValue(videoCallback);
                    }

                    int videoResId;

                    // videoQualityCap ordinals 0 to 2 map to auto, 1080 and 720 labels.
                    switch (settings.videoQualityCap.ordinal()) {
                        case 0:
                            videoResId = R.string.settings_quality_auto;
                            break;

                        case 1:
                            videoResId = R.string.settings_quality_1080;
                            break;

                        case 2:
                            videoResId = R.string.settings_quality_720;
                            break;

                        default:
                            Errors.noWhenBranch();
                            return null;
                    }
                    String videoQualityValue = zl5.X(videoResId, combinedRevision);

                    ToastKt.settingsRow(videoQualityText, (mz1) videoCallback, null, videoQualityValue, null, 0, false, combinedRevision, 0, 116);

                    String aspectText = zl5.X(R.string.settings_aspect, combinedRevision);
                    boolean aspectChanged = combinedRevision.changed(viewModel);
                    Object aspectCallback = combinedRevision.rememberedValue();

                    if (aspectChanged || aspectCallback == empty) {
                        aspectCallback = new ThemeAction(viewModel, (byte) 19);
                        combinedRevision.updateRememberedValue(aspectCallback);
                    }

                    // The aspect text comes from PlayerUtils2.aspectLabel instead of a local
                    // switch, so new aspect modes are handled there.
                    String aspectLabel = PlayerUtils2.aspectLabel(settings.aspectMode, combinedRevision);

                    ToastKt.settingsRow(aspectText, (mz1) aspectCallback, null, aspectLabel, null, 0, false, combinedRevision, 0, 116);

                    String subtitlesText = zl5.X(R.string.settings_subtitles, combinedRevision);
                    String subtitlesSubtitle = zl5.X(R.string.settings_subtitles_subtitle, combinedRevision);
                    boolean subtitlesValue = settings.subtitlesEnabled;
                    String subtitlesOnLabel = zl5.X(R.string.designsystem_on, combinedRevision);
                    String subtitlesOffLabel = zl5.X(R.string.designsystem_off, combinedRevision);

                    boolean subtitlesChanged = combinedRevision.changed(onToggle);
                    Object subtitlesCallback = combinedRevision.rememberedValue();

                    if (subtitlesChanged || subtitlesCallback == empty) {
                        // Same pattern as the adaptive toggle, with its own byte code and remember
                        // slot, showing settings.subtitlesEnabled.
                        subtitlesCallback = new ToggleAction(onToggle, (byte) 5);
                        combinedRevision.updateRememberedValue(subtitlesCallback);
                    }

                    ToastKt.settingsToggle(subtitlesText, subtitlesValue, (oz1) subtitlesCallback, null, subtitlesSubtitle, subtitlesOnLabel, subtitlesOffLabel, combinedRevision, 0, 8);

                    String subtitleAppearanceText = zl5.X(R.string.settings_subtitle_appearance, combinedRevision);
                    boolean subtitleAppearanceChanged = combinedRevision.changed(viewModel);
                    Object subtitleAppearanceCallback = combinedRevision.rememberedValue();

                    if (subtitleAppearanceChanged || subtitleAppearanceCallback == empty) {
                        subtitleAppearanceCallback = new ThemeAction(viewModel, (byte) 20);
                        combinedRevision.updateRememberedValue(subtitleAppearanceCallback);
                    }

                    // The subtitle joins two labels with a middle dot, giving text shaped like
                    // "size · style" from settings.subtitleSize and settings.subtitleStyle.
                    premiumStatusText = SubtitleLabels.sizeLabel(settings.subtitleSize, combinedRevision) + " · " + SubtitleLabels.styleLabel(settings.subtitleStyle, combinedRevision);

                    ToastKt.settingsRow(subtitleAppearanceText, (mz1) subtitleAppearanceCallback, null, premiumStatusText, null, 0, false, combinedRevision, 0, 116);

                    // The picture-in-picture toggle is offered only when not on TV; on TV an empty
                    // group takes its place.
                    if (!isTv) {
                        combinedRevision.startReplaceGroup(-1760255255);
                        String pipText = zl5.X(R.string.settings_pip, combinedRevision);
                        String pipSubtitle = zl5.X(R.string.settings_pip_subtitle, combinedRevision);
                        boolean pipValue = settings.autoPictureInPicture;
                        String pipOnLabel = zl5.X(R.string.designsystem_on, combinedRevision);
                        String pipOffLabel = zl5.X(R.string.designsystem_off, combinedRevision);
                        boolean pipChanged = combinedRevision.changed(onToggle);
                        Object pipCallback = combinedRevision.rememberedValue();

                        if (pipChanged || pipCallback == empty) {
                            pipCallback = new ToggleAction(onToggle, (byte) 6);
                            combinedRevision.updateRememberedValue(pipCallback);
                        }
                        ToastKt.settingsToggle(pipText, pipValue, (oz1) pipCallback, null, pipSubtitle, pipOnLabel, pipOffLabel, combinedRevision, 0, 8);
                        combinedRevision.endReplaceGroup();
                    } else {
                        combinedRevision.startReplaceGroup(-1759686498);
                        combinedRevision.endReplaceGroup();
                    }
                    combinedRevision.endReplaceGroup();
                    break;

                case 4:
                    // The inner group wraps the playlist loop, so the number of rows it holds can
                    // change without disturbing the slots of the rows after it.
                    combinedRevision.startReplaceGroup(-1759570310);
                    combinedRevision.startReplaceGroup(635976504);
                    // One row is emitted per entry; an empty list emits no rows here and the
                    // add-playlist row follows directly.
                    for (ProviderInfo playlist : (List<ProviderInfo>) settingsState.playlists) {
                        String playlistName = playlist.name;
                        String playlistSubtitle = SettingsScreenKt.providerSummary(playlist, combinedRevision);
                        oz1 onPlaylistClick = this.onPlaylistClick;
                        // Keying on both the click handler and the playlist rebuilds a row's
                        // PlaylistAction when either changes, so a click reports the playlist now
                        // at that position.
                        boolean playlistChanged = combinedRevision.changed(onPlaylistClick) | combinedRevision.changed(playlist);
                        Object onClick = combinedRevision.rememberedValue();
                        if (playlistChanged || onClick == empty) {
                            onClick = new PlaylistAction(onPlaylistClick, playlist, (byte) 1);
                            combinedRevision.updateRememberedValue(onClick);
                        }

                        ToastKt.settingsRow(playlistName, (mz1) onClick, null, playlistSubtitle, Integer.valueOf(R.drawable.ic_sky_playlist), 0, false, combinedRevision, 0, 100);
                    }
                    combinedRevision.endReplaceGroup();
                    String addPlaylistTitle = zl5.X(R.string.settings_add_playlist, combinedRevision);
                    // The count text is formatted with two arguments, the list size and 10; with
                    // three playlists the arguments are 3 and 10.
                    String playlistCount = zl5.Y(R.string.settings_playlists_count, new Object[]{Integer.valueOf(settingsState.playlists.size()), Integer.valueOf(10)}, combinedRevision);
                    Integer playlistCountIcon = R.drawable.ic_sky_add;

                    // onAddPlaylist is passed as is, with 1572864 in the flags slot instead of 0.
                    ToastKt.settingsRow(addPlaylistTitle, onAddPlaylist, null, playlistCount, playlistCountIcon, 0, false, combinedRevision, 1572864, 36);
                    String epgRefreshTitle = zl5.X(R.string.settings_playlist_refresh, combinedRevision);
                    boolean playlistRefreshChanged = combinedRevision.changed(viewModel);
                    Object epgRefreshCallback = combinedRevision.rememberedValue();

                    if (playlistRefreshChanged || epgRefreshCallback == empty) {
                        epgRefreshCallback = new ThemeAction(viewModel, (byte) 21);
                        combinedRevision.updateRememberedValue(epgRefreshCallback);
                    }
                    // The playlist interval goes through SyncSchedulerKt.getIntervalHours while
                    // the EPG interval below uses getHours; both results are turned into text by
                    // refreshIntervalLabel.
                    premiumStatusText = PlayerUtils2.refreshIntervalLabel(SyncSchedulerKt.getIntervalHours(settings.playlistRefresh), combinedRevision);

                    ToastKt.settingsRow(epgRefreshTitle, (mz1) epgRefreshCallback, null, premiumStatusText, null, 0, false, combinedRevision, 0, 116);

                    String epgRefreshTimeTitle = zl5.X(R.string.settings_epg_refresh, combinedRevision);
                    boolean epgRefreshChanged = combinedRevision.changed(viewModel);
                    Object epgRefreshTimeCallback = combinedRevision.rememberedValue();

                    if (epgRefreshChanged || epgRefreshTimeCallback == empty) {
                        epgRefreshTimeCallback = new ThemeAction(viewModel, (byte) 22);
                        combinedRevision.updateRememberedValue(epgRefreshTimeCallback);
                    }
                    premiumStatusText = PlayerUtils2.refreshIntervalLabel(SyncSchedulerKt.getHours(settings.epgRefresh), combinedRevision);

                    ToastKt.settingsRow(epgRefreshTimeTitle, (mz1) epgRefreshTimeCallback, null, premiumStatusText, null, 0, false, combinedRevision, 0, 116);

                    String epgPastTitle = zl5.X(R.string.settings_epg_past, combinedRevision);
                    boolean epgPastChanged = combinedRevision.changed(viewModel);
                    Object epgPastCallback = combinedRevision.rememberedValue();

                    if (epgPastChanged || epgPastCallback == empty) {
                        epgPastCallback = new ThemeAction(viewModel, (byte) 23);
                        combinedRevision.updateRememberedValue(epgPastCallback);
                    }
                    // The past and future day counts share epgDaysLabel, each with its own
                    // ThemeAction and remember slot.
                    premiumStatusText = PlayerUtils2.epgDaysLabel(settings.epgPastDays, combinedRevision, 0);

                    ToastKt.settingsRow(epgPastTitle, (mz1) epgPastCallback, null, premiumStatusText, null, 0, false, combinedRevision, 0, 116);

                    String epgFutureTitle = zl5.X(R.string.settings_epg_future, combinedRevision);
                    boolean epgFutureChanged = combinedRevision.changed(viewModel);
                    Object epgFutureCallback = combinedRevision.rememberedValue();

                    if (epgFutureChanged || epgFutureCallback == empty) {
                        epgFutureCallback = new ThemeAction(viewModel, (byte) 24);
                        combinedRevision.updateRememberedValue(epgFutureCallback);
                    }
                    premiumStatusText = PlayerUtils2.epgDaysLabel(settings.epgFutureDays, combinedRevision, 0);

                    ToastKt.settingsRow(epgFutureTitle, (mz1) epgFutureCallback, null, premiumStatusText, null, 0, false, combinedRevision, 0, 116);
                    // Closes the case 4 group; the loop's inner group was closed before the
                    // add-playlist row.
                    combinedRevision.endReplaceGroup();
                    break;

                case 5:
                    // Case 5 reads both PIN flags once, before any rows, so all rows of this pass
                    // agree on the same state.
                    combinedRevision.startReplaceGroup(-1757995014);
                    PinState pinState = this.pinState;
                    boolean isPinSet = pinState.pinSet;
                    boolean isAdultsUnlocked = pinState.unlocked;
                    // With no PIN set, a single set-PIN row with the "none" status is shown.
                    if (!isPinSet) {
                        combinedRevision.startReplaceGroup(-1757990271);
                        String setPinText = zl5.X(R.string.settings_pin_set, combinedRevision);
                        boolean setPinChanged = combinedRevision.changed(viewModel);
                        Object setPinClick = combinedRevision.rememberedValue();
                        if (setPinChanged || setPinClick == empty) {
                            setPinClick = new ThemeAction(viewModel, (byte) 25);
                            combinedRevision.updateRememberedValue(setPinClick);
                        }
                        premiumStatusText = zl5.X(R.string.settings_pin_none, combinedRevision);

                        ToastKt.settingsRow(setPinText, (mz1) setPinClick, null, premiumStatusText, skyLockIcon, 0, false, combinedRevision, 0, 100);
                        combinedRevision.endReplaceGroup();
                    } else {
                        combinedRevision.startReplaceGroup(-1757735916);
                        String changePinText = zl5.X(R.string.settings_pin_change, combinedRevision);
                        ChannelCache pinController = this.pinController;
                        // pinController is compared with changedInstance and viewModel with
                        // changed; a change in either rebuilds the PinAction.
                        boolean changePinChanged = combinedRevision.changedInstance(pinController) | combinedRevision.changed(viewModel);
                        Object changePinClick = combinedRevision.rememberedValue();
                        if (changePinChanged || changePinClick == empty) {
                            changePinClick = new PinAction(pinController, viewModel, (byte) 0);
                            combinedRevision.updateRememberedValue(changePinClick);
                        }

                        // The change-PIN subtitle shows unlocked or locked according to
                        // pinState.unlocked.
                        int pinStatusRes = (isAdultsUnlocked) ? R.string.settings_pin_unlocked : R.string.settings_pin_locked;
                        final String pinStatus = zl5.X(pinStatusRes, combinedRevision);


                        ToastKt.settingsRow(changePinText, (mz1) changePinClick, null, pinStatus, skyLockIcon, 0, false, combinedRevision, 0, 100);

                        String relockPinText = zl5.X(R.string.settings_pin_relock, combinedRevision);
                        boolean relockChanged = combinedRevision.changedInstance(pinController) | combinedRevision.changed(viewModel);
                        Object relockPinClick = combinedRevision.rememberedValue();

                        if (relockChanged || relockPinClick == empty) {
                            relockPinClick = new PinAction(pinController, viewModel, (byte) 1);
                            combinedRevision.updateRememberedValue(relockPinClick);
                        }

                        // The relock row's subtitle is built from settings.parentalRelockMinutes
                        // by relockLabel.
                        premiumStatusText = PlayerUtils2.relockLabel(settings.parentalRelockMinutes, combinedRevision, 0);

                        ToastKt.settingsRow(relockPinText, (mz1) relockPinClick, null, premiumStatusText, null, 0, false, combinedRevision, 0, 116);

                        // Lock now appears only while adult content is unlocked, and its click is
                        // the controller's lockNow field used without a remembered wrapper.
                        if (isAdultsUnlocked) {
                            combinedRevision.startReplaceGroup(-1756953259);
                            String lockNowText = zl5.X(R.string.settings_pin_lock_now, combinedRevision);
                            ChannelCache pinController1 = this.pinController;
                            mz1 lockNowClick = (mz1) pinController1.lockNow;
                            ToastKt.settingsRow(lockNowText, lockNowClick, null, null, null, 0, false, combinedRevision, 1572864, 60);
                            combinedRevision.endReplaceGroup();
                        } else {
                            combinedRevision.startReplaceGroup(-1756790850);
                            combinedRevision.endReplaceGroup();
                        }

                        String removePinText = zl5.X(R.string.settings_pin_remove, combinedRevision);
                        boolean removeChanged = combinedRevision.changed(viewModel);
                        Object removePinClick = combinedRevision.rememberedValue();
                        if (removeChanged || removePinClick == empty) {
                            removePinClick = new ThemeAction(viewModel, (byte) 26);
                            combinedRevision.updateRememberedValue(removePinClick);
                        }

                        // Remove PIN has no subtitle, so null and 60 are passed where other rows
                        // pass text and 100 or 116.
                        ToastKt.settingsRow(removePinText, (mz1) removePinClick, null, null, null, 0, false, combinedRevision, 1572864, 60);
                        combinedRevision.endReplaceGroup();
                    }
                    // The parental hint follows both PIN branches, drawn with the theme's body
                    // style and secondary text colour.
                    String parentalHintText = zl5.X(R.string.settings_parental_hint, combinedRevision);
                    TextStyle hintStyle = ((SkyTypography) combinedRevision.consume(ThemeLocals.typography)).body;

                    q96.b(parentalHintText, null, ((SkyColors) combinedRevision.consume(ThemeLocals.colors)).textSecondary, 0, null, 0, null, 0, 0, false, 0, 0, hintStyle, combinedRevision, 0, 0, 131066);
                    combinedRevision.endReplaceGroup();
                    break;

                case 6:
                    // Case 6 lists network and privacy settings, then a divider and the recording
                    // folder field.
                    combinedRevision.startReplaceGroup(-1756343923);
                    String httpsText = zl5.X(R.string.settings_allow_http, combinedRevision);
                    String httpsSubtitle = zl5.X(R.string.settings_allow_http_subtitle, combinedRevision);
                    boolean httpsStatus = settings.allowHttpProviders;
                    // dnsMode is read once here and reused by the DNS label logic below.
                    DnsMode dnsMode = settings.dnsMode;
                    String httpsOnBtn = zl5.X(R.string.designsystem_on, combinedRevision);
                    String httpsOffBtn = zl5.X(R.string.designsystem_off, combinedRevision);
                    boolean httpsChanged = combinedRevision.changed(onToggle);
                    Object httpsCallback = combinedRevision.rememberedValue();
                    if (httpsChanged || httpsCallback == empty) {
                        httpsCallback = new ToggleAction(onToggle, (byte) 9);
                        combinedRevision.updateRememberedValue(httpsCallback);
                    }

                    // The HTTP toggle shows settings.allowHttpProviders and reports changes
                    // through its own ToggleAction.
                    ToastKt.settingsToggle(httpsText, httpsStatus, (oz1) httpsCallback, null, httpsSubtitle, httpsOnBtn, httpsOffBtn, combinedRevision, 0, 8);

                    String statsText = zl5.X(R.string.settings_usage_statistics, combinedRevision);
                    String statsSubtitle = zl5.X(R.string.settings_usage_statistics_subtitle, combinedRevision);
                    boolean statsStatus = settings.usageStatistics;
                    String statsOnBtn = zl5.X(R.string.designsystem_on, combinedRevision);
                    String statsOffBtn = zl5.X(R.string.designsystem_off, combinedRevision);
                    boolean statsChanged = combinedRevision.changed(onToggle);
                    Object statsCallback = combinedRevision.rememberedValue();

                    if (statsChanged || statsCallback == empty) {
                        statsCallback = new ToggleAction(onToggle, (byte) 10);
                        combinedRevision.updateRememberedValue(statsCallback);
                    }
                    // The usage statistics toggle follows the same pattern with
                    // settings.usageStatistics.
                    ToastKt.settingsToggle(statsText, statsStatus, (oz1) statsCallback, null, statsSubtitle, statsOnBtn, statsOffBtn, combinedRevision, 0, 8);

                    String uaString = zl5.X(R.string.settings_user_agent, combinedRevision);
                    boolean uaChanged = combinedRevision.changed(viewModel);
                    Object uaCallback = combinedRevision.rememberedValue();

                    if (uaChanged || uaCallback == empty) {
                        uaCallback = new ThemeAction(viewModel, (byte) 27);
                        combinedRevision.updateRememberedValue(uaCallback);
                    }
                    // The user agent and DNS rows are wrapped in ThemeRow with ThemeKind.NETWORK
                    // around their remembered callbacks, created anew on each pass.
                    ThemeRow uaOnClick = new ThemeRow(premiumState, ThemeKind.NETWORK, (mz1) uaCallback, (byte) 4);
                    // Premium users see their stored httpUserAgent; others see defaultText.
                    premiumStatusText = premiumState.isActive() ? settings.httpUserAgent : defaultText;

                    ToastKt.settingsRow(uaString, uaOnClick, null, premiumStatusText, null, 0, false, combinedRevision, 0, 116);
                    String dnsText = zl5.X(R.string.settings_dns, combinedRevision);
                    boolean dnsChanged = combinedRevision.changed(viewModel);
                    Object dnsCallback = combinedRevision.rememberedValue();

                    if (dnsChanged || dnsCallback == empty) {
                        dnsCallback = new ThemeAction(viewModel, (byte) 28);
                        combinedRevision.updateRememberedValue(dnsCallback);
                    }
                    ThemeRow dnsOnClick = new ThemeRow(premiumState, ThemeKind.NETWORK, (mz1) dnsCallback, (byte) 4);
                    String dnsStatus = defaultText;

                    // Non-premium users keep defaultText. Premium with CUSTOM shows
                    // settings.customDns, or the dnsLabel text when customDns is null; any other
                    // mode shows dnsLabel.
                    if (!premiumState.isActive()) {
                        combinedRevision.startReplaceGroup(636131311);
                        combinedRevision.endReplaceGroup();
                    } else if (dnsMode == DnsMode.CUSTOM) {
                        // The CUSTOM branch opens an outer group and one inner group in either
                        // sub-branch, which is why two endReplaceGroup calls follow.
                        combinedRevision.startReplaceGroup(-1754690724);
                        dnsStatus = settings.customDns;
                        if (dnsStatus == null) {
                            combinedRevision.startReplaceGroup(636134199);
                            dnsStatus = PlayerUtils2.dnsLabel(dnsMode, combinedRevision);
                        } else {
                            combinedRevision.startReplaceGroup(636133734);
                        }
                        combinedRevision.endReplaceGroup();
                        combinedRevision.endReplaceGroup();
                    } else {
                        combinedRevision.startReplaceGroup(636136119);
                        dnsStatus = PlayerUtils2.dnsLabel(dnsMode, combinedRevision);
                        combinedRevision.endReplaceGroup();
                    }

                    ToastKt.settingsRow(dnsText, dnsOnClick, null, dnsStatus, null, 0, false, combinedRevision, 0, 116);
                    // The divider separates the network rows from the recording folder field.
                    PlayerUtils2.sectionDivider(0, combinedRevision);
                    String saveDirValue = settings.recordingFolderUri;
                    boolean saveDirChanged = combinedRevision.changed(onToggle);
                    Object saveDirCallback = combinedRevision.rememberedValue();
                    if (saveDirChanged || saveDirCallback == empty) {
                        saveDirCallback = new ToggleAction(onToggle, (byte) 11);
                        combinedRevision.updateRememberedValue(saveDirCallback);
                    }

                    // saveDirField gets the stored folder URI and a ToggleAction for reporting a
                    // new folder.
                    Coroutines2.saveDirField(saveDirValue, (oz1) saveDirCallback, combinedRevision, 0);
                    combinedRevision.endReplaceGroup();
                    break;

                case 7:
                    // Case 7 shows the premium banner and then either the backup content or a
                    // locked backup row.
                    combinedRevision.startReplaceGroup(-1754290762);
                    // The banner gets the current premium flag and the onBack field as its action.
                    SettingsWidgets.premiumBanner(premiumState.isActive(), onBack, null, combinedRevision, 0);

                    if (premiumState.isActive()) {
                        combinedRevision.startReplaceGroup(-1754049737);
                        // The composable lambda runs inside this group with the composer and 0, so
                        // its content becomes part of this section.
                        backupAction.invoke(combinedRevision, Integer.valueOf(0));
                        combinedRevision.endReplaceGroup();
                    } else {
                        combinedRevision.startReplaceGroup(-1753961821);
                        String backupText = zl5.X(R.string.designsystem_premium_backup, combinedRevision);
                        boolean backupChanged = combinedRevision.changed(premiumState);
                        Object backupOnClick = combinedRevision.rememberedValue();

                        if (backupChanged || backupOnClick == empty) {
                            // Without premium, the backup row is locked and its click is a
                            // PremiumAction over premiumState, remembered against it.
                            backupOnClick = new PremiumAction(premiumState, (byte) 2);
                            combinedRevision.updateRememberedValue(backupOnClick);
                        }
                        // The locked row pairs defaultText with the premium icon tinted
                        // textSecondary.
                        ToastKt.settingsRow(backupText, (mz1) backupOnClick, null, defaultText, skyPremiumIcon, ((SkyColors) combinedRevision.consume(ThemeLocals.colors)).textSecondary, false, combinedRevision, 0, 68);
                        combinedRevision.endReplaceGroup();
                    }
                    combinedRevision.endReplaceGroup();
                    break;

                default:
                    // An ordinal outside 0 to 7 throws the error built by
                    // BuilderUtil.invalidBranch; the node opened above is not closed on that path.
                    throw BuilderUtil.invalidBranch(combinedRevision, 635710251, false);
            }
            // Closes the node opened by startReusableNode, after whichever section's rows were
            // emitted as its children.
            combinedRevision.endNode();
        } else {
            // When the composer allows skipping, none of the rows are rebuilt and the previous
            // output is kept.
            combinedRevision.skipToGroupEnd();
        }
        // Returns kl6.a on both the executed and the skipped path; only the noWhenBranch exits
        // return null.
        return kl6.a;
    }
}
