/*
 * Builds a Compose screen for choosing player tracks: an optional no-tracks message, then a row
 * with a weighted audio column and a weighted subtitle column of SettingsRow entries, an optional
 * FlowRow of PrimaryActionContent actions, and, when a delay value is given, −50 ms/+50 ms/reset
 * buttons followed by a hint. e reads every input from the final fields, so new state needs a new
 * instance. Click handlers are cached in the composer's remembered slots and rebuilt only when
 * their listener or captured value changes. Each conditional section opens a replace group with
 * its own key even when it renders nothing, so the group structure stays the same across
 * recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.lorreza.zapo.R;

import java.util.Iterator;
import java.util.List;

/**
 * Player track selection content: audio and subtitle track columns, optional action buttons
 * and the audio delay controls.
 */
public final class PlayerTracksContent implements d02 {
    /**
     * Together with hasSubtitleTracks this picks which columns appear; when both are false a
     * no-tracks message is shown, and the outer row is still emitted, empty.
     */
    public final boolean hasAudioTracks;
    public final boolean hasSubtitleTracks;
    /**
     * onPrimaryAction and onSecondaryAction are passed on only when subtitlesEnabled is true;
     * otherwise they are replaced by null before the action row is decided.
     */
    public final ActionCallback onPrimaryAction;
    public final ActionCallback onSecondaryAction;
    /**
     * Counts toward showing the action row only when hasSubtitleTracks is true.
     */
    public final ActionCallback onSubtitleAction;
    /**
     * Null hides the whole audio delay section; zero shows the none label and hides the reset
     * button.
     */
    public final Integer audioDelayMs;
    public final TrackList trackList;
    /**
     * Invoked through a remembered TrackSelectAction that is built with the clicked audio
     * TrackOption.
     */
    public final ProgressListener onAudioTrackSelected;
    /**
     * When false, the first audio row gets focusRequester attached.
     */
    public final boolean autoSelectFirst;
    /**
     * Attached through PlayerUtils2.modifierWith in three cases: to the first audio row when
     * autoSelectFirst is false, to the subtitles-off row when subtitles are disabled, and to each
     * selected subtitle row.
     */
    public final FocusRequester focusRequester;
    public final ProgressListener onSubtitleSelected;
    /**
     * False marks the subtitles-off row as selected and drops the primary and secondary actions.
     */
    public final boolean subtitlesEnabled;
    /**
     * Shared by the decrease, increase and reset buttons, each of which wraps it in its own
     * remembered action.
     */
    public final ProgressListener onAudioDelayChanged;

