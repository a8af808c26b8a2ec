/*
 * Renders the body of a playlist form inside a column scope, as a composable lambda that takes the
 * scope, the composer and the change flags. If a file picker is wanted but the form is not
 * editable, or the UI state marks the picker as unavailable, it shows only a warning banner and a
 * full-width button wired to onPick. Otherwise it lays out a file picker or URL field, a name
 * field, optional EPG and user-agent fields, a notice banner, an optional id label and a submit
 * button. Every value comes from the PlaylistUiState in state, and edits go back through
 * remembered method references bound to the PlaylistViewModel. One remembered FocusRequester is
 * attached to the first focusable control and also passed to tvFocusEffect.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;

import com.lorreza.skyiptv.core.common.AppError;
import com.lorreza.zapo.R;
import kotlin.Unit;

public final class AddPlaylistForm implements Action3 {
    /**
     * When true the form offers a file picker instead of a URL field, and the URL and HTTP-warning
     * block is left out.
     */
    public final boolean allowFilePicker;
    /**
     * Consulted only when allowFilePicker is true; false sends the form to the warning-only
     * fallback.
     */
    public final boolean isEditable;
    /**
     * Action of the fallback button, the only control shown when the picker cannot be used.
     */
    public final ActionCallback onPick;
    /**
     * Passed to filePickerField as its callback; used only in picker mode.
     */
    public final ActionCallback onError;
    /**
     * Every edit callback is bound to this view model, and a changed instance (per
     * changedInstance) forces those callbacks to be rebuilt.
     */
    public final PlaylistViewModel listener;
    /**
     * Captured with the view model by the advanced-options and submit callbacks; its ordinal is
     * part of their change check.
     */
    public final PlaylistSourceType sourceType;
    /**
     * A null id means no IdLabel is rendered.
     */
    public final Long playlistId;
    /**
     * Read through getValue at each use and cast to PlaylistUiState, so every field shows the
     * state as of this composition.
     */
    public final State state;

    /**
     * The MutableState argument is kept only through the read-only State type.
     */
    public AddPlaylistForm(boolean allowFilePicker, boolean isEditable, ActionCallback onPick, ActionCallback onError, PlaylistViewModel listener, PlaylistSourceType sourceType, Long playlistId, MutableState state) {
        this.allowFilePicker = allowFilePicker;
        this.isEditable = isEditable;
        this.onPick = onPick;
        this.onError = onError;
        this.listener = listener;
        this.sourceType = sourceType;
        this.playlistId = playlistId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ColumnScope sectionCard = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        Integer linkIcon = R.drawable.ic_sky_link;
        sectionCard.getClass();
        // shouldExecute decides from the flags whether this pass must run; when it returns false,
        // the whole body is skipped through skipToGroupEnd at the end.
        boolean shouldRun = composer.shouldExecute((flags & 17) != 16, flags & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            // The FocusRequester is taken from rememberDelayTimer only while the slot still holds
            // the UNINITIALIZED sentinel; later passes reuse the remembered one, so focus targets
            // stay the same across recompositions.
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = Sentinels.UNINITIALIZED;
            Object timerValue = rememberedValue;
            if (rememberedValue == emptyMarker) {
                timerValue = PathFormatter.rememberDelayTimer(composer);
            }
            FocusRequester timer = (FocusRequester) timerValue;
            Modifier modifier = ModifierCompanion.INSTANCE;
            boolean filePicker = this.allowFilePicker;
            State fontResource = this.state;
            // Fallback test, for example allowFilePicker=true, isEditable=true and
            // filePickerUnavailable=true still takes this branch, while allowFilePicker=false
            // never does, whatever the other values.
            if (filePicker && (!this.isEditable || ((PlaylistUiState) fontResource.getValue()).filePickerUnavailable)) {
                composer.startReplaceableGroup(384611568);
                String title = ResourceHelpers.stringResource(R.string.onboarding_no_file_picker_title, composer);
                String body = ResourceHelpers.stringResource(R.string.onboarding_no_file_picker_body, composer);
                SkyUiKt.StatusBanner(g04.WARNING, title, null, body, null, null, composer, 6, 52);
                String useUrlLabel = ResourceHelpers.stringResource(R.string.onboarding_use_url_instead, composer);
                // No input field is shown in this mode, so the focus requester goes on the button.
                Modifier buttonModifier = RequesterModifiers.attach(ModifierUtils.fillMaxWidth(modifier, 1.0f), timer);
                Buttons.ActionButton(useUrlLabel, this.onPick, buttonModifier, null, linkIcon, false, false, composer, 0, 232);
                OnboardingSteps.tvFocusEffect(timer, composer, 6);
                composer.endReplaceGroup();
                // The group is closed first, then the method returns early, so none of the form
                // fields are composed in fallback mode.
                return unit;
            }
            // An empty group records that the fallback branch was not taken on this path.
            composer.startReplaceableGroup(385160299);
            composer.endReplaceGroup();
            if (filePicker) {
                composer.startReplaceableGroup(385187424);
                String selectedFile = ((PlaylistUiState) fontResource.getValue()).selectedFile;
                AppError.Validation sourceError = ((PlaylistUiState) fontResource.getValue()).errors.source;
                // In picker mode the requester goes on the picker field, so the name field below
                // gets the plain modifier.
                Modifier pickerModifier = RequesterModifiers.attach(modifier, timer);
                OnboardingSteps.filePickerField(selectedFile, sourceError, this.onError, pickerModifier, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(385321003);
                composer.endReplaceGroup();
            }
            String name = ((PlaylistUiState) fontResource.getValue()).name;
            PlaylistViewModel viewModel = this.listener;
            // The onName reference is rebuilt only when the view model instance changed or the
            // slot is empty; otherwise the remembered object is reused, which keeps the TextInput
            // argument stable between recompositions.
            boolean changed = composer.changedInstance(viewModel);
            Object onNameValue = composer.rememberedValue();
            if (changed || onNameValue == emptyMarker) {
                onNameValue = new BoundMethodRef(1, viewModel, PlaylistViewModel.class, "onName", "onName(Ljava/lang/String;)V", 0, (byte) 1);
                composer.updateRememberedValue(onNameValue);
            }
            FunctionRef onName = (FunctionRef) onNameValue;
            String nameLabel = ResourceHelpers.stringResource(R.string.onboarding_field_playlist_name, composer);
            String nameHint = ResourceHelpers.stringResource(R.string.onboarding_field_playlist_name_hint, composer);
            // Without a picker, the name field is the first control and takes the focus requester.
            Modifier nameModifier = !filePicker ? RequesterModifiers.attach(modifier, timer) : modifier;
            FocusChecks.TextInput(name, (Action1) onName, nameLabel, nameModifier, nameHint, null, null, null, 0, 0, null, false, false, false, composer, 0, 0, 16352);
            if (!filePicker) {
                composer.startReplaceableGroup(385716284);
                String url = ((PlaylistUiState) fontResource.getValue()).url;
                boolean changed2 = composer.changedInstance(viewModel);
                Object onUrlValue = composer.rememberedValue();
                if (changed2 || onUrlValue == emptyMarker) {
                    onUrlValue = new BoundMethodRef(1, viewModel, PlaylistViewModel.class, "onUrl", "onUrl(Ljava/lang/String;)V", 0, (byte) 2);
                    composer.updateRememberedValue(onUrlValue);
                }
                FocusChecks.TextInput(url, (Action1) (FunctionRef) onUrlValue, ResourceHelpers.stringResource(R.string.onboarding_field_playlist_url, composer), null, "https://", null, OnboardingSteps.errorText(((PlaylistUiState) fontResource.getValue()).errors.source, composer), linkIcon, 5, 0, null, false, false, false, composer, 100687872, 0, 15912);
                boolean insecureUrl = StringNumbers.startsWith(StringHelpers.trim(((PlaylistUiState) fontResource.getValue()).url).toString(), "http://", true);
                boolean httpAllowed = ((PlaylistUiState) fontResource.getValue()).httpAllowed;
                boolean changed3 = composer.changedInstance(viewModel);
                Object allowHttpValue = composer.rememberedValue();
                if (changed3 || allowHttpValue == emptyMarker) {
                    // allowHttp takes no arguments, so it is wrapped as a zero-argument reference
                    // and used as the warning's action.
                    allowHttpValue = new AllowHttpRef(0, viewModel, PlaylistViewModel.class, "allowHttp", "allowHttp()V", 0, (byte) 0);
                    composer.updateRememberedValue(allowHttpValue);
                }
                // The warning gets both whether the URL is plain HTTP and whether HTTP was already
                // allowed in the UI state.
                OnboardingSteps.httpWarning(insecureUrl, httpAllowed, (ActionCallback) (FunctionRef) allowHttpValue, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(386191979);
                composer.endReplaceGroup();
            }
            String epgUrl = ((PlaylistUiState) fontResource.getValue()).epgUrl;
            String epgError = OnboardingSteps.errorText(((PlaylistUiState) fontResource.getValue()).errors.epgUrl, composer);
            boolean changed4 = composer.changedInstance(viewModel);
            Object onEpgUrlValue = composer.rememberedValue();
            if (changed4 || onEpgUrlValue == emptyMarker) {
                onEpgUrlValue = new BoundMethodRef(1, viewModel, PlaylistViewModel.class, "onEpgUrl", "onEpgUrl(Ljava/lang/String;)V", 0, (byte) 3);
                composer.updateRememberedValue(onEpgUrlValue);
            }
            Action1 onEpgUrl = (Action1) (FunctionRef) onEpgUrlValue;
            String userAgent = ((PlaylistUiState) fontResource.getValue()).userAgent;
            boolean changed5 = composer.changedInstance(viewModel);
            Object onUserAgentValue = composer.rememberedValue();
            if (changed5 || onUserAgentValue == emptyMarker) {
                onUserAgentValue = new BoundMethodRef(1, viewModel, PlaylistViewModel.class, "onUserAgent", "onUserAgent(Ljava/lang/String;)V", 0, (byte) 4);
                composer.updateRememberedValue(onUserAgentValue);
            }
            Action1 onUserAgent = (Action1) (FunctionRef) onUserAgentValue;
            boolean changed6 = composer.changedInstance(viewModel);
            PlaylistSourceType sType = this.sourceType;
            // The advanced-options callback also captures sourceType, so a different ordinal
            // forces a new callback even when the view model is the same.
            boolean changedSource = changed6 | composer.changed(sType.ordinal());
            Object onAdvancedValue = composer.rememberedValue();
            if (changedSource || onAdvancedValue == emptyMarker) {
                onAdvancedValue = new SourceTypeRef(viewModel, sType, (byte) 0);
                composer.updateRememberedValue(onAdvancedValue);
            }
            OnboardingSteps.optionalFields(epgUrl, epgError, onEpgUrl, userAgent, onUserAgent, (ActionCallback) onAdvancedValue, composer, 0);
            OnboardingSteps.errorBanner(((PlaylistUiState) fontResource.getValue()).notice, composer, 0);
            Long id = this.playlistId;
            // Separate group keys keep the id and no-id layouts apart; only a non-null id renders
            // an IdLabel.
            if (id == null) {
                composer.startReplaceableGroup(386562645);
            } else {
                composer.startReplaceableGroup(386562646);
                PlaylistLabels.IdLabel(id.longValue(), null, composer, 0);
            }
            composer.endReplaceGroup();
            String addLabel = ResourceHelpers.stringResource(R.string.onboarding_add_playlist, composer);
            boolean canSubmit = ((PlaylistUiState) fontResource.getValue()).canSubmit;
            // The submit callback follows the same rebuild rule as the advanced one: a change in
            // the view model instance or in the sourceType ordinal.
            boolean changed7 = composer.changedInstance(viewModel) | composer.changed(sType.ordinal());
            Object onSubmitValue = composer.rememberedValue();
            if (changed7 || onSubmitValue == emptyMarker) {
                onSubmitValue = new SourceTypeRef(viewModel, sType, (byte) 1);
                composer.updateRememberedValue(onSubmitValue);
            }
            OnboardingSteps.submitButton(addLabel, canSubmit, (ActionCallback) onSubmitValue, null, composer, 0, 8);
            // Receives the same requester as in the fallback branch, after all focusable controls
            // have been composed.
            OnboardingSteps.tvFocusEffect(timer, composer, 6);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
