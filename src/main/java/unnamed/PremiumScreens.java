/*
 * Builds the premium-account UI in Jetpack Compose: a sign-in/create form, a delete-account
 * confirmation, an account overview with a feature list, a web-link card with a QR code, a volume
 * overlay, and the screen that wires a PremiumViewModel into a scaffold. Every composable runs the
 * same cycle. It opens a restart group, folds each argument's change state into a dirty bit field,
 * and skips when nothing changed. Otherwise it remembers callbacks keyed on their inputs, emits
 * layout nodes by creating or reusing them, and registers a restart lambda carrying its arguments.
 * The remaining static helpers are independent of the UI: SQLite change and row-id queries,
 * relocating the WorkManager database files, text-shadow interpolation, reporting the text cursor
 * rectangle, null checks and thin delegates to PlayerGestures.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.premiumcases.TextLayoutResult;
import unnamed.premiumcases.TextFieldValue;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.palette.Dimensions;
import unnamed.palette.PlayerState;
import unnamed.premiumcases.LayoutCoordinates;
import unnamed.premiumcases.OffsetMapping;
import unnamed.premiumcases.Rect;
import unnamed.premiumcases.TextInputSession;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewParent;

import com.lorreza.zapo.R;

import java.io.File;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Has only static members and is abstract, so nothing here creates an instance; callers reach
 * every member through the class name.
 */
public abstract class PremiumScreens {

    public static final int DEFAULT_FLAGS = 0;
    public static Long cachedTime;
    public static long lastTime;

    // The restart blocks of the argument-less composables here (IntSetter kinds 23 and 27).
    static {
        // Kind 23 must match the byte passed to new IntSetter in showPremiumPreview's restart
        // step, so a restarted scope calls back into the same composable with the saved flags.
        IntSetter.register(23, (flags, composer) -> {
            showPremiumPreview(flags, composer);
            return Unit.INSTANCE;
        });
        // Kind 27 pairs with the IntSetter built at the end of showPremiumWebLink in the same way;
        // changing one number without the other would route the restart elsewhere.
        IntSetter.register(27, (flags, composer) -> {
            showPremiumWebLink(flags, composer);
            return Unit.INSTANCE;
        });
    }

