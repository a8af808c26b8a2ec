/*
 * Implements the three-argument callback d02.e as a switch over caseIndex, so one class carries
 * twelve composable bodies: a speed readout with a "Mbps" unit, a subcompose-based list host with
 * optional prefetch, a remote image over a person placeholder, a settings list, a cloud backup
 * card, speed test buttons, a labelled item, a rename field, a top bar, a search section, a
 * license list and a cursor modifier. Each constructor fills the case index and four untyped
 * capture fields, and e casts those fields to the types its branch expects. Values built from
 * captures are cached with rememberedValue/updateRememberedValue and rebuilt when a compared input
 * changes. Every branch returns kl6.a except the default branch, which returns a Modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import coil3.request.ImageRequest;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import com.lorreza.zapo.R;

import java.util.List;
import java.util.Locale;

/**
 * Each instance is fixed to one branch for its lifetime, because caseIndex and the captures are
 * final and e reads nothing else from the object.
 */
public final class SwitchableComposeLambda implements d02 {
    /**
     * Picks the switch branch in e. The values 0 to 10 have their own branches. Any other byte,
     * negative values included, falls to the default branch, which expects the cursor-related
     * captures.
     */
    public final byte caseIndex;
    /**
     * The types held in capture1 to capture4 depend on caseIndex. A capture of the wrong type is
     * not caught here: it fails with ClassCastException only when e runs and casts it. A null
     * capture passes the casts and fails later, if at all.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Stores the arguments in field order, with caseIndex last. Callers must pass captures in the
     * slots the chosen branch reads.
     */
    public SwitchableComposeLambda(Object capture1, Object capture2, Object capture3, Object capture4, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * The parameters arrive in a different order from the fields: the String goes to capture3 and
     * the MutableState goes to capture2. Case 2 reads them through that mapping.
     */
    public SwitchableComposeLambda(Object capture1, String capture3, MutableState capture2, Object capture4, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.capture1 = capture1;
        this.capture3 = capture3;
        this.capture2 = capture2;
        this.capture4 = capture4;
    }

    /**
     * Always builds case 7. The state goes to capture1, the field label to capture3, the previous
     * name to capture4 and the completion callback to capture2, which is the mapping case 7 reads
     * back.
     */
    public SwitchableComposeLambda(MutableState capture1, String capture3, String capture4, oz1 capture2) {
        this.caseIndex = 7;
        this.capture1 = capture1;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture2 = capture2;
    }

    /**
     * Takes caseIndex first, then the captures in the order capture3, capture4, capture1,
     * capture2. A caller switching between this constructor and the positional one must reorder
     * its arguments.
     */
    public SwitchableComposeLambda(byte caseIndex, Object capture3, Object capture4, Object capture1, Object capture2, boolean unused) {
        this.caseIndex = caseIndex;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture1 = capture1;
        this.capture2 = capture2;
    }

    /**
     * Always builds case 6. That branch calls capture1 to get the label, keeps capture2 only for a
     * getClass null check, and forwards capture3 and capture4 as content and click handler.
     */
    public SwitchableComposeLambda(c02 capture1, jr0 capture2, d02 capture3, mz1 capture4) {
        this.caseIndex = 6;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * The first argument is a branch-specific scope or modifier, the second the Composer, and the
     * third a boxed Integer. Cases that read that Integer treat it as change flags, where bit 0
     * forces execution and bits 1 to 2 describe whether the scope changed.
     */
    @Override
    public final Object e(Object scope, Object composer, Object intArg) {
        // Dispatches on the byte. The branches do not fall through, because each one returns from
        // inside its own block.
        switch (caseIndex) {
            case 0: {
                // Case 0 draws a remembered canvas lambda over colors and gaugeState, then a
                // column holding an uppercased label and a row with the value text followed by
                // "Mbps".
                SkyColors colors = (SkyColors) capture1;
                State gaugeState = (State) capture2;
                String label = (String) capture3;
                String value = (String) capture4;
                tz scope0 = (tz) scope;
                Composer composer0 = (Composer) composer;
                int flags = (Integer) intArg;
                scope0.getClass();
                // When neither bit 2 nor bit 4 is set yet, one of them is added from
                // composer0.changed(scope0): 4 if it returns true, otherwise 2.
                if ((flags & 6) == 0) {
                    flags |= composer0.changed(scope0) ? 4 : 2;
                }
                // The mask 0x13 keeps bits 0, 1 and 4. For flags 0x12 the masked value equals 18,
                // so the first argument is false and the composer may skip. For flags 0x14 the
                // masked value is 0x10, which forces the body to run.
                if (composer0.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // Both text sizes scale with scope0.c(). If c() returns 200, the value text
                    // gets 34 and the unit text gets 9.
                    long valueSize = ne4.x(scope0.c() * 0.17F, 4294967296L);
                    long unitSize = ne4.x(scope0.c() * 0.045F, 4294967296L);
                    Modifier fillMaxSize = bq5.c;
                    // The draw lambda is rebuilt only when colors or gaugeState changed, or when
                    // the slot holds bm0.a. Otherwise the instance from the previous composition
                    // is reused, so the canvas sees a stable callback.
                    boolean changed = composer0.changed(colors) | composer0.changed(gaugeState);
                    Object drawLambda = composer0.rememberedValue();
                    if (changed || drawLambda == bm0.a) {
                        drawLambda = new DrawScopeLambda(colors, gaugeState, (byte) 16);
                        composer0.updateRememberedValue(drawLambda);
                    }
                    // Draws into fillMaxSize before the column is emitted, so the column's node is
                    // placed after the canvas in the same parent.
                    xy.i(6, (oz1) drawLambda, composer0, fillMaxSize);
                    Alignment topCenter = cy0.D;
                    Modifier.Companion modifierCompanion = qp3.b;
                    Modifier columnModifier = xr.P(scope0.a(modifierCompanion, topCenter), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    Alignment.Horizontal centerHorizontally = cy0.J;
                    // The column is centered horizontally and uses topCenter alignment inside
                    // scope0. The 48 passed to mi0.a travels with the measure policy request.
                    MeasurePolicy columnPolicy = mi0.a(pk.b, centerHorizontally, composer0, 48);
                    // Reads the compound key hash, current locals and materialized modifier before
                    // opening the node, because the setters below apply exactly these values to
                    // it.
                    int keyHash = Long.hashCode(composer0.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer0.getCurrentCompositionLocalMap();
                    Modifier materialized = fp0.J(composer0, columnModifier);
                    vl0.c.getClass();
                    // Opens a reusable layout node. During insertion a fresh node is created
                    // through rs2.n0; on recomposition the existing node is reused. Every node
                    // opened here needs a matching endNode.
                    composer0.startReusableNode();
                    if (composer0.getInserting()) {
                        composer0.createNode(rs2.n0);
                    } else {
                        composer0.useNode();
                    }
                    // Applies the measure policy, the local map, the key hash and the modifier to
                    // the node, in that order, through rk4.o. The same setter objects are reused
                    // for the row below.
                    f8 setMeasurePolicy = q7.B;
                    rk4.o(setMeasurePolicy, composer0, columnPolicy);
                    f8 setLocalMap = q7.A;
                    rk4.o(setLocalMap, composer0, localMap);
                    Integer keyHashBoxed = keyHash;
                    ul0 setKeyHash = q7.C;
                    rk4.o(setKeyHash, composer0, keyHashBoxed);
                    rk4.m(composer0);
                    f8 setModifier = q7.z;
                    rk4.o(setModifier, composer0, materialized);
                    // Takes the first locale of the current Configuration, so the label's case
                    // mapping follows the configured language. For example, lowercase i maps to a
                    // dotted capital under a Turkish locale.
                    Locale locale = ((Configuration) composer0.consume(ja.a)).getLocales().get(0);
                    locale.getClass();
                    String title = label.toUpperCase(locale);
                    title.getClass();
                    // Copies the typography's label style through ma6.a, overriding the font
                    // weight with ux1.A and a value from ne4.q(1.5). The final mask argument tells
                    // which fields are taken from the overrides.
                    TextStyle labelStyle = ma6.a(((SkyTypography) composer0.consume(CompositionLocals.TYPOGRAPHY)).label, 0L, 0L, ux1.A, null, null, ne4.q(1.5), null, null, 0L,
                            null, null, 16777083);
                    // The label is drawn in textTertiary, while the value and unit below use
                    // textPrimary and textSecondary.
                    q96.b(title, null, colors.textTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer0, 0, 0, 131066);
                    Alignment.Vertical baseline = cy0.H;
                    DeferredConfig alignment = new DeferredConfig((byte) 24);
                    // The row is aligned on cy0.H, given an 8-unit mk arrangement, and opened as a
                    // second node nested inside the column.
                    MeasurePolicy rowPolicy = ca5.a(new mk(8.0F, true, alignment), baseline, composer0, 48);
                    int keyHash2 = Long.hashCode(composer0.getCompoundKeyHash());
                    CompositionLocalMap localMap2 = composer0.getCurrentCompositionLocalMap();
                    Modifier materialized2 = fp0.J(composer0, modifierCompanion);
                    composer0.startReusableNode();
                    if (composer0.getInserting()) {
                        composer0.createNode(rs2.n0);
                    } else {
                        composer0.useNode();
                    }
                    rk4.o(setMeasurePolicy, composer0, rowPolicy);
                    rk4.o(setLocalMap, composer0, localMap2);
                    // m54.q receives keyHash2 and setKeyHash in a single call, in place of the
                    // separate rk4.o and rk4.m steps used for the column.
                    m54.q(keyHash2, composer0, setKeyHash, composer0);
                    rk4.o(setModifier, composer0, materialized2);
                    // The value text is sized by valueSize and weighted by ux1.B, so it visibly
                    // dominates the unit text that follows in the same row.
                    q96.b(value, null, colors.textPrimary, valueSize, ux1.B, 0L, null, ne4.x(1.0F, 8589934592L), 0, false, 0, 0, null, composer0,
                            1572864, 48, 260010);
                    long unitColor = colors.textSecondary;
                    FontWeight unitWeight = ux1.y;
                    // The unit text gets its own modifier through xr.P with 12.0F and mask 7 on
                    // the base companion, and is sized by unitSize.
                    q96.b("Mbps", xr.P(modifierCompanion, 0.0F, 0.0F, 0.0F, 12.0F, 7), unitColor, unitSize, unitWeight, 0L, null, 0L, 0, false, 0, 0,
                            null, composer0, 1572870, 0, 262056);
                    // The first endNode closes the row and the second closes the column. Swapping
                    // or dropping one would leave the node tree unbalanced.
                    composer0.endNode();
                    composer0.endNode();
                } else {
                    // Taken when shouldExecute returns false. The previous output of this group is
                    // kept unchanged.
                    composer0.skipToGroupEnd();
                }
                // Case 0 and the other emitting cases return kl6.a; only the default branch
                // returns a computed value.
                return kl6.a;
            }
            case 1: {
                // Case 1 wires a subcompose layout: an item content factory, a subcompose state,
                // an optional prefetch effect and scheduler, and a remembered measure policy.
                hv2 prefetchState = (hv2) capture1;
                Modifier modifier = (Modifier) capture2;
                yu2 measurePolicy = (yu2) capture3;
                MutableState itemProviderState = (MutableState) capture4;
                hb5 saveableStateHolder = (hb5) scope;
                Composer composer0 = (Composer) composer;
                ((Integer) intArg).getClass();
                // The factory is remembered without keys, so it is built once per slot. It reads
                // the item provider through a lambda over itemProviderState and therefore follows
                // later state changes without being rebuilt.
                Object rememberedValue = composer0.rememberedValue();
                if (rememberedValue == bm0.a) {
                    ProviderLambda itemProvider = new ProviderLambda(itemProviderState, (byte) 11);
                    rememberedValue = new wu2(saveableStateHolder, itemProvider);
                    composer0.updateRememberedValue(rememberedValue);
                }
                wu2 itemContentFactory = (wu2) rememberedValue;
                // Built once and tied to the factory stored in reusePolicy.u, so the subcompose
                // state and the measure policy below share the same factory instance.
                Object rememberedValue2 = composer0.rememberedValue();
                if (rememberedValue2 == bm0.a) {
                    dk2 reusePolicy = new dk2();
                    reusePolicy.u = itemContentFactory;
                    su3 emptySet = k14.a;
                    reusePolicy.v = new su3();
                    rememberedValue2 = new k06(reusePolicy);
                    composer0.updateRememberedValue(rememberedValue2);
                }
                k06 subcomposeState = (k06) rememberedValue2;
                // Replace groups with distinct keys separate the prefetch and no-prefetch paths.
                // When prefetchState switches between null and non-null, the old group's
                // remembered scheduler and effect are dropped, not reused.
                if (prefetchState != null) {
                    composer0.startReplaceGroup(1743490539);
                    composer0.startReplaceGroup(887527095);
                    // Under a fingerprint equal to "robolectric", a remembered at4 is used and no
                    // View is consulted. Otherwise a scheduler bound to the current view is used.
                    String fingerprint = Build.FINGERPRINT;
                    zs4 prefetchScheduler;
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer0.startReplaceGroup(1345548711);
                        Object scheduler = composer0.rememberedValue();
                        if (scheduler == bm0.a) {
                            scheduler = new at4();
                            composer0.updateRememberedValue(scheduler);
                        }
                        prefetchScheduler = (at4) scheduler;
                        composer0.endReplaceGroup();
                    } else {
                        composer0.startReplaceGroup(1345729441);
                        // The scheduler is looked up again only when the consumed view changes or
                        // nothing has been stored yet. A second list in the same view picks up the
                        // nd already stored in its tag.
                        View view = (View) composer0.consume(ja.f);
                        boolean viewChanged = composer0.changed(view);
                        Object scheduler = composer0.rememberedValue();
                        if (viewChanged || scheduler == bm0.a) {
                            // One scheduler is shared per view through its tag
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            zs4 existing = null;
                            if (tag instanceof zs4) {
                                existing = (zs4) tag;
                            }
                            if (existing == null) {
                                scheduler = new nd(view);
                                view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                            } else {
                                scheduler = existing;
                            }
                            composer0.updateRememberedValue(scheduler);
                        }
                        prefetchScheduler = (zs4) scheduler;
                        composer0.endReplaceGroup();
                    }
                    composer0.endReplaceGroup();
                    // These four values key the effect passed to x37.e. A change in any of them
                    // restarts the effect built from the newly remembered ActionBlock.
                    Object[] keys = {prefetchState, itemContentFactory, subcomposeState, prefetchScheduler};
                    // prefetchState is compared with changed, while the others are compared with
                    // changedInstance. The ActionBlock is rebuilt whenever one of the comparisons
                    // reports a difference.
                    boolean invalid = composer0.changed(prefetchState) | composer0.changedInstance(itemContentFactory) | composer0.changedInstance(subcomposeState) | composer0.changedInstance(prefetchScheduler);
                    Object effect = composer0.rememberedValue();
                    if (invalid || effect == bm0.a) {
                        effect = new ActionBlock(prefetchState, itemContentFactory, subcomposeState, prefetchScheduler, (byte) 13);
                        composer0.updateRememberedValue(effect);
                    }
                    x37.e(keys, (oz1) effect, composer0);
                    composer0.endReplaceGroup();
                } else {
                    // An empty group with its own key keeps the slot layout balanced against the
                    // prefetch branch.
                    composer0.startReplaceGroup(1744076749);
                    composer0.endReplaceGroup();
                }
                int unusedValue = iv2.a;
                // The ng6 modifier is appended only when prefetch is active. If then returns null,
                // the original modifier is kept.
                if (prefetchState != null) {
                    Modifier withPrefetch = modifier.then(new ng6(prefetchState));
                    if (withPrefetch != null) {
                        modifier = withPrefetch;
                    }
                }
                // The measure policy lambda is rebuilt when the factory or the measurePolicy
                // capture changes, so g06.b always receives a policy bound to the current factory.
                boolean changed = composer0.changed(itemContentFactory) | composer0.changed(measurePolicy);
                Object policy = composer0.rememberedValue();
                if (changed || policy == bm0.a) {
                    policy = new MeasurePolicyLambda(itemContentFactory, measurePolicy, (byte) 20);
                    composer0.updateRememberedValue(policy);
                }
                // Hands the shared subcompose state, the possibly extended modifier and the
                // remembered policy to g06.b, which performs the layout.
                g06.b(subcomposeState, modifier, (c02) policy, composer0, 8);
                return kl6.a;
            }
            case 2: {
                // Case 2 layers a remote image over a tinted person icon. imageLoaded removes the
                // icon and imageFailed removes the image, so before either flag is set both are
                // emitted, icon first.
                SkyColors colors = (SkyColors) capture1;
                String imageUrl = (String) capture3;
                MutableState imageLoaded = (MutableState) capture2;
                MutableState imageFailed = (MutableState) capture4;
                tz scope0 = (tz) scope;
                Composer composer0 = (Composer) composer;
                int flags = (Integer) intArg;
                scope0.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer0.changed(scope0) ? 4 : 2;
                }
                if (composer0.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // The placeholder is shown until imageLoaded becomes true. After a failure
                    // imageLoaded stays false, so the icon remains as the fallback.
                    if (!(Boolean) imageLoaded.getValue()) {
                        composer0.startReplaceGroup(-664532095);
                        Painter icon = eu7.r(R.drawable.ic_sky_person, composer0, 0);
                        long tint = wh0.b(0.6F, colors.textTertiary);
                        float maxWidth = scope0.c();
                        ua1 width = new ua1(maxWidth);
                        float maxHeight = scope0.b();
                        // The icon size is 62% of the u field of the ua1 that lg7.B returns from
                        // c() and b(). If that value is 100, the icon is sized 62. It is tinted
                        // with textTertiary at alpha 0.6.
                        df2.a(icon, null, bq5.j(qp3.b, ((ua1) lg7.B(width, new ua1(maxHeight))).u * 0.62F), tint, composer0, 56, 0);
                        composer0.endReplaceGroup();
                    } else {
                        composer0.startReplaceGroup(-664283847);
                        composer0.endReplaceGroup();
                    }
                    // The image group disappears once imageFailed becomes true, so a failed load
                    // is not retried while the flag stays set.
                    if (!(Boolean) imageFailed.getValue()) {
                        composer0.startReplaceGroup(-664240974);
                        ProvidableCompositionLocal density = zm0.h;
                        // The width and height are converted to pixels with the current density
                        // and passed to cf4.p, the width with 64 and 600 and the height with 64
                        // and 800.
                        int widthPx = cf4.p(zm0.roundToPx(composer0.consume(density), scope0.c()), 64, 600);
                        int heightPx = cf4.p(zm0.roundToPx(composer0.consume(density), scope0.b()), 64, 800);
                        Context context = (Context) composer0.consume(ja.b);
                        int screenDpi = DisplayInfoHolder.INSTANCE.densityDpi();
                        // The request key covers the URL, both pixel sizes and the screen dpi. A
                        // change of Context alone does not rebuild the request.
                        boolean changed = composer0.changed(imageUrl) | composer0.changed(widthPx) | composer0.changed(heightPx);
                        boolean changedAll = composer0.changed(screenDpi) | changed;
                        Object request = composer0.rememberedValue();
                        // Builds the request with gg2: the URL goes to field c and the pixel size
                        // goes through b before a() produces the ImageRequest.
                        if (changedAll || request == bm0.a) {
                            gg2 builder = new gg2(context);
                            builder.c = imageUrl;
                            builder.b(widthPx, heightPx);
                            request = builder.a();
                            composer0.updateRememberedValue(request);
                        }
                        ImageRequest imageRequest = (ImageRequest) request;
                        Modifier fillMaxSize = bq5.c;
                        // Each callback is keyed only on its own state object, so recomposing with
                        // the same states keeps the same callback instances.
                        boolean loadedChanged = composer0.changed(imageLoaded);
                        Object onLoaded = composer0.rememberedValue();
                        if (loadedChanged || onLoaded == bm0.a) {
                            onLoaded = new StateCallbackLambda(imageLoaded, (byte) 26);
                            composer0.updateRememberedValue(onLoaded);
                        }
                        oz1 onLoadedCallback = (oz1) onLoaded;
                        boolean failedChanged = composer0.changed(imageFailed);
                        Object onFailed = composer0.rememberedValue();
                        if (failedChanged || onFailed == bm0.a) {
                            onFailed = new StateCallbackLambda(imageFailed, (byte) 27);
                            composer0.updateRememberedValue(onFailed);
                        }
                        // The image fills the box, and the load and failure callbacks flip the two
                        // states that control both groups above.
                        fq4.a(imageRequest, null, fillMaxSize, onLoadedCallback, (oz1) onFailed, zq0.a, 0.0F, composer0, 432, 6, 31352);
                        composer0.endReplaceGroup();
                    } else {
                        composer0.startReplaceGroup(-663588455);
                        composer0.endReplaceGroup();
                    }
                } else {
                    composer0.skipToGroupEnd();
                }
                return kl6.a;
            }
            case 3: {
                String title = (String) capture3;
                String subtitle = (String) capture4;
                Iterable items = (List) capture1;
                FocusRequester focusRequester = (FocusRequester) capture2;
                pi0 scope0 = (pi0) scope;
                Composer composer0 = (Composer) composer;
                int flags = (Integer) intArg;
                scope0.getClass();
                // Case 3 and several later cases use the mask 0x11 and compare against 16, so only
                // bit 0 and bit 4 decide whether the body may be skipped.
                if (composer0.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The section header is emitted before the items, so it precedes them in the
                    // column scope.
                    PreferenceGroups.sectionHeader(title, subtitle, composer0, 0, 0);
                    int index = 0;
                    // Every element of the list is cast to IconEntry, so a list containing any
                    // other type fails at that item.
                    for (Object item : items) {
                        int nextIndex = index + 1;
                        // The index becomes negative only after integer overflow. In that case
                        // s83.K0() is called and throw null ends the loop with a
                        // NullPointerException.
                        if (index < 0) {
                            s83.K0();
                            throw null;
                        }
                        IconEntry entry = (IconEntry) item;
                        // The first item receives the focus requester
                        PreferenceGroups.settingItem(entry.title, entry.subtitle, index == 0 ? xy.B(qp3.b, focusRequester) : qp3.b, entry.icon, false, null, composer0, 0, 48);
                        index = nextIndex;
                    }
                } else {
                    composer0.skipToGroupEnd();
                }
                return kl6.a;
            }
            case 4: {
                ComposableLambdaImpl localContent = (ComposableLambdaImpl) capture1;
                State cloudBackup = (State) capture2;
                MutableState showDeleteDialog = (MutableState) capture3;
                State isDeleting = (State) capture4;
                pi0 scope0 = (pi0) scope;
                Composer composer0 = (Composer) composer;
                int flags = (Integer) intArg;
                scope0.getClass();
                if (composer0.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Case 4 shows the cloud card only when the backup status is both signed in
                    // and existing. It reads cloudBackup.getValue() anew at each use instead of
                    // caching it.
                    boolean signedIn = ((CloudBackupStatus) cloudBackup.getValue()).signedIn;
                    Modifier.Companion modifierCompanion = qp3.b;
                    if (signedIn && ((CloudBackupStatus) cloudBackup.getValue()).exists) {
                        composer0.startReplaceGroup(17453976);
                        CloudSettingsUi.sectionLabel(zl5.X(R.string.settings_cloud_in_cloud, composer0), null, composer0, 0, 2);
                        // The card spans the full width and gets a background in wh0.c at 5% alpha
                        // with a 12-unit t95 shape, after which xr.M receives 15 and 12.
                        Modifier cardModifier = xr.M(lg7.f(bq5.e(modifierCompanion, 1.0F), wh0.b(0.05F, wh0.c), t95.b(12.0F)), 15.0F, 12.0F);
                        DeferredConfig alignment = new DeferredConfig((byte) 24);
                        MeasurePolicy columnPolicy = mi0.a(new mk(9.0F, true, alignment), cy0.I, composer0, 0);
                        int keyHash = Long.hashCode(composer0.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer0.getCurrentCompositionLocalMap();
                        Modifier materialized = fp0.J(composer0, cardModifier);
                        vl0.c.getClass();
                        composer0.startReusableNode();
                        if (composer0.getInserting()) {
                            composer0.createNode(rs2.n0);
                        } else {
                            composer0.useNode();
                        }
                        rk4.o(q7.B, composer0, columnPolicy);
                        rk4.o(q7.A, composer0, localMap);
                        Integer keyHashBoxed = keyHash;
                        rk4.o(q7.C, composer0, keyHashBoxed);
                        rk4.m(composer0);
                        rk4.o(q7.z, composer0, materialized);
                        Number playlistCount = ((CloudBackupStatus) cloudBackup.getValue()).playlists;
                        // A null playlist count opens an empty group, and a present count opens a
                        // group with the next key holding the info row. The shared endReplaceGroup
                        // below closes whichever group was opened.
                        if (playlistCount == null) {
                            composer0.startReplaceGroup(502892670);
                        } else {
                            composer0.startReplaceGroup(502892671);
                            Object[] args = new Object[1];
                            int count = playlistCount.intValue();
                            String label = zl5.X(R.string.settings_cloud_playlists_label, composer0);
                            args[0] = count;
                            CloudSettingsUi.infoRow(label, zl5.Y(R.string.settings_cloud_playlists_value, args, composer0), composer0, 0);
                        }
                        // This end call pairs with both starts above, so each branch must open
                        // exactly one group.
                        composer0.endReplaceGroup();
                        Number updateTimestamp = ((CloudBackupStatus) cloudBackup.getValue()).updatedAt;
                        if (updateTimestamp == null) {
                            composer0.startReplaceGroup(503058861);
                        } else {
                            composer0.startReplaceGroup(503058862);
                            long millis = updateTimestamp.longValue();
                            CloudSettingsUi.infoRow(zl5.X(R.string.settings_cloud_settings_label, composer0), CloudSettingsUi.formatTimestamp(millis, composer0), composer0, 0);
                        }
                        composer0.endReplaceGroup();
                        CloudSettingsUi.backupStatus((CloudBackupStatus) cloudBackup.getValue(), composer0, 0);
                        String deleteLabel = zl5.X(R.string.settings_cloud_delete, composer0);
                        // The delete action is remembered without keys because the
                        // showDeleteDialog state object is expected to stay the same. The
                        // StateActionLambda captured first is kept for the life of the slot.
                        Object deleteAction = composer0.rememberedValue();
                        if (deleteAction == bm0.a) {
                            deleteAction = new StateActionLambda(showDeleteDialog, (byte) 17);
                            composer0.updateRememberedValue(deleteAction);
                        }
                        mz1 onDelete = (mz1) deleteAction;
                        Integer icon = R.drawable.ic_sky_delete;
                        // The delete button is disabled while isDeleting is true.
                        boolean enabled = !(Boolean) isDeleting.getValue();
                        ActionButtons.actionButton(deleteLabel, onDelete, null, ButtonVariant.GHOST, icon, enabled, false, composer0, 3120, 196);
                        // endNode closes the card column before the replace group ends. Reversing
                        // these two calls would mismatch the node and group nesting.
                        composer0.endNode();
                        composer0.endReplaceGroup();
                    } else {
                        composer0.startReplaceGroup(18282358);
                        composer0.endReplaceGroup();
                    }
                    // The local section label and localContent are emitted whether or not the
                    // cloud card appeared.
                    CloudSettingsUi.sectionLabel(zl5.X(R.string.settings_cloud_local, composer0), xr.P(modifierCompanion, 0.0F, 7.5F, 0.0F, 0.0F, 13), composer0, 0, 0);
                    // Invokes the captured composable inline with flags 0, so its own skip logic
                    // decides whether it re-emits.
                    localContent.invoke(composer0, 0);
                } else {
                    composer0.skipToGroupEnd();
                }
                return kl6.a;
            }
            case 5: {
                State result = (MutableState) capture1;
                SpeedTestViewModel viewModel = (SpeedTestViewModel) capture2;
                FocusRequester focusRequester = (FocusRequester) capture3;
                mz1 onDone = (mz1) capture4;
                pi0 scope0 = (pi0) scope;
                Composer composer0 = (Composer) composer;
                int flags = (Integer) intArg;
                scope0.getClass();
                if (composer0.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Case 5 draws the connectivity and score views from the same state value,
                    // then a full-width row of buttons.
                    SpeedTestComponents.ShowConnectivity((SpeedTestState) result.getValue(), composer0, 0);
                    SpeedTestComponents.ShowScore((SpeedTestState) result.getValue(), composer0, 0);
                    Modifier rowModifier = bq5.e(qp3.b, 1.0F);
                    DeferredConfig alignment = new DeferredConfig((byte) 24);
                    // The row uses a 12-unit mk arrangement and cy0.F vertical alignment.
                    MeasurePolicy rowPolicy = ca5.a(new mk(12.0F, true, alignment), cy0.F, composer0, 0);
                    int keyHash = Long.hashCode(composer0.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer0.getCurrentCompositionLocalMap();
                    Modifier materialized = fp0.J(composer0, rowModifier);
                    vl0.c.getClass();
                    composer0.startReusableNode();
                    if (composer0.getInserting()) {
                        composer0.createNode(rs2.n0);
                    } else {
                        composer0.useNode();
                    }
                    rk4.o(q7.B, composer0, rowPolicy);
                    rk4.o(q7.A, composer0, localMap);
                    Integer keyHashBoxed = keyHash;
                    rk4.o(q7.C, composer0, keyHashBoxed);
                    rk4.m(composer0);
                    rk4.o(q7.z, composer0, materialized);
                    // The state decides which primary button is shown. Each variant lives in its
                    // own replace group, so switching from stop to again discards the other
                    // button's remembered callback.
                    boolean finished = ((SpeedTestState) result.getValue()).isFinished();
                    fa5 rowScope = fa5.a;
                    if (finished) {
                        composer0.startReplaceGroup(362003824);
                        String label = zl5.X(R.string.settings_speed_again, composer0);
                        // The function reference is rebuilt only when the viewModel instance
                        // changes, so clicks always reach the current view model.
                        boolean changed = composer0.changedInstance(viewModel);
                        Object start = composer0.rememberedValue();
                        if (changed || start == bm0.a) {
                            start = new FunctionReferenceLambda(0, viewModel, SpeedTestViewModel.class, "start", "start()V", 0, (byte) 10);
                            composer0.updateRememberedValue(start);
                        }
                        // The primary button receives the focus requester and 1.6 through
                        // rowScope.a, while the done button below receives 1.0.
                        ActionButtons.actionButton(label, (mz1) (n02) start, xy.B(rowScope.a(1.6F, true), focusRequester), null, R.drawable.ic_sky_refresh, false,
                                false, composer0, 0, 232);
                        composer0.endReplaceGroup();
                    } else {
                        composer0.startReplaceGroup(362193141);
                        String label = zl5.X(R.string.settings_speed_stop, composer0);
                        boolean changed = composer0.changedInstance(viewModel);
                        Object stop = composer0.rememberedValue();
                        if (changed || stop == bm0.a) {
                            stop = new FunctionReferenceLambda(0, viewModel, SpeedTestViewModel.class, "stop", "stop()V", 0, (byte) 11);
                            composer0.updateRememberedValue(stop);
                        }
                        ActionButtons.actionButton(label, (mz1) (n02) stop, xy.B(rowScope.a(1.6F, true), focusRequester), null, R.drawable.ic_sky_stop, false,
                                false, composer0, 0, 232);
                        composer0.endReplaceGroup();
                    }
                    // The done button keeps the same position regardless of the test state, and it
                    // invokes onDone directly without remembering it.
                    ActionButtons.actionButton(zl5.X(R.string.settings_speed_done, composer0), onDone, rowScope.a(1.0F, true), ButtonVariant.SECONDARY, null, false,
                            false, composer0, 3072, 240);
                    // Closes the button row opened above.
                    composer0.endNode();
                } else {
                    composer0.skipToGroupEnd();
                }
                return kl6.a;
            }
            case 6: {
                c02 labelContent = (c02) capture1;
                jr0 receiver = (jr0) capture2;
                d02 content = (d02) capture3;
                mz1 onClick = (mz1) capture4;
                ir0 item = (ir0) scope;
                Composer composer0 = (Composer) composer;
                int flags = (Integer) intArg;
                // Case 6 fills the change bits for item the same way case 0 does for its scope.
                if ((flags & 6) == 0) {
                    flags |= composer0.changed(item) ? 4 : 2;
                }
                if (composer0.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // The label is produced by calling labelContent with the composer before
                    // anything is emitted. fz5.Y is then applied to it, and the message passed to
                    // xj2.c states the requirement that the label not be blank.
                    String label = (String) labelContent.o(composer0, 0);
                    if (fz5.Y(label)) {
                        xj2.c("Label must not be blank");
                    }
                    receiver.getClass();
                    // The shift moves item's change bits 1 to 3 up to bits 10 to 12. For flags 4,
                    // the value 4 << 9 = 0x800 survives the mask 0x1c00, so i04.a.m learns the
                    // item changed.
                    i04.a.m(label, Boolean.TRUE, item, content, onClick, composer0, flags << 9 & 0x1c00);
                } else {
                    composer0.skipToGroupEnd();
                }
                return kl6.a;
            }
            case 7: {
                MutableState state = (MutableState) capture1;
                String label = (String) capture3;
                String previousName = (String) capture4;
                oz1 onEditComplete = (oz1) capture2;
                pi0 scope0 = (pi0) scope;
                Composer composer0 = (Composer) composer;
                int flags = (Integer) intArg;
                scope0.getClass();
                if (composer0.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Case 7 renders an editable field whose text is the current state value.
                    // Every edit flows back into state through the remembered callback.
                    String currentValue = (String) state.getValue();
                    boolean changed = composer0.changed(state);
                    // The value-change lambda is keyed on the state object, so typing does not
                    // rebuild it; only a different state instance does.
                    Object onValueChange = composer0.rememberedValue();
                    if (changed || onValueChange == bm0.a) {
                        onValueChange = new StateCallbackLambda(state, (byte) 11);
                        composer0.updateRememberedValue(onValueChange);
                    }
                    oz1 valueChangeCallback = (oz1) onValueChange;
                    // The supporting text is formatted with the previous name as its single
                    // argument.
                    String supportingText = zl5.Y(R.string.home_group_renamed_from, new Object[]{previousName}, composer0);
                    boolean doneChanged = composer0.changed(onEditComplete) | composer0.changed(state);
                    // The completion callback is rebuilt when onEditComplete or state changes, so
                    // it always reports through the current callback with the current state.
                    Object onDone = composer0.rememberedValue();
                    if (doneChanged || onDone == bm0.a) {
                        onDone = new MeasureLambda(onEditComplete, state, (byte) 2);
                        composer0.updateRememberedValue(onDone);
                    }
                    // Passes value, change callback, label and supporting text, with the
                    // completion callback in the mz1 slot.
                    ne4.b(currentValue, valueChangeCallback, label, null, null, supportingText, null, null, 0, 0, (mz1) onDone, false, false, false, composer0, 0, 0,
                            15320);
                } else {
                    composer0.skipToGroupEnd();
                }
                return kl6.a;
            }
            case 8: {
                ScreenInsets insets = (ScreenInsets) capture3;
                mz1 onBack = (mz1) capture4;
                SkyColors colors = (SkyColors) capture1;
                State screenTitleState = (State) capture2;
                ut2 scope0 = (ut2) scope;
                Composer composer0 = (Composer) composer;
                int flags = (Integer) intArg;
                scope0.getClass();
                if (composer0.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Case 8 builds a full-width box whose xr.P call receives insets.top and 12.0F
                    // with mask 5, so the bar follows the top inset.
                    Modifier barModifier = xr.P(bq5.e(qp3.b, 1.0F), 0.0F, insets.top, 0.0F, 12.0F, 5);
                    Alignment startAlignment = cy0.w;
                    MeasurePolicy boxPolicy = hz.c(startAlignment, false);
                    int keyHash = Long.hashCode(composer0.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer0.getCurrentCompositionLocalMap();
                    Modifier materialized = fp0.J(composer0, barModifier);
                    vl0.c.getClass();
                    composer0.startReusableNode();
                    if (composer0.getInserting()) {
                        composer0.createNode(rs2.n0);
                    } else {
                        composer0.useNode();
                    }
                    rk4.o(q7.B, composer0, boxPolicy);
                    rk4.o(q7.A, composer0, localMap);
                    Integer keyHashBoxed = keyHash;
                    rk4.o(q7.C, composer0, keyHashBoxed);
                    rk4.m(composer0);
                    rk4.o(q7.z, composer0, materialized);
                    String backLabel = zl5.X(R.string.vod_back, composer0);
                    sz boxScope = sz.a;
                    // The back button is placed at startAlignment inside the box and invokes
                    // onBack.
                    ActionButtons.iconButton(R.drawable.ic_sky_arrow_back, backLabel, onBack, boxScope.a(qp3.b, startAlignment), 0L, 0L, composer0, 0, 48);
                    String screenTitle = (String) screenTitleState.getValue();
                    ProvidableCompositionLocal typographyLocal = CompositionLocals.TYPOGRAPHY;
                    TextStyle displayStyle = ((SkyTypography) composer0.consume(typographyLocal)).display;
                    long fontSize = TextStyleParts.fontSize(((SkyTypography) composer0.consume(typographyLocal)).display);
                    // ne4.e is applied to fontSize before the size is scaled below.
                    ne4.e(fontSize);
                    // Title is drawn 30% larger than the display style
                    TextStyle titleStyle = ma6.a(displayStyle, 0L, ne4.x(qa6.c(fontSize) * 1.3F, 0xff00000000L & fontSize), null, null, null, 0L, null,
                            null, 0L, null, null, 16777213);
                    long titleColor = colors.textPrimary;
                    // The title box alignment is cy0.A. The second xr.M value is 20 on
                    // DeviceType.TV and 12 elsewhere, with 72 as the first.
                    Modifier titleModifier = xr.M(boxScope.a(qp3.b, cy0.A), 72.0F, composer0.consume(CompositionLocals.DEVICE_TYPE) == DeviceType.TV ? 20.0F : 12.0F);
                    // The semantics lambda has no inputs and is remembered once per slot.
                    Object semantics = composer0.rememberedValue();
                    if (semantics == bm0.a) {
                        semantics = new ClickHandler((byte) 10);
                        composer0.updateRememberedValue(semantics);
                    }
                    // The title text gets the semantics modifier built from yi5.a, a k66(3)
                    // argument and the value 2 in two positions, with titleStyle applied.
                    q96.b(screenTitle, yi5.a(titleModifier, false, (oz1) semantics), titleColor, 0L, null, 0L, new k66(3), 0L, 2, false, 2, 0, titleStyle,
                            composer0, 0, 24960, 109560);
                    composer0.endNode();
                } else {
                    composer0.skipToGroupEnd();
                }
                return kl6.a;
            }
            case 9: {
                SearchViewModel viewModel = (SearchViewModel) capture1;
                State channels = (State) capture2;
                oz1 onChannelClick = (oz1) capture3;
                MutableState categories = (MutableState) capture4;
                mu2 itemScope = (mu2) scope;
                Composer composer0 = (Composer) composer;
                int flags = (Integer) intArg;
                itemScope.getClass();
                if (composer0.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String labelStr = zl5.X(R.string.search_modern_channels, composer0);
                    // Case 9 rebuilds the section content when the viewModel, channels or
                    // onChannelClick change. A new categories state alone keeps the old block.
                    boolean changed = composer0.changedInstance(viewModel) | composer0.changed(channels) | composer0.changed(onChannelClick);
                    Object content = composer0.rememberedValue();
                    if (changed || content == bm0.a) {
                        // The ActionBlock is stored in the slot and assigned to content, so the
                        // same instance is both remembered and used.
                        ActionBlock block = new ActionBlock(viewModel, onChannelClick, channels, categories, (byte) 17);
                        composer0.updateRememberedValue(block);
                        content = block;
                    }
                    // The section gets the localized title and the remembered content lambda.
                    UiComposables.section(labelStr, null, null, 0.0F, false, (oz1) content, composer0, 0, 30);
                } else {
                    composer0.skipToGroupEnd();
                }
                return kl6.a;
            }
            case 10: {
                OssComponent item = (OssComponent) capture1;
                String licenseBody = (String) capture3;
                State entries = (State) capture2;
                FocusRequester focusRequester = (FocusRequester) capture4;
                pi0 scope0 = (pi0) scope;
                Composer composer0 = (Composer) composer;
                int flags = (Integer) intArg;
                scope0.getClass();
                if (composer0.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Case 10 draws the license name, then a list whose content shows licenseBody
                    // and entries.
                    String text = item.license;
                    TextStyle style = ((SkyTypography) composer0.consume(CompositionLocals.TYPOGRAPHY)).bodyEmphasized();
                    q96.b(text, null, ((SkyColors) composer0.consume(CompositionLocals.COLORS)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer0, 0, 0,
                            131066);
                    // bq5.h receives 0.0F, 420.0F and mask 1 for the list modifier.
                    Modifier listModifier = bq5.h(qp3.b, 0.0F, 420.0F, 1);
                    DeferredConfig alignment = new DeferredConfig((byte) 24);
                    mk arrangementVertical = new mk(4.0F, true, alignment);
                    // The content is keyed on licenseBody and entries. A different focusRequester
                    // alone keeps the previous SwitchLambda.
                    boolean changed = composer0.changed(licenseBody) | composer0.changed(entries);
                    Object content = composer0.rememberedValue();
                    if (changed || content == bm0.a) {
                        content = new SwitchLambda(licenseBody, entries, focusRequester, (byte) 28);
                        composer0.updateRememberedValue(content);
                    }
                    // x37.n lays out the remembered content with a 4-unit vertical arrangement.
                    x37.n(listModifier, null, null, arrangementVertical, null, null, false, null, (oz1) content, composer0, 6, 494);
                } else {
                    composer0.skipToGroupEnd();
                }
                return kl6.a;
            }
            default: {
                st5 cursorColor = (st5) capture1;
                cx2 fieldState = (cx2) capture2;
                e96 textValue = (e96) capture3;
                // The default branch builds a cursor drawing modifier. It reads selection from
                // textValue.b before checking any condition.
                long selection = textValue.b;
                b24 offsetMapping = (b24) capture4;
                Modifier modifier = (Modifier) scope;
                Composer composer0 = (Composer) composer;
                ((Integer) intArg).getClass();
                // This outer group wraps the whole branch and is closed just before the return.
                composer0.startReplaceGroup(-84507373);
                // A new ku0 is remembered whenever the consumed boolean changes, so the cursor
                // state follows that setting.
                boolean animationsEnabled = (Boolean) composer0.consume(zm0.y);
                boolean animationsChanged = composer0.changed(animationsEnabled);
                Object holderRemembered = composer0.rememberedValue();
                if (animationsChanged || holderRemembered == bm0.a) {
                    holderRemembered = new ku0(animationsEnabled);
                    composer0.updateRememberedValue(holderRemembered);
                }
                ku0 animationState = (ku0) holderRemembered;
                // 16L is the value of an unspecified color
                int colorSpecified = cursorColor.a == 16L ? 0 : 1;
                // result starts as qp3.b and is replaced only when all four conditions below pass.
                Modifier result = qp3.b;
                // Drawing needs four checks: the value consumed from zm0.u reports true through
                // a(), fieldState.b() is true, ca6.c accepts the selection, and the cursor color
                // is not the unspecified value.
                if (((uw2) (hy6) composer0.consume(zm0.u)).a() && fieldState.b() && ca6.c(selection) && colorSpecified != 0) {
                    composer0.startReplaceGroup(-707487962);
                    th text = textValue.a;
                    ca6 selectionRange = new ca6(selection);
                    // The effect is keyed on the animationState instance. x37.k restarts it
                    // whenever the text or selection range changes.
                    boolean stateChanged = composer0.changedInstance(animationState);
                    Object effect = composer0.rememberedValue();
                    if (stateChanged || effect == bm0.a) {
                        effect = new WorkerTaskCoroutine((byte) 2, null, animationState);
                        composer0.updateRememberedValue(effect);
                    }
                    x37.k(text, selectionRange, (c02) effect, composer0);
                    // The draw lambda depends on all five inputs, so moving the cursor or changing
                    // the color rebuilds it.
                    boolean drawChanged = composer0.changedInstance(animationState) | composer0.changedInstance(offsetMapping) | composer0.changed(textValue) | composer0.changedInstance(fieldState) | composer0.changed(cursorColor);
                    Object draw = composer0.rememberedValue();
                    if (drawChanged || draw == bm0.a) {
                        draw = new StateCollector(animationState, offsetMapping, textValue, fieldState, cursorColor, (byte) 12);
                        composer0.updateRememberedValue(draw);
                    }
                    // Wraps the incoming modifier with the draw lambda through aa4.w.
                    result = aa4.w(modifier, (oz1) draw);
                    composer0.endReplaceGroup();
                } else {
                    composer0.startReplaceGroup(-705473241);
                    composer0.endReplaceGroup();
                }
                // Closes the outer group opened at the start of this branch, after either inner
                // group has ended.
                composer0.endReplaceGroup();
                // Returns the Modifier rather than kl6.a; callers of this case receive a modifier
                // to apply.
                return result;
            }
        }
    }
}
