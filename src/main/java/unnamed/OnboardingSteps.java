/*
 * Compose UI for the onboarding steps that add a playlist source: an M3U step for a file or URL,
 * an Xtream step, and the shared pieces they use, namely a file picker row, error and HTTP warning
 * banners, optional EPG and user-agent fields, a submit button and the mapping of AppError values
 * to localized text. Both steps resolve PlaylistViewModel from the current ViewModelStoreOwner
 * when defaults must be computed, turn its feed into state with x37.F, run onboardingEffect with
 * the back callback, and pass a title and a form lambda to f58.d. Each composable opens a restart
 * group, packs per-parameter change flags into a dirty int, skips its body when nothing changed,
 * and registers a block that recomposes it with the same arguments. errorText and validationText
 * read string resources through the composer, so they must run inside composition.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;
import kotlin.jvm.functions.Function1;

import com.lorreza.skyiptv.core.common.AppError;
import com.lorreza.zapo.R;

/**
 * Holds only static composables and text mappers; it is never instantiated here.
 */
public abstract class OnboardingSteps {

	/**
	 * Renders the M3U step, for a file when file is true and for a URL otherwise, with a
	 * document-picker launcher whose result goes to the view model and a remembered pick action
	 * that the form receives as its next action.
	 */
	public static final void playlistSourceStep(boolean file, oz1 onBack,
			mz1 onFilePick, mz1 onUrlPick, PlaylistViewModel playlistsVm, Composer composer, int changed) {
		composer.startRestartGroup(280184198);
		// Each parameter owns a 3-bit slot above bit 0, holding 4 when it changed and 2 when it
		// did not; playlistsVm's slot is always set to 8192, its unchanged marker, because the
		// value is resolved below. For example, an unchanged file gives 2 and a changed onBack
		// gives 32.
		int dirty = changed | (composer.changed(file) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
				| (composer.changedInstance(onFilePick) ? 256 : 128) | (composer.changedInstance(onUrlPick) ? 2048 : 1024) | 8192;
		// The body is skipped only when every tracked slot reads unchanged (9362) and bit 0 of
		// dirty is clear.
		if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
			composer.startDefaults();
			// Defaults are computed on a first call (bit 0 of changed clear) or when the composer
			// marks them invalid; otherwise the stored default group is skipped and the passed
			// playlistsVm is kept.
			if ((1 & changed) == 0 || composer.getDefaultsInvalid()) {
				ViewModelStoreOwner viewModelStoreOwner = d33.a(composer);
				if (viewModelStoreOwner == null) {
					oo.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				ViewModelProvider.Factory factory = wt7.D(hj4.g(viewModelStoreOwner), composer);
				CreationExtras extras = hj4.f(viewModelStoreOwner);

				// The resolved view model replaces the argument, so the restart block below
				// carries this instance rather than the caller's value.
				playlistsVm = (PlaylistViewModel) ch4.H(y35.a(PlaylistViewModel.class), viewModelStoreOwner, null, factory, extras, composer);
			} else {
				composer.skipToGroupEnd();
			}
			// Clears playlistsVm's slot (bits 13 to 15) so that later masks never forward its
			// forced marker.
			int dirtyDefaults = dirty & ~57344;
			composer.endDefaults();
			MutableState uiState = x37.F(playlistsVm.feed, composer);
			Long landUi = IdState.current(composer);
			// dirty & 112 forwards onBack's slot, which sits in the same position as
			// onboardingEffect's second parameter; the extra 8 makes onboardingEffect compare the
			// view model by instance.
			onboardingEffect(playlistsVm, onBack, composer, dirtyDefaults & 112 | 8);
			final Context context = (Context) composer.consume(ja.b);
			boolean contextChanged = composer.changed(context);
			Object pickerValue = composer.rememberedValue();
			// The picker check is repeated only when the context changes or the remembered slot
			// still holds bm0.a.
			if (contextChanged || pickerValue == bm0.a) {
				// True when some activity can handle OPEN_DOCUMENT; the form gets this flag as
				// docPickerAvailable.
				pickerValue = DataConverter.canHandleAction(context, "android.intent.action.OPEN_DOCUMENT");
				composer.updateRememberedValue(pickerValue);
			}
			boolean docPickerAvailable = (Boolean) pickerValue;
			// The contract is built again on every composition; only the callback and the action
			// are remembered.
			final i4 contract = new i4((byte) 1);
			boolean viewModelChanged = composer.changedInstance(playlistsVm);
			Object resultCallback = composer.rememberedValue();
			// The callback is rebuilt when the view model instance changes, so picker results
			// always reach the current view model.
			if (viewModelChanged || resultCallback == bm0.a) {
				resultCallback = new ViewModelResultCallback(playlistsVm, (byte) 2);
				composer.updateRememberedValue(resultCallback);
			}
			ManagedActivityResultLauncher launcher = eu7.y(contract, (oz1) resultCallback, composer, 0);
			boolean launcherChanged = composer.changedInstance(launcher) | composer.changedInstance(playlistsVm);
			Object pickAction = composer.rememberedValue();
			// The pick action wraps both launcher and view model, so it is rebuilt when either of
			// them changes.
			if (launcherChanged || pickAction == bm0.a) {
				pickAction = new PickFileAction(launcher, playlistsVm, (byte) 0);
				composer.updateRememberedValue(pickAction);
			}
			mz1 onSourceNext = (mz1) pickAction;
			// The source type follows the same file flag that picks the title.
			PlaylistSourceType mode = file ? PlaylistSourceType.M3U_FILE : PlaylistSourceType.M3U_URL;
			// dirtyDefaults & 896 forwards onFilePick's slot, which sits at f58.d's third
			// parameter, where onFilePick is passed.
			f58.d(zl5.X(file ? R.string.onboarding_file_title : R.string.onboarding_m3u_title, composer), null, onFilePick,
					f58.C(-1022007945, new AddPlaylistForm(file, docPickerAvailable, (ActionCallback) onUrlPick, (ActionCallback) onSourceNext, playlistsVm, mode, landUi, uiState), composer),
					composer, dirtyDefaults & 896 | 24576);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope end = composer.endRestartGroup();
		if (end != null) {
			// The restart block repeats the call with the caller's original changed flags.
			HomeScreenLambda block = new HomeScreenLambda(file, onBack, (ActionCallback) onFilePick, (ActionCallback) onUrlPick, playlistsVm, changed);
			end.updateScope(block);
		}
	}


	/**
	 * playlistSourceStep for a caller that holds onBack as a ProgressListener (the restart block,
	 * HomeScreenLambda kind 0, which stored the oz1 it was given).
	 */
	public static final void playlistSourceStep(boolean file, ProgressListener onBack,
			mz1 onFilePick, mz1 onUrlPick, PlaylistViewModel playlistsVm, Composer composer, int changed) {
		// An onBack that already is an oz1 is passed through unchanged; any other listener is
		// adapted through a reference to its invoke method.
		oz1 back = onBack instanceof oz1 ? (oz1) onBack : onBack::invoke;
		playlistSourceStep(file, back, onFilePick, onUrlPick, playlistsVm, composer, changed);
	}


	/**
	 * Renders the Xtream step: the same view-model setup and back effect as the M3U step, but with
	 * no picker, and with ScreenContentLambda kind 1 as content and onNext at f58.d's third
	 * position.
	 */
	public static final void xtreamStep(oz1 onBack, mz1 onNext, PlaylistViewModel playlistsVm, Composer composer, int changed) {
		composer.startRestartGroup(1772805836);
		// playlistsVm's slot is forced to 128, its unchanged marker, since the value is resolved
		// below.
		int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | (composer.changedInstance(onNext) ? 32 : 16) | 128;
		if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
			composer.startDefaults();
			if ((1 & changed) == 0 || composer.getDefaultsInvalid()) {
				ViewModelStoreOwner viewModelStoreOwner = d33.a(composer);
				if (viewModelStoreOwner == null) {
					oo.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				ViewModelProvider.Factory factory = wt7.D(hj4.g(viewModelStoreOwner), composer);
				CreationExtras extras = hj4.f(viewModelStoreOwner);

				playlistsVm = (PlaylistViewModel) ch4.H(y35.a(PlaylistViewModel.class), viewModelStoreOwner, null, factory, extras, composer);
			} else {
				composer.skipToGroupEnd();
			}
			// Clears playlistsVm's slot (bits 7 to 9) before the flags are forwarded.
			int dirtyDefaults = dirty & ~896;
			composer.endDefaults();
			MutableState uiState = x37.F(playlistsVm.feed, composer);
			Long landUi = IdState.current(composer);
			// Shifting left by 3 moves onBack's slot (bits 1 to 3) to bits 4 to 6 and onNext's
			// slot (bits 4 to 6) to bits 7 to 9. A changed onBack, 4, becomes 32, which falls
			// inside the 112 mask below.
			int shifted = dirtyDefaults << 3;

			onboardingEffect(playlistsVm, onBack, composer, shifted & 112 | 8);

			f58.d(zl5.X(R.string.onboarding_xtream_title, composer), null, onNext,
					f58.C(-1273693445, new ScreenContentLambda(playlistsVm, landUi, uiState, (byte) 1), composer),
					composer, shifted & 896 | 24576);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope end = composer.endRestartGroup();
		if (end != null) {
			// ComposeLambda kind 0 repeats this call with the resolved view model.
			ComposeLambda block = new ComposeLambda(playlistsVm, onBack, (ActionCallback) onNext, changed, (byte) 0);
			end.updateScope(block);
		}
	}

	// ── one-shot effect ────────────────────────────────────────


	public static final void onboardingEffect(PlaylistViewModel playlistsVm, oz1 landUi, Composer composer, int changed) {
		composer.startRestartGroup(-1783174097);
		int dirty;
		// The view model is compared only when the caller left its slot unset. Bit 8 selects
		// comparison by instance, which both steps request.
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.changed(playlistsVm) : composer.changedInstance(playlistsVm)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// landUi is compared only when the caller left bits 4 to 6 unset.
		if ((changed & 48) == 0) {
			dirty |= composer.changedInstance(landUi) ? 32 : 16;
		}
		if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
			// The remembered effect is stale when the view model slot reads changed (4), when it
			// is compared by instance and differs, or when the callback slot reads changed (32).
			boolean invalid = ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(playlistsVm))) | ((dirty & 112) == 32);
			Object value = composer.rememberedValue();
			if (invalid || value == bm0.a) {
				value = new ViewModelEventEffect((byte) 2, null, playlistsVm, landUi);
				composer.updateRememberedValue(value);
			}
			x37.j((c02) value, composer, playlistsVm);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			EventEffectRestart block = new EventEffectRestart((byte) 0, changed, playlistsVm, landUi);
			endRestartGroup.updateScope(block);
		}
	}