    /**
     * Sign-in or account-creation form. isCreate picks the title, button text, icon and the
     * minimum-length rule. deviceName becomes a caption, and a non-null error adds a message under
     * it. The password field's keyboard action and the button share one confirm callback, built
     * from onSubmit and the two text states. isLoading disables submitting and shows a spinner
     * next to the button.
     */
    public static final void showPremiumAuthForm(boolean isCreate, String deviceName, boolean isLoading, PremiumError error,
            BiOperation onSubmit, Composer composer, int changed) {
        // Used only as the format argument of the hint and error strings. The length check below
        // compares against its own literal 8, so both must be changed together or the hint will
        // state a different limit than the one enforced.
        Integer minPasswordLength = 8;
        composer.startRestartGroup(1899727775);
        // Each argument gets a three-bit slot starting at bit 1: 2 means unchanged and 4 means
        // changed, shifted by three bits per argument. With all five unchanged, dirty is
        // 2+16+128+1024+8192 = 9362. The error is compared by ordinal, and null maps to -1 so it
        // still has a stable key.
        int dirty = changed | (composer.changed(isCreate) ? 4 : 2) | (composer.changed(deviceName) ? 32 : 16)
                | (composer.changed(isLoading) ? 256 : 128)
                | (composer.changed(error == null ? -1 : error.ordinal()) ? 2048 : 1024)
                | (composer.changedInstance(onSubmit) ? 16384 : 8192);
        // Mask 0x2493 keeps bit 0 plus the "unchanged" bit of each slot. The body can be skipped
        // only when the masked value equals 9362, meaning all five arguments are unchanged and bit
        // 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // No inputs are passed, so the saved email state is never reset by argument changes.
            // Its initializer is remembered in its own slot first so the same instance is handed
            // over on every composition.
            Object[] emailInputs = new Object[0];
            Object emailInit = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            if (emailInit == empty) {
                emailInit = new StateInitializer((byte) 16);
                composer.updateRememberedValue(emailInit);
            }
            MutableState emailState = (MutableState) Dispatchers2.rememberSaveable(emailInputs, (ActionCallback) emailInit,
                    composer, 48);
            // Same scheme for the password text. The remember reads here and below happen in a
            // fixed order because each rememberedValue call reads the next slot; reordering them
            // would hand values to the wrong variables.
            Object[] passwordInputs = new Object[0];
            Object passwordInit = composer.rememberedValue();
            if (passwordInit == empty) {
                passwordInit = new StateInitializer((byte) 17);
                composer.updateRememberedValue(passwordInit);
            }
            MutableState passwordState = (MutableState) Dispatchers2.rememberSaveable(passwordInputs,
                    (ActionCallback) passwordInit, composer, 48);
            // Two focus requesters, one for the email field and one for the button. An empty slot
            // falls back to StringFormat.createTimer, whose result is cast to FocusRequester.
            Object emailFocusValue = composer.rememberedValue();
            FocusRequester emailFocus = (FocusRequester) (emailFocusValue == empty ? StringFormat.createTimer(composer)
                    : emailFocusValue);
            Object buttonFocusValue = composer.rememberedValue();
            FocusRequester buttonFocus = (FocusRequester) (buttonFocusValue == empty ? StringFormat.createTimer(composer)
                    : buttonFocusValue);
            // Flags a too-short password only in create mode and only once something is typed. For
            // example, "abc" (3 characters) gives 1, while an empty field gives 0, so no error
            // appears before the user types. In login mode any length passes this check.
            int passwordTooShort;
            if (isCreate && ((String) passwordState.getValue()).length() > 0
                    && ((String) passwordState.getValue()).length() < 8) {
                passwordTooShort = 1;
            } else {
                passwordTooShort = 0;
            }
            // Submitting needs all of: not loading, an '@' somewhere in the email, a non-empty
            // password, and no length violation. In login mode "a@b" with password "x" is
            // accepted; in create mode the same password is rejected by the rule above.
            boolean canSubmit;
            if (!isLoading && StringOps.contains((String) emailState.getValue(), '@')
                    && ((String) passwordState.getValue()).length() > 0 && passwordTooShort == 0) {
                canSubmit = true;
            } else {
                canSubmit = false;
            }
            // The confirm callback is rebuilt when onSubmit's slot reports changed (value 4 in
            // bits 13-15, i.e. 16384), when canSubmit flips, or when either state object differs.
            // Otherwise the remembered callback is reused, so the button and the text field keep a
            // stable instance.
            boolean submitChanged = (dirty & 0xe000) == 16384 | composer.changed(canSubmit) | composer.changed(emailState)
                    | composer.changed(passwordState);
            Object submitValue = composer.rememberedValue();
            boolean submitEnabled;
            MutableState email;
            MutableState password;
            // Both branches leave email, password and submitEnabled with the same values. The
            // branch only decides whether a new MultiCallback replaces the remembered one.
            if (!submitChanged && submitValue != empty) {
                email = emailState;
                submitEnabled = canSubmit;
                password = passwordState;
            } else {
                MultiCallback submit = new MultiCallback((byte) 1, onSubmit, email = emailState,
                        password = passwordState, submitEnabled = canSubmit);
                composer.updateRememberedValue(submit);
                submitValue = submit;
            }
            ActionCallback onConfirm = (ActionCallback) submitValue;
            String title = IntUtils.stringResource(isCreate ? R.string.premium_create_title : R.string.premium_login_title,
                    composer);
            ProvidableCompositionLocal typographyKey = CompositionLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((SkyTypography) composer.consume(typographyKey)).title;
            ProvidableCompositionLocal colorsKey = CompositionLocals.PLAYER_STATE;
            SkyText.text(title, null, ((PlayerState) composer.consume(colorsKey)).primaryText, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 0, 0, 131066);
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            // Caps the form column at 560 width units while allowing it to shrink to zero.
            Modifier columnModifier = SizeModifiers.widthIn(modifierCompanion, 0.0F, 560.0F, 1);
            MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(
                    new RoundedShape(16.0F, true, new CornerShape((byte) 24)), Alignments.START, composer, 0);
            // The compound key hash, current composition locals and materialized modifier are
            // captured before the node is started, because they are applied to the node right
            // after it is created or reused.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RequestOptionsReader.materializeModifier(composer, columnModifier);
            // Starts the column node. On first insertion a new layout node is made from the
            // factory; on later compositions the existing node is reused and only the setters
            // below update it. The matching endNode is the second of the two at the end of the
            // form.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Setter order: measure policy, composition locals, key hash, then applyPending and
            // finally the modifier. The modifier is set last, after pending updates are applied,
            // the same order used for every node in this file.
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            IntSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            String emailValue = (String) email.getValue();
            String emailLabel = IntUtils.stringResource(R.string.premium_email, composer);
            Modifier emailModifier = PlayerUtils2.modifierWith(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                    emailFocus);
            // Rebuilds the email change handler only when the email state object differs, so the
            // text field does not see a new lambda on every keystroke.
            boolean emailChanged = composer.changed(email);
            Object onEmailChange = composer.rememberedValue();
            if (emailChanged || onEmailChange == empty) {
                onEmailChange = new EmailChangeLambda(email, (byte) 5);
                composer.updateRememberedValue(onEmailChange);
            }
            FocusChecks.textField(emailValue, (Function1) onEmailChange, emailLabel, emailModifier, null, null, null,
                    R.drawable.ic_sky_account, 6, 0, null, false, false, false, composer, 100663296, 0, 15984);
            String passwordValue = (String) password.getValue();
            String passwordLabel = IntUtils.stringResource(R.string.premium_password, composer);
            String passwordHint;
            // Each branch opens a replace group with its own key, including the empty one. This
            // keeps the slot table aligned when isCreate flips and the hint's remembered string
            // lookup appears or disappears.
            if (isCreate) {
                composer.startReplaceGroup(-1239079247);
                passwordHint = IntUtils.stringResourceWithArgs(R.string.premium_password_hint,
                        new Object[]{minPasswordLength}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(243312744);
                composer.endReplaceGroup();
                passwordHint = null;
            }
            String passwordError;
            // The error text reuses the hint string resource with the same argument, so a
            // too-short password shows the rule itself as the error.
            if (passwordTooShort != 0) {
                composer.startReplaceGroup(-1239075727);
                passwordError = IntUtils.stringResourceWithArgs(R.string.premium_password_hint,
                        new Object[]{minPasswordLength}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(243421864);
                composer.endReplaceGroup();
                passwordError = null;
            }
            Modifier passwordModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            boolean passwordChanged = composer.changed(password);
            Object onPasswordChange = composer.rememberedValue();
            if (passwordChanged || onPasswordChange == empty) {
                onPasswordChange = new EmailChangeLambda(password, (byte) 6);
                composer.updateRememberedValue(onPasswordChange);
            }
            // onConfirm is passed to the password field as well as the button, so confirming from
            // the keyboard runs the same submit callback with the same canSubmit guard captured in
            // it.
            FocusChecks.textField(passwordValue, (Function1) onPasswordChange, passwordLabel, passwordModifier, null,
                    passwordHint, passwordError, null, 7, 7, onConfirm, true, false, false, composer, 905972736, 48, 12432);
            String deviceText = IntUtils.stringResourceWithArgs(R.string.premium_device, new Object[]{deviceName},
                    composer);
            TextStyle captionStyle = ((SkyTypography) composer.consume(typographyKey)).caption;
            SkyText.text(deviceText, null, ((PlayerState) composer.consume(colorsKey)).tertiaryText, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            // The error message appears only when error is non-null; errorText turns the enum into
            // a string resource.
            if (error == null) {
                composer.startReplaceGroup(243633749);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(243633750);
                String errorText = errorText(error, composer);
                TextStyle bodyStyle = ((SkyTypography) composer.consume(typographyKey)).body;
                SkyText.text(errorText, null, ((PlayerState) composer.consume(colorsKey)).error, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            // Inner row for the button and the optional spinner, built with the same
            // create-or-reuse pattern as the column, inside it.
            MeasurePolicy rowPolicy = ColumnLayouts.rowMeasurePolicy(new RoundedShape(12.0F, true, new CornerShape((byte) 24)),
                    Alignments.CENTER_VERTICALLY, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = RequestOptionsReader.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocalMap);
            StringFormat.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            String buttonText = IntUtils.stringResource(isCreate ? R.string.premium_create : R.string.premium_login,
                    composer);
            // The button stays active while loading even though canSubmit is false then. Outside
            // loading it follows submitEnabled.
            boolean buttonActive = submitEnabled || isLoading;
            int buttonIcon = isCreate ? R.drawable.ic_sky_add : R.drawable.ic_sky_account;
            SkyButton.button(buttonText, onConfirm, PlayerUtils2.modifierWith(modifierCompanion, buttonFocus), null,
                    buttonIcon, buttonActive, false, composer, 0, 200);
            // Both branches open a group with distinct keys and share the endReplaceGroup after
            // the if, so the spinner can come and go without shifting later slots.
            if (isLoading) {
                composer.startReplaceGroup(2067584795);
                long accent = ((PlayerState) composer.consume(colorsKey)).accent;
                ProgressIndicator.circular(SizeModifiers.size(modifierCompanion, 24.0F), accent, 2.0F, 0L, 0, 0.0F,
                        composer, 390, 56);
            } else {
                composer.startReplaceGroup(2067690505);
            }
            composer.endReplaceGroup();
            // Closes the row first and then the column, matching the order the two nodes were
            // started.
            composer.endNode();
            composer.endNode();
            // The focus effect is created once and relaunched whenever isCreate changes, because
            // isCreate is its key. The remembered block keeps the email focus requester from the
            // first composition, which stays the same remembered instance.
            Boolean createKey = isCreate;
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new EffectBlock(emailFocus, null, (byte) 20);
                composer.updateRememberedValue(focusEffect);
            }
            Coroutines2.launchedEffect((BiOperation) focusEffect, composer, createKey);
            // The error effect is rebuilt when error's slot (bits 10-12) reads 4, i.e. 2048, and
            // it is relaunched whenever the error value itself changes. It receives the button
            // focus requester.
            int errorChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object errorEffect = composer.rememberedValue();
            if (errorChanged != 0 || errorEffect == empty) {
                errorEffect = new DismissLambda(error, buttonFocus, null, (byte) 0);
                composer.updateRememberedValue(errorEffect);
            }
            Coroutines2.launchedEffect((BiOperation) errorEffect, composer, error);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own. It then captures every
        // argument plus the original changed flags so it can call the form again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AuthFormRestart(isCreate, deviceName, isLoading, error, onSubmit, changed));
        }
    }

    /**
     * Delete-account confirmation. It shows the account email, a danger banner and a password
     * field. Confirm is guarded by a non-empty password and not loading, and cancel is disabled
     * while loading. An INVALID_CREDENTIALS error gets a delete-specific wrong-password message;
     * other errors go through errorText.
     */
    public static final void showPremiumDelete(String email, boolean isLoading, PremiumError error, Function1 onDelete,
            ActionCallback onCancel, Composer composer, int changed) {
        composer.startRestartGroup(-619110073);
        int dirtyEmail = changed | (composer.changed(email) ? 4 : 2);
        boolean canDelete = false;
        // The second slot is fed the constant false rather than an argument, so its bits never
        // report a change. Six slots give an all-unchanged value of 2+16+128+1024+8192+65536 =
        // 74898, which the skip check below compares against.
        int dirty = dirtyEmail | (composer.changed(false) ? 32 : 16) | (composer.changed(isLoading) ? 256 : 128)
                | (composer.changed(error == null ? -1 : error.ordinal()) ? 2048 : 1024)
                | (composer.changedInstance(onDelete) ? 16384 : 8192)
                | (composer.changedInstance(onCancel) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The password state is saved with no inputs, so changes to email or error never clear
            // what the user typed.
            Object[] noInputs = new Object[0];
            Object passwordInit = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            if (passwordInit == empty) {
                passwordInit = new StateInitializer((byte) 15);
                composer.updateRememberedValue(passwordInit);
            }
            MutableState passwordState = (MutableState) Dispatchers2.rememberSaveable(noInputs,
                    (ActionCallback) passwordInit, composer, 48);
            Object passwordFocusValue = composer.rememberedValue();
            FocusRequester passwordFocus = (FocusRequester) (passwordFocusValue == empty ? StringFormat.createTimer(composer)
                    : passwordFocusValue);
            Object buttonFocusValue = composer.rememberedValue();
            FocusRequester buttonFocus = (FocusRequester) (buttonFocusValue == empty ? StringFormat.createTimer(composer)
                    : buttonFocusValue);
            // canDelete turns true only when not loading and the password has at least one
            // character. For example, typing "p" while idle enables confirm, and the same text
            // during loading does not.
            if (!isLoading && ((String) passwordState.getValue()).length() > 0) {
                canDelete = true;
            }
            // The delete callback is rebuilt when canDelete flips, when onDelete's slot reads
            // changed (16384 in bits 13-15), or when the state object differs. The callback
            // captures canDelete, onDelete and the password state.
            boolean deleteChanged = composer.changed(canDelete) | (dirty & 0xe000) == 16384
                    | composer.changed(passwordState);
            Object deleteValue = composer.rememberedValue();
            if (deleteChanged || deleteValue == empty) {
                deleteValue = new DeleteCheckLambda(canDelete, onDelete, passwordState, (byte) 1);
                composer.updateRememberedValue(deleteValue);
            }
            ActionCallback onConfirm = (ActionCallback) deleteValue;
            PlayerState colors = (PlayerState) composer.consume(CompositionLocals.PLAYER_STATE);
            String title = IntUtils.stringResource(R.string.premium_delete_title, composer);
            ProvidableCompositionLocal typographyKey = CompositionLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((SkyTypography) composer.consume(typographyKey)).title;
            SkyText.text(title, null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0,
                    0, 131066);
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = SizeModifiers.widthIn(modifierCompanion, 0.0F, 560.0F, 1);
            MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(
                    new RoundedShape(16.0F, true, new CornerShape((byte) 24)), Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RequestOptionsReader.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            IntSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // Shows the email passed in as the account line, formatted into the premium_account
            // string.
            String accountText = IntUtils.stringResourceWithArgs(R.string.premium_account, new Object[]{email}, composer);
            TextStyle captionStyle = ((SkyTypography) composer.consume(typographyKey)).caption;
            SkyText.text(accountText, null, colors.tertiaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle,
                    composer, 0, 0, 131066);
            String warningTitle = IntUtils.stringResource(R.string.premium_delete_warning_title, composer);
            String warningBody = IntUtils.stringResource(R.string.premium_delete_warning_body, composer);
            PlayerUtils2Banner.banner(ColorBand.DANGER, warningTitle, null, warningBody, null, null, composer, 6, 52);
            // An empty replace group kept at a fixed position so later groups keep the same slot
            // layout.
            composer.startReplaceGroup(1076176165);
            composer.endReplaceGroup();
            String passwordValue = (String) passwordState.getValue();
            String passwordLabel = IntUtils.stringResource(R.string.premium_delete_password, composer);
            Modifier passwordModifier = PlayerUtils2.modifierWith(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                    passwordFocus);
            boolean passwordChanged = composer.changed(passwordState);
            Object onPasswordChange = composer.rememberedValue();
            if (passwordChanged || onPasswordChange == empty) {
                onPasswordChange = new EmailChangeLambda(passwordState, (byte) 4);
                composer.updateRememberedValue(onPasswordChange);
            }
            FocusChecks.textField(passwordValue, (Function1) onPasswordChange, passwordLabel, passwordModifier, null,
                    null, null, null, 7, 7, onConfirm, true, false, false, composer, 905969664, 48, 12528);
            if (error == null) {
                composer.startReplaceGroup(1076606227);
            } else {
                composer.startReplaceGroup(1076606228);
                String errorText;
                // Wrong credentials are the one case that gets a delete-specific message.
                // GroupedStrings.stringInGroup receives the group key for that branch.
                if (error == PremiumError.INVALID_CREDENTIALS) {
                    errorText = GroupedStrings.stringInGroup(composer, -812467425, R.string.premium_delete_wrong_password,
                            composer, false);
                } else {
                    composer.startReplaceGroup(-812465546);
                    errorText = errorText(error, composer);
                    composer.endReplaceGroup();
                }
                TextStyle bodyStyle = ((SkyTypography) composer.consume(typographyKey)).body;
                SkyText.text(errorText, null, colors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                        0, 0, 131066);
            }
            composer.endReplaceGroup();
            MeasurePolicy rowPolicy = ColumnLayouts.rowMeasurePolicy(new RoundedShape(12.0F, true, new CornerShape((byte) 24)),
                    Alignments.CENTER_VERTICALLY, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = RequestOptionsReader.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocalMap);
            StringFormat.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            String confirmText = IntUtils.stringResource(R.string.premium_delete_confirm, composer);
            // Like the form, confirm stays active during loading even though canDelete is false
            // then.
            boolean confirmActive = canDelete || isLoading;
            Modifier confirmModifier = PlayerUtils2.modifierWith(modifierCompanion, buttonFocus);
            Integer deleteIcon = R.drawable.ic_sky_delete;
            // Both button calls set 0xc00 in the fourth argument's slot, where a constant
            // ButtonVariant is passed.
            SkyButton.button(confirmText, onConfirm, confirmModifier, ButtonVariant.DESTRUCTIVE, deleteIcon, confirmActive,
                    false, composer, 3072, 192);
            // dirty >> 12 & 0x70 moves onCancel's slot (bits 16-18) into bits 4-6, the slot of the
            // button's second parameter, which is where onCancel is passed.
            SkyButton.button(IntUtils.stringResource(R.string.premium_delete_cancel, composer), onCancel, null,
                    ButtonVariant.GHOST, null, !isLoading, false, composer, dirty >> 12 & 0x70 | 0xc00, 212);
            if (isLoading) {
                composer.startReplaceGroup(1871951905);
                long accent = colors.accent;
                ProgressIndicator.circular(SizeModifiers.size(modifierCompanion, 24.0F), accent, 2.0F, 0L, 0, 0.0F,
                        composer, 390, 56);
            } else {
                composer.startReplaceGroup(1872044161);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            // Keyed on Unit, so this focus effect is launched once when the screen enters
            // composition and is never relaunched by argument changes.
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new EffectBlock(passwordFocus, null, (byte) 21);
                composer.updateRememberedValue(focusEffect);
            }
            Coroutines2.launchedEffect((BiOperation) focusEffect, composer, Unit.INSTANCE);
            // The error effect follows the same rule as in the form: rebuilt when error's slot
            // reads 2048 and relaunched when the error value changes.
            int errorChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object errorEffect = composer.rememberedValue();
            if (errorChanged != 0 || errorEffect == empty) {
                errorEffect = new DismissLambda(error, buttonFocus, null, (byte) 1);
                composer.updateRememberedValue(errorEffect);
            }
            Coroutines2.launchedEffect((BiOperation) errorEffect, composer, error);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeleteScopeBlock(email, isLoading, error, onDelete, onCancel, changed));
        }
    }

    /**
     * Two placeholder boxes, each 32 wide and 200 high, aligned center-start and center-end inside
     * the box scope.
     */
    public static final void showPremiumPreview(int changed, Composer composer) {
        composer.startRestartGroup(622243227);
        // There are no arguments, so only bits 0 and 1 matter. The body is skipped only when bit 1
        // is set and bit 0 is clear (changed & 3 equals 2).
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Alignment startAlignment = Alignments.CENTER_START;
            BoxScope boxScope = BoxScopes.INSTANCE;
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            HeaderSection.box(0, composer, ComposeUtils.placeholder(SizeModifiers.height(
                    SizeModifiers.width(boxScope.align(modifierCompanion, startAlignment), 32.0F), 200.0F)));
            HeaderSection.box(0, composer, ComposeUtils.placeholder(SizeModifiers.height(
                    SizeModifiers.width(boxScope.align(modifierCompanion, Alignments.CENTER_END), 32.0F), 200.0F)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntSetter(changed, (byte) 23));
        }
    }

    /**
     * Account overview. A signed-in account shows a card with status, the trial end, a status
     * explanation, account and device captions, the cloud sync time and management actions.
     * Otherwise it shows the trial banner, intro and availability text, and login/create actions.
     * Both paths then draw the optional extra content, a features header card and one card per
     * PremiumFeature.
     */
    public static final void showPremiumOverview(PremiumAccount account, CloudSyncState cloud, boolean isAvailable,
            boolean isBusy, ActionCallback onLogin, ActionCallback onCreate, ActionCallback onManage,
            ActionCallback onDelete, ActionCallback onLogout, BiOperation extraContent, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        IntSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Float fullWeight = 1.0F;
        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
        composer.startRestartGroup(1821546699);
        // Ten slots, one per argument, from account in bits 1-3 to extraContent in bits 28-30.
        // cloud and the callbacks use changedInstance, so they count as changed only when a
        // different object is passed.
        int dirty = changed | (composer.changed(account) ? 4 : 2) | (composer.changedInstance(cloud) ? 32 : 16)
                | (composer.changed(isAvailable) ? 256 : 128) | (composer.changed(isBusy) ? 2048 : 1024)
                | (composer.changedInstance(onLogin) ? 16384 : 8192) | (composer.changedInstance(onCreate) ? 131072 : 65536)
                | (composer.changedInstance(onManage) ? 1048576 : 524288)
                | (composer.changedInstance(onDelete) ? 8388608 : 4194304)
                | (composer.changedInstance(onLogout) ? 67108864 : 33554432)
                | (composer.changedInstance(extraContent) ? 536870912 : 268435456);
        // Mask 0x12492493 keeps bit 0 and the "unchanged" bit of all ten slots. The all-unchanged
        // pattern is 306783378, the sum of 2 shifted by three bits ten times.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            Object focusValue = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            // One focus requester is shared by both branches and by the final focus effect.
            FocusRequester focus = (FocusRequester) (focusValue == empty ? StringFormat.createTimer(composer) : focusValue);
            PlayerState colors = ThemeAccess.colors(composer);
            String email = account.email;
            Number trialEndsAt = account.trialEndsAt;
            SubscriptionState status = account.status;
            boolean isTrial = account.isTrial;
            boolean isPremium = account.isPremium;
            boolean signedIn;
            // Being signed in is decided only by a non-null email; status plays no part in picking
            // the branch.
            if (email != null) {
                signedIn = true;
            } else {
                signedIn = false;
            }
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            FocusRequester contentFocus;
            if (signedIn) {
                composer.startReplaceGroup(-1213515034);
                // A full-width surface card with rounded corners of 16 and 24 padding on all
                // sides, hosting a column of the account details.
                Modifier cardModifier = Paddings.all(Backgrounds.background(
                        SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), colors.surface, SkyShapes.rounded(16.0F)),
                        24.0F);
                MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(
                        new RoundedShape(8.0F, true, new CornerShape((byte) 24)), Alignments.START, composer, 0);
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = RequestOptionsReader.materializeModifier(composer, cardModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, localMap);
                StringFormat.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, materialized);
                MeasurePolicy headerPolicy = ColumnLayouts.rowMeasurePolicy(
                        new RoundedShape(12.0F, true, new CornerShape((byte) 24)), centerVertically, composer, 48);
                int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier headerModifier = RequestOptionsReader.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                NodeUpdater.set(setLocals, composer, headerLocalMap);
                StringFormat.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, headerModifier);
                Painter premiumIcon = Painters.painterResource(R.drawable.ic_sky_premium, composer, 0);
                // The premium icon is gold when the account is premium, and uses the tertiary text
                // color otherwise.
                long iconTint = isPremium ? PremiumColors.GOLD : colors.tertiaryText;
                SkyIcon.icon(premiumIcon, null,
                        SizeModifiers.size(modifierCompanion, ThemeAccess.dimensions(composer).iconSize), iconTint,
                        composer, 56, 0);
                String statusText;
                // Premium in trial takes precedence over the status enum. Otherwise each of the
                // eight status ordinals 0 to 7 maps to its own title string.
                if (isPremium && isTrial) {
                    statusText = GroupedStrings.stringInGroup(composer, 550629261, R.string.premium_status_trial, composer,
                            false);
                } else {
                    composer.startReplaceGroup(550630873);
                    int statusRes;
                    switch (status.ordinal()) {
                        case 0:
                            statusRes = R.string.premium_status_signed_out;
                            break;
                        case 1:
                            statusRes = R.string.premium_status_active;
                            break;
                        case 2:
                            statusRes = R.string.premium_status_no_subscription;
                            break;
                        case 3:
                            statusRes = R.string.premium_status_trial_ended;
                            break;
                        case 4:
                            statusRes = R.string.premium_status_device_limit;
                            break;
                        case 5:
                            statusRes = R.string.premium_status_blocked;
                            break;
                        case 6:
                            statusRes = R.string.premium_status_elsewhere;
                            break;
                        case 7:
                            statusRes = R.string.premium_status_banned;
                            break;
                        // An ordinal outside 0 to 7 calls Errors.noWhenBranchMatched and returns.
                        default:
                            Errors.noWhenBranchMatched();
                            return;
                    }
                    statusText = IntUtils.stringResource(statusRes, composer);
                    composer.endReplaceGroup();
                }
                TextStyle titleStyle = ThemeAccess.typography(composer).title;
                SkyText.text(statusText, null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 0, 0, 131066);
                composer.endNode();
                // The trial end is shown only for premium trials with a known timestamp. Nested
                // groups with distinct keys cover the null and non-null cases.
                if (isPremium && isTrial) {
                    composer.startReplaceGroup(738813373);
                    if (trialEndsAt == null) {
                        composer.startReplaceGroup(1428378084);
                    } else {
                        composer.startReplaceGroup(1428378085);
                        Object[] trialArgs = new Object[1];
                        // trialEndsAt is epoch milliseconds. It is converted in the device's
                        // default zone and formatted with a medium date and short time in the
                        // current locale.
                        long trialEnd = trialEndsAt.longValue();
                        trialArgs[0] = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                                .format(Instant.ofEpochMilli(trialEnd).atZone(ZoneId.systemDefault()));
                        String trialText = IntUtils.stringResourceWithArgs(R.string.premium_trial_ends, trialArgs,
                                composer);
                        TextStyle bodyStyle = ThemeAccess.typography(composer).body;
                        SkyText.text(trialText, null, PremiumColors.GOLD, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                bodyStyle, composer, 0, 0, 131066);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1428515942);
                    composer.endReplaceGroup();
                }
                int statusIndex = status.ordinal();
                String statusBody;
                int groupKey;
                int bodyRes;
                // Only ordinals 2 to 6 (no subscription, trial ended, device limit, blocked,
                // elsewhere) carry a body text. Ordinals 0, 1 and 7 get null and no extra line.
                if (statusIndex != 2) {
                    if (statusIndex != 3) {
                        if (statusIndex != 4) {
                            if (statusIndex != 5) {
                                if (statusIndex != 6) {
                                    composer.startReplaceGroup(-167104345);
                                    composer.endReplaceGroup();
                                    statusBody = null;
                                } else {
                                    groupKey = 825891436;
                                    bodyRes = R.string.premium_status_elsewhere_body;
                                    statusBody = GroupedStrings.stringInGroup(composer, groupKey, bodyRes, composer, false);
                                }
                            } else {
                                groupKey = 825888618;
                                bodyRes = R.string.premium_status_blocked_body;
                                statusBody = GroupedStrings.stringInGroup(composer, groupKey, bodyRes, composer, false);
                            }
                        } else {
                            groupKey = 825885711;
                            bodyRes = R.string.premium_status_device_limit_body;
                            statusBody = GroupedStrings.stringInGroup(composer, groupKey, bodyRes, composer, false);
                        }
                    } else {
                        groupKey = 825882798;
                        bodyRes = R.string.premium_status_trial_ended_body;
                        statusBody = GroupedStrings.stringInGroup(composer, groupKey, bodyRes, composer, false);
                    }
                } else {
                    groupKey = 825879794;
                    bodyRes = R.string.premium_status_no_subscription_body;
                    statusBody = GroupedStrings.stringInGroup(composer, groupKey, bodyRes, composer, false);
                }
                if (statusBody == null) {
                    composer.startReplaceGroup(1428556768);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1428556769);
                    TextStyle bodyStyle = ThemeAccess.typography(composer).body;
                    SkyText.text(statusBody, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                }
                String accountEmail = account.email;
                // The email is formatted in with an empty string as a fallback; the argument is
                // never null here because this branch requires a non-null email.
                String accountText = IntUtils.stringResourceWithArgs(R.string.premium_account,
                        new Object[]{accountEmail == null ? "" : accountEmail}, composer);
                TextStyle accountStyle = ThemeAccess.typography(composer).caption;
                SkyText.text(accountText, null, colors.tertiaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        accountStyle, composer, 0, 0, 131066);
                String deviceText = IntUtils.stringResourceWithArgs(R.string.premium_device,
                        new Object[]{account.deviceName}, composer);
                TextStyle deviceStyle = ThemeAccess.typography(composer).caption;
                SkyText.text(deviceText, null, colors.tertiaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, deviceStyle,
                        composer, 0, 0, 131066);
                // The cloud row appears only when the account is premium and sync is both
                // supported and enabled. It shows a relative "last synced" time, or the no-sync
                // string when lastSyncAt is null.
                if (isPremium && cloud.syncSupported && cloud.syncEnabled) {
                    composer.startReplaceGroup(1428989963);
                    MeasurePolicy cloudPolicy = ColumnLayouts.rowMeasurePolicy(
                            new RoundedShape(8.0F, true, new CornerShape((byte) 24)), centerVertically, composer, 48);
                    int cloudKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap cloudLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier cloudModifier = RequestOptionsReader.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, cloudPolicy);
                    NodeUpdater.set(setLocals, composer, cloudLocalMap);
                    StringFormat.setCompositeKeyHash(cloudKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, cloudModifier);
                    Painter cloudIcon = Painters.painterResource(R.drawable.ic_sky_cloud, composer, 0);
                    long cloudTint = colors.iconTint;
                    SkyIcon.icon(cloudIcon, null, SizeModifiers.size(modifierCompanion, 18.0F), cloudTint, composer, 440,
                            0);
                    // DateUtils.getRelativeTimeSpanString measures from the current time, so the
                    // text changes only when this row recomposes.
                    Long lastSync = cloud.lastSyncAt;
                    String syncText;
                    if (lastSync != null) {
                        composer.startReplaceGroup(-1316796379);
                        syncText = IntUtils.stringResourceWithArgs(R.string.premium_cloud_last,
                                new Object[]{DateUtils.getRelativeTimeSpanString(lastSync.longValue()).toString()},
                                composer);
                        composer.endReplaceGroup();
                    } else {
                        syncText = GroupedStrings.stringInGroup(composer, -1316623027, R.string.premium_cloud_none,
                                composer, false);
                    }
                    TextStyle syncStyle = ThemeAccess.typography(composer).caption;
                    SkyText.text(syncText, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, syncStyle,
                            composer, 0, 0, 131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1429737094);
                    composer.endReplaceGroup();
                }
                RoundedShape horizontalSpacing = new RoundedShape(12.0F, true, new CornerShape((byte) 24));
                RoundedShape verticalSpacing = new RoundedShape(12.0F, true, new CornerShape((byte) 24));
                // Actions flow onto as many lines as needed, with spacing of 12 and 12 top
                // padding. The composable lambda receives isBusy, the shared focus requester and
                // the three account callbacks.
                PlayerUtils2Banner.flowRow(Paddings.padding(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                        horizontalSpacing, verticalSpacing, null, 0, 0,
                        ComposeHelpers.composableLambda(-1267855807,
                                new AccountActions(isBusy, contentFocus = focus, onManage, onDelete, onLogout), composer),
                        composer, 1572864, 56);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Signed-out path. contentFocus is assigned in every branch because the focus
                // effect at the end reads it.
                composer.startReplaceGroup(-1210466680);
                if (isPremium && isTrial) {
                    composer.startReplaceGroup(-1210380376);
                    MeasurePolicy trialPolicy = ColumnLayouts.rowMeasurePolicy(
                            new RoundedShape(12.0F, true, new CornerShape((byte) 24)), centerVertically, composer, 48);
                    int trialKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap trialLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier trialModifier = RequestOptionsReader.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, trialPolicy);
                    NodeUpdater.set(setLocals, composer, trialLocalMap);
                    StringFormat.setCompositeKeyHash(trialKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, trialModifier);
                    Painter premiumIcon = Painters.painterResource(R.drawable.ic_sky_premium, composer, 0);
                    long gold = PremiumColors.GOLD;
                    Modifier iconModifier = SizeModifiers.size(modifierCompanion,
                            ThemeAccess.dimensions(composer).iconSize);
                    contentFocus = focus;
                    SkyIcon.icon(premiumIcon, null, iconModifier, gold, composer, 56, 0);
                    String trialTitle = IntUtils.stringResource(R.string.premium_status_trial, composer);
                    TextStyle titleStyle = ThemeAccess.typography(composer).title;
                    SkyText.text(trialTitle, null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 0, 0, 131066);
                    composer.endNode();
                    if (trialEndsAt == null) {
                        composer.startReplaceGroup(-1209977067);
                    } else {
                        composer.startReplaceGroup(-1209977066);
                        Object[] trialArgs = new Object[1];
                        long trialEnd = trialEndsAt.longValue();
                        trialArgs[0] = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                                .format(Instant.ofEpochMilli(trialEnd).atZone(ZoneId.systemDefault()));
                        SkyText.text(IntUtils.stringResourceWithArgs(R.string.premium_trial_ends, trialArgs, composer),
                                null, gold, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).body,
                                composer, 0, 0, 131066);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    contentFocus = focus;
                    composer.startReplaceGroup(-1209843177);
                    composer.endReplaceGroup();
                }
                String introText = IntUtils.stringResource(R.string.premium_intro, composer);
                TextStyle introStyle = ThemeAccess.typography(composer).body;
                SkyText.text(introText, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, introStyle,
                        composer, 0, 0, 131066);
                // The unavailable caption shows when isAvailable is false. The login and create
                // actions are still drawn below it.
                if (!isAvailable) {
                    composer.startReplaceGroup(-1209643568);
                    String unavailableText = IntUtils.stringResource(R.string.premium_unavailable, composer);
                    TextStyle unavailableStyle = ThemeAccess.typography(composer).caption;
                    SkyText.text(unavailableText, null, colors.tertiaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            unavailableStyle, composer, 0, 0, 131066);
                } else {
                    composer.startReplaceGroup(-1209544585);
                }
                composer.endReplaceGroup();
                // The login and create actions receive the same focus requester as the signed-in
                // actions, so the focus effect targets whichever set is present.
                PlayerUtils2Banner.flowRow(null, new RoundedShape(12.0F, true, new CornerShape((byte) 24)),
                        new RoundedShape(12.0F, true, new CornerShape((byte) 24)), null, 0, 0,
                        ComposeHelpers.composableLambda(2026514580,
                                new IntroActions(contentFocus, onLogin, onCreate, (byte) 11), composer),
                        composer, 1572864, 57);
                composer.endReplaceGroup();
            }
            // Optional caller content placed between the account section and the features. The
            // caller's slot bits are shifted down from bits 28-30 into bits 1-3 before being
            // passed to the lambda.
            if (extraContent == null) {
                composer.startReplaceGroup(-1209116786);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1840119085);
                // dirty >> 27 & 0xe moves extraContent's slot into the low slot of the flags
                // handed to invoke.
                extraContent.invoke(composer, dirty >> 27 & 0xe);
                composer.endReplaceGroup();
            }
            SectionHeader.header(IntUtils.stringResource(R.string.premium_features, composer), null, composer, 0);
            long cardColor = colors.cardBackground;
            Shape cardShape = SkyShapes.rounded(12.0F);
            Modifier cardModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The header card's click handler is remembered once; its content is the FeatureHeader
            // built from the account and colors.
            Object onHeaderClick = composer.rememberedValue();
            if (onHeaderClick == empty) {
                onHeaderClick = new StateInitializer((byte) 18);
                composer.updateRememberedValue(onHeaderClick);
            }
            SkyCard.card((ActionCallback) onHeaderClick, cardModifier, null, false, cardShape, cardColor, 0L, null, 0L, 0,
                    null, fullWeight, false,
                    ComposeHelpers.composableLambda(-1716293774, new FeatureHeader(account, colors, (byte) 2), composer),
                    composer, 54, 24960, 12236);
            composer.startReplaceGroup(-1840069549);
            // One transparent full-width card per PremiumFeature entry, in enum order. Each card
            // reads the remembered-value slot for its click handler in turn, so the slot count
            // grows with the number of entries.
            EnumEntryList features = PremiumFeature.ENTRIES;
            IndexedIterator iterator = new IndexedIterator(features, (byte) 0);
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index only grows by one per item, so it turns negative only after int
                // overflow, which CollectionErrors.throwIndexOverflow reports.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                PremiumFeature feature = (PremiumFeature) next;
                long transparent = Colors.TRANSPARENT;
                Shape rowShape = SkyShapes.rounded(12.0F);
                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                Object onRowClick = composer.rememberedValue();
                if (onRowClick == empty) {
                    onRowClick = new StateInitializer((byte) 19);
                    composer.updateRememberedValue(onRowClick);
                }
                PlayerState rowColors;
                SkyCard.card((ActionCallback) onRowClick, rowModifier, null, false, rowShape, transparent, 0L, null, 0L,
                        0, null, fullWeight, false,
                        ComposeHelpers.composableLambda(-874782646,
                                new FeatureRow((byte) 3, feature, account, rowColors = colors, false), composer),
                        composer, 196662, 24960, 12236);
                // colors is reassigned from rowColors, which holds the same value, so every row
                // gets the same colors object.
                index = nextIndex;
                colors = rowColors;
            }
            composer.endReplaceGroup();
            // The focus effect is relaunched when signedIn or isAvailable changes. The remembered
            // block itself is built once with contentFocus, which is the same remembered requester
            // in every branch.
            Boolean signedInKey = signedIn;
            Boolean availableKey = isAvailable;
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new EffectBlock(contentFocus, null, (byte) 22);
                composer.updateRememberedValue(focusEffect);
            }
            Coroutines2.launchedEffectTwoKeys(signedInKey, availableKey, (BiOperation) focusEffect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverviewRestart(account, cloud, isAvailable, isBusy, onLogin, onCreate, onManage, onDelete,
                    onLogout, extraContent, changed));
        }
    }

    /**
     * Entry screen. It resolves a PremiumViewModel (the argument, or one from the current
     * ViewModelStoreOwner), collects its account, cloud, error and busy flows, and keeps a saved
     * page state. It then installs a back handler and hands everything to PremiumScreenContent
     * inside a scaffold titled by startInLogin.
     */
    public static final void showPremiumScreen(ActionCallback onBack, boolean startInLogin, PremiumViewModel viewModel,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-363782227);
        // Slots: onBack bits 1-3, startInLogin bits 4-6, viewModel bits 7-9. When bit 1 of
        // defaults is set, startInLogin was not passed, so its slot is set to 0x30 without asking
        // the composer.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        int loginDefault = defaults & 2;
        if (loginDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(startInLogin) ? 32 : 16;
        }
        // viewModel's slot is forced to "unchanged" (0x80), so a view model argument never causes
        // recomposition by itself.
        int dirtyAll = dirty | 0x80;
        PremiumViewModel restartViewModel;
        boolean restartLogin;
        // Skipped only when all three slots read unchanged and bit 0 is clear: dirtyAll & 0x93
        // equal to 0x92 (146).
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            composer.startDefaults();
            int effectiveDirty;
            PremiumViewModel model;
            // On a recomposition with valid defaults, the defaults group is skipped and the
            // viewModel argument is used as passed. Otherwise the defaults are evaluated:
            // startInLogin falls back to false when defaulted, and a view model is obtained from
            // the owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                effectiveDirty = dirtyAll & ~0x380;
                model = viewModel;
            } else {
                startInLogin = loginDefault != 0 ? false : startInLogin;
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                // Without a ViewModelStoreOwner, Errors.illegalState is called with the message
                // below and the method returns.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ComposeUtils.rememberFactory(ViewModelDefaults.factory(owner), composer);
                CreationExtras extras = ViewModelDefaults.extras(owner);
                model = (PremiumViewModel) ViewModels.viewModel(KClasses.of(PremiumViewModel.class), owner, null,
                        factory, extras, composer);
                // Clearing bits 7-9 removes viewModel's slot so later checks ignore it; both
                // branches do this.
                effectiveDirty = dirtyAll & ~0x380;
            }
            composer.endDefaults();
            // Each flow is collected as a State; reading these in the content lambda ties
            // recomposition to new values.
            State accountState = Coroutines2.collectAsState(model.accountState, composer);
            State cloudState = Coroutines2.collectAsState(model.cloudState, composer);
            State errorState = Coroutines2.collectAsState(model.errorState, composer);
            State busyState = Coroutines2.collectAsState(model.busyState, composer);
            Object[] noInputs = new Object[0];
            // loginBits equal to 32 means startInLogin changed. The page initializer is then
            // rebuilt, but since rememberSaveable has no inputs, the page already held is not
            // reset by this alone.
            int loginBits = effectiveDirty & 0x70;
            int loginChanged = loginBits == 32 ? 1 : 0;
            Object pageInit = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            if (loginChanged != 0 || pageInit == empty) {
                pageInit = new InitialPageLambda(startInLogin);
                composer.updateRememberedValue(pageInit);
            }
            MutableState pageState = (MutableState) Dispatchers2.rememberSaveable(noInputs, (ActionCallback) pageInit,
                    composer, 0);
            // The back callback is rebuilt when onBack's slot reads changed (4), startInLogin
            // changed, the page state object differs, or a different model instance arrives. It
            // captures all four.
            boolean backChanged = (effectiveDirty & 0xe) == 4 | loginBits == 32 | composer.changed(pageState)
                    | composer.changedInstance(model);
            Object backValue = composer.rememberedValue();
            boolean loginOnly;
            PremiumViewModel screenModel;
            if (!backChanged && backValue != empty) {
                loginOnly = startInLogin;
                screenModel = model;
            } else {
                backValue = new MultiCallback((byte) 2, onBack, screenModel = model, pageState, loginOnly = startInLogin);
                composer.updateRememberedValue(backValue);
            }
            ActionCallback handleBack = (ActionCallback) backValue;
            // The system back handler is active only off the OVERVIEW page and only when not in
            // login-only mode. On the overview, back goes through the scaffold's own navigation
            // instead.
            boolean backEnabled = (PremiumPage) pageState.getValue() != PremiumPage.OVERVIEW && !loginOnly;
            boolean handleChanged = composer.changed(handleBack);
            Object backHandler = composer.rememberedValue();
            if (handleChanged || backHandler == empty) {
                backHandler = new BackLambda(handleBack, (byte) 4);
                composer.updateRememberedValue(backHandler);
            }
            // BackLambda wraps the remembered back callback and is rebuilt only when that callback
            // instance changes.
            BackHandlers.backHandler(backEnabled, (ActionCallback) backHandler, composer, 0, 0);
            String title = IntUtils.stringResource(loginOnly ? R.string.premium_login_title : R.string.premium_title,
                    composer);
            ActionCallback navigateBack;
            // The restart variables are assigned here from the resolved model and flag, so a later
            // restart passes the resolved view model rather than a null default.
            PremiumScreenContent content = new PremiumScreenContent(restartViewModel = screenModel, pageState,
                    restartLogin = loginOnly, onBack, navigateBack = handleBack, accountState, busyState, cloudState,
                    errorState);
            ComposeHelpers.screenScaffold(title, null, navigateBack,
                    ComposeHelpers.composableLambda(1010748126, content, composer), composer, 24576);
        } else {
            // When skipped, the restart captures the arguments as passed.
            composer.skipToGroupEnd();
            restartViewModel = viewModel;
            restartLogin = startInLogin;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(onBack, restartLogin, restartViewModel, changed, defaults));
        }
    }

    /**
     * Volume overlay: a pill-shaped, 70 percent black panel holding an audio icon, a 140-wide
     * track filled in proportion to the volume, and a percentage label 48 wide. It draws nothing
     * while state.volume is null.
     */
    public static final void showVolumeIndicator(VolumeState state, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-190856286);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // Two slots, state and modifier. The body is skipped only when dirty & 0x13 equals 18,
        // i.e. both unchanged and bit 0 clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // state.volume is read before the null check, so a later value makes this scope
            // recompose. The early path ends the restart group itself and still registers the
            // restart, then returns.
            Integer volume = (Integer) state.volume.getValue();
            if (volume == null) {
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new VolumeRestart(state, modifier, changed, (byte) 0));
                    return;
                }
                return;
            }
            int percent = volume;
            Boolean updateFlag = (Boolean) state.updateFlag.getValue();
            // The auto-hide effect is rebuilt when the state slot reads changed (4). It is
            // relaunched whenever updateFlag or the volume value changes, so each new change
            // starts it again.
            int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object hideEffect = composer.rememberedValue();
            if (stateChanged != 0 || hideEffect == ComposerMarkers.EMPTY) {
                hideEffect = new VolumeAutoHide((byte) 21, null, state);
                composer.updateRememberedValue(hideEffect);
            }
            Coroutines2.launchedEffectTwoKeys(updateFlag, volume, (BiOperation) hideEffect, composer);
            PlayerState colors = (PlayerState) composer.consume(CompositionLocals.PLAYER_STATE);
            Modifier panelModifier = Paddings.symmetric(
                    Backgrounds.background(modifier, Colors.withAlpha(0.7F, Colors.BLACK), SkyShapes.pill()), 24.0F,
                    12.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = ColumnLayouts.rowMeasurePolicy(new RoundedShape(16.0F, true, new CornerShape((byte) 24)),
                    centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RequestOptionsReader.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            IntSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            Painter audioIcon = Painters.painterResource(R.drawable.ic_sky_audio, composer, 0);
            long white = Colors.WHITE;
            float iconSize = ((Dimensions) composer.consume(CompositionLocals.DIMENSIONS)).iconSize;
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            SkyIcon.icon(audioIcon, null, SizeModifiers.size(modifierCompanion, iconSize), white, composer, 3128, 0);
            // The track is 140 wide and 6 high, drawn as a circle-shaped background at 25 percent
            // white, with the fill drawn inside it.
            Modifier trackSize = SizeModifiers.height(SizeModifiers.width(modifierCompanion, 140.0F), 6.0F);
            long trackColor = Colors.withAlpha(0.25F, white);
            Shape circle = SkyShapes.CIRCLE;
            Modifier trackModifier = Backgrounds.background(trackSize, trackColor, circle);
            MeasurePolicy boxPolicy = HeaderSection.boxPolicy(Alignments.TOP_START, false);
            int trackKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap trackLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier trackMaterialized = RequestOptionsReader.materializeModifier(composer, trackModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, trackLocalMap);
            StringFormat.setCompositeKeyHash(trackKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, trackMaterialized);
            // Filled part of the track, proportional to the volume percentage
            HeaderSection.box(0, composer, Backgrounds.background(SizeModifiers.fillMaxWidth(
                    SizeModifiers.fillMaxHeight(modifierCompanion, 1.0F), percent / 100.0F), colors.accent, circle));
            composer.endNode();
            // The label is the raw integer with a percent sign. A volume of 40 shows "40%" and
            // fills 0.4 of 140, i.e. 56 units of the track.
            String percentText = percent + "%";
            TextStyle labelStyle = ((SkyTypography) composer.consume(CompositionLocals.TYPOGRAPHY)).label();
            SkyText.text(percentText, SizeModifiers.width(modifierCompanion, 48.0F), white, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, labelStyle, composer, 432, 0, 131064);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The normal path registers the restart with byte 1, while the early-null path above uses
        // byte 0.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VolumeRestart(state, modifier, changed, (byte) 1));
        }
    }

    /**
     * A card with a QR code of a locale-specific premium link and a column of title, body and the
     * link without its scheme. On devices that are not TVs it adds an open-in-browser button; the
     * body string also differs between TV and phone.
     */
    public static final void showPremiumWebLink(int changed, Composer composer) {
        composer.startRestartGroup(824856139);
        // The body runs when changed is non-zero; with zero, the composer decides whether the
        // previous output can be kept.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            PlayerState colors = ThemeAccess.colors(composer);
            boolean contextChanged = composer.changed(context);
            Object urlValue = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            // The link is built from a fixed base, the current language code (or
            // LanguageTags.fallback when none is found) and a fixed path. It is remembered and
            // rebuilt only when the context object changes.
            if (contextChanged || urlValue == empty) {
                LanguageInfo language = LanguageTags.current(context);
                urlValue = "https://player.example/" + (language == null ? LanguageTags.fallback() : language).code
                        + "/premium";
                composer.updateRememberedValue(urlValue);
            }
            String url = (String) urlValue;
            // Only the https prefix is removed for display; the QR code and the browser button use
            // the full link.
            String displayUrl = StringOps.removePrefix(url, "https://");
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier cardModifier = Paddings.all(Backgrounds.background(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), colors.surface, SkyShapes.rounded(16.0F)), 24.0F);
            MeasurePolicy rowPolicy = ColumnLayouts.rowMeasurePolicy(new RoundedShape(24.0F, true, new CornerShape((byte) 24)),
                    Alignments.CENTER_VERTICALLY, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RequestOptionsReader.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            IntSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyPending(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // The QR code is 160 units across and sits at the row's start, with the text column
            // taking the rest.
            QrCode.qrCode(url, null, 160.0F, composer, 384);
            // A weight of 1 with fill true lets the text column take all the row width left after
            // the QR code.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = MeasurePolicies.columnMeasurePolicy(
                    new RoundedShape(8.0F, true, new CornerShape((byte) 24)), Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = RequestOptionsReader.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocalMap);
            StringFormat.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            String title = IntUtils.stringResource(R.string.premium_web_title, composer);
            TextStyle titleStyle = ThemeAccess.typography(composer).title;
            SkyText.text(title, null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0,
                    0, 131066);
            // ThemeAccess.isTv is read twice: here for the body string and below to decide whether
            // the button is shown.
            String body = IntUtils.stringResource(
                    ThemeAccess.isTv(composer) ? R.string.premium_web_body_tv : R.string.premium_web_body_phone, composer);
            TextStyle bodyStyle = ThemeAccess.typography(composer).body;
            SkyText.text(body, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0,
                    0, 131066);
            TextStyle labelStyle = ThemeAccess.typography(composer).label();
            SkyText.text(displayUrl, null, PremiumColors.GOLD, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 0, 0, 131066);
            if (!ThemeAccess.isTv(composer)) {
                composer.startReplaceGroup(-1080794510);
                String openText = IntUtils.stringResource(R.string.designsystem_open_browser, composer);
                Modifier buttonModifier = Paddings.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                // The open handler is rebuilt when the context instance or the link changes, since
                // both are captured by OpenBrowserLambda.
                boolean openChanged = composer.changedInstance(context) | composer.changed(url);
                Object onOpen = composer.rememberedValue();
                if (openChanged || onOpen == empty) {
                    onOpen = new OpenBrowserLambda(context, url, (byte) 1);
                    composer.updateRememberedValue(onOpen);
                }
                SkyButton.button(openText, (ActionCallback) onOpen, buttonModifier, null, R.drawable.ic_sky_premium,
                        false, false, composer, 0, 232);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1080616291);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntSetter(changed, (byte) 27));
        }
    }

    /**
     * Maps each of the twelve PremiumError ordinals to a string resource. Several reuse status
     * texts (banned, blocked body, elsewhere body, unavailable) instead of dedicated error
     * strings.
     */
    public static final String errorText(PremiumError error, Composer composer) {
        int messageRes;
        switch (error.ordinal()) {
            case 0:
                messageRes = R.string.premium_error_network;
                break;
            case 1:
                messageRes = R.string.premium_error_credentials;
                break;
            case 2:
                messageRes = R.string.premium_status_banned;
                break;
            case 3:
                messageRes = R.string.premium_error_attempts;
                break;
            case 4:
                messageRes = R.string.premium_status_blocked_body;
                break;
            case 5:
                messageRes = R.string.premium_status_elsewhere_body;
                break;
            case 6:
                messageRes = R.string.premium_error_email_taken;
                break;
            case 7:
                messageRes = R.string.premium_error_email;
                break;
            case 8:
                messageRes = R.string.premium_error_password;
                break;
            case 9:
                messageRes = R.string.premium_error_rate;
                break;
            case 10:
                messageRes = R.string.premium_unavailable;
                break;
            case 11:
                messageRes = R.string.premium_error_unknown;
                break;
            // An ordinal outside 0 to 11 calls Errors.noWhenBranchMatched and returns null.
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
        return IntUtils.stringResource(messageRes, composer);
    }

    /**
     * Suspending helper. It edits key in the store with a ValueTransform and passes
     * COROUTINE_SUSPENDED through unchanged so the caller suspends; any other completed result is
     * reported as Unit.
     */
    public static final Object updateEntry(KeyValueStore store, String key, Continuation continuation) {
        Object result = store.edit(key, new ValueTransform((byte) 22), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the SQLite last_insert_rowid only when changes reports at least one modified row.
     * Otherwise it returns -1, so a statement that inserted nothing cannot surface a row id from
     * an earlier insert.
     */
    public static final long lastInsertRowId(SqlConnection connection) {
        if (changes(connection) == 0) {
            return -1L;
        }
        SqlStatement statement = connection.prepare("SELECT last_insert_rowid()");
        long rowId;
        // If stepping or reading fails, the statement is still closed with the failure passed to
        // Interop.closeFinally, and the original exception is rethrown from the try.
        try {
            statement.step();
            rowId = statement.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Interop.closeFinally(statement, e);
            }
        }
        // On success the statement is closed with no pending exception before the id is returned.
        Interop.closeFinally(statement, null);
        return rowId;
    }

    /**
     * Returns the view's real parent, or the ViewParent stored under the view_tree_disjoint_parent
     * tag when the view has none. Returns null when neither exists or the tag holds something
     * else.
     */
    public static final ViewParent parentOrDisjointParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Any value other than the CLOSED marker is cast to Segment, so a non-segment value fails with
     * ClassCastException. The marker goes to Errors.illegalState, and null is returned after it.
     */
    public static final Segment toSegment(Object value) {
        if (value != SegmentMarkers.CLOSED) {
            return (Segment) value;
        }
        Errors.illegalState("Does not contain segment");
        return null;
    }

    /**
     * Runs SQLite's changes(), the number of rows changed by the most recent statement on this
     * connection. It uses the same close-on-failure pattern as lastInsertRowId.
     */
    public static final int changes(SqlConnection connection) {
        SqlStatement statement = connection.prepare("SELECT changes()");
        long count;
        try {
            statement.step();
            count = statement.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Interop.closeFinally(statement, e);
            }
        }
        Interop.closeFinally(statement, null);
        // The long result is narrowed to int before returning.
        return (int) count;
    }

    /**
     * Identity comparison against the shared marker object, the same test toSegment uses.
     */
    public static final boolean isClosed(Object value) {
        return value == SegmentMarkers.CLOSED;
    }

    // Interpolates color, packed offset and blur radius between two shadows.
    public static final TextShadow lerp(TextShadow start, TextShadow stop, float fraction) {
        // Reads TextShadow.COMPANION; the local is not used further.
        Object shadowDefaults = TextShadow.COMPANION;
        long color = Interop.lerpColor(fraction, start.color, stop.color);
        long startOffset = start.offset;
        long stopOffset = stop.offset;
        // The offset packs x in the high 32 bits and y in the low 32 bits as raw float bits. A
        // start of (0, 0) and a stop of (4, 8) at fraction 0.25 give x = 1 and y = 2.
        float x = MathUtils.lerp(Float.intBitsToFloat((int) (startOffset >> 32)),
                Float.intBitsToFloat((int) (stopOffset >> 32)), fraction);
        float y = MathUtils.lerp(Float.intBitsToFloat((int) (startOffset & 0xffffffffL)),
                Float.intBitsToFloat((int) (stopOffset & 0xffffffffL)), fraction);
        // Masking y with 0xffffffffL stops its sign bit from spreading into x's half when y is
        // negative, e.g. y = -2.
        long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        float blurRadius = MathUtils.lerp(start.blurRadius, stop.blurRadius, fraction);
        return new TextShadow(blurRadius, color, offset);
    }

    /**
     * Moves WorkManager's database file and each extra file suffix from the app's database
     * directory to the no-backup directory. It runs only if the database file exists. Existing
     * targets are overwritten with a warning, and rename failures are only logged.
     */
    public static final void migrateDatabase(Context context) {
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        if (databasePath.exists()) {
            WorkLogger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
            File source = context.getDatabasePath("androidx.work.workdb");
            File destination = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            String[] extraFiles = WorkDatabasePaths.DATABASE_EXTRA_FILES;
            // The map is sized for the suffix count but never below 16.
            int capacity = MapUtils.mapCapacity(extraFiles.length);
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap<>(initialCapacity);
            for (String suffix : extraFiles) {
                map.put(new File(source.getPath() + suffix), new File(destination.getPath() + suffix));
            }
            Map paths;
            // With suffixes, the extra files are inserted first and the main database last. A
            // LinkedHashMap keeps that order, so the main file is renamed after its companions.
            if (map.isEmpty()) {
                paths = Collections.singletonMap(source, destination);
            } else {
                LinkedHashMap withDatabase = new LinkedHashMap<>(map);
                paths = withDatabase;
                withDatabase.put(source, destination);
            }
            // Entries whose source is missing are skipped silently. Each rename's outcome goes
            // only to the debug log, and nothing is returned to the caller.
            for (Map.Entry entry : (Set<Map.Entry>) paths.entrySet()) {
                File from = (File) entry.getKey();
                File to = (File) entry.getValue();
                if (from.exists()) {
                    if (to.exists()) {
                        WorkLogger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of " + to);
                    }
                    String message = from.renameTo(to) ? "Migrated " + from + "to " + to
                            : "Renaming " + from + " to " + to + " failed";
                    WorkLogger.get().debug(WorkDatabasePaths.TAG, message);
                }
            }
        }
    }

    // Reports the cursor rectangle, in root coordinates, to the active text input session.
    public static void notifyFocusedRect(TextFieldValue value, TextDelegate delegate, TextLayoutResult layoutResult,
            LayoutCoordinates coordinates, TextInputSession session, boolean hasFocus, OffsetMapping offsetMapping) {
        // Does nothing without focus. Otherwise it finds the cursor's box, converts its top-left
        // to root coordinates and reports the rectangle only if session is still the input
        // service's current session.
        if (hasFocus) {
            // The cursor is the end of the selection with the larger offset, mapped from original
            // to transformed text so it indexes the laid-out text.
            int offset = offsetMapping.originalToTransformed(TextRanges.max(value.selection));
            String defaultText = TextDelegates.DEFAULT_TEXT;
            Rect bounds;
            // Inside the text the box of the character at the cursor is used. At the end, the
            // previous character's box is used: for "abc" with the cursor at 3, index 2. An empty
            // text at offset 0 falls through to a default-sized box.
            if (offset < layoutResult.layoutInput.text.text.length()) {
                bounds = layoutResult.getBoundingBox(offset);
            } else if (offset != 0) {
                offset--;
                bounds = layoutResult.getBoundingBox(offset);
            } else {
                // The low 32 bits of the packed default size give the height. The fallback box is
                // 1 wide and that tall, anchored at the origin.
                long defaultSize = TextDelegates.computeDefaultSize((TextStyle) delegate.style, (Density) delegate.density,
                        (FontFamilyResolver) delegate.fontFamilyResolver);
                bounds = new Rect(0.0F, 0.0F, 1.0F, (int) (defaultSize & 0xffffffffL));
            }
            float top = bounds.top;
            float left = bounds.left;
            // localToRoot takes and returns offsets packed as x in the high and y in the low 32
            // bits, the same layout lerp uses.
            long rootPosition = coordinates.localToRoot(
                    (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float rootX = Float.intBitsToFloat((int) (rootPosition >> 32));
            float rootY = Float.intBitsToFloat((int) (rootPosition & 0xffffffffL));
            long xBits = Float.floatToRawIntBits(rootX);
            long topLeft = Float.floatToRawIntBits(rootY) & 0xffffffffL | xBits << 32;
            float width = bounds.right - left;
            float height = bounds.bottom - top;
            // Width and height are taken from the local box; only the top-left corner is
            // translated to root coordinates.
            Rect focusedRect = Geometry.rect(topLeft,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
            // Comparing with the current session avoids notifying on behalf of a session that has
            // been replaced.
            if (Equality.areEqual((TextInputSession) session.inputService.currentSession.get(), session)) {
                session.platformService.notifyFocusedRect(focusedRect);
            }
        }
    }

    /**
     * Wraps five actions and a key-event callback into a pointer-input modifier on an empty
     * Modifier.
     */
    public static final Modifier keyActionModifier(ActionCallback firstAction, ActionCallback secondAction,
            ActionCallback thirdAction, ActionCallback fourthAction, ActionCallback fifthAction, ValueCallback onKeyEvent) {
        // The handler's constructor takes the actions in a different order (fourth, second, third,
        // fifth, first), so this mapping must stay as written or actions will swap.
        KeyActionHandler handler = new KeyActionHandler(fourthAction, secondAction, thirdAction, fifthAction, firstAction,
                onKeyEvent);
        // The key is Unit, a constant, so a key change never restarts the pointer-input handler.
        return PointerInputs.pointerInput(ModifierCompanion.INSTANCE, Unit.INSTANCE, handler);
    }

    /**
     * Creates one VolumeState per composition position and returns the same instance on later
     * compositions. Later context changes are not picked up.
     */
    public static final VolumeState rememberVolumeState(Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        Object state = composer.rememberedValue();
        if (state == ComposerMarkers.EMPTY) {
            // Built from the application context rather than the composition's context;
            // requireNonNull throws NullPointerException if getApplicationContext returns null.
            state = new VolumeState(Objects.requireNonNull(context.getApplicationContext()));
            composer.updateRememberedValue(state);
        }
        return (VolumeState) state;
    }

    /**
     * Wraps block in a FlowBlock and returns it as a SimpleFlow, so the block runs through that
     * flow rather than being called here.
     */
    public static final SimpleFlow flowFrom(ActionCallback block) {
        FlowBlock body = new FlowBlock((byte) 4, null, block);
        return new SimpleFlow(body, (byte) 9);
    }

    // Converts a 64-bit value read as unsigned to double.
    public static final double unsignedToDouble(long value) {
        // value >>> 11 keeps the top 53 bits, which a double holds exactly, and the low 11 bits
        // are added back. For -1L this gives (2^53 - 1) * 2048 + 2047 = 2^64 - 1, rounding to
        // about 1.8446744073709552E19, whereas a plain cast would give -1.0.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    /**
     * Returns silently for non-null values. Otherwise it reports name followed by " must not be
     * null" through NullChecks.throwNullPointer.
     */
    public static void checkNotNull(Object value, String name) {
        if (value != null) {
            return;
        }
        NullChecks.throwNullPointer(name.concat(" must not be null"));
    }

    /**
     * Returns for non-null elements. Otherwise it builds a message naming the index and reports it
     * through NullChecks.throwNullPointer.
     */
    public static void checkElementNotNull(int index, Object element) {
        if (element != null) {
            return;
        }
        // The builder capacity covers the nine characters of "at index " plus the index's digit
        // count: index 12 gives 2 + 9 = 11.
        int length = String.valueOf(index).length();
        NullChecks.throwNullPointer(StringFormat.buildMessage(index, "at index ", new StringBuilder(length + 9)));
    }

    // The live player's gestures under the holder name PlayerScreenKt calls (PlayerGestures.kt).
    public static GestureController rememberGestureController(Composer composer) {
        return PlayerGestures.rememberGestureController(composer);
    }

    /**
     * Forwards to PlayerGestures.gestureModifier with the same arguments in the same order.
     */
    public static Modifier gestureModifier(ActionCallback onSwipe, ActionCallback onSwipeBack, ActionCallback onHistory,
            ActionCallback onDragStart, ActionCallback onDragEnd, ProgressListener onDrag) {
        return PlayerGestures.gestureModifier(onSwipe, onSwipeBack, onHistory, onDragStart, onDragEnd, onDrag);
    }

    /**
     * Forwards the changed flags and the composer unchanged, so PlayerGestures.gestureHint handles
     * its own restart group.
     */
    public static void gestureHint(int changed, Composer composer) {
        PlayerGestures.gestureHint(changed, composer);
    }

    /**
     * Forwards to PlayerGestures.gestureIndicator with the same arguments.
     */
    public static void gestureIndicator(VolumeController gestures, Modifier modifier, Composer composer, int changed) {
        PlayerGestures.gestureIndicator(gestures, modifier, composer, changed);
    }
}
