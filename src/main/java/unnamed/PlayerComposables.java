/*
 * Builds the picture tiles of a player screen. PlayerControlPicture renders one tile at list
 * position idx. PicturePreviewHost remembers a list state, a coroutine scope and an
 * ImageResourceHolder, then lays out the caller's content in a full-width container. QualityLabel
 * draws a tile's title or logo over a shaded background. Three composition locals declared here
 * carry shared inputs: ShapeLocal is read as the ImageResourceHolder from which a tile's expansion
 * and placement states are derived, IconSizeLocal as the PreviewProvider that fetches preview
 * data, and TintLocal as an optional ImageLoader. When no holder is provided, PlayerControlPicture
 * falls back to a plain picture and applyIconModifier returns its modifier untouched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import android.content.Context;

import coil3.ImageLoader;

import com.lorreza.zapo.R;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public abstract class PlayerComposables {

    /**
     * Consumed by PlayerControlPicture as the PreviewProvider handed to the preview producer. Its
     * default value comes from a LocalDefaultFactory.
     */
    public static final CodecHolder IconSizeLocal;
    /**
     * Consumed as an optional ImageLoader. When it yields null, both PlayerControlPicture and
     * QualityLabel build a loader from the current Context instead.
     */
    public static final CodecHolder TintLocal;
    /**
     * Consumed as an ImageResourceHolder. A null value selects the plain-picture path in
     * PlayerControlPicture and the pass-through path in applyIconModifier.
     */
    public static final CodecHolder ShapeLocal;
    /**
     * Upper bound, 72, passed to heightIn for the logo image in QualityLabel.
     */
    public static final float DefaultTileHeight;

    static {
        LocalDefaultFactory iconSizeDefault = new LocalDefaultFactory((byte) 8);
        IconSizeLocal = new CodecHolder(iconSizeDefault, (byte) 1);
        LocalDefaultFactory tintDefault = new LocalDefaultFactory((byte) 9);
        TintLocal = new CodecHolder(tintDefault, (byte) 1);
        LocalDefaultFactory shapeDefault = new LocalDefaultFactory((byte) 10);
        ShapeLocal = new CodecHolder(shapeDefault, (byte) 1);
        DefaultTileHeight = 72.0F;
    }

    /**
     * Renders one tile at position idx. With a holder it takes four derived states from the holder
     * and idx, asks the PreviewProvider for preview data, and loads the preview image with Coil
     * while the tile is at zero expansion. It then draws everything inside a clickable surface
     * whose width follows the expansion. onRetryClick is optional: bit 0x400 of defaults makes it
     * null. changed and defaults are the caller's change and default masks.
     */
    public static final void PlayerControlPicture(int idx, ContentType contentType, long duration, String title,
            String subtitle, ActionCallback onClick, Modifier modifier, Float pos, boolean status,
            Float elapsedPct, ActionCallback onRetryClick, ControlSize errorVisible, boolean clickable,
            Composer composer, int changed, int defaults) {
        // Required arguments. getClass() throws NullPointerException on null before any group is
        // started.
        contentType.getClass();
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(861420526);
        // Each parameter owns a three-bit slot in dirty: idx sits at bits 1-3, contentType at 4-6,
        // and so on. A value like 2 means unchanged and 4 means changed. A slot already filled in
        // the caller's changed mask is trusted and not queried again.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(idx) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // contentType is compared by ordinal, so only a switch to a different enum constant
            // counts as a change.
            dirty |= composer.changed(contentType.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(duration) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(subtitle) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // Callbacks are compared by identity, so passing a new lambda object on each
            // composition marks onClick changed every time.
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(pos) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(status) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(elapsedPct) ? 536870912 : 268435456;
        }
        // Second mask for the last three parameters. A defaulted onRetryClick forces its slot to
        // 6, which sets the unchanged bit, so a defaulted callback never forces the body to run by
        // itself. A null errorVisible is tracked as ordinal -1.
        int retryDefault = defaults & 0x400;
        int dirty1 = (retryDefault != 0 ? 6 : composer.changedInstance(onRetryClick) ? 4 : 2)
                | (composer.changed(errorVisible == null ? -1 : errorVisible.ordinal()) ? 32 : 16)
                | (composer.changed(clickable) ? 256 : 128);
        PlayerControlPictureRestart restart;
        ScopeUpdateScope updateScope;
        ActionCallback retryCallback;
        // The body runs unless every slot reports unchanged. 306783378 is 0x12492492, the value
        // dirty takes under the mask when all ten slots have their unchanged bit set and bit 0 is
        // clear. 146 is 0x92, the same test for the three slots of dirty1.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            if (retryDefault != 0) {
                retryCallback = null;
            } else {
                retryCallback = onRetryClick;
            }
            ImageResourceHolder holder = (ImageResourceHolder) composer.consume(PlayerComposables.ShapeLocal);
            if (holder == null) {
                // Without a provided holder the plain picture is shown instead
                composer.startReplaceGroup(149737288);
                // Remaps the masks for PlainPicture. dirty >> 9 moves the title slot to bits 1-3,
                // and 0x3ffffe keeps title through elapsedPct. dirty1 << 21 places the retry,
                // errorVisible and clickable slots at bits 22-30, matching their positions in the
                // callee.
                int shifted = dirty1 << 21;
                UiComposables.PlainPicture(title, subtitle, onClick, modifier, pos, status, elapsedPct, retryCallback,
                        errorVisible, clickable, composer,
                        dirty >> 9 & 0x3ffffe | 0x1c00000 & shifted | 0xe000000 & shifted | 0x70000000 & shifted, 0);
                composer.endReplaceGroup();
                // This branch closes the restart group itself and returns early. Falling through
                // to the shared endRestartGroup below would close the group a second time.
                updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    restart = new PlayerControlPictureRestart(idx, contentType, duration, title, subtitle, onClick,
                            modifier, pos, status, elapsedPct, retryCallback, errorVisible, clickable, changed,
                            defaults, (byte) 0);
                    updateScope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(149871828);
            composer.endReplaceGroup();
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            // Each of the four derived states is rebuilt when the holder instance changes or idx
            // reports changed (idxBits == 4). Otherwise it is created once, while the slot still
            // holds EMPTY.
            boolean holderChanged = composer.changed(holder);
            int idxBits = dirty & 0xe;
            boolean expansionInvalid = holderChanged | idxBits == 4;
            // Remembered values are matched by call order. Every remember block in this body must
            // stay in the same sequence on every composition, or values land in the wrong slots.
            Object remembered = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            if (expansionInvalid || remembered == empty) {
                // Expansion state, read through readFloat. At 0 the tile has its collapsed width,
                // and only then is the image loaded.
                remembered = StateFactory.derived(new StateLambda(holder, idx, (byte) 0));
                composer.updateRememberedValue(remembered);
            }
            State expansion = (State) remembered;
            boolean placementInvalid = composer.changed(holder) | idxBits == 4;
            Object rememberedPlacement = composer.rememberedValue();
            if (placementInvalid || rememberedPlacement == empty) {
                rememberedPlacement = StateFactory.derived(new StateLambda(holder, idx, (byte) 1));
                composer.updateRememberedValue(rememberedPlacement);
            }
            State placement = (State) rememberedPlacement;
            boolean currentInvalid = composer.changed(holder) | idxBits == 4;
            Object rememberedCurrent = composer.rememberedValue();
            if (currentInvalid || rememberedCurrent == empty) {
                rememberedCurrent = StateFactory.derived(new StateLambda(idx, holder));
                composer.updateRememberedValue(rememberedCurrent);
            }
            State currentFlag = (State) rememberedCurrent;
            boolean settledInvalid = composer.changed(holder) | idxBits == 4;
            Object rememberedSettled = composer.rememberedValue();
            if (settledInvalid || rememberedSettled == empty) {
                rememberedSettled = StateFactory.derived(new StateLambda(holder, idx, (byte) 3));
                composer.updateRememberedValue(rememberedSettled);
            }
            State settledFlag = (State) rememberedSettled;
            int typeBits = dirty & 0x70;
            int durationBits = dirty & 0x380;
            // loadRequested and retryCounter restart from false and 0 whenever contentType or
            // duration changes. 32 and 256 are the changed values of those two slots.
            int contentChanged = (typeBits == 32 ? 1 : 0) | (durationBits == 256 ? 1 : 0);
            Object rememberedRequest = composer.rememberedValue();
            if (contentChanged != 0 || rememberedRequest == empty) {
                rememberedRequest = CursorColumns.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedRequest);
            }
            MutableState loadRequested = (MutableState) rememberedRequest;
            // Reading both flags in composition subscribes this call to them. Their values are
            // also the keys of the effect below, so it relaunches when either one flips.
            Boolean currentValue = (Boolean) currentFlag.getValue();
            currentValue.getClass();
            Boolean settledValue = (Boolean) settledFlag.getValue();
            settledValue.getClass();
            boolean requestInvalid = composer.changed(currentFlag) | composer.changed(settledFlag)
                    | composer.changed(loadRequested);
            Object requestEffect = composer.rememberedValue();
            if (requestInvalid || requestEffect == empty) {
                // PreviewRequestEffect receives both flags and loadRequested. It is rebuilt only
                // when one of these state objects is replaced, not when their values change.
                requestEffect = new PreviewRequestEffect(currentFlag, settledFlag, loadRequested, null, (byte) 23);
                composer.updateRememberedValue(requestEffect);
            }
            Coroutines2.launchEffect2(currentValue, settledValue, (SuspendBlock) requestEffect, composer);
            PreviewProvider provider = (PreviewProvider) composer.consume(PlayerComposables.IconSizeLocal);
            int counterChanged = (typeBits == 32 ? 1 : 0) | (durationBits == 256 ? 1 : 0);
            Object rememberedCounter = composer.rememberedValue();
            if (counterChanged != 0 || rememberedCounter == empty) {
                rememberedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            MutableIntState retryCounter = (MutableIntState) rememberedCounter;
            Boolean requested = (Boolean) loadRequested.getValue();
            requested.getClass();
            // produceState restarts its producer when any of these six keys changes. Because
            // retryCounter is among them, changing the counter alone is enough to start a fresh
            // fetch.
            Object[] previewKeys = new Object[6];
            previewKeys[0] = contentType;
            previewKeys[1] = duration;
            previewKeys[2] = requested;
            previewKeys[3] = provider;
            previewKeys[4] = status;
            previewKeys[5] = retryCounter.getIntValue();
            boolean providerChanged = composer.changed(loadRequested) | composer.changedInstance(provider);
            int statusBits = dirty & 0xe000000;
            // The producer is rebuilt when contentType, duration or status changes (67108864 is
            // status's changed value), when loadRequested changes, or when provider is a different
            // instance.
            boolean producerInvalid = typeBits == 32 | (providerChanged | statusBits == 67108864)
                    | durationBits == 256;
            Object producer = composer.rememberedValue();
            if (producerInvalid || producer == empty) {
                producer = new QualityLambda(provider, status, loadRequested, contentType, duration, null);
                composer.updateRememberedValue(producer);
            }
            // The preview holds null until the producer publishes an ErrorState, so previewUrl and
            // imageUrl stay null while nothing is loaded.
            MutableState preview = StateProducers.produceState(null, previewKeys, (SuspendBlock) producer, composer);
            ErrorState previewState = (ErrorState) preview.getValue();
            String previewUrl = previewState != null ? previewState.imageUrl : null;
            // The retry effect relaunches on a new preview URL, a change of the settled or request
            // flag, or a new counter value.
            Object[] retryKeys = new Object[4];
            retryKeys[0] = previewUrl;
            Boolean settledKey = (Boolean) settledFlag.getValue();
            settledKey.getClass();
            retryKeys[1] = settledKey;
            Boolean requestedKey = (Boolean) loadRequested.getValue();
            requestedKey.getClass();
            retryKeys[2] = requestedKey;
            retryKeys[3] = retryCounter.getIntValue();
            boolean retryInvalid = composer.changed(loadRequested) | composer.changed(settledFlag)
                    | statusBits == 67108864 | composer.changed(preview) | composer.changed(retryCounter);
            Object retryEffect = composer.rememberedValue();
            if (retryInvalid || retryEffect == empty) {
                // RetryPoller gets status and all four states, including retryCounter, which is
                // also a key of produceState above.
                RetryPoller poller = new RetryPoller(status, loadRequested, settledFlag, preview, retryCounter, null,
                        (byte) 1);
                composer.updateRememberedValue(poller);
                retryEffect = poller;
            }
            Coroutines2.launchEffectKeys(retryKeys, (SuspendBlock) retryEffect, composer);
            // The sizes come from computeDimensions; see that method for a worked example.
            Dimensions dims = computeDimensions(composer);
            float expandedWidth = dims.expandedWidth;
            ErrorState loadedState = (ErrorState) preview.getValue();
            String imageUrl;
            if (loadedState != null) {
                imageUrl = loadedState.imageUrl;
            } else {
                imageUrl = null;
            }
            // pictureLoaded and pictureCounter reset to false and 0 whenever the URL changes, so
            // the target alpha drops back to 0 for each new picture.
            boolean urlChanged = composer.changed(imageUrl);
            Object rememberedLoaded = composer.rememberedValue();
            if (urlChanged || rememberedLoaded == empty) {
                rememberedLoaded = CursorColumns.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoaded);
            }
            MutableState pictureLoaded = (MutableState) rememberedLoaded;
            boolean urlChangedAgain = composer.changed(imageUrl);
            Object rememberedPictureCounter = composer.rememberedValue();
            if (urlChangedAgain || rememberedPictureCounter == empty) {
                rememberedPictureCounter = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedPictureCounter);
            }
            MutableIntState pictureCounter = (MutableIntState) rememberedPictureCounter;
            // Remembered once with no keys, so the same scope lasts for as long as this call stays
            // in composition.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Coroutines2.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Density density = (Density) composer.consume(UiLocals.LOCAL_DENSITY);
            ImageLoader providedLoader = (ImageLoader) composer.consume(PlayerComposables.TintLocal);
            ImageLoader loader = providedLoader == null ? ImageLoaderFactory.create(context) : providedLoader;
            // Decode target: the expanded width minus 8 and the picture height, each converted to
            // pixels through the current Density.
            int widthPx = PlayerComposeCalls.roundToPx(density, expandedWidth - 8.0F);
            int heightPx = PlayerComposeCalls.roundToPx(density, dims.pictureHeight);
            // The comparison with 0.0 is exact, so any partial expansion skips the load. The
            // replace groups keep the two branches in separate slots.
            if (imageUrl != null && readFloat(expansion) == 0.0F) {
                composer.startReplaceGroup(152276529);
                // The load block is rebuilt when the loader, context, URL or pixel size changes.
                // The effect itself is launched with imageUrl as its key.
                boolean loadInvalid = composer.changedInstance(loader) | composer.changedInstance(context)
                        | composer.changed(imageUrl) | composer.changed(widthPx) | composer.changed(heightPx);
                Object loadEffect = composer.rememberedValue();
                if (loadInvalid || loadEffect == empty) {
                    loadEffect = new ErrorLambda(loader, context, imageUrl, widthPx, heightPx, null);
                    composer.updateRememberedValue(loadEffect);
                }
                Coroutines2.launchEffect((SuspendBlock) loadEffect, composer, imageUrl);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(152402420);
                composer.endReplaceGroup();
            }
            // Alpha eases toward 1 once pictureLoaded is true and toward 0 otherwise, over 220 ms.
            State pictureAlpha = AnimUtils.animateFloat(
                    ((Boolean) pictureLoaded.getValue()).booleanValue() ? 1.0F : 0.0F,
                    AnimationSpecs.tween(220, 6, null), "picture", composer, 3120);
            String contentLabel;
            // A tile with status true announces the designsystem_locked string instead of its
            // title. The same label reaches the semantics block and the content lambda.
            if (status) {
                contentLabel = BitHashUtil.stringResource(composer, -1103454694, R.string.designsystem_locked,
                        composer, false);
            } else {
                composer.startReplaceGroup(-1103453133);
                composer.endReplaceGroup();
                contentLabel = title;
            }
            ProvidableCompositionLocal dimensLocal = ThemeLocals.LOCAL_DIMENS;
            ((Dimens) composer.consume(dimensLocal)).getClass();
            Shape smallShape = CornerShapes.rounded(8.0F);
            long transparent = Color2.TRANSPARENT;
            ((Dimens) composer.consume(dimensLocal)).getClass();
            Shape largeShape = CornerShapes.rounded(12.0F);
            // Modifier order: the holder's layer for idx, then the holder-driven block, then the
            // width, then position reporting, then semantics. The width lerps from collapsedSize
            // to expandedWidth by the expansion; for example 72, 200 and 0.5 give 136.
            Modifier layered = PlayerUtils2.applyLayer(modifier, holder.layerFor(idx));
            boolean blockInvalid = composer.changed(holder) | idxBits == 4;
            Object layerBlock = composer.rememberedValue();
            if (blockInvalid || layerBlock == empty) {
                layerBlock = new IconModifierLambda(holder, idx, (byte) 0);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier sized = ModifierUtils.width(ModifierOffsets.applyBlock(layered, (ProgressListener) layerBlock),
                    MathUtils.lerp(dims.collapsedSize, expandedWidth, readFloat(expansion)));
            boolean placementChanged = composer.changed(placement);
            Object positionCallback = composer.rememberedValue();
            if (placementChanged || positionCallback == empty) {
                // The placement state is handed to the callback that onPositioned invokes with
                // this tile's layout coordinates.
                positionCallback = new PositionCallback(placement, (byte) 1);
                composer.updateRememberedValue(positionCallback);
            }
            Modifier positioned = LayoutModifiers.onPositioned(sized, (ProgressListener) positionCallback);
            boolean labelChanged = composer.changed(contentLabel);
            Object semantics = composer.rememberedValue();
            if (labelChanged || semantics == empty) {
                semantics = new SemanticsLambda(contentLabel, (byte) 17);
                composer.updateRememberedValue(semantics);
            }
            // onClick and the resolved retryCallback go to the surface. PictureContentLambda draws
            // the picture itself and captures every value computed above, so new inputs must be
            // threaded through it.
            SurfaceComposables.clickableSurface(onClick,
                    SemanticsModifiers.semantics(positioned, true, (ProgressListener) semantics), retryCallback, false,
                    largeShape, transparent, transparent, null, transparent, 0, null, 1.0F, false,
                    ComposableLambdas.remember(91612071,
                    new PictureContentLambda(dims, smallShape, colors, expansion, contentLabel, status, subtitle,
                    title, imageUrl, pictureAlpha, loader, pictureLoaded, pictureCounter, coroutineScope, elapsedPct,
                    errorVisible, clickable, pos, context, widthPx, heightPx, preview), composer),
                    composer, dirty >> 15 & 0xe | 0x61b0000 | dirty1 << 6 & 0x380, 28032, 3720);
        } else {
            // Nothing changed, so the previous output is reused. The original onRetryClick is kept
            // for the restart lambda.
            composer.skipToGroupEnd();
            retryCallback = onRetryClick;
        }
        updateScope = composer.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        // When the scope is invalidated, the restart lambda re-invokes this method with the same
        // arguments and the caller's original masks.
        restart = new PlayerControlPictureRestart(idx, contentType, duration, title, subtitle, onClick, modifier, pos,
                status, elapsedPct, retryCallback, errorVisible, clickable, changed, defaults, (byte) 1);
        updateScope.updateScope(restart);
    }

    /**
     * Reads a State holding a Number as a float. A null value throws NullPointerException, and a
     * non-numeric value throws ClassCastException.
     */
    public static final float readFloat(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Remembers a list state starting at item 0, a coroutine scope and an ImageResourceHolder
     * built from both, then updates the holder's itemExtentPx. It runs an effect over the holder
     * and a Boolean flag and draws content inside a full-width container.
     */
    public static final void PicturePreviewHost(ProgressListener content, Composer composer, int changed) {
        content.getClass();
        composer.startRestartGroup(1344252774);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Runs unless content's slot reads 2 (unchanged) and bit 0 is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ListState listState = ListStates.remember(0, composer, 3);
            Object rememberedScope = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = Coroutines2.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // The holder is rebuilt whenever the list state object changes, so it always wraps the
            // current list state and the remembered scope.
            boolean listChanged = composer.changed(listState);
            Object rememberedHolder = composer.rememberedValue();
            if (listChanged || rememberedHolder == empty) {
                rememberedHolder = new ImageResourceHolder(listState, coroutineScope);
                composer.updateRememberedValue(rememberedHolder);
            }
            ImageResourceHolder holder = (ImageResourceHolder) rememberedHolder;
            Dimensions dims = computeDimensions(composer);
            float contentPadding = ((Dimens) composer.consume(ThemeLocals.LOCAL_DIMENS)).contentPadding;
            // Written on each composition that runs this body: the collapsed width plus 12,
            // converted through Density. For example, a collapsedSize of 72 gives 84 before
            // conversion.
            holder.itemExtentPx = PlayerComposeCalls.toPx((Density) composer.consume(UiLocals.LOCAL_DENSITY), dims.collapsedSize + 12.0F);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = CursorColumns.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            // flag starts false and is never reset by this method. Its value keys the effect
            // below, and the effect also receives flag itself along with the holder.
            MutableState flag = (MutableState) rememberedFlag;
            Boolean value = (Boolean) flag.getValue();
            value.getClass();
            boolean holderChanged = composer.changed(holder);
            Object effect = composer.rememberedValue();
            if (holderChanged || effect == empty) {
                effect = new EffectLambda((byte) 17, null, holder, flag);
                composer.updateRememberedValue(effect);
            }
            Coroutines2.launchEffect((SuspendBlock) effect, composer, value);
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            // PictureHostContent gets the padding, sizes, holder, colors, list state, the caller's
            // content and flag.
            ContainerComposables.container(ModifierUtils.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), null,
                    ComposableLambdas.remember(1534128464,
                    new PictureHostContent(contentPadding, dims, holder, colors, listState, content, flag), composer),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposableRestartLambda(content, changed, (byte) 6));
        }
    }

    /**
     * Emits a layout node with SectionHeader's measure policy. When expanded it draws a diagonal
     * dark gradient with either a logo image or the title. Otherwise it draws a width-limited
     * title, shifted by startInset.
     */
    public static final void QualityLabel(ErrorState state, String fallbackTitle, boolean expanded, float startInset,
            Modifier modifier, Composer composer, int changed) {
        Alignment labelAlignment = TileLabelAlignment.LABEL_ALIGNMENT;
        composer.startRestartGroup(-709216806);
        // Unlike the other methods, every parameter is queried from composer, whatever the
        // caller's mask says.
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        int dirty1 = dirty | (composer.changed(fallbackTitle) ? 32 : 16) | (composer.changed(expanded) ? 256 : 128)
                | (composer.changed(startInset) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        // 9362 is 0x2492: all five slots read unchanged and bit 0 is clear, so the body is
        // skipped.
        if (composer.shouldExecute((dirty1 & 0x2493) != 9362, dirty1 & 1)) {
            // Blank or missing titles fall back to the given text
            String label;
            // Examples: a title of "Live" is shown as is; a title of "   ", a null title or a null
            // state shows fallbackTitle.
            if (state != null) {
                label = state.title;
                if (label != null) {
                    if (TextChecks.isBlank(label)) {
                        label = null;
                    }
                    if (label == null) {
                        label = fallbackTitle;
                    }
                } else {
                    label = fallbackTitle;
                }
            } else {
                label = fallbackTitle;
            }
            // logoFailed resets to false whenever the logo URL changes, so a new URL gets a fresh
            // attempt after an earlier error.
            boolean logoChanged = composer.changed(state != null ? state.logoUrl : null);
            Object rememberedFailed = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            if (logoChanged || rememberedFailed == empty) {
                rememberedFailed = CursorColumns.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFailed);
            }
            MutableState logoFailed = (MutableState) rememberedFailed;
            long black = Color2.BLACK;
            // Soft shadow: blur 12, black at 70% alpha, zero offset.
            Shadow shadow = PlayerComposeCalls.shadow(12.0F, Color2.copyAlpha(0.7F, black), 0L);
            MeasurePolicy measurePolicy = SectionHeader.measurePolicy(TileLabelAlignment.BASE_ALIGNMENT, false);
            // The node is emitted by hand. It is created on first insertion and reused afterwards,
            // and its measure policy, locals, key hash and modifier are set before any children.
            // endNode below must pair with startReusableNode.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = FocusUtil.materialize(composer, modifier);
            ComposeNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            CursorColumns.set(LayoutNodeProps.SET_MEASURE_POLICY, composer, measurePolicy);
            CursorColumns.set(LayoutNodeProps.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            CursorColumns.set(LayoutNodeProps.SET_KEY_HASH, composer, hash);
            CursorColumns.applyKeyHash(composer);
            CursorColumns.set(LayoutNodeProps.SET_MODIFIER, composer, materialized);
            Modifier.Companion base = ModifierCompanion.INSTANCE;
            AlignmentKeys boxScope = AlignmentKeys.INSTANCE;
            if (expanded) {
                composer.startReplaceGroup(1073781517);
                FillModifier fill = ModifierUtils.FILL_MAX_SIZE;
                Color[] gradientColors = new Color[2];
                // The gradient runs from black at 65% alpha to transparent.
                long shade = Color2.copyAlpha(0.65F, black);
                gradientColors[0] = Color2.box(shade);
                long transparent = Color2.TRANSPARENT;
                gradientColors[1] = Color2.box(transparent);
                List list = ComposeUtils.listOf(gradientColors);
                // Each offset packs two float bit patterns, x in the high 32 bits and y in the
                // low. The y values are ints and are masked with 0xffffffffL so sign extension
                // cannot overwrite x. The gradient runs from (0, +inf) to (+inf, 0), bottom-left
                // to top-right.
                long startX = Float.floatToRawIntBits(0.0F);
                int startY = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                long endX = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                int endY = Float.floatToRawIntBits(0.0F);
                SectionHeader.box(6, composer,
                        BrushModifiers.background(fill,
                        new GradientSpec(list, null, startX << 32 | startY & 0xffffffffL,
                        endY & 0xffffffffL | endX << 32)));
                String logoUrl;
                if (state != null) {
                    logoUrl = state.logoUrl;
                } else {
                    logoUrl = null;
                }
                // The logo shows only when there is a URL and logoFailed is false. Once logoFailed
                // turns true, the title text is drawn instead.
                if (logoUrl != null && !(Boolean) logoFailed.getValue()) {
                    composer.startReplaceGroup(1074308610);
                    // Without a TintLocal loader, one is built from the Context. The two replace
                    // groups with distinct keys keep both paths apart in the slot table.
                    ImageLoader loader = (ImageLoader) composer.consume(PlayerComposables.TintLocal);
                    if (loader == null) {
                        composer.startReplaceGroup(-380983041);
                        loader = ImageLoaderFactory.create((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT));
                    } else {
                        composer.startReplaceGroup(-380984777);
                    }
                    composer.endReplaceGroup();
                    // The logo is aligned, padded by 16, given half the width, and capped in
                    // height at DefaultTileHeight.
                    Modifier logoModifier = ModifierUtils.heightIn(
                            ModifierUtils.fillMaxWidth(PaddingModifiers.padding(boxScope.align(base, labelAlignment), 16.0F),
                            0.5F), 0.0F, DefaultTileHeight, 1);
                    boolean failedChanged = composer.changed(logoFailed);
                    Object onError = composer.rememberedValue();
                    if (failedChanged || onError == empty) {
                        // The error callback wraps logoFailed. It is rebuilt only if that state
                        // object changes.
                        onError = new FlagSetter(logoFailed, (byte) 22);
                        composer.updateRememberedValue(onError);
                    }
                    ComposeUtils.asyncImage(logoUrl, null, loader, logoModifier, null, (oz1) onError,
                            labelAlignment, ContentScales.IMAGE_SCALE, 0.0F, 0, composer, 48, 54, 61936);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1074860937);
                    TextStyle textStyle = ma6.a(
                            ((SkyTypography) composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY)).labelStyle, 0L, 0L, null,
                            null, null, 0L, null, shadow, 0L, null, null, 16769023);
                    long white = Color2.WHITE;
                    // Expanded title in white, using 60% of the width.
                    TextKt.Text(label,
                            ModifierUtils.fillMaxWidth(PaddingModifiers.padding(boxScope.align(base, labelAlignment), 16.0F),
                            0.6F), white, 0L, null, 0L, null, 0L, 2, false, 2, 0, textStyle, composer, 384, 24960,
                            110584);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1075259783);
                TextStyle textStyle = ma6.a(
                        ((SkyTypography) composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY)).labelStyle, 0L, 0L, null, null,
                        null, 0L, null, shadow, 0L, null, null, 16769023);
                long white = Color2.WHITE;
                // Collapsed title: the first padding edge is startInset + 16 (24 gives 40), the
                // rest are 0, 16 and 16, and the width is capped at 260.
                TextKt.Text(label,
                        ModifierUtils.widthIn(PaddingModifiers.paddingEdges(boxScope.align(base, labelAlignment),
                        startInset + 16.0F, 0.0F, 16.0F, 16.0F, 2), 0.0F, 260.0F, 1), white, 0L, null, 0L, null, 0L,
                        2, false, 3, 0, textStyle, composer, 384, 24960, 110584);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new QualityLabelLambda(state, fallbackTitle, expanded, startInset, modifier,
                    changed));
        }
    }

    /**
     * Derives every size from the tile base size. Base 80 gives collapsed 72, height 1.5 × 72 =
     * 108, and 16 × 108 / 9 + 8 = 200 as the fourth value.
     */
    public static final Dimensions computeDimensions(Composer composer) {
        float base = UiComposables.tileBaseSize(composer);
        float collapsed = base - 8.0F;
        float height = 1.5F * collapsed;
        return new Dimensions(base, collapsed, height, 16.0F * height / 9.0F + 8.0F);
    }

    /**
     * Adds the holder's layer and offset block for idx to modifier. Without a holder it returns
     * modifier unchanged.
     */
    public static final Modifier applyIconModifier(int idx, Composer composer, Modifier modifier) {
        modifier.getClass();
        composer.startReplaceGroup(1441955858);
        ImageResourceHolder holder = (ImageResourceHolder) composer.consume(PlayerComposables.ShapeLocal);
        // The replace group is closed on this path too, so groups stay balanced before the early
        // return.
        if (holder == null) {
            composer.endReplaceGroup();
            return modifier;
        }
        Modifier layered = PlayerUtils2.applyLayer(modifier, holder.layerFor(idx));
        // Unlike PlayerControlPicture, idx is checked directly with composer.changed rather than
        // through a dirty mask.
        boolean invalid = composer.changed(holder) | composer.changed(idx);
        Object block = composer.rememberedValue();
        if (invalid || block == Sentinels.EMPTY) {
            block = new IconModifierLambda(holder, idx, (byte) 1);
            composer.updateRememberedValue(block);
        }
        Modifier result = ModifierOffsets.applyBlock(layered, (ProgressListener) block);
        composer.endReplaceGroup();
        return result;
    }

    /**
     * ui: the player's action bar over an action callback, which ContentRenderer kind 6 re-runs. Its
     * body is not in the first commit: a stand-in that refuses to run (nothing builds that kind).
     */
    public static final void ActionBar(Action1 onAction, Composer composer, int changed) {
        throw new UnsupportedOperationException("the action bar is not in the first commit");
    }
}
