/*
 * Renders one of four Compose bodies from a single object, picked by kind in e. Kind 0 is the
 * cloud backup card, 1 the series action row, 16 the subtitle presets, and every other value the
 * recording options column. Each constructor parks its arguments in the shared slots first through
 * sixth, scope and callback, and e casts them back by kind, so a slot's type depends on which
 * constructor ran. Every branch except 16 asks composer.shouldExecute with its changed bits and
 * otherwise calls skipToGroupEnd. Button callbacks are cached with rememberedValue and rebuilt
 * only when their captured inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.pairs.BackupSection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.lorreza.zapo.R;

import java.util.ListIterator;

public final class SettingsContentLambda implements d02 {
    /**
     * Branch selector for e. Kinds 0, 1 and 16 have their own cases; 2, set by the recording
     * constructor, and any other value take the default recording branch, which casts the slots to
     * the recording types.
     */
    public final byte kind;
    /**
     * Kind 0 holds SkyColors and kind 1 the BackupSection with the episode and resume flag; null
     * hides the play button. The default branch holds the active RecordingEntry or null, and kind
     * 16 the SubtitleSettings.
     */
    public final Object first;
    /**
     * Kind 0 SourceHolder, kind 1 PlaybackLauncher, default TimeFormatter, kind 16 the change
     * listener cast to ProgressListener.
     */
    public final Object second;
    /**
     * Focus target. Kind 0 passes it to the sign-in prompt or applies it to the toggle. Kind 1
     * applies it to the play button, and the default branch to the stop button or the first
     * option. It is null for the three-argument constructor.
     */
    public final FocusRequester scope;
    /**
     * Kind 0 busy flag state, kind 1 nullable SeriesMetadata, default the stop listener.
     */
    public final Object third;
    /**
     * Kind 0 passes it to CloudSignInPrompt and kind 1 to ExtrasRow; the default branch uses it as
     * the cancel button action.
     */
    public final mz1 callback;
    /**
     * Kind 0 CloudBackupStatus state, kind 1 onPlay. In the default branch it holds the
     * StorageResult state, which must be non-null when no recording is active, since e reads it
     * then.
     */
    public final Object fourth;
    /**
     * Kind 0 BackupResult state, kind 1 trailer listener, default the nullable Programme.
     */
    public final Object fifth;
    /**
     * Kind 0 restore flag and default the option listener. Kind 1 holds SeriesDetails2, which must
     * be non-null because e reads its id.
     */
    public final Object sixth;

    /**
     * Kind 1. metadata lands in third and onPlay in fourth, the reverse of their argument order,
     * matching the casts in e.
     */
    public SettingsContentLambda(BackupSection episodeEntry, FocusRequester scope, PlaybackLauncher launcher, SuspendFunction2 onPlay, SeriesMetadata metadata, ProgressListener onTrailer, SeriesDetails2 details, mz1 callback) {
        this.kind = (byte) 1;
        this.first = episodeEntry;
        this.scope = scope;
        this.second = launcher;
        this.fourth = onPlay;
        this.third = metadata;
        this.fifth = onTrailer;
        this.sixth = details;
        this.callback = callback;
    }

    /**
     * Kind 2 stores the recording, formatter, both listeners, storage state and programme; e
     * handles it in the default branch.
     */
    public SettingsContentLambda(RecordingEntry recording, TimeFormatter timeFormatter, FocusRequester scope, ProgressListener onStop, mz1 callback, MutableState storageState, Programme program, ProgressListener onSelect) {
        this.kind = (byte) 2;
        this.first = recording;
        this.second = timeFormatter;
        this.scope = scope;
        this.third = onStop;
        this.callback = callback;
        this.fourth = storageState;
        this.fifth = program;
        this.sixth = onSelect;
    }

    /**
     * Kind 0 is the cloud backup card. The state arguments are stored as MutableState, but e casts all of
     * them except restoreFlag to zw5.
     */
    public SettingsContentLambda(SkyColors skyColors, mz1 callback, FocusRequester scope, SourceHolder sourceHolder, MutableState statusState, MutableState busyState, MutableState restoreFlag, MutableState resultState) {
        this.kind = (byte) 0;
        this.first = skyColors;
        this.callback = callback;
        this.scope = scope;
        this.second = sourceHolder;
        this.fourth = statusState;
        this.third = busyState;
        this.sixth = restoreFlag;
        this.fifth = resultState;
    }

    /** Kind 16 is the subtitle dialog's presets section: one choice per subtitle style. */
    public SettingsContentLambda(Object state, Object onChange, byte kind) {
        // Only first and second are set; every other slot is null, and the kind-16 branch never
        // reads them.
        this.kind = kind;
        this.first = state;
        this.second = onChange;
        this.scope = null;
        this.third = null;
        this.callback = null;
        this.fourth = null;
        this.fifth = null;
        this.sixth = null;
    }

    /**
     * obj is the receiver: a Modifier for kind 0, a RowScope for 1, a ColumnScope otherwise,
     * unused for 16. obj2 is the Composer and obj3 the changed-bit mask. Every branch returns
     * kl6.a.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int changed;
        byte kind = this.kind;
        mz1 callback = this.callback;
        // Node factory, handed to createNode only while the composer is inserting new content; on
        // recomposition the existing node is reused through useNode.
        yf2 factory = rs2.n0;
        Object unit = kl6.a;
        // Compared with rememberedValue(). On a match, or when a captured input changed, a fresh
        // callback is built and stored with updateRememberedValue.
        Object empty = bm0.a;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        FocusRequester scope = this.scope;
        Object second = this.second;
        Object first = this.first;
        // Base modifier for children that need nothing extra, and the starting point for the focus
        // modifier.
        Modifier.Companion companion = qp3.b;
        switch (kind) {
            case 0: {
                Modifier modifierChain = (Modifier) obj;
                Composer composer = (Composer) obj2;
                changed = ((Integer) obj3).intValue();
                SkyColors skyColors = (SkyColors) first;
                SourceHolder sourceHolder = (SourceHolder) second;
                // statusState, busyState and resultState are read through State; restoreFlag keeps
                // its MutableState type and is handed to the restore callback.
                State statusState = (State) fourth;
                State busyState = (State) third;
                MutableState restoreFlag = (MutableState) sixth;
                State resultState = (State) fifth;
                modifierChain.getClass();
                // When the caller left bits 1 and 2 clear, the composer compares the modifier
                // itself: 2 marks it unchanged, 4 changed. For changed 0 and the same modifier,
                // changed becomes 2.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(modifierChain) ? 2 : 4;
                }
                // (changed & 0x13) equals 18 only when bit 4 is set, bit 1 marks the modifier
                // unchanged and bit 0 is clear, as with 0x12. Then the first argument is false and
                // the composer may skip to the group end. 0x13 or 0x14 run the body.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Card chain: the incoming modifier with skyColors.background in a
                    // t95.b(16.5f) shape, then passed through xr.M with 27 and 24.
                    Modifier cardModifier = xr.M(lg7.f(modifierChain, skyColors.background, t95.b(16.5f)), 27.0f, 24.0f);
                    mk columnArrangement = new mk(16.5f, true, new b9((byte) 24));
                    Alignment.Horizontal startAlignment = cy0.I;
                    MeasurePolicy columnPolicy = mi0.a(columnArrangement, startAlignment, composer, 0);
                    int columnKey = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = fp0.J(composer, cardModifier);
                    vl0.c.getClass();
                    // Node emission: on first insertion the factory builds the column, otherwise
                    // the existing node is reused. Policy, locals, compound key and modifier are
                    // then written, in that order, before any child is emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    f8 setPolicy = q7.B;
                    rk4.o(setPolicy, composer, columnPolicy);
                    f8 setLocals = q7.A;
                    rk4.o(setLocals, composer, columnLocals);
                    Integer keyValue = columnKey;
                    ul setKey = q7.C;
                    rk4.o(setKey, composer, keyValue);
                    rk4.m(composer);
                    f8 setModifier = q7.z;
                    rk4.o(setModifier, composer, columnModifier);
                    // Wraps both arms of the sign-in check; each arm opens its own inner group
                    // first, so the composer can tell the two layouts apart.
                    composer.startReplaceGroup(-321693879);
                    // Signed out: only the sign-in prompt is shown. Both the inner group and this
                    // outer group close here, leaving just the column's endNode.
                    if (!((CloudBackupStatus) statusState.getValue()).signedIn) {
                        composer.startReplaceGroup(-321739667);
                        SkyUiKt.CloudSignInPrompt(callback, scope, composer, 48);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        // Signed in: an empty marker group takes the place of the prompt's group;
                        // the outer group stays open until after the footer.
                        composer.startReplaceGroup(-321649333);
                        composer.endReplaceGroup();
                        Alignment.Vertical centerVertically = cy0.G;
                        // Header row, vertically centered: a badge box followed by a text column.
                        MeasurePolicy headerPolicy = ca5.a(new mk(16.5f, true, new b9((byte) 24)), centerVertically, composer, 48);
                        int headerKey = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = fp0.J(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        rk4.o(setPolicy, composer, headerPolicy);
                        rk4.o(setLocals, composer, headerLocals);
                        m54.q(headerKey, composer, setKey, composer);
                        rk4.o(setModifier, composer, headerModifier);
                        // Badge box: 57 in size, filled with skyColors.accent at 0.22 alpha in the
                        // t95.a shape, holding one icon.
                        Modifier badgeModifier = lg7.f(bq5.j(companion, 57.0f), wh0.b(0.22f, skyColors.accent), t95.a);
                        MeasurePolicy badgePolicy = hz.c(cy0.A, false);
                        int badgeKey = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                        Modifier badgeMaterialized = fp0.J(composer, badgeModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        rk4.o(setPolicy, composer, badgePolicy);
                        rk4.o(setLocals, composer, badgeLocals);
                        m54.q(badgeKey, composer, setKey, composer);
                        rk4.o(setModifier, composer, badgeMaterialized);
                        // The icon follows hasBackup: ic_sky_cloud when a backup exists,
                        // ic_sky_cloud_upload when none does. It is drawn at size 30 in
                        // accentBright.
                        Painter cloudIcon = eu7.r(((CloudBackupStatus) statusState.getValue()).hasBackup ? R.drawable.ic_sky_cloud : R.drawable.ic_sky_cloud_upload, composer, 0);
                        long iconTint = skyColors.accentBright;
                        df2.a(cloudIcon, null, bq5.j(companion, 30.0f), iconTint, composer, 56, 0);
                        // Closes the badge box, so the text column below becomes its sibling in
                        // the header row.
                        composer.endNode();
                        MeasurePolicy textPolicy = mi0.a(new mk(3.0f, true, new b9((byte) 24)), startAlignment, composer, 0);
                        int textKey = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textModifier = fp0.J(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        rk4.o(setPolicy, composer, textPolicy);
                        rk4.o(setLocals, composer, textLocals);
                        m54.q(textKey, composer, setKey, composer);
                        rk4.o(setModifier, composer, textModifier);
                        // The title also follows hasBackup, choosing settings_cloud_safe or
                        // settings_cloud_none_title, at text size 28.
                        String title = zl5.X(((CloudBackupStatus) statusState.getValue()).hasBackup ? R.string.settings_cloud_safe : R.string.settings_cloud_none_title, composer);
                        long titleSize = SkyUiKt.textSize(28);
                        FontWeight titleWeight = ux1.B;
                        q96.b(title, null, skyColors.textPrimary, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                        // Status is read once, so lastBackupAt and lastBackupDevice below come
                        // from the same value.
                        CloudBackupStatus status = (CloudBackupStatus) statusState.getValue();
                        composer.startReplaceGroup(1701579433);
                        Long lastBackupAt = status.lastBackupAt;
                        String body;
                        // With no lastBackupAt the body is the none text. Otherwise the formatted
                        // timestamp picks settings_cloud_last, or settings_cloud_last_device plus
                        // the device name when lastBackupDevice is set. Each choice sits in its
                        // own replace group, closed right after the string is built.
                        if (lastBackupAt == null) {
                            body = z82.j(composer, -1746022111, R.string.settings_cloud_none_body, composer, false);
                        } else {
                            composer.startReplaceGroup(-1164702571);
                            composer.endReplaceGroup();
                            // Unboxed only after the null check above.
                            long time = lastBackupAt;
                            String device = status.lastBackupDevice;
                            if (device != null) {
                                composer.startReplaceGroup(-1164697997);
                                body = zl5.Y(R.string.settings_cloud_last_device, new Object[]{SkyUiKt.formatTimestamp(time, composer), device}, composer);
                            } else {
                                composer.startReplaceGroup(-1164695452);
                                body = zl5.Y(R.string.settings_cloud_last, new Object[]{SkyUiKt.formatTimestamp(time, composer)}, composer);
                            }
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        long bodySize = SkyUiKt.textSize(17);
                        q96.b(body, null, skyColors.textSecondary, bodySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                        // The first endNode closes the text column, the second the header row.
                        composer.endNode();
                        composer.endNode();
                        // The toggle shows autoBackup. Its remembered handler is built from the
                        // holder and the name setAuto, rebuilt only when the holder instance
                        // changes. The focus requester is applied to this toggle.
                        boolean autoBackup = ((CloudBackupStatus) statusState.getValue()).autoBackup;
                        boolean setAutoChanged = composer.changedInstance(sourceHolder);
                        Object setAutoRef = composer.rememberedValue();
                        if (setAutoChanged || setAutoRef == empty) {
                            Object created = new l(1, sourceHolder, SourceHolder.class, "setAuto", "setAuto(Z)V", 0, (byte) 13);
                            composer.updateRememberedValue(created);
                            setAutoRef = created;
                        }
                        SkyUiKt.SkyToggleRow(autoBackup, (oz1) ((n02) setAutoRef), PlayerUtils2.modifierWith(companion, scope), composer, 0);
                        // Action row holding the backup and restore buttons side by side.
                        mk actionsArrangement = new mk(10.5f, true, new b9((byte) 24));
                        Modifier actionsModifier = bq5.e(companion, 1.0f);
                        MeasurePolicy actionsPolicy = ca5.a(actionsArrangement, cy0.F, composer, 0);
                        int actionsKey = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier actionsMaterialized = fp0.J(composer, actionsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        rk4.o(setPolicy, composer, actionsPolicy);
                        rk4.o(setLocals, composer, actionsLocals);
                        m54.q(actionsKey, composer, setKey, composer);
                        rk4.o(setModifier, composer, actionsMaterialized);
                        String backupLabel = zl5.X(R.string.settings_cloud_backup_now, composer);
                        boolean backupChanged = composer.changedInstance(sourceHolder);
                        Object backupRef = composer.rememberedValue();
                        if (backupChanged || backupRef == empty) {
                            Object created = new f6(0, sourceHolder, SourceHolder.class, "backUpNow", "backUpNow()V", 0, (byte) 5);
                            composer.updateRememberedValue(created);
                            backupRef = created;
                        }
                        n02 backupAction = (n02) backupRef;
                        // Backup is enabled whenever busyState is false.
                        boolean backupEnabled = !((Boolean) busyState.getValue()).booleanValue();
                        if (!(1.0f > 0.0d)) {
                            sj2.a("invalid weight; must be greater than zero");
                        }
                        // Both buttons get weight 1.0 with fill, so they split the row's width
                        // equally.
                        LayoutWeightElement backupWeight = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        SkyButtons.SkyButton(backupLabel, (mz1) backupAction, backupWeight, null, R.drawable.ic_sky_cloud_upload, backupEnabled, false, composer, 0, 200);
                        String restoreLabel = zl5.X(R.string.settings_cloud_restore, composer);
                        // Restore needs both conditions. With busy false but hasBackup false it
                        // stays disabled; while busy it is disabled regardless.
                        boolean restoreEnabled = (!((Boolean) busyState.getValue()).booleanValue()) && ((CloudBackupStatus) statusState.getValue()).hasBackup;
                        if (!(1.0f > 0.0d)) {
                            sj2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement restoreWeight = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        // Unlike the other callbacks here, this one is checked only against empty.
                        // It is created once with the first composition's restoreFlag and never
                        // rebuilt.
                        Object restoreRef = composer.rememberedValue();
                        if (restoreRef == empty) {
                            Object created = new se(restoreFlag, (byte) 16);
                            composer.updateRememberedValue(created);
                            restoreRef = created;
                        }
                        mz1 onRestore = (mz1) restoreRef;
                        Integer downloadIcon = R.drawable.ic_sky_download;
                        SkyButtons.SkyButton(restoreLabel, onRestore, restoreWeight, ButtonVariant.SECONDARY, downloadIcon, restoreEnabled, false, composer, 3120, 192);
                        composer.endNode();
                        // Result message with a clearResult handler, remembered per holder
                        // instance like the other holder callbacks.
                        BackupResult result = (BackupResult) resultState.getValue();
                        boolean clearChanged = composer.changedInstance(sourceHolder);
                        Object clearRef = composer.rememberedValue();
                        if (clearChanged || clearRef == empty) {
                            Object created = new f6(0, sourceHolder, SourceHolder.class, "clearResult", "clearResult()V", 0, (byte) 6);
                            composer.updateRememberedValue(created);
                            clearRef = created;
                        }
                        PlayerUtils2.CloudResultMessage(result, (mz1) ((n02) clearRef), composer, 0);
                        // A weight of 1.0 without fill sits between the result message and the
                        // footer.
                        hz.a(0, composer, new LayoutWeightElement(1.0f, false));
                        // Footer row: a lock icon at 13.5 in textSecondary, then the
                        // settings_cloud_encrypted label at text size 15.
                        MeasurePolicy footerPolicy = ca5.a(new mk(7.5f, true, new b9((byte) 24)), centerVertically, composer, 48);
                        int footerKey = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier footerModifier = fp0.J(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        rk4.o(setPolicy, composer, footerPolicy);
                        rk4.o(setLocals, composer, footerLocals);
                        m54.q(footerKey, composer, setKey, composer);
                        rk4.o(setModifier, composer, footerModifier);
                        Painter lockIcon = eu7.r(R.drawable.ic_sky_lock, composer, 0);
                        long lockTint = skyColors.textSecondary;
                        df2.a(lockIcon, null, bq5.j(companion, 13.5f), lockTint, composer, 56, 0);
                        String encryptedLabel = zl5.X(R.string.settings_cloud_encrypted, composer);
                        long encryptedSize = SkyUiKt.textSize(15);
                        q96.b(encryptedLabel, null, skyColors.textSecondary, encryptedSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                        composer.endNode();
                        // Closes the outer group opened before the sign-in check.
                        composer.endReplaceGroup();
                    }
                    // Closes the card column in both arms.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                changed = ((Integer) obj3).intValue();
                BackupSection episodeEntry = (BackupSection) first;
                PlaybackLauncher launcher = (PlaybackLauncher) second;
                SuspendFunction2 onPlay = (SuspendFunction2) fourth;
                SeriesMetadata metadata = (SeriesMetadata) third;
                ProgressListener onTrailer = (ProgressListener) fifth;
                SeriesDetails2 details = (SeriesDetails2) sixth;
                // rowScope is only null-checked. Unlike kind 0 it is never compared, so only the
                // incoming bits decide the skip.
                rowScope.getClass();
                // Runs unless bit 4 is set with bit 0 clear: changed 16 lets the composer skip,
                // while 17 or 0 runs the body.
                if (composer2.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    if (episodeEntry != null) {
                        composer2.startReplaceGroup(1448737208);
                        // The entry's u slot holds the Episode and v the resume flag. v is
                        // unboxed, so it must be a non-null Boolean.
                        Episode episode = (Episode) episodeEntry.u;
                        boolean resume = (Boolean) episodeEntry.v;
                        // resume picks vod_continue_episode over vod_play_episode; both get the
                        // season and episode labels.
                        String playLabel = zl5.Y(resume ? R.string.vod_continue_episode : R.string.vod_play_episode, new Object[]{episode.seasonLabel, episode.episodeLabel}, composer2);
                        Modifier playModifier = PlayerUtils2.modifierWith(companion, scope);
                        // Non-short-circuit | makes every changed() call run on each pass, so each
                        // comparison keeps its slot in the composer. Any one change rebuilds the
                        // play handler.
                        boolean playChanged = composer2.changed(resume) | composer2.changed(launcher) | composer2.changed(onPlay) | composer2.changed(episode);
                        Object playRef = composer2.rememberedValue();
                        if (playChanged || playRef == empty) {
                            Object created = new l51(resume, launcher, onPlay, episode, (byte) 0);
                            composer2.updateRememberedValue(created);
                            playRef = created;
                        }
                        SkyButtons.SkyButton(playLabel, (mz1) playRef, playModifier, null, R.drawable.ic_sky_play, false, false, composer2, 0, 232);
                        composer2.endReplaceGroup();
                    } else {
                        // An empty group on the no-episode path keeps the group sequence defined
                        // when the button is absent.
                        composer2.startReplaceGroup(1449210020);
                        composer2.endReplaceGroup();
                    }
                    // The trailer button is always emitted; missing metadata passes null as the
                    // trailer.
                    UiComposables.TrailerButton(metadata != null ? metadata.trailer : null, onTrailer, composer2, 0);
                    Queries.ExtrasRow(details, callback, composer2, 0);
                    // Watchlist button for the series id; details must be non-null here.
                    PlayerUtils.WatchlistButton(MediaType2.SERIES, details.id, null, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 16:
                // No skip check. The receiver argument is ignored; settings and listener go
                // straight through with the composer and changed bits.
                SubtitlePresets.show((SubtitleSettings) first, (ProgressListener) second, (Composer) obj2, ((Integer) obj3).intValue());
                return unit;
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                changed = ((Integer) obj3).intValue();
                RecordingEntry recording = (RecordingEntry) first;
                TimeFormatter timeFormatter = (TimeFormatter) second;
                ProgressListener onStop = (ProgressListener) third;
                State storageState = (State) fourth;
                Programme program = (Programme) fifth;
                ProgressListener onSelect = (ProgressListener) sixth;
                // Same skip test as kind 1, on bits 0 and 4.
                columnScope.getClass();
                if (composer3.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Start-aligned option column, built with the same node pattern as the kind-0
                    // card.
                    MeasurePolicy listPolicy = mi0.a(new mk(8.0f, true, new b9((byte) 24)), cy0.I, composer3, 0);
                    int listKey = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap listLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier listModifier = fp0.J(composer3, companion);
                    vl0.c.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    rk4.o(q7.B, composer3, listPolicy);
                    rk4.o(q7.A, composer3, listLocals);
                    Integer listKeyValue = listKey;
                    rk4.o(q7.C, composer3, listKeyValue);
                    rk4.m(composer3);
                    rk4.o(q7.z, composer3, listModifier);
                    // Active recording: shows record_active with the formatted end time and a stop
                    // button that takes focus. The stop handler is rebuilt when onStop or
                    // recording changes.
                    if (recording != null) {
                        composer3.startReplaceGroup(2090303359);
                        String activeLabel = zl5.Y(R.string.record_active, new Object[]{timeFormatter.format(recording.endTime)}, composer3);
                        TextStyle textStyle = ((SkyTypography) composer3.consume(ThemeLocals.typography)).body;
                        q96.b(activeLabel, null, ((SkyColors) composer3.consume(ThemeLocals.colors)).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 131066);
                        String stopLabel = zl5.X(R.string.record_stop, composer3);
                        Modifier stopModifier = PlayerUtils2.modifierWith(companion, scope);
                        boolean stopChanged = composer3.changed(onStop) | composer3.changed(recording);
                        Object stopRef = composer3.rememberedValue();
                        if (stopChanged || stopRef == empty) {
                            Object created = new ms4(onStop, recording, (byte) 3);
                            composer3.updateRememberedValue(created);
                            stopRef = created;
                        }
                        SkyButtons.SkyButton(stopLabel, (mz1) stopRef, stopModifier, null, R.drawable.ic_sky_stop, false, false, composer3, 0, 232);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(2090681311);
                        // The storage value is read once and drives both banners below; a null
                        // value shows neither banner and falls through to the options.
                        StorageResult storage = (StorageResult) storageState.getValue();
                        // singleConnection adds a warning banner but does not hide the options.
                        if (storage != null && storage.singleConnection) {
                            composer3.startReplaceGroup(-1595125905);
                            String warning = zl5.X(R.string.record_single_connection, composer3);
                            SkyUiKt.StatusBanner(BannerLevel.WARNING, warning, null, null, null, null, composer3, 6, 60);
                        } else {
                            composer3.startReplaceGroup(2090782340);
                        }
                        composer3.endReplaceGroup();
                        // freeSpace is assigned inside the condition. Only a known value under the
                        // limit replaces the options with the danger banner; a null one keeps
                        // them.
                        Long freeSpace;
                        // Below 300 MiB of free space recording is not offered
                        if (storage != null && (freeSpace = storage.freeSpace) != null && freeSpace < 314572800L) {
                            composer3.startReplaceGroup(2090827476);
                            String lowSpace = zl5.X(R.string.record_low_space, composer3);
                            SkyUiKt.StatusBanner(BannerLevel.DANGER, lowSpace, null, null, null, null, composer3, 6, 60);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(2090990319);
                            // now is read once, so every timed option ends relative to the same
                            // instant. With now at 1,000,000 ms, the 30-minute option ends at
                            // 2,800,000 and the 120-minute one at 8,200,000.
                            long now = System.currentTimeMillis();
                            composer3.startReplaceGroup(-1595114566);
                            iz2 options = s83.f0();
                            if (program != null) {
                                String programTitle = program.title;
                                long programEnd = program.endTime;
                                // The until-end option is added only for a programme that has not
                                // ended yet; its end time and title travel with the option.
                                if (programEnd > now) {
                                    composer3.startReplaceGroup(1046231829);
                                    options.add(new RecordOption(zl5.Y(R.string.record_until_end, new Object[]{programTitle, timeFormatter.format(programEnd)}, composer3), Long.valueOf(programEnd), programTitle));
                                    composer3.endReplaceGroup();
                                } else {
                                    composer3.startReplaceGroup(1046412497);
                                    composer3.endReplaceGroup();
                                }
                            } else {
                                // Same empty group key as the ended-programme case, so both paths
                                // without that option look alike to the composer.
                                composer3.startReplaceGroup(1046412497);
                                composer3.endReplaceGroup();
                            }
                            options.add(new RecordOption(zl5.Y(R.string.record_minutes, new Object[]{Integer.valueOf(30)}, composer3), Long.valueOf(1800000L + now), null));
                            options.add(new RecordOption(zl5.Y(R.string.record_minutes, new Object[]{Integer.valueOf(60)}, composer3), Long.valueOf(3600000L + now), null));
                            options.add(new RecordOption(zl5.Y(R.string.record_minutes, new Object[]{Integer.valueOf(120)}, composer3), Long.valueOf(now + 7200000L), null));
                            // Until stopped carries a null end time and a null title.
                            options.add(new RecordOption(zl5.X(R.string.record_until_stopped, composer3), null, null));
                            iz2 builtOptions = s83.Y(options);
                            composer3.endReplaceGroup();
                            // Walks the built list with a running index, used to pick the row that
                            // gets focus.
                            ListIterator listIterator = builtOptions.listIterator(0);
                            int index = 0;
                            while (true) {
                                l92 optionIterator = (l92) listIterator;
                                if (!optionIterator.hasNext()) {
                                    break;
                                }
                                Object next = optionIterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    s83.K0();
                                    throw null;
                                }
                                RecordOption option = (RecordOption) next;
                                Shape shape = t95.b(12.0f);
                                // Each row combines bq5.e(companion, 1.0f) and dimens.minRowHeight
                                // through bq5.b. Only the row at index 0 adds the focus requester.
                                Modifier optionModifier = bq5.b(bq5.e(companion, 1.0f), 0.0f, ((Dimens) composer3.consume(ThemeLocals.dimens)).minRowHeight, 1)
                                        .then(index == 0 ? PlayerUtils2.modifierWith(companion, scope) : companion);
                                // Selection handler per option, rebuilt when onSelect or that
                                // option changes.
                                boolean optionChanged = composer3.changed(onSelect) | composer3.changed(option);
                                Object optionRef = composer3.rememberedValue();
                                if (optionChanged || optionRef == empty) {
                                    Object created = new ms4(onSelect, option, (byte) 4);
                                    composer3.updateRememberedValue(created);
                                    optionRef = created;
                                }
                                // fe4.b draws the row with a t95.b(12) shape and content composed
                                // from the option.
                                fe4.b((mz1) optionRef, optionModifier, null, false, shape, 0L, 0L, null, 0L, 0, null, 1.0f, false, f58.C(-1967633881, new dl3(option, (byte) 4), composer3), composer3, 0, 24960, 12268);
                                index = nextIndex;
                            }
                            composer3.endReplaceGroup();
                        }
                        composer3.endReplaceGroup();
                    }
                    // Cancel button in the GHOST variant, shown in every state of this branch and
                    // bound to callback.
                    String cancelLabel = zl5.X(R.string.vod_player_cancel, composer3);
                    SkyButtons.SkyButton(cancelLabel, this.callback, null, ButtonVariant.GHOST, null, false, false, composer3, 3072, 244);
                    // Closes the option column.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