    public PlayerTracksContent(boolean hasAudioTracks, boolean hasSubtitleTracks, ActionCallback onPrimaryAction, ActionCallback onSecondaryAction, ActionCallback onSubtitleAction, Integer audioDelayMs, TrackList trackList, ProgressListener onAudioTrackSelected, boolean autoSelectFirst, FocusRequester focusRequester, ProgressListener onSubtitleSelected, boolean subtitlesEnabled, ProgressListener onAudioDelayChanged) {
        this.hasAudioTracks = hasAudioTracks;
        this.hasSubtitleTracks = hasSubtitleTracks;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onSubtitleAction = onSubtitleAction;
        this.audioDelayMs = audioDelayMs;
        this.trackList = trackList;
        this.onAudioTrackSelected = onAudioTrackSelected;
        this.autoSelectFirst = autoSelectFirst;
        this.focusRequester = focusRequester;
        this.onSubtitleSelected = onSubtitleSelected;
        this.subtitlesEnabled = subtitlesEnabled;
        this.onAudioDelayChanged = onAudioDelayChanged;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // These node setters are read once and reused for the outer row, both columns and the
        // delay row.
        NodeSetter setModifier = CompositionHolder.SetModifier;
        ul0 setCompositeKeyHash = CompositionHolder.SetCompositeKeyHash;
        NodeSetter setDensity = CompositionHolder.SetDensity;
        NodeSetter setMeasurePolicy = CompositionHolder.SetMeasurePolicy;
        // obj is not read; obj2 is the Composer and obj3 holds the changed-parameter bit flags.
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Horizontal alignment used by both track columns.
        Alignment.Horizontal center = Alignments.COLUMN_ALIGN;
        // Runs the body unless the changed flags allow skipping, in which case composer.skipToGroupEnd() keeps
        // the previous output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            boolean hasAudio = this.hasAudioTracks;
            boolean hasSubtitles = this.hasSubtitleTracks;
            // The no-tracks text is passed to q96.b only when neither track kind exists, with 12
            // padding, the theme's secondary text color and its body style. The else branch opens
            // an empty group under a different key, so both paths leave a matching group in the
            // slot table.
            if (!hasAudio && !hasSubtitles) {
                composer.startReplaceGroup(-1505473630);
                String stringResource = Preconditions3.stringResource(R.string.player_no_tracks, composer);
                TextStyle textStyle = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).body;
                long textColor = ((SkyColors) composer.consume(ThemeLocals.COLORS)).textSecondary;
                q96.b(stringResource, LayoutColumn.padding(modifier, 12.0F), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1505315716);
                composer.endReplaceGroup();
            }
            // Row holding the audio and subtitle columns side by side
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignLambda((byte) 24)), Alignment.Companion.getTop(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // The layout node is reused when the composer is not inserting and created when it is.
            // The measure policy, composition locals, key hash and modifier are set after that
            // step so they apply to that node.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory constructor = NodeFactory.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeSetter.set(setDensity, composer, locals);
            PathFormatter.initNode(keyHash, composer, setCompositeKeyHash, composer);
            ComposeSetter.set(setModifier, composer, materialized);
            TrackList tracks = this.trackList;
            FocusRequester focusRequester = this.focusRequester;
            // rememberedValue is compared with bm0.a to tell a slot that has not been filled from
            // a cached handler.
            Object empty = bm0.a;
            float weight;
            // Each column uses a filled LayoutWeightElement of weight 1. With both columns
            // present, each gets half of the width left after the 12 spacing; with only one, that
            // column takes all of it.
            if (hasAudio) {
                composer.startReplaceGroup(-310476992);
                // Layout weights must be positive and are capped at Float.MAX_VALUE before the
                // element is built.
                if (!(1.0F > 0.0)) {
                    Require.check("invalid weight; must be greater than zero");
                }
                LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignLambda((byte) 24)), center, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(composer, weightModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetter.set(setMeasurePolicy, composer, columnPolicy);
                ComposeSetter.set(setDensity, composer, columnLocals);
                PathFormatter.initNode(columnKeyHash, composer, setCompositeKeyHash, composer);
                ComposeSetter.set(setModifier, composer, columnModifier);
                SettingsComponents.SectionHeader(Preconditions3.stringResource(R.string.player_audio, composer), composer, 0);
                composer.startReplaceGroup(1458144896);
                Iterator iterator = tracks.audioTracks.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index counts rows so the first track can be singled out. It turns negative
                    // only if the count wraps past Integer.MAX_VALUE, and that branch ends in a
                    // throw so it never reaches the row.
                    if (index < 0) {
                        ComposeUtils.throwIndexOverflow();
                        throw null;
                    }
                    TrackOption track = (TrackOption) next;
                    String label = track.label;
                    ProgressListener onSelected = this.onAudioTrackSelected;
                    boolean inputsChanged = composer.changed(onSelected) | composer.changedInstance(track);
                    Object onClick = composer.rememberedValue();
                    // Reuse the remembered click handler unless its inputs changed
                    if (inputsChanged || onClick == empty) {
                        // Tag 0 is used here for audio selection; the subtitle loop builds the
                        // same class with tag 1.
                        onClick = new TrackSelectAction(onSelected, track, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // Focus goes only to index 0, and only when autoSelectFirst is false. For
                    // example, with three tracks and autoSelectFirst false, the first row gets
                    // focusRequester and the other two get the plain modifier. track.selected sets
                    // each row's selected state.
                    SettingsComponents.SettingsRow(label, (ActionCallback) onClick, !this.autoSelectFirst && index == 0 ? PlayerUtils2.modifierWith(modifier, focusRequester) : modifier, null, track.selected, null, composer, 0, 40);
                    index = nextIndex;
                }
                // weight is assigned 1.0 on both branches so the subtitle column below reads the
                // same value whether or not the audio column exists.
                weight = 1.0F;
                PathFormatter.endGroups(composer, false, true, false);
            } else {
                weight = 1.0F;
                composer.startReplaceGroup(-310046464);
                composer.endReplaceGroup();
            }
            // subtitlesOn decides the off row's state, focus placement and whether the primary and
            // secondary actions are kept.
            boolean subtitlesOn = this.subtitlesEnabled;
            if (hasSubtitles) {
                composer.startReplaceGroup(-309991780);
                if (!(1.0F > 0.0)) {
                    Require.check("invalid weight; must be greater than zero");
                }
                LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignLambda((byte) 24)), center, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(composer, weightModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetter.set(setMeasurePolicy, composer, columnPolicy);
                ComposeSetter.set(setDensity, composer, columnLocals);
                PathFormatter.initNode(columnKeyHash, composer, setCompositeKeyHash, composer);
                ComposeSetter.set(setModifier, composer, columnModifier);
                SettingsComponents.SectionHeader(Preconditions3.stringResource(R.string.player_subtitles, composer), composer, 0);
                // The off row always comes first. Its ValueResetAction captures no track, so it is
                // remembered against the listener alone.
                String offLabel = Preconditions3.stringResource(R.string.player_subtitles_off, composer);
                ProgressListener onSelected = this.onSubtitleSelected;
                boolean listenerChanged = composer.changed(onSelected);
                Object onOffClick = composer.rememberedValue();
                if (listenerChanged || onOffClick == empty) {
                    onOffClick = new ValueResetAction(onSelected, (byte) 23);
                    composer.updateRememberedValue(onOffClick);
                }
                // With subtitles disabled, the off row is shown as selected and takes
                // focusRequester.
                SettingsComponents.SettingsRow(offLabel, (ActionCallback) onOffClick, !subtitlesOn ? PlayerUtils2.modifierWith(modifier, focusRequester) : modifier, null, !subtitlesOn, null, composer, 0, 40);
                composer.startReplaceGroup(-793157578);
                // Unlike the audio loop, focus here follows track.selected, so every selected
                // subtitle row gets focusRequester.
                for (TrackOption track : (List<TrackOption>) tracks.subtitleTracks) {
                    String label = track.label;
                    boolean inputsChanged = composer.changed(onSelected) | composer.changedInstance(track);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        onClick = new TrackSelectAction(onSelected, track, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    SettingsComponents.SettingsRow(label, (ActionCallback) onClick, track.selected ? PlayerUtils2.modifierWith(modifier, focusRequester) : modifier, null, track.selected, null, composer, 0, 40);
                }
                PathFormatter.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(-309280640);
                composer.endReplaceGroup();
            }
            // Closes the outer row node after both columns.
            composer.endNode();
            ActionCallback primaryAction;
            // Primary and secondary actions become null when subtitles are off. Example:
            // subtitlesOn false and hasSubtitles false make all three tests at the check below
            // true, so an empty group is emitted and no FlowRow appears.
            if (subtitlesOn) {
                primaryAction = this.onPrimaryAction;
            } else {
                primaryAction = null;
            }
            ActionCallback secondaryAction;
            if (subtitlesOn) {
                secondaryAction = this.onSecondaryAction;
            } else {
                secondaryAction = null;
            }
            ActionCallback subtitleAction = this.onSubtitleAction;
            if (primaryAction == null && secondaryAction == null && (!hasSubtitles || subtitleAction == null)) {
                composer.startReplaceGroup(-1503135300);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1503757067);
                SettingsComponents.VerticalSpacer(0, composer);
                SpacedArrangement horizontal = new SpacedArrangement(8.0F, true, new AlignLambda((byte) 24));
                SpacedArrangement vertical = new SpacedArrangement(8.0F, true, new AlignLambda((byte) 24));
                // The action content is wrapped in composableLambda under a fixed key and receives
                // the possibly null actions together with hasSubtitles.
                SkyUiKt.FlowRow(LayoutColumn.paddingSymmetric(modifier, 4.0F, 0.0F, 2), horizontal, vertical, null, 0, 0, Scope2.composableLambda(-1425849297, new PrimaryActionContent(primaryAction, secondaryAction, hasSubtitles, subtitleAction), composer), composer, 1572864, 56);
                composer.endReplaceGroup();
            }
            Integer delay = this.audioDelayMs;
            if (delay != null) {
                composer.startReplaceGroup(-1503062543);
                SettingsComponents.VerticalSpacer(0, composer);
                SettingsComponents.SectionHeader(Preconditions3.stringResource(R.string.player_audio_delay, composer), composer, 0);
                Modifier rowModifier = LayoutColumn.paddingSymmetric(modifier, 4.0F, 0.0F, 2);
                Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                MeasurePolicy delayRowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignLambda((byte) 24)), centerVertically, composer, 48);
                int delayKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap delayLocals = composer.getCurrentCompositionLocalMap();
                Modifier delayModifier = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSetter.set(setMeasurePolicy, composer, delayRowPolicy);
                ComposeSetter.set(setDensity, composer, delayLocals);
                PathFormatter.initNode(delayKeyHash, composer, setCompositeKeyHash, composer);
                ComposeSetter.set(setModifier, composer, delayModifier);
                ProgressListener onDelayChanged = this.onAudioDelayChanged;
                // The decrease and increase handlers are keyed on delay as well as on the listener
                // because each DelayAdjustAction captures the current delay value; keying on the
                // listener alone would keep a handler holding an old delay.
                boolean decreaseChanged = composer.changed(onDelayChanged) | composer.changed(delay);
                Object onDecrease = composer.rememberedValue();
                if (decreaseChanged || onDecrease == empty) {
                    onDecrease = new DelayAdjustAction(onDelayChanged, delay, (byte) 1);
                    composer.updateRememberedValue(onDecrease);
                }
                SettingsComponents.TextButton("−50 ms", (ActionCallback) onDecrease, null, null, composer, 6, 12);
                String valueText;
                // Zero shows the player_audio_delay_none string. Any other value, for example 150,
                // is formatted into player_audio_delay_value with the raw integer as its only
                // argument.
                if (delay.intValue() == 0) {
                    valueText = BuilderUtil.stringResourceOr(composer, 262137151, R.string.player_audio_delay_none, composer, false);
                } else {
                    composer.startReplaceGroup(262138894);
                    valueText = Preconditions3.stringResourceFormatted(R.string.player_audio_delay_value, new Object[]{delay}, composer);
                    composer.endReplaceGroup();
                }
                ProvidableCompositionLocal typography = ThemeLocals.TYPOGRAPHY;
                TextStyle valueStyle = ((SkyTypography) composer.consume(typography)).bodyEmphasized();
                ProvidableCompositionLocal colors = ThemeLocals.COLORS;
                long valueColor = ((SkyColors) composer.consume(colors)).textPrimary;
                // The value text gets a minimum width of 96 through Sizes.widthIn, with the
                // emphasized body style and the primary text color.
                q96.b(valueText, Sizes.widthIn(modifier, 96.0F, 0.0F, 2), valueColor, 0L, null, 0L, new TextDecorationSpec(3), 0L, 0, false, 0, 0, valueStyle, composer, 48, 0, 130040);
                boolean increaseChanged = composer.changed(onDelayChanged) | composer.changed(delay);
                Object onIncrease = composer.rememberedValue();
                if (increaseChanged || onIncrease == empty) {
                    onIncrease = new DelayAdjustAction(onDelayChanged, delay, (byte) 0);
                    composer.updateRememberedValue(onIncrease);
                }
                SettingsComponents.TextButton("+50 ms", (ActionCallback) onIncrease, null, null, composer, 6, 12);
                // Reset appears only for a non-zero delay. The else branch still opens a group
                // under key -463137805, so the single endReplaceGroup after it closes whichever
                // branch ran.
                if (delay.intValue() != 0) {
                    composer.startReplaceGroup(262152255);
                    String resetLabel = Preconditions3.stringResource(R.string.player_audio_delay_reset, composer);
                    boolean resetChanged = composer.changed(onDelayChanged);
                    Object onReset = composer.rememberedValue();
                    if (resetChanged || onReset == empty) {
                        onReset = new ValueResetAction(onDelayChanged, (byte) 22);
                        composer.updateRememberedValue(onReset);
                    }
                    SettingsComponents.TextButton(resetLabel, (ActionCallback) onReset, null, null, composer, 0, 12);
                } else {
                    composer.startReplaceGroup(-463137805);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // The hint is emitted after the delay row node is closed, so it is a sibling of
                // that row rather than a child.
                String hint = Preconditions3.stringResource(R.string.player_audio_delay_hint, composer);
                TextStyle hintStyle = ((SkyTypography) composer.consume(typography)).labelRegular;
                long hintColor = ((SkyColors) composer.consume(colors)).textTertiary;
                q96.b(hint, LayoutColumn.paddingSymmetric(modifier, 12.0F, 0.0F, 2), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1501883396);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kl6.a;
    }
}
