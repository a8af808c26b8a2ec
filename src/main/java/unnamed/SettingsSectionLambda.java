/*
 * One three-argument composable callback whose behaviour is picked by the type byte fixed at
 * construction, with one MutableState shared by every case. Case 0 lays out an image card for a
 * WorkInfoData item with title, subtitle and a watch-now button. Case 1 picks RESUMED or CREATED
 * for an entry. Cases 2 and 3 show backup body text above a password field, and case 4 computes
 * and returns a guide filter label. Case 5 edits a guide URL, and any other value shows the
 * delete-data toggle. Each case casts the state's value to its own type, so the byte and the
 * state's contents must agree.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.lorreza.zapo.R;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import kotlin.Unit;
import kotlin.Pair;

public final class SettingsSectionLambda implements d02 {
    /**
     * Chooses the switch case in e: 0 to 5 select their own cases, and every other value falls
     * through to the default toggle.
     */
    public final byte type;
    /**
     * Read in every case but cast differently: Boolean in case 0 and the default, List in cases 1
     * and 4, String in cases 2 and 3, and nullable String in case 5. A state holding another type
     * makes the cast fail.
     */
    public final MutableState state;

    public SettingsSectionLambda(MutableState state, byte type) {
        this.type = type;
        this.state = state;
    }

    /**
     * Returns Unit in every case except 4, which returns the label String it computes; all UI work
     * goes through the composer passed as the second argument.
     */
    @Override
    public final Object e(Object arg, Object composerArg, Object changedArg) {
        byte type = this.type;
        // 4 and 2 are the codes merged into the changed flags when the item is reported changed or
        // unchanged.
        int changedBit = 4;
        String label = "";
        int unchangedBit = 2;
        yf2 nodeFactory = rs2.n0;
        Modifier.Companion modifier = qp3.b;
        // Sentinel compared with rememberedValue to tell an unfilled slot from a stored handler.
        Object empty = bm0.a;
        Unit unit = kl6.a;
        int trueFlag = 1;
        MutableState state = this.state;
        boolean falseFlag = false;
        switch (type) {
            case 0:
                {
                    WorkInfoData item = (WorkInfoData) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    item.getClass();
                    // When bits 1 and 2 of changed are both clear, they are filled in from
                    // composer.changed(item): 4 when it returns true, otherwise 2.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(item) ? 2 : changedBit;
                    }
                    // shouldExecute gets false only when the masked bits equal 18 (bits 1 and 4
                    // set, bit 0 clear): changed 18 gives 18 and may be skipped, while changed 20
                    // gives 16 and passes true.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        Modifier fill = bq5.c;
                        MeasurePolicy boxPolicy = hz.c(cy0.w, false);
                        // The compound key hash is folded to an int with Long.hashCode before it
                        // is stored on the node.
                        int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = fp0.J(composer, fill);
                        vl0.c.getClass();
                        composer.startReusableNode();
                        // A node is created only while inserting; on recomposition the existing
                        // node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f8 setPolicy = q7.B;
                        // The box node then receives its measure policy, composition locals, key
                        // and modifier, in that order; the same setters are reused for the column
                        // and row nodes below.
                        rk4.o(setPolicy, composer, boxPolicy);
                        f8 setLocals = q7.A;
                        rk4.o(setLocals, composer, locals);
                        Integer key = compositeKey;
                        ul0 setKey = q7.C;
                        rk4.o(setKey, composer, key);
                        rk4.m(composer);
                        f8 setModifier = q7.z;
                        rk4.o(setModifier, composer, materialized);
                        // With item.e true the image is drawn once with the fill modifier;
                        // otherwise it is drawn once with a derived fill modifier and again inside
                        // a padded, sized box aligned by cy0.B.
                        boolean fullImage = item.e;
                        DeviceType tv = ey1.TV;
                        sz boxScope = sz.a;
                        State buttonState;
                        if (fullImage) {
                            // Distinct replace-group keys keep the two image layouts from being
                            // matched against each other when item.e changes.
                            composer.startReplaceGroup(874715344);
                            fq4.c(item.d, "", fill, null, null, composer, 432, 24);
                            composer.endReplaceGroup();
                            buttonState = state;
                        } else {
                            composer.startReplaceGroup(874834942);
                            fq4.c(item.d, "", xr.c(e47.h(fill, 28.0F, 28.0F), 0.55F), null, null, composer, 432, 24);
                            String image = item.d;
                            Modifier padded = xr.P(boxScope.a(modifier, cy0.B), 0.0F, 0.0F,
                                    composer.consume(ThemeLocals.a) == tv ? 48.0F : 16.0F, 0.0F, 11);
                            buttonState = state;
                            Modifier sized = a17.q(bq5.c(xr.N(padded, 0.0F, 16.0F, 1), 1.0F), 0.6666667F);
                            ((Dimens) composer.consume(ThemeLocals.d)).getClass();
                            fq4.c(image, "", lg7.j(sized, t95.b(8.0F)), null, null, composer, 48, 24);
                            composer.endReplaceGroup();
                        }
                        // Gradient overlay stops
                        Pair[] stops = new Pair[3];
                        Float stop0 = 0.0F;
                        long base = wh0.b;
                        long color0 = wh0.b(0.85F, base);
                        Color wrapped0 = Color2.box(color0);
                        stops[0] = new Pair(stop0, wrapped0);
                        Float stop1 = 0.55F;
                        long color1 = wh0.b(0.25F, base);
                        Color wrapped1 = Color2.box(color1);
                        stops[1] = new Pair(stop1, wrapped1);
                        Float stop2 = 1.0F;
                        long endColor = wh0.f;
                        Color wrapped2 = Color2.box(endColor);
                        stops[2] = new Pair(stop2, wrapped2);
                        // The three stops run from wh0.b(0.85F, base) at 0, through wh0.b(0.25F,
                        // base) at 0.55, to wh0.f at 1, and go to lg7.e on the fill modifier
                        // passed to hz.a.
                        hz.a(6, composer, lg7.e(fill, sb.r(stops)));
                        Modifier columnModifier = bq5.n(xr.L(boxScope.a(modifier, cy0.C),
                                composer.consume(ThemeLocals.a) == tv ? 32.0F : 16.0F), 0.0F, 560.0F, 1);
                        MeasurePolicy columnPolicy = mi0.a(new mk(8.0F, true, new b9((byte) 24)), cy0.I, composer, 0);
                        int columnKey = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = fp0.J(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        rk4.o(setPolicy, composer, columnPolicy);
                        rk4.o(setLocals, composer, columnLocals);
                        m54.q(columnKey, composer, setKey, composer);
                        rk4.o(setModifier, composer, columnMaterialized);
                        ControlSize logo = item.g;
                        // Both branches start a replace group, so the single endReplaceGroup below
                        // always balances; keys one apart keep the layouts with and without a logo
                        // distinct.
                        if (logo == null) {
                            composer.startReplaceGroup(1150799998);
                        } else {
                            composer.startReplaceGroup(1150799999);
                            pe4.a(logo, null, true, false, composer, 384, 10);
                        }
                        composer.endReplaceGroup();
                        String title = item.b;
                        ProvidableCompositionLocal typographyLocal = ThemeLocals.c;
                        TextStyle titleStyle = ((SkyTypography) composer.consume(typographyLocal)).a;
                        long textColor = wh0.c;
                        q96.b(title, null, textColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 384,
                                24960, 110586);
                        String subtitle = item.c;
                        // Same group pattern as the logo: a missing subtitle opens and closes an
                        // empty group, and a present one is drawn with textColor passed through
                        // wh0.b at 0.78.
                        if (subtitle == null) {
                            composer.startReplaceGroup(1151014239);
                        } else {
                            composer.startReplaceGroup(1151014240);
                            TextStyle subtitleStyle = ((SkyTypography) composer.consume(typographyLocal)).c;
                            q96.b(subtitle, null, wh0.b(0.78F, textColor), 0L, null, 0L, null, 0L, 2, false, 2, 0,
                                    subtitleStyle, composer, 384, 24960, 110586);
                        }
                        composer.endReplaceGroup();
                        an6.c(composer, bq5.f(modifier, 4.0F));
                        // The color handed to lg7.f depends on buttonState: true gives textColor
                        // as is, false gives wh0.b(0.85F, textColor).
                        Modifier buttonModifier = xr.M(lg7.f(lg7.j(modifier, t95.b(8.0F)),
                                !((Boolean) buttonState.getValue()).booleanValue() ? wh0.b(0.85F, textColor) : textColor,
                                d87.e), 16.0F, 8.0F);
                        Alignment.Vertical rowAlignment = cy0.G;
                        MeasurePolicy rowPolicy = ca5.a(new mk(8.0F, true, new b9((byte) 24)), rowAlignment, composer, 48);
                        int rowKey = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = fp0.J(composer, buttonModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        rk4.o(setPolicy, composer, rowPolicy);
                        rk4.o(setLocals, composer, rowLocals);
                        m54.q(rowKey, composer, setKey, composer);
                        rk4.o(setModifier, composer, rowMaterialized);
                        Painter playIcon = eu7.r(R.drawable.ic_sky_play, composer, 0);
                        // The same literal color is used for the play icon and the watch-now text,
                        // so the two stay matched.
                        long iconTint = x85.d(4279703579L);
                        df2.a(playIcon, null, bq5.j(modifier, 18.0F), iconTint, composer, 3512, 0);
                        String watchNow = zl5.X(R.string.modern_watch_now, composer);
                        TextStyle buttonStyle = ((SkyTypography) composer.consume(typographyLocal)).c();
                        q96.b(watchNow, null, x85.d(4279703579L), 0L, null, 0L, null, 0L, 0, false, 0, 0, buttonStyle,
                                composer, 384, 0, 131066);
                        m54.t(composer, true, true, true);
                    } else {
                        // When shouldExecute returns false, the whole card group is skipped and
                        // its previous output is kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    xw3 entry = (xw3) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        // Same flag fill as case 0, with the ternary written the other way round:
                        // a changed entry adds 4 and an unchanged one adds 2.
                        changed |= composer.changed(entry) ? 4 : unchangedBit;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The entries are read from the state during composition, so a new list
                        // value leads to a fresh scan.
                        List entries = (List) state.getValue();
                        // entryChanged is 1 only when bits 1 to 3 equal 4: changed 4 or 5 gives 1,
                        // while changed 2 or 6 gives 0.
                        int entryChanged = (changed & 0xe) != 4 ? 0 : trueFlag;
                        Object remembered = composer.rememberedValue();
                        // The matcher is rebuilt when the entry changed or the slot is still
                        // empty; otherwise the one stored by an earlier composition is reused, so
                        // an unchanged entry keeps its matcher object.
                        if (entryChanged != 0 || remembered == empty) {
                            remembered = new EntryMatcher(entry);
                            composer.updateRememberedValue(remembered);
                        }
                        oz1 matcher = (oz1) remembered;
                        // RESUMED when any listed item matches this entry, else CREATED
                        mx2 lifecycleState;
                        found: {
                            notFound: {
                                // RandomAccess lists are scanned by index and other lists by
                                // iterator, and both stop at the first match. For entries [a, b]
                                // with only b matching, the scan ends at index 1 and the state is
                                // RESUMED; an empty list gives CREATED.
                                if (entries instanceof RandomAccess) {
                                    int size = entries.size();
                                    int index = 0;
                                    while (true) {
                                        if (index >= size) {
                                            break notFound;
                                        }
                                        if ((Boolean) matcher.b(entries.get(index))) {
                                            break;
                                        }
                                        index++;
                                    }
                                } else {
                                    if (entries != null && entries.isEmpty()) {
                                        break notFound;
                                    }
                                    Iterator iterator = entries.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notFound;
                                        }
                                    } while (!(Boolean) matcher.b(iterator.next()));
                                }
                                lifecycleState = mx2.RESUMED;
                                break found;
                            }
                            lifecycleState = mx2.CREATED;
                        }
                        // The chosen state is passed to kn4.C, and its result goes to gy0.b
                        // together with content built from the same entry.
                        jl0 owner = kn4.C(lifecycleState, composer);
                        gy0.b(v23.a.a(owner), f58.C(-1713684244, new rr(entry, (byte) 0), composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ColumnScope column = (ColumnScope) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    // Here the mask is 0x11 and the skip value is 16: changed 16 gives false,
                    // while changed 17 gives 17 and forces true.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        MeasurePolicy columnPolicy = mi0.a(new mk(12.0F, true, new b9((byte) 24)), cy0.I, composer, 0);
                        int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = fp0.J(composer, modifier);
                        vl0.c.getClass();
                        // One column node is opened here and closed by endNode at the end of this
                        // branch, so everything emitted in between belongs to it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        rk4.o(q7.B, composer, columnPolicy);
                        rk4.o(q7.A, composer, locals);
                        Integer key = compositeKey;
                        rk4.o(q7.C, composer, key);
                        rk4.m(composer);
                        rk4.o(q7.z, composer, materialized);
                        // The body text uses style c from ThemeLocals.c and color g from
                        // ThemeLocals.b; case 3 uses the same pair.
                        String body = zl5.X(R.string.settings_backup_restore_body, composer);
                        TextStyle bodyStyle = ((SkyTypography) composer.consume(ThemeLocals.c)).c;
                        q96.b(body, null, ((SkyColors) composer.consume(ThemeLocals.b)).g, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, bodyStyle, composer, 0, 0, 131066);
                        // The field receives the state's current String and the te handler built
                        // over the same state.
                        String password = (String) state.getValue();
                        // The change handler is stored in a slot and replaced only when
                        // composer.changed(state) returns true or the slot is empty. The variant byte is
                        // 2 here and 3 in the create-backup form.
                        boolean stateChanged = composer.changed(state);
                        Object onChange = composer.rememberedValue();
                        if (stateChanged || onChange == empty) {
                            onChange = new te(state, (byte) 2);
                            composer.updateRememberedValue(onChange);
                        }
                        ne4.b(password, (oz1) onChange, zl5.X(R.string.settings_backup_password, composer), null, null,
                                null, null, null, 0, 0, null, true, false, false, composer, 0, 48, 14328);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ColumnScope column = (ColumnScope) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Same column layout as case 2, with the create-backup body text in place
                        // of the restore one.
                        MeasurePolicy columnPolicy = mi0.a(new mk(12.0F, true, new b9((byte) 24)), cy0.I, composer, 0);
                        int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = fp0.J(composer, modifier);
                        vl0.c.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        rk4.o(q7.B, composer, columnPolicy);
                        rk4.o(q7.A, composer, locals);
                        Integer key = compositeKey;
                        rk4.o(q7.C, composer, key);
                        rk4.m(composer);
                        rk4.o(q7.z, composer, materialized);
                        String body = zl5.X(R.string.settings_backup_create_body, composer);
                        TextStyle bodyStyle = ((SkyTypography) composer.consume(ThemeLocals.c)).c;
                        q96.b(body, null, ((SkyColors) composer.consume(ThemeLocals.b)).g, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, bodyStyle, composer, 0, 0, 131066);
                        String password = (String) state.getValue();
                        boolean stateChanged = composer.changed(state);
                        Object onChange = composer.rememberedValue();
                        if (stateChanged || onChange == empty) {
                            onChange = new te(state, (byte) 3);
                            composer.updateRememberedValue(onChange);
                        }
                        // Unlike case 2, the sixth argument carries the password hint, and the
                        // final mask drops bit 5 (14328 − 14296 = 32), the bit at that argument's
                        // position.
                        ne4.b(password, (oz1) onChange, zl5.X(R.string.settings_backup_password, composer), null, null,
                                zl5.X(R.string.settings_backup_password_hint, composer), null, null, 0, 0, null, true,
                                false, false, composer, 0, 48, 14296);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Label of a guide filter
                    da0 filter = (da0) arg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    filter.getClass();
                    // This outer group spans the whole label lookup and is closed by the
                    // endReplaceGroup just before the return.
                    composer.startReplaceGroup(-396692671);
                    boolean isCategory = filter instanceof aa0;
                    String categoryName = null;
                    aa0 category;
                    // Only aa0 filters get a category name; every other filter leaves categoryName
                    // null.
                    if (isCategory) {
                        category = (aa0) filter;
                    } else {
                        category = null;
                    }
                    if (category != null) {
                        // Linear scan of the state's x50 list for the first item whose a equals
                        // the filter's categoryId: with ids [3, 7] and categoryId 7, the second
                        // item's b becomes the name; with no match the name stays null.
                        Iterator iterator = ((List) state.getValue()).iterator();
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (((x50) match).a != ((CategoryFilter) category).categoryId);
                        x50 found = (x50) match;
                        if (found != null) {
                            categoryName = found.b;
                        }
                    }
                    int groupKey;
                    int labelRes;
                    // z90.a and ca0.a both map to guide_filter_all, ba0.a maps to
                    // guide_filter_favorites, and an aa0 maps to its category name; the label
                    // stays the empty string when no category matched.
                    if (!filter.equals(z90.a) && !filter.equals(ca0.a)) {
                        if (!filter.equals(ba0.a)) {
                            if (!isCategory) {
                                // A filter matching none of these four kinds ends by throwing the
                                // value z82.d returns.
                                throw z82.d(composer, 1043234134, false);
                            }
                            // The category branch opens and closes an empty group under its own
                            // key, while the other two branches pass their keys to z82.j.
                            composer.startReplaceGroup(1043241758);
                            composer.endReplaceGroup();
                            if (categoryName != null) {
                                label = categoryName;
                            }
                        } else {
                            groupKey = 1043238660;
                            labelRes = R.string.guide_filter_favorites;
                            label = z82.j(composer, groupKey, labelRes, composer, false);
                        }
                    } else {
                        groupKey = 1043236190;
                        labelRes = R.string.guide_filter_all;
                        label = z82.j(composer, groupKey, labelRes, composer, false);
                    }
                    composer.endReplaceGroup();
                    return label;
                }
            case 5:
                {
                    ColumnScope column = (ColumnScope) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    // Same 0x11 and 16 test as cases 2 and 3; falseFlag just supplies the false
                    // branch.
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseFlag, changed & 1)) {
                        String value = (String) state.getValue();
                        // A null state value is shown as an empty field rather than passed on.
                        String url = value == null ? "" : value;
                        boolean stateChanged = composer.changed(state);
                        Object onChange = composer.rememberedValue();
                        if (stateChanged || onChange == empty) {
                            // The handler's variant byte is 8 here and 7 for the default toggle;
                            // each handler is rebuilt only when the state is reported changed or
                            // the slot is empty.
                            onChange = new xk4(state, (byte) 8);
                            composer.updateRememberedValue(onChange);
                        }
                        ne4.b(url, (oz1) onChange, zl5.X(R.string.settings_guide_url, composer), null, null,
                                zl5.X(R.string.settings_guide_url_hint, composer), null, null, 5, 0, null, false, false,
                                false, composer, 100663296, 0, 16088);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ColumnScope column = (ColumnScope) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseFlag, changed & 1)) {
                        String deleteData = zl5.X(R.string.settings_remove_delete_data, composer);
                        // Unboxing means a null state value throws NullPointerException here,
                        // before vf4.f is reached.
                        boolean checked = (Boolean) state.getValue();
                        boolean stateChanged = composer.changed(state);
                        Object onChange = composer.rememberedValue();
                        if (stateChanged || onChange == empty) {
                            onChange = new xk4(state, (byte) 7);
                            composer.updateRememberedValue(onChange);
                        }
                        // vf4.f receives the label, the current Boolean, the remembered handler,
                        // and the designsystem_on and designsystem_off strings.
                        vf4.f(deleteData, checked, (oz1) onChange, null, null, zl5.X(R.string.designsystem_on, composer),
                                zl5.X(R.string.designsystem_off, composer), composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
