/*
 * Draws the content row of one guide program cell under Compose. The row holds an optional replay
 * icon, then a record icon when the recordings source lists a RECORDING entry for the program,
 * then a reminder icon when it lists a REMINDER entry. After these comes a nested node with the
 * program's title and, in tall cells, its formatted start time. All values come from the
 * constructor fields, and l supplies the composer, the isSelected flag and the change flags. Each
 * optional piece sits in its own replace group with a fixed key. The other branch opens an empty
 * group, so the group layout stays the same whichever branch ran.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.lorreza.zapo.R;

import java.util.Iterator;
import java.util.List;

public final class GuideOverlay implements e02 {
    /**
     * Cell height, compared with the values density.a0 returns for 28 and 96 to decide whether
     * anything is drawn and whether the start time line is added.
     */
    public final float height;
    public final GuideProgram channelKey;
    public final SkyColors colors;
    /**
     * When true, the title uses selectedText even if the cell isn't selected.
     */
    public final boolean isLive;
    public final boolean showReplay;
    public final TimeFormatter timeFormatter;
    public final s41 density;
    /**
     * Called with channelKey on every composition; its result is read as a List of ScheduledEntry.
     */
    public final oz1 recordingsSource;
    /**
     * For a cell that is neither selected nor live, picks secondaryText over primaryText for the
     * title.
     */
    public final boolean useAltColor;

    public GuideOverlay(float height, s41 density, boolean showReplay, SkyColors colors, oz1 recordingsSource, GuideProgram channelKey, boolean isLive, boolean useAltColor, TimeFormatter timeFormatter) {
        this.height = height;
        this.density = density;
        this.showReplay = showReplay;
        this.colors = colors;
        this.recordingsSource = recordingsSource;
        this.channelKey = channelKey;
        this.isLive = isLive;
        this.useAltColor = useAltColor;
        this.timeFormatter = timeFormatter;
    }

    @Override
    public final Object l(Object a, Object b, Object composer, Object flags) {
        f8 modifierUpdate = q7.z;
        ul0 hashUpdate = q7.C;
        f8 localDataUpdate = q7.A;
        f8 measurePolicyUpdate = q7.B;
        rz visibleScope = (rz) a;
        boolean isSelected = (Boolean) b;
        Composer currentComposer = (Composer) composer;
        int flags2 = ((Integer) flags).intValue();
        visibleScope.getClass();
        // When the caller hasn't already recorded whether isSelected changed (bits 16 and 32 both
        // clear), the composer is asked and the answer stored: 32 for changed, 16 for unchanged.
        if ((flags2 & 48) == 0) {
            flags2 |= currentComposer.changed(isSelected) ? 32 : 16;
        }

        // The body runs unless bits 128 and 16 are set with bit 0 clear, which marks the inputs as
        // unchanged; in that case skipToGroupEnd keeps the previous output.
        if (currentComposer.shouldExecute((flags2 & 145) != 144, flags2 & 1)) {
            float screenWidth = density.a0(28.0f);
            float height = this.height;
            // Cells shorter than the 28 threshold render nothing and return before any node is
            // opened, so no endNode is owed.
            if (height < screenWidth) {
                return kl6.a;
            } else {
                Modifier eventModifier = xr.N(bq5.c, 8.0f, 0.0f, 2);
                Alignment.Vertical alignment = cy0.G;
                MeasurePolicy rowColumnMeasurePolicy = ca5.a(new mk(4.0f, true, new b9((byte) 24)), alignment, currentComposer, 54);
                int hash = Long.hashCode(currentComposer.getCompoundKeyHash());
                CompositionLocalMap localData = currentComposer.getCurrentCompositionLocalMap();
                Modifier eventModifierWithIcon = fp0.J(currentComposer, eventModifier);
                vl0.c.getClass();
                // Opens a reusable node, creating it on first insertion or reusing the existing
                // one, then pushes the measure policy, composition locals, compound hash and
                // modifier into it; this outer node stays open until the final endNode.
                currentComposer.startReusableNode();
                if (currentComposer.getInserting()) {
                    currentComposer.createNode(rs2.n0);
                } else {
                    currentComposer.useNode();
                }

                rk4.o(measurePolicyUpdate, currentComposer, rowColumnMeasurePolicy);
                rk4.o(localDataUpdate, currentComposer, localData);
                rk4.o(hashUpdate, currentComposer, hash);
                rk4.m(currentComposer);
                rk4.o(modifierUpdate, currentComposer, eventModifierWithIcon);
                Modifier.Companion columnModifier = qp3.b;
                // Replay icon at size 14, tinted secondaryText.
                if (this.showReplay) {
                    currentComposer.startReplaceGroup(-619480246);
                    Painter icon = eu7.r(R.drawable.ic_sky_replay, currentComposer, 0);
                    String contentDesc = zl5.X(R.string.guide_replay, currentComposer);
                    long iconTint = this.colors.secondaryText;
                    df2.a(icon, contentDesc, bq5.j(columnModifier, 14.0f), iconTint, currentComposer, 392, 0);
                    currentComposer.endReplaceGroup();
                } else {
                    currentComposer.startReplaceGroup(-619326641);
                    currentComposer.endReplaceGroup();
                }

                // Fetched once and scanned twice, once for each entry kind.
                List<ScheduledEntry> scheduleList = (List<ScheduledEntry>) this.recordingsSource.b(this.channelKey);
                boolean hasRecording = false;

                // An empty list leaves hasRecording false; otherwise the scan stops at the first
                // RECORDING entry.
                if (scheduleList == null || !scheduleList.isEmpty()) {
                    Iterator<ScheduledEntry> iterator = scheduleList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) break;
                        ScheduledEntry entry = iterator.next();
                        if (entry.kind == ScheduleKind.RECORDING) {
                            hasRecording = true;
                            break;
                        }
                    }
                }

                // The record icon is size 12, smaller than the other two at 14, and uses
                // recordTint.
                if (hasRecording) {
                    currentComposer.startReplaceGroup(-619166960);
                    Painter icon = eu7.r(R.drawable.ic_sky_record, currentComposer, 0);
                    String contentDesc = zl5.X(R.string.guide_record, currentComposer);
                    long iconTint = this.colors.recordTint;
                    df2.a(icon, contentDesc, bq5.j(columnModifier, 12.0f), iconTint, currentComposer, 392, 0);
                    currentComposer.endReplaceGroup();
                } else {
                    currentComposer.startReplaceGroup(-619019121);
                    currentComposer.endReplaceGroup();
                }

                boolean hasReminder = false;
                // Same scan for REMINDER; a list holding both kinds shows both icons, record
                // first.
                if (scheduleList == null || !scheduleList.isEmpty()) {
                    Iterator<ScheduledEntry> iterator = scheduleList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) break;
                        ScheduledEntry entry = iterator.next();
                        if (entry.kind == ScheduleKind.REMINDER) {
                            hasReminder = true;
                            break;
                        }
                    }
                }

                if (hasReminder) {
                    currentComposer.startReplaceGroup(-618908699);
                    Painter icon = eu7.r(R.drawable.ic_sky_reminder, currentComposer, 0);
                    String contentDesc = zl5.X(R.string.guide_reminder, currentComposer);
                    long iconTint = this.colors.primaryText;
                    df2.a(icon, contentDesc, bq5.j(columnModifier, 14.0f), iconTint, currentComposer, 392, 0);
                    currentComposer.endReplaceGroup();
                } else {
                    currentComposer.startReplaceGroup(-618750289);
                    currentComposer.endReplaceGroup();
                }

                Alignment.Horizontal columnBottomAlignment = cy0.I;
                // Second node, nested inside the row, that holds the title and the optional time
                // line, with alignment cy0.I.
                MeasurePolicy boxMeasurePolicy = mi0.a(pk.c, columnBottomAlignment, currentComposer, 6);
                int boxHash = Long.hashCode(currentComposer.getCompoundKeyHash());
                CompositionLocalMap boxLocalData = currentComposer.getCurrentCompositionLocalMap();
                Modifier boxModifier = fp0.J(currentComposer, columnModifier);
                vl0.c.getClass();
                currentComposer.startReusableNode();
                if (currentComposer.getInserting()) {
                    currentComposer.createNode(rs2.n0);
                } else {
                    currentComposer.useNode();
                }

                rk4.o(measurePolicyUpdate, currentComposer, boxMeasurePolicy);
                rk4.o(localDataUpdate, currentComposer, boxLocalData);
                rk4.o(hashUpdate, currentComposer, boxHash);
                rk4.m(currentComposer);
                rk4.o(modifierUpdate, currentComposer, boxModifier);

                String channelName = this.channelKey.title;
                ProvidableCompositionLocal typography = ThemeLocals.localTypography;
                TextStyle typographyStyle = ((SkyTypography) currentComposer.consume(typography)).bodyStyle();
                // Title color: a selected or live cell uses selectedText; otherwise useAltColor
                // picks secondaryText, else primaryText. For example, isSelected false, isLive
                // false and useAltColor true give secondaryText.
                q96.b(channelName, null, (!isSelected && !this.isLive) ? this.useAltColor ? this.colors.secondaryText : this.colors.primaryText : this.colors.selectedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, typographyStyle, currentComposer, 0, 24960, 110586);

                // The start time line appears only when height exceeds the 96 threshold, so a cell
                // between the two thresholds shows the icons and title only.
                if (height > this.density.a0(96.0f)) {
                    currentComposer.startReplaceGroup(-389241253);
                    long animation = this.channelKey.startTime;
                    String timeText = this.timeFormatter.format(animation);
                    TextStyle textStyle = ((SkyTypography) currentComposer.consume(typography)).labelStyle;
                    q96.b(timeText, null, this.colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle, currentComposer, 0, 24576, 114682);
                    currentComposer.endReplaceGroup();
                } else {
                    currentComposer.startReplaceGroup(-389121159);
                    currentComposer.endReplaceGroup();
                }

                // Closes the inner node, then the outer row, in reverse of the order they were
                // opened.
                currentComposer.endNode();
                currentComposer.endNode();
                return kl6.a;
            }
        } else {
            currentComposer.skipToGroupEnd();
            return kl6.a;
        }
    }
}
