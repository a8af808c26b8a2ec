/*
 * Holds about twenty Jetpack Compose bodies behind one three-argument entry point, e, chosen by
 * the byte kind. Each body casts firstArg and secondArg to the types it expects, so whoever builds
 * an instance must pair a kind with matching objects; a mismatch shows up as a ClassCastException
 * only when e runs, not in the constructor. Most bodies emit UI through the Composer: they decide
 * with shouldExecute whether to run or call skipToGroupEnd, cache callbacks in remembered slots,
 * and open and close layout nodes in strict pairs. Kinds 13, 20 and the default branch instead
 * return a Modifier built inside a replace group, and kind 17 sets a typeface span on a Spannable.
 * Kinds 16 to 20 forward to private methods and the rest run inline in e.
 */
package unnamed;

import com.google.android.gms.cast.CastDevice;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.text.font.FontWeight;

import kotlinx.coroutines.CoroutineScope;

import com.lorreza.zapo.R;

import java.time.Instant;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

// Composable lambda bodies that share one class; kind selects the body.
public final class ComposeLambda3 implements d02 {
    /**
     * Selects the body e runs: 0 to 15 run inline, 16 to 20 forward to the private render and
     * apply methods, and any other value reaches the default branch, which builds a drag Modifier.
     */
    public final byte kind;
    /**
     * Its type depends on kind and is only checked by the cast in the chosen body; for example
     * kind 16 expects a ContentController here and kind 18 an Account.
     */
    public final Object secondArg;
    /**
     * Its type also depends on kind; for example kind 0 casts it to a List of CastDevice and kind
     * 11 to a CreditsPage.
     */
    public final Object firstArg;