	// ── shared components ──────────────────────────────────────

	public static final void filePickerField(String fileName, AppError.Validation validation, mz1 onPick, Modifier modifier, Composer composer, int changed) {
		// Starts as the given name and is replaced by placeholder text when no file is chosen.
		String shownName = fileName;
		composer.startRestartGroup(1009704703);
		int dirty = changed | (composer.changed(fileName) ? 4 : 2) | (composer.changed(validation) ? 32 : 16)
				| (composer.changedInstance(onPick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
		if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
			Modifier fillMaxWidth = bq5.e(qp3.b, 1.0f);
			Alignment.Vertical alignmentCenterVertically = cy0.G;
			MeasurePolicy rowMeasurePolicy = ca5.a(new mk(16.0f, true, new b9((byte) 24)), alignmentCenterVertically, composer, 48);
			int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = fp0.J(composer, fillMaxWidth);
			// Emitting the node needs this order: create it on insertion or reuse it, then set
			// measure policy, composition locals, key hash and modifier.
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			yf2 nodeFactory = rs2.n0;
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			f8 setMeasurePolicy = q7.B;
			rk4.o(setMeasurePolicy, composer, rowMeasurePolicy);
			f8 setLocalMap = q7.A;
			rk4.o(setLocalMap, composer, currentCompositionLocalMap);
			Integer keyHash = compositeKeyHash;
			ul0 setCompositeKeyHash = q7.C;
			rk4.o(setCompositeKeyHash, composer, keyHash);
			rk4.m(composer);
			f8 setModifier = q7.z;
			rk4.o(setModifier, composer, materialized);
			// The label reads choose while no file is selected and change once a name exists.
			String buttonText = zl5.X(fileName == null ? R.string.onboarding_choose_file : R.string.onboarding_change_file, composer);
			Integer icon = R.drawable.ic_sky_folder_open;
			// dirty >> 3 moves onPick's slot (bits 7 to 9) to bits 4 to 6 and modifier's slot
			// (bits 10 to 12) to bits 7 to 9, matching the button's second and third parameters.
			int shifted = dirty >> 3;
			SkyButtons.button(buttonText, onPick, modifier, ButtonVariant.SECONDARY, icon, false, false, composer, (shifted & 896) | ((shifted & 112) | 3072), 224);

			// The column fills the width left over beside the button.
			LayoutWeightElement columnWeight = new LayoutWeightElement(1.0f, true);
			MeasurePolicy columnMeasurePolicy = mi0.a(pk.b, cy0.I, composer, 0);
			int compositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
			Modifier materialized2 = fp0.J(composer, columnWeight);
			composer.startReusableNode();
			// The column uses the same node factory and setters that the row used.
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			rk4.o(setMeasurePolicy, composer, columnMeasurePolicy);
			rk4.o(setLocalMap, composer, currentCompositionLocalMap2);
			m54.q(compositeKeyHash2, composer, setCompositeKeyHash, composer);
			rk4.o(setModifier, composer, materialized2);
			// Only the null branch opens a group that loads a string; the other branch keeps an
			// empty group, so both paths emit one group.
			if (fileName == null) {
				shownName = z82.j(composer, 1841415245, R.string.onboarding_no_file_selected, composer, false);
			} else {
				composer.startReplaceGroup(1841414873);
				composer.endReplaceGroup();
			}
			ProvidableCompositionLocal typographyLocal = ThemeLocals.typography;
			TextStyle typography = ((SkyTypography) composer.consume(typographyLocal)).body;
			long color;
			ProvidableCompositionLocal colorsLocal;
			// A chosen name uses the primary text color and the placeholder uses the secondary
			// color. Both branches set colorsLocal, which the danger color below needs.
			if (fileName != null) {
				composer.startReplaceGroup(1841420324);
				colorsLocal = ThemeLocals.colors;
				color = ((SkyColors) composer.consume(colorsLocal)).textPrimary;
			} else {
				composer.startReplaceGroup(1841421381);
				colorsLocal = ThemeLocals.colors;
				color = ((SkyColors) composer.consume(colorsLocal)).textSecondary;
			}
			composer.endReplaceGroup();
			q96.b(shownName, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography, composer, 0, 0, 131066);
			// A null validation shows no message line; otherwise the message is shown in the label
			// style and danger color.
			String validationText = validationText(validation, composer);
			if (validationText == null) {
				composer.startReplaceGroup(1249552475);
			} else {
				composer.startReplaceGroup(1249552476);
				TextStyle typography2 = ((SkyTypography) composer.consume(typographyLocal)).label;
				q96.b(validationText, null, ((SkyColors) composer.consume(colorsLocal)).danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography2, composer, 0, 0, 131066);
			}
			composer.endReplaceGroup();
			// Closes the column first and then the row.
			composer.endNode();
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope end = composer.endRestartGroup();
		if (end != null) {
			LambdaContent block = new LambdaContent(fileName, validation, onPick, modifier, changed, (byte) 0);
			end.updateScope(block);
		}
	}

	/**
	 * Only on a TV device type does this remember a TvFocusEffectBlock for the requester and pass
	 * it to x37.j with kl6.a. Other devices emit an empty replace group.
	 */
	public static final void tvFocusEffect(FocusRequester requester, Composer composer, int changed) {
		composer.startRestartGroup(1925212163);
		if (composer.shouldExecute((3 & changed) != 2, 1 & changed)) {
			if (composer.consume(ThemeLocals.deviceType) == DeviceType.TV) {
				composer.startReplaceGroup(-1002013596);
				Object value = composer.rememberedValue();
				// The block is created only when the slot holds bm0.a and is not recreated
				// afterwards.
				if (value == bm0.a) {
					value = new TvFocusEffectBlock(requester, null, (byte) 0);
					composer.updateRememberedValue(value);
				}
				x37.j((c02) value, composer, kl6.a);
			} else {
				composer.startReplaceGroup(-997587937);
			}
			composer.endReplaceGroup();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope end = composer.endRestartGroup();
		if (end != null) {
			TvFocusRestart block = new TvFocusRestart(requester, changed, (byte) 2);
			end.updateScope(block);
		}
	}


	/**
	 * Shows a danger banner with errorText's message; a null error, or one that maps to no text,
	 * shows nothing.
	 */
	public static final void errorBanner(AppError appError, Composer composer, int changed) {
		composer.startRestartGroup(-1607826713);
		int dirty = (composer.changed(appError) ? 4 : 2) | changed;
		if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			String text;
			if (appError == null) {
				composer.startReplaceGroup(-1290259742);
				composer.endReplaceGroup();
				text = null;
			} else {
				composer.startReplaceGroup(-1290259741);
				String errorText = errorText(appError, composer);

				composer.endReplaceGroup();
				text = errorText;
			}
			// This early exit ends the restart group itself and registers restart kind 0, so each
			// path ends the group exactly once.
			if (text == null) {
				ScopeUpdateScope end = composer.endRestartGroup();
				if (end != null) {
					ErrorBannerRestart block = new ErrorBannerRestart(appError, changed, (byte) 0);
					end.updateScope(block);
				}
				return;
			}
			SkyUiKt.banner(BannerType.DANGER, text, null, null, null, null, composer, 6, 60);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope end2 = composer.endRestartGroup();
		if (end2 == null) {
			return;
		}
		ErrorBannerRestart block2 = new ErrorBannerRestart(appError, changed, (byte) 1);
		end2.updateScope(block2);
	}


	/**
	 * Shows a warning banner only for URL sources. When HTTP is allowed, the banner has the
	 * allowed body and no button; otherwise it has the blocked body and an allow-HTTP button wired
	 * to onAllow.
	 */
	public static final void httpWarning(boolean url, boolean httpAllowed, mz1 onAllow, Composer composer, int changed) {
		composer.startRestartGroup(-1501252462);
		int dirty = (composer.changed(url) ? 4 : 2) | changed | (composer.changed(httpAllowed) ? 32 : 16)
				| (composer.changedInstance(onAllow) ? 256 : 128);
		if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
			// A non-URL source ends the group here and registers the restart, without rendering
			// anything.
			if (!url) {
				ScopeUpdateScope end = composer.endRestartGroup();
				if (end != null) {
					ActionLambda block = new ActionLambda(url, httpAllowed, (ActionCallback) onAllow, changed, (byte) 0);
					end.updateScope(block);
				}
				return;
			} else {
				String title = zl5.X(R.string.onboarding_http_warning_title, composer);
				String body = zl5.X(httpAllowed ? R.string.onboarding_http_allowed_body : R.string.onboarding_http_blocked_body, composer);

				String httpAllow;
				// The allowed branch keeps an empty replace group, so both branches emit one
				// group.
				if (httpAllowed) {
					composer.startReplaceGroup(-317264117);
					composer.endReplaceGroup();
					httpAllow = null;
				} else {
					httpAllow = z82.j(composer, 405408032, R.string.onboarding_allow_http, composer, false);
				}
				mz1 allowAction;
				if (httpAllowed) {
					allowAction = null;
				} else allowAction = onAllow;
				SkyUiKt.banner(BannerType.WARNING, title, null, body, httpAllow, allowAction, composer, 6, 4);
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope end2 = composer.endRestartGroup();
		if (end2 == null) {
			return;
		}
		ActionLambda block2 = new ActionLambda(url, httpAllowed, (ActionCallback) onAllow, changed, (byte) 1);
		end2.updateScope(block2);
	}

	/**
	 * Renders a section header followed by two text fields, the first for the EPG URL and the
	 * second built from onAgentChange and onNext, with imeAction passed on.
	 */
	public static final void optionalFields(String epgUrl, String userAgent, Function1 onEpgChange, String onAgentChange, Function1 onNext, mz1 imeAction, Composer composer, int changed) {
		composer.startRestartGroup(69202090);
		int dirty = changed | (composer.changed(epgUrl) ? 4 : 2) | (composer.changed(userAgent) ? 32 : 16)
				| (composer.changedInstance(onEpgChange) ? 256 : 128) | (composer.changed(onAgentChange) ? 2048 : 1024)
				| (composer.changedInstance(onNext) ? 16384 : 8192) | (composer.changedInstance(imeAction) ? 131072 : 65536);
		if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
			BuilderUtil.sectionHeader(zl5.X(R.string.onboarding_optional_section, composer), null, composer, 0);
			// (dirty >> 3) & 112 moves onEpgChange's slot to the field's second parameter, and
			// (dirty << 15) & 3670016 moves userAgent's slot from bits 4 to 6 up to bits 19 to 21,
			// its seventh argument.
			FocusChecks.textField(epgUrl, onEpgChange, zl5.X(R.string.onboarding_field_epg_url, composer), null, null, zl5.X(R.string.onboarding_field_epg_url_hint, composer), userAgent, null, 5, 0, null, false, false, false,
					composer, (dirty & 14) | 0x6000000 | ((dirty >> 3) & 112) | ((dirty << 15) & 3670016), 0, 16024);
			String label = zl5.X(R.string.onboarding_field_user_agent, composer);
			String hint = zl5.X(R.string.onboarding_field_user_agent_hint, composer);
			// dirty >> 9 brings onAgentChange's slot (bits 10 to 12) to bits 1 to 3 and onNext's
			// slot to bits 4 to 6. imeAction is the eleventh argument, so its slot goes to the
			// second flags int as (dirty >> 15) & 14.
			int shifted = dirty >> 9;
			FocusChecks.textField(onAgentChange, onNext, label, null, null, hint, null, null, 0, 7, imeAction, false, false, false,
					composer, (shifted & 14) | 805306368 | (shifted & 112), (dirty >> 15) & 14, 14808);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope end = composer.endRestartGroup();
		if (end != null) {
			OptionalFieldsRestart block = new OptionalFieldsRestart(epgUrl, userAgent, onEpgChange, onAgentChange, onNext, imeAction, changed);
			end.updateScope(block);
		}
	}


	/**
	 * Renders a full-width button between spacers of 8 and 24. Bit 8 of defaults means submitting
	 * was omitted, and it then defaults to the onboarding_adding string.
	 */
	public static final void submitButton(String submit, boolean enabled, mz1 onClick, String submitting, Composer composer, int changed, int defaults) {
		composer.startRestartGroup(478742644);
		int dirty = changed | (composer.changed(submit) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
				| (composer.changedInstance(onClick) ? 256 : 128);
		String submittingText = submitting;
		// An omitted submitting gets the unchanged marker 1024 and is not compared.
		int changed3 = (defaults & 8) != 0 ? dirty | 1024 : dirty | (composer.changed(submitting) ? 2048 : 1024);
		if (composer.shouldExecute((changed3 & 1171) != 1170, changed3 & 1)) {
			composer.startDefaults();
			if ((1 & changed) == 0 || composer.getDefaultsInvalid()) {
				// default for the in-progress label
				if ((defaults & 8) != 0) {
					submittingText = zl5.X(R.string.onboarding_adding, composer);
					changed3 &= ~7168;
				}
			} else {
				composer.skipToGroupEnd();
				if ((defaults & 8) != 0) {
					changed3 &= ~7168;
				}
			}
			composer.endDefaults();
			Modifier.Companion companion = qp3.b;
			an6.c(composer, bq5.f(companion, 8.0f));
			// When enabled is true, the label is the in-progress text and the button receives
			// !enabled as its sixth argument.
			String buttonText = enabled ? submittingText : submit;
			SkyButtons.button(buttonText, onClick, bq5.e(companion, 1.0f), null, null, !enabled, false, composer, ((changed3 >> 3) & 112) | 384, 216);
			an6.c(composer, bq5.f(companion, 24.0f));
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope end = composer.endRestartGroup();
		if (end != null) {
			// The restart block carries the resolved text together with the original defaults.
			SubmitButtonRestart block = new SubmitButtonRestart(submit, enabled, onClick, submittingText, changed, defaults);
			end.updateScope(block);
		}
	}

	/**
	 * Maps an error to display text by its type. Validation errors go to validationText, Storage
	 * errors choose the permission text when detail contains "permission", AccountUnavailable
	 * errors choose by reason, and Server errors format their detail. Parse shares the not-Xtream
	 * text and Unknown shares the storage text; any other type throws what z82.d returns.
	 */
	public static final String errorText(AppError err, Composer composer) {
		// No error yields no text (the form's fields pass their error as it stands, null when none).
		if (err == null) {
			return null;
		}
		if (err instanceof AppError.Validation) {
			composer.startReplaceGroup(-1841262307);
			String validationText = validationText((AppError.Validation) err, composer);

			composer.endReplaceGroup();
			return validationText;
		}
		if (err instanceof AppError.Storage) {
			composer.startReplaceGroup(-1841260422);
			String hint = ((AppError.Storage) err).detail;
			String text = hint != null && fz5.N(hint, "permission", false) ?
				z82.j(composer, -1244452631, R.string.onboarding_error_file_permission, composer, false) :
				z82.j(composer, -1244366575, R.string.onboarding_error_storage, composer, false);
			composer.endReplaceGroup();
			return text;
		} else {
			int stringResource;
			if (err instanceof AppError.Network.AuthRejected) {
				return z82.j(composer, -1841252426, R.string.onboarding_error_auth, composer, false);
			}
			if (err instanceof AppError.Network.AccountUnavailable) {
				composer.startReplaceGroup(-1841249021);
				// Reason ordinals 0, 1 and 2 map to expired, disabled and banned. Any other
				// ordinal calls oo.f and yields null.
				switch (((AppError.Network.AccountUnavailable) err).reason.ordinal()) {
					case 0:
						stringResource = R.string.onboarding_error_account_expired;
						break;
					case 1:
						stringResource = R.string.onboarding_error_account_disabled;
						break;
					case 2:
						stringResource = R.string.onboarding_error_account_banned;
						break;
					default:
						oo.f();
						return null;
				}
				String stringResource2 = zl5.X(stringResource, composer);
				composer.endReplaceGroup();
				return stringResource2;
			}
			if (err instanceof AppError.Network.NotAnIptvServer) {
				return z82.j(composer, -1841236676, R.string.onboarding_error_not_xtream, composer, false);
			}
			if (err instanceof AppError.Network.NotFound) {
				return z82.j(composer, -1841233701, R.string.onboarding_error_not_found, composer, false);
			}
			if (err instanceof AppError.Network.Timeout) {
				return z82.j(composer, -1841230791, R.string.onboarding_error_timeout, composer, false);
			}
			if (err instanceof AppError.Network.Unreachable) {
				return z82.j(composer, -1841227811, R.string.onboarding_error_unreachable, composer, false);
			}
			if (err instanceof AppError.Network.Server) {
				composer.startReplaceGroup(-1841224856);
				Object[] objArr = new Object[1];
				objArr[0] = ((AppError.Network.Server) err).detail;
				String result = zl5.Y(R.string.onboarding_error_server, objArr, composer);

				composer.endReplaceGroup();
				return result;
			}
			// Offline is matched by equality with its single INSTANCE, not by type.
			if (err.equals(AppError.Network.Offline.INSTANCE)) {
				return z82.j(composer, -1841221639, R.string.onboarding_error_offline, composer, false);
			}
			if (err instanceof AppError.Parse) {
				return z82.j(composer, -1841219108, R.string.onboarding_error_not_xtream, composer, false);
			}
			if (err instanceof AppError.Unknown) {
				return z82.j(composer, -1841216423, R.string.onboarding_error_storage, composer, false);
			}
			throw z82.d(composer, -1841262359, false);
		}
	}


	/**
	 * Maps each Validation singleton, matched with equals, to its message. A null reason gives
	 * null inside an empty group, and any other value throws what z82.d returns.
	 */
	public static final String validationText(AppError.Validation reason, Composer composer) {
		if (reason == null) {
			composer.startReplaceGroup(-1056195147);
			composer.endReplaceGroup();
			return null;
		}
		if (reason.equals(AppError.Validation.EmptyField.INSTANCE)) {
			return z82.j(composer, -865353382, R.string.onboarding_error_required, composer, false);
		}
		if (reason.equals(AppError.Validation.InvalidUrl.INSTANCE)) {
			return z82.j(composer, -865350531, R.string.onboarding_error_invalid_url, composer, false);
		}
		if (reason.equals(AppError.Validation.MissingScheme.INSTANCE)) {
			return z82.j(composer, -865347488, R.string.onboarding_error_missing_scheme, composer, false);
		}
		if (reason.equals(AppError.Validation.UnsupportedScheme.INSTANCE)) {
			return z82.j(composer, -865344220, R.string.onboarding_error_unsupported_scheme, composer, false);
		}
		if (reason.equals(AppError.Validation.HttpNotAllowed.INSTANCE)) {
			return z82.j(composer, -865340926, R.string.onboarding_error_http_not_allowed, composer, false);
		}
		if (reason.equals(AppError.Validation.DuplicateSource.INSTANCE)) {
			return z82.j(composer, -865337669, R.string.onboarding_error_duplicate, composer, false);
		}
		if (!reason.equals(AppError.Validation.TooManyPlaylists.INSTANCE)) {
			throw z82.d(composer, -865354941, false);
		}
		composer.startReplaceGroup(-865334576);
		Object[] objArr = new Object[1];
		// The too-many-playlists message is always formatted with the fixed count 10.
		objArr[0] = 10;
		String strErrorValidationTooMany = zl5.Y(R.string.onboarding_error_too_many, objArr, composer);

		composer.endReplaceGroup();
		return strErrorValidationTooMany;
	}
}
