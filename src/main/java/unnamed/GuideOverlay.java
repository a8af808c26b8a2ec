package unnamed;

import com.lorreza.zapo.R;

import java.util.Iterator;
import java.util.List;

/**
 * Draws one guide program cell: replay, record and reminder icons, the title, and the start time
 * when there is room.
 */
public final class GuideOverlay implements e02 {
    public final float height;
    public final GuideProgram channelKey;
    public final SkyColors colors;
    public final boolean isLive;
    public final boolean showReplay;
    public final TimeFormatter timeFormatter;
    public final s41 density;
    public final oz1 recordingsSource;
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
        x02 currentComposer = (x02) composer;
        int flags2 = ((Integer) flags).intValue();
        visibleScope.getClass();
        // When the caller passes no bit for isSelected, one is derived: 32 if the composer reports
        // a change, otherwise 16.
        if ((flags2 & 48) == 0) {
            flags2 |= currentComposer.g(isSelected) ? 32 : 16;
        }

        if (currentComposer.U(flags2 & 1, (flags2 & 145) != 144)) {
            float screenWidth = density.a0(28.0f);
            float height = this.height;
            // Cells shorter than the converted 28 draw nothing.
            if (height < screenWidth) {
                return kl6.a;
            } else {
                tp3 eventModifier = xr.N(bq5.c, 8.0f, 0.0f, 2);
                xw alignment = cy0.G;
                da5 rowColumnMeasurePolicy = ca5.a(new mk(4.0f, true, new b9((byte) 24)), alignment, currentComposer, 54);
                int hash = Long.hashCode(currentComposer.T);
                oc4 localData = currentComposer.l();
                tp3 eventModifierWithIcon = fp0.J(currentComposer, eventModifier);
                vl0.c.getClass();
                // Node setup keeps this order: start the node, create or reuse it, apply the o
                // updates, then emit children.
                currentComposer.g0();
                if (currentComposer.S) {
                    currentComposer.k(rs2.n0);
                } else {
                    currentComposer.p0();
                }

                rk4.o(measurePolicyUpdate, currentComposer, rowColumnMeasurePolicy);
                rk4.o(localDataUpdate, currentComposer, localData);
                rk4.o(hashUpdate, currentComposer, hash);
                rk4.m(currentComposer);
                rk4.o(modifierUpdate, currentComposer, eventModifierWithIcon);
                qp3 columnModifier = qp3.b;
                // Both branches open and close a group with its own key, so showing or hiding the
                // icon keeps the groups balanced.
                if (this.showReplay) {
                    currentComposer.d0(-619480246);
                    n94 icon = eu7.r(R.drawable.ic_sky_replay, currentComposer, 0);
                    String contentDesc = zl5.X(R.string.guide_replay, currentComposer);
                    long iconTint = this.colors.secondaryText;
                    df2.a(icon, contentDesc, bq5.j(columnModifier, 14.0f), iconTint, currentComposer, 392, 0);
                    currentComposer.q(false);
                } else {
                    currentComposer.d0(-619326641);
                    currentComposer.q(false);
                }

                // recordingsSource maps the program to its scheduled entries.
                List<ScheduledEntry> scheduleList = (List<ScheduledEntry>) this.recordingsSource.b(this.channelKey);
                boolean hasRecording = false;

                // Stops at the first RECORDING entry. An empty list leaves the flag false.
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

                if (hasRecording) {
                    currentComposer.d0(-619166960);
                    n94 icon = eu7.r(R.drawable.ic_sky_record, currentComposer, 0);
                    String contentDesc = zl5.X(R.string.guide_record, currentComposer);
                    long iconTint = this.colors.recordTint;
                    df2.a(icon, contentDesc, bq5.j(columnModifier, 12.0f), iconTint, currentComposer, 392, 0);
                    currentComposer.q(false);
                } else {
                    currentComposer.d0(-619019121);
                    currentComposer.q(false);
                }

                boolean hasReminder = false;
                // Same scan as for recordings, this time for REMINDER entries.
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
                    currentComposer.d0(-618908699);
                    n94 icon = eu7.r(R.drawable.ic_sky_reminder, currentComposer, 0);
                    String contentDesc = zl5.X(R.string.guide_reminder, currentComposer);
                    long iconTint = this.colors.primaryText;
                    df2.a(icon, contentDesc, bq5.j(columnModifier, 14.0f), iconTint, currentComposer, 392, 0);
                    currentComposer.q(false);
                } else {
                    currentComposer.d0(-618750289);
                    currentComposer.q(false);
                }

                xw columnBottomAlignment = cy0.I;
                // The second node holds the text and repeats the row's setup order.
                oi0 boxMeasurePolicy = mi0.a(pk.c, columnBottomAlignment, currentComposer, 6);
                int boxHash = Long.hashCode(currentComposer.T);
                oc4 boxLocalData = currentComposer.l();
                tp3 boxModifier = fp0.J(currentComposer, columnModifier);
                vl0.c.getClass();
                currentComposer.g0();
                if (currentComposer.S) {
                    currentComposer.k(rs2.n0);
                } else {
                    currentComposer.p0();
                }

                rk4.o(measurePolicyUpdate, currentComposer, boxMeasurePolicy);
                rk4.o(localDataUpdate, currentComposer, boxLocalData);
                rk4.o(hashUpdate, currentComposer, boxHash);
                rk4.m(currentComposer);
                rk4.o(modifierUpdate, currentComposer, boxModifier);

                String channelName = this.channelKey.title;
                ge1 typography = ThemeLocals.localTypography;
                ma6 typographyStyle = ((SkyTypography) currentComposer.j(typography)).bodyStyle();
                // A selected or live cell uses selectedText. Otherwise useAltColor picks
                // secondaryText over primaryText.
                q96.b(channelName, null, (!isSelected && !this.isLive) ? this.useAltColor ? this.colors.secondaryText : this.colors.primaryText : this.colors.selectedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, typographyStyle, currentComposer, 0, 24960, 110586);

                // The start time appears only above the converted 96, so cells between 28 and 96
                // show icons and title only.
                if (height > this.density.a0(96.0f)) {
                    currentComposer.d0(-389241253);
                    long animation = this.channelKey.startTime;
                    String timeText = this.timeFormatter.format(animation);
                    ma6 textStyle = ((SkyTypography) currentComposer.j(typography)).labelStyle;
                    q96.b(timeText, null, this.colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle, currentComposer, 0, 24576, 114682);
                    currentComposer.q(false);
                } else {
                    currentComposer.d0(-389121159);
                    currentComposer.q(false);
                }

                // Closes the box node, then the row node, in reverse order of opening.
                currentComposer.q(true);
                currentComposer.q(true);
                return kl6.a;
            }
        } else {
            currentComposer.X();
            return kl6.a;
        }
    }
}