    /**
     * Arguments arrive as kind, second, first, while the constructor at the end of the class takes
     * first, second, kind, so callers must match the order of the overload they pick.
     */
    public ComposeLambda3(byte kind, oz1 secondArg, Object firstArg) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /** jshared: the same order with any one-argument callback (SwitchLambda builds kind 5 so). */
    public ComposeLambda3(byte kind, ProgressListener secondArg, Object firstArg) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Body for kind 16: takes the scope from the caller, builds four remembered callbacks from the
     * captured state and controller, and passes them with the scope's container to
     * ContentSections.section.
     */
    private final Object renderContent(Object scopeArg, Object composerArg, Object changedArg) {
        ContentState state = (ContentState) this.firstArg;
        ContentController controller = (ContentController) this.secondArg;
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1 and 2 of changed are both clear, they are filled from composer.changed(scope): 4
        // if it returns true, 2 if it returns false.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The first argument is true unless the masked bits equal 18 exactly. For example changed
        // 18 gives 18 & 0x13 = 18, so false is passed and the composer may skip; changed 4 gives
        // 0, so true is passed and the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The container comes from the scope on each pass and is not remembered, so a new
            // container is picked up on every run of this body.
            ContentContainer container = scope.container();
            // Each block pairs one composer.rememberedValue() read with at most one m0() store. The casts below
            // expect the same sequence on every pass, so keep the four blocks in this order.
            boolean stateChanged = composer.changedInstance(state);
            Object cachedFirst = composer.rememberedValue();
            Object empty = bm0.a;
            // On the first composition the slot holds bm0.a, so a StateBiCallback with tag 5 is
            // built and stored; on later passes with the same state instance the stored object is
            // reused, which keeps the callback identity stable for ContentSections.section.
            if (stateChanged || cachedFirst == empty) {
                cachedFirst = new StateBiCallback(state, (byte) 5);
                composer.updateRememberedValue(cachedFirst);
            }
            c02 firstCallback = (c02) cachedFirst;
            boolean stateChanged1 = composer.changedInstance(state);
            Object cachedSecond = composer.rememberedValue();
            if (stateChanged1 || cachedSecond == empty) {
                cachedSecond = new StateCallback(state, (byte) 6);
                composer.updateRememberedValue(cachedSecond);
            }
            mz1 secondCallback = (mz1) cachedSecond;
            boolean stateChanged2 = composer.changedInstance(state);
            Object cachedThird = composer.rememberedValue();
            if (stateChanged2 || cachedThird == empty) {
                cachedThird = new StateCallback(state, (byte) 7);
                composer.updateRememberedValue(cachedThird);
            }
            mz1 thirdCallback = (mz1) cachedThird;
            // The non-short-circuit | makes both changedInstance calls run every pass; each call
            // reads and updates a slot of its own, so using || would skip a read whenever the
            // first returned true and shift every later slot.
            boolean controllerOrStateChanged = composer.changedInstance(controller) | composer.changedInstance(state);
            Object cachedFourth = composer.rememberedValue();
            if (controllerOrStateChanged || cachedFourth == empty) {
                cachedFourth = new ControllerStateCallback(controller, state, (byte) 0);
                composer.updateRememberedValue(cachedFourth);
            }
            // The fourth callback is the only one built from both controller and state, so it is
            // rebuilt when either composer.changedInstance(controller) or (state) reports true.
            ContentSections.section(container, firstCallback, secondCallback, thirdCallback, (c02) cachedFourth, null,
                    composer, 0);
        } else {
            // When shouldExecute returns false nothing below is evaluated; the group's earlier
            // output is kept as it is.
            composer.skipToGroupEnd();
        }
        // Every composable body returns the same kl6.a value; only the Modifier-building kinds
        // return something else.
        return kl6.a;
    }

    /**
     * Body for kind 17: the caller passes a span style and a start and end index; the font fields
     * of the style are resolved to a Typeface through the paragraph held by renderer, and the
     * result is set as a span on the captured Spannable.
     */
    private final Object applyTypefaceSpan(Object styleArg, Object startArg, Object endArg) {
        Spannable spannable = (Spannable) this.firstArg;
        ItemRenderer renderer = (ItemRenderer) this.secondArg;
        yu5 spanStyle = (yu5) styleArg;
        int start = (Integer) startArg;
        int end = (Integer) endArg;
        s46 fontFamily = spanStyle.f;
        FontWeight weight = spanStyle.c;
        // Missing style fields fall back before resolution: a null weight becomes ux1.x, a null
        // style gives 0 and a null synthesis gives 65535, so b always receives four concrete
        // values.
        FontWeight fontWeight = weight == null ? ux1.x : weight;
        sx1 style = spanStyle.d;
        int fontStyle = style != null ? style.a : 0;
        tx1 synthesis = spanStyle.e;
        int fontSynthesis = synthesis != null ? synthesis.a : 65535;
        // renderer.captured must be a qc; the resolver is taken from its y field and the list of
        // resolved results from its D field.
        qc paragraph = (qc) renderer.captured;
        oj6 result = ((fx1) paragraph.y).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
        Typeface typeface;
        if (!(result instanceof oj6)) {
            // Keep the resolved result alive alongside the earlier ones
            jf3 previous = paragraph.D;
            // The new jf3 links to the previous head, so paragraph.D becomes a chain that grows by
            // one node for each result taken through this branch.
            Object value = (paragraph.D = new jf3(result, previous)).x;
            typeface = (Typeface) value;
        } else {
            // In this branch the Typeface is read from the result's u field directly and
            // paragraph.D is left unchanged.
            Object value = result.u;
            typeface = (Typeface) value;
        }
        // The span covers start to end of the captured Spannable; a new hx1 with tag 1 is built
        // for each call, so repeated calls on the same range add separate spans.
        spannable.setSpan(new hx1(typeface, (byte) 1), start, end, 33);
        return kl6.a;
    }

    /**
     * Body for kind 18: draws a card row holding a status icon, a title and a details line, with
     * colors taken from the status. On TV both texts sit directly in the row; elsewhere they are
     * stacked in a weighted column.
     */
    private final Object renderSubscriptionStatus(Object scopeArg, Object composerArg, Object changedArg) {
        ExpiryState info = (ExpiryState) this.firstArg;
        SubscriptionStatus status = info.status;
        Account account = (Account) this.secondArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // For bodies without a scope parameter the check uses 0x11 and 16. For example changed 16
        // gives false, so the composer may skip; changed 0 gives 0, which differs from 16, so true
        // is passed.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            SkyColors colors = SkyTheme.colors(composer);
            long statusColor = SubscriptionFormat.statusColor(status, composer);
            Shape shape = t95.b(14.0F);
            String title = SubscriptionFormat.statusTitle(info, composer);
            Instant expiresAt = account.expiresAt;
            String date = SubscriptionFormat.formatDate(expiresAt, composer);
            String planName = account.planName;
            // An EXPIRED status uses the ended-on string and every other status uses the until
            // string; both receive the formatted expiry date as their only format argument.
            String period = zl5.Y(status == SubscriptionStatus.EXPIRED ? R.string.home_subscription_ended_on
                    : R.string.home_subscription_until, new Object[]{date}, composer);
            String suffix;
            // URGENT and SOON add a days-left plural and every other status adds a renew prompt.
            // For example daysLeft 3 selects the plural form for 3 and formats it with 3, and the
            // result is prefixed with a middle dot.
            switch (status) {
                case URGENT: case SOON:
                    {
                        // Each branch of the switch opens a replace group with its own key, so
                        // moving from a days-left status to another one replaces the emitted
                        // content instead of trying to reuse it.
                        composer.startReplaceGroup(658391249);
                        Object[] formatArgs = new Object[1];
                        int daysLeft = info.daysLeft;
                        formatArgs[0] = daysLeft;
                        suffix = " \u00b7 " + zl5.Q(R.plurals.home_modern_sub_days_left, daysLeft, formatArgs, composer);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    composer.startReplaceGroup(658395043);
                    suffix = ". " + zl5.X(R.string.home_modern_sub_renew, composer);
                    composer.endReplaceGroup();
                    break;
            }
            // The details line joins plan, period and suffix. For example plan "Basic", period
            // "until 5 May" and suffix " · 3 days left" give "Basic · until 5 May · 3 days left";
            // in the renew case the suffix starts with ". ".
            String details = planName + " \u00b7 " + period + suffix;
            Modifier.Companion base = qp3.b;
            // Both the fill and the outline are derived from statusColor, with factors 0.12 and
            // 0.5, and they share one shape, so the card's colors follow the status on every pass.
            Modifier card = xr.d(lg7.f(xr.P(bq5.e(base, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7), wh0.b(0.12F, statusColor), shape),
                    1.0F, wh0.b(0.5F, statusColor), shape);
            // The semantics object is rebuilt whenever the title or the details text changes, so
            // its description always matches the shown text; the | runs both changed calls on
            // every pass.
            boolean textsChanged = composer.changed(title) | composer.changed(details);
            Object cachedSemantics = composer.rememberedValue();
            if (textsChanged || cachedSemantics == bm0.a) {
                cachedSemantics = new DescriptionSemantics(title, details, (byte) 7);
                composer.updateRememberedValue(cachedSemantics);
            }
            oz1 semantics = (oz1) cachedSemantics;
            AtomicInteger semanticsIds = yi5.a;
            // The semantics modifier is chained before the padding call, so it applies to the
            // whole padded card.
            Modifier rowModifier = xr.M(card.then(new vd0(semantics)), 16.0F, 12.0F);
            Alignment.Vertical centerVertically = cy0.G;
            MeasurePolicy rowPolicy = ca5.a(new mk(16.0F, true, new b9((byte) 24)), centerVertically, composer, 48);
            // The compound key hash, the local map and the materialized modifier are read before
            // the node is opened, because they describe the position at which the node is emitted.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fp0.J(composer, rowModifier);
            // Opens the row node: a new node is created only while the composer is inserting,
            // otherwise the existing one is reused. Its measure policy, locals, key hash and
            // modifier are set next, and the endNode at the end of this branch closes it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            yf2 nodeFactory = rs2.n0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f8 setMeasurePolicy = q7.B;
            rk4.o(setMeasurePolicy, composer, rowPolicy);
            f8 setLocals = q7.A;
            rk4.o(setLocals, composer, locals);
            ul0 setKeyHash = q7.C;
            rk4.o(setKeyHash, composer, keyHash);
            rk4.m(composer);
            f8 setModifier = q7.z;
            rk4.o(setModifier, composer, materialized);
            // The check drawable is used only for OK and the warning drawable for every other
            // status; the icon is tinted with statusColor and sized from the theme's iconSize.
            df2.a(eu7.r(status == SubscriptionStatus.OK ? R.drawable.ic_sky_check : R.drawable.ic_sky_warning, composer,
                    0), null, bq5.j(base, SkyTheme.dimens(composer).iconSize), statusColor, composer, 56, 0);
            // The two branches open replace groups with different keys, so a change of isTv
            // replaces the row's text content instead of reusing it.
            if (SkyTheme.isTv(composer)) {
                composer.startReplaceGroup(-1686228412);
                TextStyle titleStyle = SkyTheme.typography(composer).title();
                q96.b(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 0,
                        24576, 114682);
                TextStyle bodyStyle = SkyTheme.typography(composer).body;
                long secondary = colors.textSecondary;
                if (!(1.0F > 0.0)) {
                    sj2.a("invalid weight; must be greater than zero");
                }
                // On TV the details text carries a weight of 1.0 with fill true, so it takes the
                // width left in the row after the icon and the title.
                q96.b(details, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), secondary, 0L, null, 0L,
                        null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110584);
                composer.endReplaceGroup();
            } else {
                float weight = 1.0F;
                composer.startReplaceGroup(-1685944204);
                if (!(1.0F > 0.0)) {
                    sj2.a("invalid weight; must be greater than zero");
                }
                // Outside TV the weight of 1.0 is put on the column instead, and both texts are
                // laid out inside that column.
                LayoutWeightElement weighted = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                MeasurePolicy columnPolicy = mi0.a(pk.b, cy0.I, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = fp0.J(composer, weighted);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                rk4.o(setMeasurePolicy, composer, columnPolicy);
                rk4.o(setLocals, composer, columnLocals);
                // The inner nodes call m54.q with the key hash where the outer row calls rk4.o
                // with setKeyHash followed by rk4.m.
                m54.q(columnKeyHash, composer, setKeyHash, composer);
                rk4.o(setModifier, composer, columnModifier);
                TextStyle titleStyle = SkyTheme.typography(composer).title();
                q96.b(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0,
                        24960, 110586);
                TextStyle captionStyle = SkyTheme.typography(composer).caption;
                q96.b(details, null, colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 2, 0, captionStyle,
                        composer, 0, 24960, 110586);
                // Closes the column; the replace group ends next, and the endNode after that
                // closes the row opened before the icon.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kl6.a;
    }

    /**
     * Body for kind 19: a subtitle position panel made of a box holding a row with an optional
     * label, the percent value, a column with a description and an optional hint, a divider and
     * the reset and close buttons.
     */
    private final Object renderSubtitlePosition(Object scopeArg, Object composerArg, Object changedArg) {
        SkyColors colors = (SkyColors) this.firstArg;
        SubtitleTimingState timing = (SubtitleTimingState) this.secondArg;
        tz constraints = (tz) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraints) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // wide is 1 when ua1.a reports constraints.c() at or above 720, and only then is the
            // uppercase label shown at the start of the row.
            int wide = ua1.a(constraints.c(), 720.0F) >= 0 ? 1 : 0;
            float start = SkyTheme.dimens(composer).horizontalPadding;
            float end = SkyTheme.dimens(composer).horizontalPadding;
            float top = SkyTheme.dimens(composer).verticalPadding;
            Modifier.Companion base = qp3.b;
            // Start and end padding both use horizontalPadding and the top uses verticalPadding;
            // the clip with t95.a comes before the background fill.
            Modifier clipped = lg7.j(xr.P(base, start, top, end, 0.0F, 8), t95.a);
            long background = wh0.b(0.92F, colors.background);
            jc2 rectangle = d87.e;
            Modifier boxModifier = lg7.f(clipped, background, rectangle);
            MeasurePolicy boxPolicy = hz.c(cy0.w, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = fp0.J(composer, boxModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            yf2 nodeFactory = rs2.n0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f8 setMeasurePolicy = q7.B;
            rk4.o(setMeasurePolicy, composer, boxPolicy);
            f8 setLocals = q7.A;
            rk4.o(setLocals, composer, locals);
            ul0 setKeyHash = q7.C;
            rk4.o(setKeyHash, composer, keyHash);
            rk4.m(composer);
            f8 setModifier = q7.z;
            rk4.o(setModifier, composer, materialized);
            Modifier rowPadding = xr.O(base, 24.0F, 12.0F, 12.0F, 12.0F);
            Alignment.Vertical centerVertically = cy0.G;
            MeasurePolicy rowPolicy = ca5.a(new mk(12.0F, true, new b9((byte) 24)), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = fp0.J(composer, rowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rk4.o(setMeasurePolicy, composer, rowPolicy);
            rk4.o(setLocals, composer, rowLocals);
            m54.q(rowKeyHash, composer, setKeyHash, composer);
            rk4.o(setModifier, composer, rowModifier);
            if (wide != 0) {
                composer.startReplaceGroup(-107713403);
                // Upper-casing uses Locale.ROOT so the result does not depend on the device
                // locale.
                String label = zl5.X(R.string.player_subtitle_position, composer).toUpperCase(Locale.ROOT);
                TextStyle labelStyle = SkyTheme.typography(composer).label();
                q96.b(label, null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0,
                        24576, 114682);
                composer.endReplaceGroup();
            } else {
                // The narrow branch opens and closes an empty replace group with its own key,
                // which keeps the group structure matched when wide changes.
                composer.startReplaceGroup(-107446648);
                composer.endReplaceGroup();
            }
            IntStateCell position = timing.position;
            IntStateCell focusedButton = timing.focusedButton;
            // position.g() is read three times in this body; for example a value of 8 shows "8%",
            // colors it with accent and selects the standard description.
            String percent = position.g() + "%";
            TextStyle displayStyle = SkyTheme.typography(composer).display();
            long percentColor = position.g() == 8 ? colors.accent : colors.textPrimary;
            // The percent text gets a fixed width of 72 through bq5.n, so the row keeps its layout
            // as the number of digits changes.
            q96.b(percent, bq5.n(base, 72.0F, 0.0F, 2), percentColor, 0L, null, 0L, new k66(6), 0L, 0, false, 0, 0,
                    displayStyle, composer, 48, 0, 130040);
            LayoutWeightElement weighted = new LayoutWeightElement(1.0F, false);
            MeasurePolicy columnPolicy = mi0.a(pk.b, cy0.I, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = fp0.J(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rk4.o(setMeasurePolicy, composer, columnPolicy);
            rk4.o(setLocals, composer, columnLocals);
            m54.q(columnKeyHash, composer, setKeyHash, composer);
            rk4.o(setModifier, composer, columnModifier);
            int value = position.g();
            // Maps the position to a description: 8 is standard, below 8 lower, 60 and up top, 35
            // to 59 middle and 9 to 34 raised. For example 40 fails the first three tests and
            // passes the fourth, giving middle.
            String description = zl5.X(value == 8 ? R.string.player_subtitle_position_standard
                    : value < 8 ? R.string.player_subtitle_position_lower
                    : value >= 60 ? R.string.player_subtitle_position_top
                    : value >= 35 ? R.string.player_subtitle_position_middle
                    : R.string.player_subtitle_position_raised, composer);
            TextStyle descriptionStyle = SkyTheme.typography(composer).caption;
            q96.b(description, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, descriptionStyle,
                    composer, 0, 24960, 110586);
            // The hint line is emitted only on TV, and the other branch opens an empty group with
            // its own key.
            if (SkyTheme.isTv(composer)) {
                composer.startReplaceGroup(-1174896484);
                String hint = zl5.X(R.string.player_subtitle_position_hint, composer);
                TextStyle hintStyle = SkyTheme.typography(composer).caption;
                q96.b(hint, null, colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, hintStyle, composer, 0,
                        24960, 110586);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1174718978);
                composer.endReplaceGroup();
            }
            // Closes the weighted column; the divider and the buttons that follow belong to the
            // row.
            composer.endNode();
            // The divider is a box filled with colors.divider in the rectangle shape, with 8
            // passed to xr.N and sizes 1.0 and 32.0 passed to bq5.m and bq5.f.
            hz.a(0, composer, lg7.f(bq5.f(bq5.m(xr.N(base, 8.0F, 0.0F, 2), 1.0F), 32.0F), colors.divider, rectangle));
            String resetText = zl5.X(R.string.player_subtitle_timing_reset, composer);
            boolean timingChanged = composer.changed(timing);
            Object cachedReset = composer.rememberedValue();
            Object empty = bm0.a;
            // The reset action wraps timing's reset() and is rebuilt only when
            // composer.changed(timing) reports true, so the button keeps the same action object
            // between passes.
            if (timingChanged || cachedReset == empty) {
                SubtitleAction reset = new SubtitleAction(0, timing, SubtitleTimingState.class, "reset", "reset()V", 0,
                        (byte) 0);
                composer.updateRememberedValue(reset);
                cachedReset = reset;
            }
            // The reset action is rebuilt only when composer.changed(timing) reports true, and it is
            // bound to timing's reset().
            mz1 onReset = (mz1) (n02) cachedReset;
            boolean tv = SkyTheme.isTv(composer);
            ButtonStyle ghost = ButtonStyle.GHOST;
            ButtonStyle primary = ButtonStyle.PRIMARY;
            // Reset is primary only on TV with focusedButton 0. The sixth argument is true when
            // the position differs from 8 or focusedButton is 0; for example position 8 with focus
            // 1 gives false.
            PlayerIcons.textButton(resetText, onReset, null, tv && focusedButton.g() == 0 ? primary : ghost, null,
                    position.g() != 8 || focusedButton.g() == 0, false, composer, 0, 212);
            String closeText = zl5.X(R.string.player_subtitle_timing_close, composer);
            boolean timingChanged1 = composer.changed(timing);
            Object cachedClose = composer.rememberedValue();
            if (timingChanged1 || cachedClose == empty) {
                // The close action is built like the reset one but bound to close() with tag 1,
                // and it has its own remembered slot.
                cachedClose = new SubtitleAction(0, timing, SubtitleTimingState.class, "close", "close()V", 0, (byte) 1);
                composer.updateRememberedValue(cachedClose);
            }
            // Close is ghost only on TV when focusedButton is not 1, so outside TV it is always
            // primary.
            PlayerIcons.textButton(closeText, (mz1) (n02) cachedClose, null,
                    SkyTheme.isTv(composer) && focusedButton.g() != 1 ? ghost : primary, null, false, false, composer, 0,
                    244);
            // The first endNode closes the row and the second closes the outer box opened at the
            // start of this body.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kl6.a;
    }

    /**
     * Body for kind 20: returns a Modifier instead of emitting UI. It remembers a coroutine scope
     * and a holder, keeps the latest state, registers an effect tied to key, and builds a pointer
     * input handler from all of them.
     */
    private final Object renderPointerInput(Object modifierArg, Object composerArg, Object changedArg) {
        ci3 state = (ci3) this.firstArg;
        lu3 key = (lu3) this.secondArg;
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-102778667);
        Object cachedScope = composer.rememberedValue();
        Object empty = bm0.a;
        // The scope and the holder are created only when their slots are empty and are never
        // rebuilt, so they live as long as this group does.
        if (cachedScope == empty) {
            cachedScope = x37.J(composer);
            composer.updateRememberedValue(cachedScope);
        }
        CoroutineScope scope = (CoroutineScope) cachedScope;
        Object cachedHolder = composer.rememberedValue();
        if (cachedHolder == empty) {
            // The holder starts as a state holding null; the effect and the handler below both
            // receive this same holder.
            cachedHolder = rk4.l(null);
            composer.updateRememberedValue(cachedHolder);
        }
        MutableState holder = (MutableState) cachedHolder;
        // rk4.n is called on every pass with the current state, and the handler reads state
        // through currentState.
        MutableState currentState = rk4.n(state, composer);
        boolean keyChanged = composer.changed(key);
        Object cachedEffect = composer.rememberedValue();
        if (keyChanged || cachedEffect == empty) {
            cachedEffect = new hy4(holder, key, (byte) 23);
            composer.updateRememberedValue(cachedEffect);
        }
        // The effect object is rebuilt when key changes and is passed together with key to x37.c.
        x37.c(key, (oz1) cachedEffect, composer);
        // The handler is rebuilt when the scope instance, the key or currentState changes; the |
        // runs all three checks on every pass so the slot reads stay aligned.
        boolean inputsChanged = composer.changedInstance(scope) | composer.changed(key) | composer.changed(currentState);
        Object cachedHandler = composer.rememberedValue();
        if (inputsChanged || cachedHandler == empty) {
            cachedHandler = new k86(scope, holder, key, currentState);
            composer.updateRememberedValue(cachedHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
        Modifier result = x36.a(qp3.b, key, handler);
        // The replace group opened at the top of this body is closed before the Modifier is
        // returned, so each call leaves the composer balanced.
        composer.endReplaceGroup();
        return result;
    }

    @Override
    public final Object e(Object arg0, Object arg1, Object arg2) {
        byte kind = this.kind;
        yf2 nodeFactory = rs2.n0;
        Modifier.Companion modifier = qp3.b;
        Object empty = bm0.a;
        Object unit = kl6.a;
        boolean trueValue = true;
        Object second = this.secondArg;
        Object first = this.firstArg;
        boolean falseValue = false;
        switch (kind) {
            case 0:
                {
                    f8 setModifier = q7.z;
                    ul0 setKeyHash = q7.C;
                    f8 setLocals = q7.A;
                    f8 setMeasurePolicy = q7.B;
                    // Kind 0 lists cast devices. An empty list gives a row with an info icon and a
                    // title, followed by a hint; otherwise a hint is followed by a column with one
                    // clickable entry for each device.
                    List devices = (List) first;
                    oz1 onSelect = (oz1) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if (devices.isEmpty()) {
                            composer.startReplaceGroup(-1617334053);
                            b9 alignment = new b9((byte) 24);
                            MeasurePolicy rowPolicy = ca5.a(new mk(12.0F, true, alignment), cy0.G, composer, 48);
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = fp0.J(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            rk4.o(setMeasurePolicy, composer, rowPolicy);
                            rk4.o(setLocals, composer, locals);
                            rk4.o(setKeyHash, composer, keyHash);
                            rk4.m(composer);
                            rk4.o(setModifier, composer, materialized);
                            Painter icon = eu7.r(R.drawable.ic_sky_info, composer, 0);
                            ProvidableCompositionLocal colorsLocal = ThemeLocals.colors;
                            // Colors, dimensions and typography come from composition locals
                            // through composer.consume, not from captured arguments.
                            long iconTint = ((SkyColors) composer.consume(colorsLocal)).textSecondary;
                            df2.a(icon, null, bq5.j(modifier, ((Dimens) composer.consume(ThemeLocals.dimens)).iconSize),
                                    iconTint, composer, 56, 0);
                            String title = zl5.X(R.string.cast_no_devices, composer);
                            ProvidableCompositionLocal typographyLocal = ThemeLocals.typography;
                            TextStyle titleStyle = ((SkyTypography) composer.consume(typographyLocal)).title();
                            q96.b(title, null, ((SkyColors) composer.consume(colorsLocal)).textPrimary, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                            composer.endNode();
                            String hint = zl5.X(R.string.cast_no_devices_hint, composer);
                            TextStyle captionStyle = ((SkyTypography) composer.consume(typographyLocal)).caption;
                            q96.b(hint, null, ((SkyColors) composer.consume(colorsLocal)).textSecondary, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            // The non-empty branch closes its replace group at once, so the hint
                            // and the device column are emitted outside it.
                            composer.startReplaceGroup(-1616768985);
                            composer.endReplaceGroup();
                            String hint = zl5.X(R.string.cast_hint, composer);
                            TextStyle captionStyle = ((SkyTypography) composer.consume(ThemeLocals.typography)).caption;
                            q96.b(hint, null, ((SkyColors) composer.consume(ThemeLocals.colors)).textSecondary, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                            b9 alignment = new b9((byte) 24);
                            // The device column uses spacing 4, against 12 in the empty-state row.
                            MeasurePolicy columnPolicy = mi0.a(new mk(4.0F, true, alignment), cy0.I, composer, 0);
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = fp0.J(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            rk4.o(setMeasurePolicy, composer, columnPolicy);
                            rk4.o(setLocals, composer, locals);
                            rk4.o(setKeyHash, composer, keyHash);
                            rk4.m(composer);
                            rk4.o(setModifier, composer, materialized);
                            // The loop sits in its own replace group, so a change in the number of
                            // devices is contained in that group.
                            composer.startReplaceGroup(677532192);
                            for (CastDevice device : (List<CastDevice>) devices) {
                                Shape shape = t95.b(12.0F);
                                Modifier fullWidth = bq5.e(modifier, 1.0F);
                                // Remembered slots inside the loop are matched by position, so a
                                // device at one index is compared with whatever was there last
                                // pass; changedInstance(device) then rebuilds that entry's click
                                // action.
                                boolean itemChanged = composer.changed(onSelect) | composer.changedInstance(device);
                                Object cachedClick = composer.rememberedValue();
                                if (itemChanged || cachedClick == empty) {
                                    cachedClick = new ListenerItemAction(onSelect, device, (byte) 14);
                                    composer.updateRememberedValue(cachedClick);
                                }
                                // Each entry fills the width and renders its content through f58.C
                                // with an ItemRenderer built for the device with tag 2.
                                fe4.b((mz1) cachedClick, fullWidth, null, false, shape, 0L, 0L, null, 0L, 0, null, 1.0F,
                                        false, f58.C(-1222420264, new ItemRenderer(device, (byte) 2), composer),
                                        composer, 48, 24960, 12268);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    oz1 builder = (oz1) second;
                    // Kind 1 keeps one ContentList for the life of the group, refills it through
                    // builder on each pass and renders it with model.
                    ItemModel model = (ItemModel) first;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Object cachedList = composer.rememberedValue();
                        if (cachedList == empty) {
                            cachedList = new ContentList();
                            composer.updateRememberedValue(cachedList);
                        }
                        ContentList list = (ContentList) cachedList;
                        // Clearing before builder runs stops entries from piling up: a builder
                        // that adds 3 entries would otherwise leave 6 after the second pass and 9
                        // after the third.
                        list.entries.clear();
                        builder.b(list);
                        list.render(model, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposableArgs args = (ComposableArgs) first;
                    ChannelScopeHolder holder = (ChannelScopeHolder) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Kind 2 forwards holder to the captured content lambda with changed flags
                        // 0, so that lambda checks its own inputs.
                        args.content.e(holder, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 renders the wrapped content in the caller's scope and then draws the
                    // player overlay on top of it.
                    d02 content = d02.of(first);
                    PlayerStateHolder player = (PlayerStateHolder) second;
                    pi0 scope = (pi0) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Only the bits in 0xe are passed on to the inner content; for example
                        // changed 7 passes 6, dropping bit 1.
                        content.e(scope, composer, changed & 0xe);
                        SkyTheme.playerOverlay(player, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 shows a body text in textSecondary, followed by the trailing content
                    // when one is given.
                    String text = (String) first;
                    d02 trailing = (d02) second;
                    pi0 scope = (pi0) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        TextStyle bodyStyle = ((SkyTypography) composer.consume(ThemeLocals.typography)).body;
                        q96.b(text, null, ((SkyColors) composer.consume(ThemeLocals.colors)).textSecondary, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // Both branches open a replace group with its own key and share the
                        // endReplaceGroup below, so only the trailing branch emits content.
                        if (trailing == null) {
                            composer.startReplaceGroup(1580450230);
                        } else {
                            composer.startReplaceGroup(1713550251);
                            trailing.e(scope, composer, changed & 0xe);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    oz1 onClick = (oz1) second;
                    // Kind 5 draws a settings button labelled with the automatic guide string.
                    FocusRequester focusRequester = (FocusRequester) first;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String label = zl5.X(R.string.channels_guide_automatic, composer);
                        boolean clickChanged = composer.changed(onClick);
                        Object cachedClick = composer.rememberedValue();
                        if (clickChanged || cachedClick == empty) {
                            // Body for kind 5: the click wrapper is rebuilt only when
                            // composer.changed(onClick) reports true.
                            cachedClick = new ItemClick(onClick, (byte) 9);
                            composer.updateRememberedValue(cachedClick);
                        }
                        // The focus requester is attached to the base modifier through xy.B, so
                        // callers can move focus to this button.
                        ButtonsKt2.settingsButton(label, null, (mz1) cachedClick, xy.B(modifier, focusRequester),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    f8 setModifier = q7.z;
                    ul0 setKeyHash = q7.C;
                    f8 setLocals = q7.A;
                    f8 setMeasurePolicy = q7.B;
                    // Kind 6 builds a player header. TV or wide constraints give a row with the
                    // back button and content plus a separate box for indicators; otherwise a
                    // column holds a row with the back button, a spacer and indicators, followed
                    // by the content.
                    d02 content = d02.of(first);
                    mz1 onClose = (mz1) second;
                    tz constraints = (tz) arg0;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // The same changed value of 54 is passed to content in both layouts.
                    Integer contentChanged = 54;
                    Alignment.Vertical centerVertically = cy0.G;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(constraints) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        ProvidableCompositionLocal deviceKindLocal = ThemeLocals.deviceKind;
                        Object deviceKind = composer.consume(deviceKindLocal);
                        DeviceKind tv = DeviceKind.TV;
                        // Either condition selects the row layout; for example a non-TV device
                        // below PlayerHeader.wideLayoutWidth takes the column layout.
                        if (deviceKind == tv || ua1.a(constraints.c(), PlayerHeader.wideLayoutWidth) >= 0) {
                            composer.startReplaceGroup(-1729749320);
                            composer.endReplaceGroup();
                            // The row is aligned with cy0.z in the scope; its third padding
                            // argument is 120 on TV and 72 elsewhere, read by consuming the device
                            // kind again.
                            Modifier rowModifier = xr.P(constraints.a(modifier, cy0.z), 0.0F, 0.0F,
                                    composer.consume(deviceKindLocal) == tv ? 120.0F : 72.0F, 0.0F, 11);
                            b9 alignment = new b9((byte) 24);
                            MeasurePolicy rowPolicy = ca5.a(new mk(16.0F, true, alignment), centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = fp0.J(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            rk4.o(setMeasurePolicy, composer, rowPolicy);
                            rk4.o(setLocals, composer, locals);
                            m54.q(keyHash, composer, setKeyHash, composer);
                            rk4.o(setModifier, composer, materialized);
                            // The back button appears only when onClose is non-null; both branches
                            // use different group keys and share the endReplaceGroup below.
                            if (onClose != null) {
                                composer.startReplaceGroup(43330507);
                                PlayerIcons.iconButton(R.drawable.ic_sky_arrow_back,
                                        zl5.X(R.string.player_close, composer), onClose, null, wh0.c, 0L, composer,
                                        24576, 40);
                            } else {
                                composer.startReplaceGroup(1343342780);
                            }
                            composer.endReplaceGroup();
                            content.e(modifier, composer, contentChanged);
                            composer.endNode();
                            // The indicators box is a sibling of the row, aligned with cy0.B in
                            // the same scope, so both are placed inside the caller's layout.
                            Modifier boxModifier = constraints.a(modifier, cy0.B);
                            MeasurePolicy boxPolicy = hz.c(cy0.w, false);
                            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = fp0.J(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            rk4.o(setMeasurePolicy, composer, boxPolicy);
                            rk4.o(setLocals, composer, boxLocals);
                            m54.q(boxKeyHash, composer, setKeyHash, composer);
                            rk4.o(setModifier, composer, boxMaterialized);
                            PlayerHeader.indicators(null, composer, 0, 1);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-1730420098);
                            b9 alignment = new b9((byte) 24);
                            MeasurePolicy columnPolicy = mi0.a(new mk(8.0F, true, alignment), cy0.I, composer, 0);
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = fp0.J(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            rk4.o(setMeasurePolicy, composer, columnPolicy);
                            rk4.o(setLocals, composer, locals);
                            m54.q(keyHash, composer, setKeyHash, composer);
                            rk4.o(setModifier, composer, materialized);
                            Modifier fullWidth = bq5.e(modifier, 1.0F);
                            MeasurePolicy rowPolicy = ca5.a(pk.a, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = fp0.J(composer, fullWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            rk4.o(setMeasurePolicy, composer, rowPolicy);
                            rk4.o(setLocals, composer, rowLocals);
                            m54.q(rowKeyHash, composer, setKeyHash, composer);
                            rk4.o(setModifier, composer, rowMaterialized);
                            if (onClose != null) {
                                composer.startReplaceGroup(-1779810598);
                                PlayerIcons.iconButton(R.drawable.ic_sky_arrow_back,
                                        zl5.X(R.string.player_close, composer), onClose, null, wh0.c, 0L, composer,
                                        24576, 40);
                            } else {
                                composer.startReplaceGroup(660543373);
                            }
                            composer.endReplaceGroup();
                            // The weighted spacer pushes the indicators to the far end of the top
                            // row.
                            an6.c(composer, new LayoutWeightElement(1.0F, true));
                            PlayerHeader.indicators(null, composer, 0, 1);
                            composer.endNode();
                            // In the column layout the content comes after the top row and is
                            // closed by the column's endNode.
                            content.e(modifier, composer, contentChanged);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7 draws a group tile whose click is bound to both group and holder and
                    // is rebuilt when either changes.
                    SettingsGroup group = (SettingsGroup) first;
                    GroupHolder holder = (GroupHolder) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        boolean inputsChanged = composer.changed(group) | composer.changed(holder);
                        Object cachedClick = composer.rememberedValue();
                        if (inputsChanged || cachedClick == empty) {
                            cachedClick = new GroupClick(group, holder, (byte) 1);
                            composer.updateRememberedValue(cachedClick);
                        }
                        // Width comes from the tileWidth local and 1.3333334 is passed as the
                        // third argument; the focus key is built by m54.l from holder.key with
                        // "group:" and ":all".
                        NavigationKt.tile((mz1) cachedClick, ((ua1) composer.consume(ScreenLocals.tileWidth)).u, 1.3333334F,
                                ScreenLocals.focusKey(modifier, m54.l(holder.key, "group:", ":all"), composer),
                                composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 draws the same tile with a captured click and a focus key of key plus
                    // ":all"; for example "movies" gives "movies:all".
                    mz1 onClick = (mz1) first;
                    String key = (String) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        NavigationKt.tile(onClick, ((ua1) composer.consume(ScreenLocals.tileWidth)).u, 1.3333334F,
                                ScreenLocals.focusKey(modifier, key.concat(":all"), composer), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9 draws one padded row holding the section label on a small tinted chip
                    // with a 6 shape.
                    Section data = (Section) first;
                    SkyColors colors = (SkyColors) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        Modifier.Companion base = qp3.b;
                        Modifier rowModifier = xr.P(base, 12.0F, 12.0F, 0.0F, 4.0F, 4);
                        Alignment.Vertical centerVertically = cy0.G;
                        MeasurePolicy rowPolicy = ca5.a(pk.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = fp0.J(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        rk4.o(q7.B, composer, rowPolicy);
                        rk4.o(q7.A, composer, locals);
                        rk4.o(q7.C, composer, keyHash);
                        rk4.m(composer);
                        rk4.o(q7.z, composer, materialized);
                        String label = data.label;
                        TextStyle labelStyle = ((SkyTypography) composer.consume(ThemeLocals.typography)).label();
                        long textColor = colors.textPrimary;
                        q96.b(label, xr.M(lg7.f(base, wh0.b(0.1F, wh0.c), t95.b(6.0F)), 6.0F, 2.0F), textColor, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Kind 10 shows the no-groups message in accent, with the current query value
                    // as its only format argument.
                    SkyColors colors = (SkyColors) first;
                    State query = (MutableState) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        String text = zl5.Y(R.string.home_groups_none, new Object[]{(String) query.getValue()},
                                composer);
                        TextStyle bodyStyle = ((SkyTypography) composer.consume(ThemeLocals.typography)).body;
                        long accent = colors.accent;
                        q96.b(text, xr.L(modifier, 12.0F), accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                composer, 0, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Kind 11 shows a loading row, an empty message or the item grid.
                    CreditsPage state = (CreditsPage) first;
                    oz1 onOpen = (oz1) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        boolean loading = state.loading;
                        List items = state.items;
                        // Loading is checked first, so an empty item list while loading still
                        // shows the spinner row and not the empty message.
                        if (loading) {
                            composer.startReplaceGroup(-1636102640);
                            b9 alignment = new b9((byte) 24);
                            MeasurePolicy rowPolicy = ca5.a(new mk(12.0F, true, alignment), cy0.G, composer, 48);
                            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = fp0.J(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            rk4.o(q7.B, composer, rowPolicy);
                            rk4.o(q7.A, composer, locals);
                            rk4.o(q7.C, composer, keyHash);
                            rk4.m(composer);
                            rk4.o(q7.z, composer, materialized);
                            ProvidableCompositionLocal colorsLocal = ThemeLocals.colors;
                            long indicatorColor = ((SkyColors) composer.consume(colorsLocal)).indicator;
                            tw4.a(bq5.j(modifier, 20.0F), indicatorColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                            String text = zl5.X(R.string.vod_person_loading, composer);
                            TextStyle captionStyle = ((SkyTypography) composer.consume(ThemeLocals.typography)).caption;
                            q96.b(text, null, ((SkyColors) composer.consume(colorsLocal)).textSecondary, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (items.isEmpty()) {
                            composer.startReplaceGroup(820838510);
                            // The empty message is formatted with the person's name.
                            String text = zl5.Y(R.string.vod_person_empty, new Object[]{state.person.name}, composer);
                            TextStyle bodyStyle = ((SkyTypography) composer.consume(ThemeLocals.typography)).body;
                            q96.b(text, null, ((SkyColors) composer.consume(ThemeLocals.colors)).textSecondary, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1636084492);
                            ItemListKt.itemGrid(items, onOpen, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    oz1 callback = (oz1) second;
                    SleepController controller = (SleepController) first;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Body for kind 12. The wake action, bound to controller's wake(), is rebuilt
                    // only when composer.changedInstance(controller) reports true.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object cachedWake = composer.rememberedValue();
                        if (controllerChanged || cachedWake == empty) {
                            cachedWake = new DispatchAction(0, controller, SleepController.class, "wake", "wake()V", 0,
                                    (byte) 28);
                            composer.updateRememberedValue(cachedWake);
                        }
                        // The wake action and the captured callback are passed to
                        // ProgressSpinner.content with 0 as its first argument.
                        ProgressSpinner.content(0, (mz1) (n02) cachedWake, callback, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Kind 13 returns a Modifier: the target becomes a remembered state that
                    // drives an OffsetAnimation, and applyOffset builds the Modifier from a reader
                    // of the animation state.
                    mz1 target = (mz1) first;
                    oz1 applyOffset = (oz1) second;
                    Composer composer = (Composer) arg1;
                    composer.startReplaceGroup(759876635);
                    Object cachedState = composer.rememberedValue();
                    if (cachedState == empty) {
                        // target is read only when this slot is empty; after that the remembered
                        // state is reused.
                        cachedState = dt5.b(target);
                        composer.updateRememberedValue(cachedState);
                    }
                    State targetState = (State) cachedState;
                    Object cachedAnimatable = composer.rememberedValue();
                    if (cachedAnimatable == empty) {
                        // The animation starts from the current value of targetState and is
                        // created once, with si5.b and a y14 built from si5.c.
                        y14 initial = (y14) targetState.getValue();
                        long initialPacked = initial.a;
                        zi6 converter = si5.b;
                        long threshold = si5.c;
                        y14 visibilityThreshold = new y14(threshold);
                        cachedAnimatable = new OffsetAnimation(initial, converter, visibilityThreshold, 8);
                        composer.updateRememberedValue(cachedAnimatable);
                    }
                    OffsetAnimation animatable = (OffsetAnimation) cachedAnimatable;
                    boolean animatableChanged = composer.changedInstance(animatable);
                    Object cachedEffect = composer.rememberedValue();
                    if (animatableChanged || cachedEffect == empty) {
                        // The effect object ties targetState to the animation, is rebuilt when the
                        // animation instance changes, and runs through x37.j with unit as its key.
                        cachedEffect = new hn4((byte) 14, null, targetState, animatable);
                        composer.updateRememberedValue(cachedEffect);
                    }
                    x37.j((c02) cachedEffect, composer, unit);
                    ih animationState = animatable.c;
                    boolean stateChanged = composer.changed(animationState);
                    Object cachedReader = composer.rememberedValue();
                    if (stateChanged || cachedReader == empty) {
                        // The reader is rebuilt when animationState changes, and applyOffset
                        // receives it instead of a fixed offset value.
                        cachedReader = new ri5(animationState, (byte) 0);
                        composer.updateRememberedValue(cachedReader);
                    }
                    Modifier result = (Modifier) applyOffset.b((mz1) cachedReader);
                    composer.endReplaceGroup();
                    return result;
                }
            case 14:
                {
                    // Kind 14 shows a column with one text field bound to the user agent state.
                    MutableState userAgent = (MutableState) first;
                    oz1 onSave = (oz1) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        MeasurePolicy columnPolicy = mi0.a(pk.b, cy0.I, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = fp0.J(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        rk4.o(q7.B, composer, columnPolicy);
                        rk4.o(q7.A, composer, locals);
                        rk4.o(q7.C, composer, keyHash);
                        rk4.m(composer);
                        rk4.o(q7.z, composer, materialized);
                        String value = (String) userAgent.getValue();
                        boolean stateChanged = composer.changed(userAgent);
                        Object cachedChange = composer.rememberedValue();
                        if (stateChanged || cachedChange == empty) {
                            // onValueChange writes into userAgent and is rebuilt only when the
                            // state object changes.
                            cachedChange = new FlagUpdate(userAgent, (byte) 13);
                            composer.updateRememberedValue(cachedChange);
                        }
                        oz1 onValueChange = (oz1) cachedChange;
                        String label = zl5.X(R.string.settings_user_agent, composer);
                        boolean inputsChanged = composer.changed(onSave) | composer.changed(userAgent);
                        Object cachedDone = composer.rememberedValue();
                        if (inputsChanged || cachedDone == empty) {
                            // The done action pairs onSave with userAgent, so saving uses the
                            // state's value at the moment it runs.
                            cachedDone = new FlagAction(onSave, userAgent, (byte) 5);
                            composer.updateRememberedValue(cachedDone);
                        }
                        InputFields.textField(value, onValueChange, label, null, null, null, null, null, 0, 0,
                                (mz1) cachedDone, false, false, false, composer, 0, 0, 15352);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    // Kind 15 draws an error card: an optional icon and the message in a row that
                    // is filled, outlined and padded.
                    SkyColors colors = (SkyColors) first;
                    PlayerSession error = (PlayerSession) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The card is limited through bq5.n with 640, and the fill and the border
                        // both use a 16 shape.
                        Modifier limited = bq5.n(modifier, 0.0F, 640.0F, 1);
                        long surface = colors.surface;
                        ProvidableCompositionLocal dimensLocal = ThemeLocals.dimens;
                        composer.consume(dimensLocal);
                        Modifier filled = lg7.f(limited, surface, t95.b(16.0F));
                        long border = colors.border;
                        composer.consume(dimensLocal);
                        Modifier padded = xr.M(xr.d(filled, 1.0F, border, t95.b(16.0F)), 16.0F, 12.0F);
                        Object cachedSemantics = composer.rememberedValue();
                        if (cachedSemantics == empty) {
                            cachedSemantics = new Clickable2((byte) 13);
                            composer.updateRememberedValue(cachedSemantics);
                        }
                        // The semantics lambda has no inputs, so it is built once and passed to
                        // yi5.a with false.
                        Modifier withSemantics = yi5.a(padded, false, (oz1) cachedSemantics);
                        Alignment.Vertical centerVertically = cy0.G;
                        b9 alignment = new b9((byte) 24);
                        MeasurePolicy rowPolicy = ca5.a(new mk(12.0F, true, alignment), centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = fp0.J(composer, withSemantics);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        rk4.o(q7.B, composer, rowPolicy);
                        rk4.o(q7.A, composer, locals);
                        rk4.o(q7.C, composer, keyHash);
                        rk4.m(composer);
                        rk4.o(q7.z, composer, materialized);
                        Number icon = (Integer) error.icon.getValue();
                        // A null icon emits only an empty group; the two branches use adjacent
                        // keys so the composer can tell them apart.
                        if (icon == null) {
                            composer.startReplaceGroup(-1534458817);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1534458816);
                            Painter painter = eu7.r(icon.intValue(), composer, 0);
                            long tint = colors.iconTint;
                            df2.a(painter, null, bq5.j(modifier, ((Dimens) composer.consume(dimensLocal)).iconSize), tint,
                                    composer, 56, 0);
                            composer.endReplaceGroup();
                        }
                        String message = (String) error.message.getValue();
                        // A null message shows as an empty string, so the text call always gets a
                        // non-null value.
                        String text = message == null ? "" : message;
                        TextStyle bodyStyle = ((SkyTypography) composer.consume(ThemeLocals.typography)).body;
                        q96.b(text, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 16 to 20 pass the three arguments unchanged to the private methods above,
            // which cast them for their own body.
            case 16:
                return renderContent(arg0, arg1, arg2);
            case 17:
                return applyTypefaceSpan(arg0, arg1, arg2);
            case 18:
                return renderSubscriptionStatus(arg0, arg1, arg2);
            case 19:
                return renderSubtitlePosition(arg0, arg1, arg2);
            case 20:
                return renderPointerInput(arg0, arg1, arg2);
            default:
                {
                    // The default branch returns a drag Modifier for state: orientation from
                    // state.f, a delta callback kept current, a drag state created once, and a
                    // stop handler.
                    n86 state = (n86) first;
                    ha4 orientationState = state.f;
                    lu3 interactionSource = (lu3) second;
                    Composer composer = (Composer) arg1;
                    composer.startReplaceGroup(-2137546592);
                    int rtl = composer.consume(zm0.n) == yr2.Rtl ? 1 : 0;
                    // reverseDirection is false only for a non-vertical orientation with
                    // right-to-left layout; for example horizontal with left-to-right gives true
                    // and vertical always gives true.
                    boolean reverseDirection = (v54) orientationState.getValue() == v54.Vertical || rtl == 0;
                    boolean stateChanged = composer.changed(state);
                    Object cachedDelta = composer.rememberedValue();
                    if (stateChanged || cachedDelta == empty) {
                        cachedDelta = new mp5(state, (byte) 7);
                        composer.updateRememberedValue(cachedDelta);
                    }
                    // rk4.n is called on each pass with the remembered delta callback, and the
                    // drag state reads it through currentDelta.
                    MutableState currentDelta = rk4.n((oz1) cachedDelta, composer);
                    Object cachedDragState = composer.rememberedValue();
                    // The drag state is created only once, so it reaches the latest delta through
                    // currentDelta and not through a captured callback.
                    if (cachedDragState == empty) {
                        FlagUpdate onDelta = new FlagUpdate(currentDelta, (byte) 12);
                        g21 dragState = new g21(onDelta);
                        composer.updateRememberedValue(dragState);
                        cachedDragState = dragState;
                    }
                    if5 dragState = (if5) cachedDragState;
                    boolean inputsChanged = composer.changed(dragState) | composer.changed(state);
                    Object cachedStop = composer.rememberedValue();
                    if (inputsChanged || cachedStop == empty) {
                        cachedStop = new m86(dragState, state);
                        composer.updateRememberedValue(cachedStop);
                    }
                    Modifier result = ef5.a((m86) cachedStop, (v54) orientationState.getValue(),
                            state.b.g() == 0.0F ? false : trueValue, reverseDirection, interactionSource);
                    composer.endReplaceGroup();
                    return result;
                }
        }
    }

    /**
     * Unlike the other two constructors, this one takes first, second and then kind, and it
     * accepts any object for both arguments.
     */
    public ComposeLambda3(Object firstArg, Object secondArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
