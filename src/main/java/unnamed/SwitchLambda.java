package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.lorreza.zapo.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.Job;
import unnamed.pairs.BackupSection;
import unnamed.switchcases.AndroidViewHolder;
import unnamed.switchcases.LayoutNode;
import unnamed.switchcases.LayoutNodeOwner;
import unnamed.switchcases.AndroidComposeView;
import unnamed.switchcases.CanvasInterop;
import unnamed.switchcases.DrawScope;
import unnamed.switchcases.PlaylistEntry;
import unnamed.switchcases.DrawCanvas;
import unnamed.switchcases.DrawTransformScope;
import unnamed.switchcases.PathFormatter;
import unnamed.switchcases.Scroller;
import unnamed.switchcases.MutableFlag;
import unnamed.switchcases.EditorValue;
import unnamed.switchcases.AnnotatedText;
import unnamed.switchcases.ScrollBehavior;
import unnamed.switchcases.TwoWayConverter;
import unnamed.switchcases.OverscrollConsumer;
import unnamed.switchcases.ShaderSource;
import unnamed.switchcases.BrushSpec;
import unnamed.switchcases.PatternReader;
import unnamed.switchcases.ResultSink;
import unnamed.switchcases.UnitValue;
import unnamed.switchcases.OffsetMapping;
import unnamed.switchcases.TextLayoutInput;
import unnamed.switchcases.StateValue;
import unnamed.switchcases.StateItem;
import unnamed.switchcases.SpanStyle;
import unnamed.switchcases.TextPainter;
import unnamed.switchcases.DrawPaint;
import unnamed.switchcases.Color2;
import unnamed.switchcases.LayoutRect;
import unnamed.switchcases.RectFactory;
import unnamed.switchcases.TextDecoration;
import unnamed.switchcases.ShadowSpec;
import unnamed.switchcases.DrawStyleSpec;
import unnamed.switchcases.DefaultDrawStyle;
import unnamed.switchcases.ContentItems;
import unnamed.switchcases.ItemActions;
import unnamed.switchcases.ContentItem;
import unnamed.switchcases.ChannelItem;
import unnamed.switchcases.ProgrammeItem;
import unnamed.switchcases.DividerItem;
import unnamed.switchcases.ChannelEntry;
import unnamed.switchcases.Wrapper;
import unnamed.switchcases.ChannelAction;
import unnamed.switchcases.Scope2;
import unnamed.switchcases.ContentList;
import unnamed.switchcases.ProgrammeRenderer;
import unnamed.switchcases.MapUtils;
import unnamed.switchcases.Focusable;
import unnamed.switchcases.FocusManager;
import unnamed.switchcases.CastContext;
import unnamed.switchcases.MediaRouter;
import unnamed.switchcases.CastRoute;
import unnamed.switchcases.RouteUpdate;
import unnamed.switchcases.StatusFlow;
import unnamed.switchcases.FocusTarget;
import unnamed.switchcases.MeasureScope;
import unnamed.switchcases.LayoutCoordinator;
import unnamed.switchcases.LayoutPass;
import unnamed.switchcases.NodeState;
import unnamed.switchcases.RunBlock;
import unnamed.switchcases.LifecycleEvent;
import unnamed.switchcases.ActivityContextHolder;
import unnamed.switchcases.ResultReceiver;
import unnamed.switchcases.EventReceiver;
import unnamed.switchcases.ResultObserver;
import unnamed.switchcases.ObserverHandle;
import unnamed.switchcases.CoroutineOwner;
import unnamed.switchcases.PlaylistHeader;
import unnamed.switchcases.ExpiryParser;
import unnamed.switchcases.LookupHolder;
import unnamed.switchcases.SwissHashSet;
import unnamed.switchcases.CandidateItem;
import unnamed.switchcases.NavigationEventHandler;
import unnamed.switchcases.NavigationState;
import unnamed.switchcases.ChannelCache;
import unnamed.switchcases.NavigationRegistration;
import unnamed.switchcases.SizeState;
import unnamed.switchcases.PackedSize;
import unnamed.switchcases.Listener;
import unnamed.switchcases.SpaceDistributor;
import unnamed.switchcases.CacheFetchCoroutine;
import unnamed.switchcases.SetUpdate;
import unnamed.switchcases.Offsets;
import unnamed.switchcases.ColumnKeys;
import unnamed.switchcases.StorageKey;
import unnamed.switchcases.ItemBinder;
import unnamed.switchcases.ItemProvider;
import unnamed.switchcases.ItemKeyFactory;
import unnamed.switchcases.ItemMapper;
import unnamed.switchcases.ItemTransform;
import unnamed.switchcases.SequenceWrapper;

/**
 * Holds one of many small callbacks in a single class; kind picks the branch in invoke, and first,
 * second and third hold that branch's captured values. Their types depend on kind, so a
 * constructor must store them in the slots that branch casts them from.
 */
public final class SwitchLambda implements ProgressListener {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * columnKeys is not stored; only the two strings and the key are kept, in the slots branch 19
     * reads.
     */
    public SwitchLambda(ColumnKeys columnKeys, String str, String str2, StorageKey storageKey) {
        this.kind = (byte) 19;
        this.first = str;
        this.second = str2;
        this.third = storageKey;
    }

    /**
     * The second holder goes into second and the layout node into third, matching the casts in
     * branch 0.
     */
    public SwitchLambda(AndroidViewHolder androidViewHolder, LayoutNode layoutNode, AndroidViewHolder androidViewHolder2) {
        this.kind = (byte) 0;
        this.first = androidViewHolder;
        this.third = layoutNode;
        this.second = androidViewHolder2;
    }

    /**
     * animatableFloat is not stored; branch 5 reads the behaviour, job and consumer.
     */
    public SwitchLambda(ScrollBehavior scrollBehavior, AnimatableFloat animatableFloat, Job job, OverscrollConsumer overscrollConsumer) {
        this.kind = (byte) 5;
        this.first = scrollBehavior;
        this.second = job;
        this.third = overscrollConsumer;
    }

    public SwitchLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                AndroidViewHolder androidViewHolder = (AndroidViewHolder) this.first;
                LayoutNode layoutNode = (LayoutNode) this.third;
                View hostView = (AndroidViewHolder) this.second;
                DrawCanvas y = ((DrawScope) obj).drawContext().getCanvas();
                // A view whose visibility is 8, View.GONE, is not drawn.
                if (androidViewHolder.view.getVisibility() != 8) {
                    // The flag is raised only for the drawing, and drawing happens only when the
                    // owner is an AndroidComposeView.
                    androidViewHolder.drawingInProgress = true;
                    LayoutNodeOwner layoutNodeOwner = layoutNode.owner;
                    AndroidComposeView androidComposeView = null;
                    if (layoutNodeOwner instanceof AndroidComposeView) {
                        androidComposeView = (AndroidComposeView) layoutNodeOwner;
                    }
                    if (androidComposeView != null) {
                        Canvas canvas = CanvasInterop.nativeCanvas(y);
                        androidComposeView.getAndroidViewsHandler$ui();
                        hostView.draw(canvas);
                    }
                    androidViewHolder.drawingInProgress = false;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Scroller scroller = (Scroller) this.first;
                ProgressListener progressListener = (ProgressListener) this.second;
                MutableState mutableFlag = (MutableState) this.third;
                boolean booleanValue = (Boolean) obj;
                // The flag is cleared before either callback runs.
                mutableFlag.setValue(Boolean.FALSE);
                if (booleanValue) {
                    scroller.confirm(null);
                } else {
                    progressListener.invoke(null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ProgressListener listener = (ProgressListener) this.first;
                MutableFlag valueState = (MutableFlag) this.second;
                MutableFlag textState = (MutableFlag) this.third;
                EditorValue editorValue = (EditorValue) obj;
                // The value state is always updated, but the listener hears only text changes, so
                // a selection-only change does not call it.
                valueState.setValue(editorValue);
                boolean unchanged = Coroutines.equal((String) textState.getValue(), editorValue.annotated.text);
                AnnotatedText annotatedText = editorValue.annotated;
                textState.setValue(annotatedText.text);
                if (!unchanged) {
                    listener.invoke(annotatedText.text);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Integer num = (Integer) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                SqlConnection sqlConnection = (SqlConnection) obj;
                SqlStatement statement = sqlConnection.prepare("UPDATE user_channel_prefs SET audioDelayMs = ? WHERE providerKey = ? AND stableKey = ?");
                try {
                    // A null delay binds SQL NULL; parameter indices are 1-based.
                    if (num == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindInteger(1, num.intValue());
                    }
                    // bindText takes the value first and the index second, unlike bindInteger.
                    statement.bindText(str, 2);
                    statement.bindText(str2, 3);
                    statement.execute();
                } catch (Throwable th) {
                    // The statement is closed on both paths; on failure the original throwable is
                    // rethrown after closing.
                    statement.close();
                    throw th;
                }
                statement.close();
                return Unit.INSTANCE;
            }
            case 4: {
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                String str5 = (String) this.third;
                SqlConnection sqlConnection2 = (SqlConnection) obj;
                SqlStatement statement2 = sqlConnection2.prepare("UPDATE user_channel_prefs SET customName = ? WHERE providerKey = ? AND stableKey = ?");
                try {
                    // A null name binds SQL NULL, the same pattern as the delay update above.
                    if (str3 == null) {
                        statement2.bindNull(1);
                    } else {
                        statement2.bindText(str3, 1);
                    }
                    statement2.bindText(str4, 2);
                    statement2.bindText(str5, 3);
                    statement2.execute();
                } catch (Throwable th2) {
                    statement2.close();
                    throw th2;
                }
                statement2.close();
                return Unit.INSTANCE;
            }
            case 5: {
                ScrollBehavior scrollBehavior = (ScrollBehavior) this.first;
                Job job = (Job) this.second;
                OverscrollConsumer overscrollConsumer = (OverscrollConsumer) this.third;
                float floatValue = (Float) obj;
                // The sign is applied on the way in and again on the way out, so the consumed
                // amount is compared in the same direction as the request.
                float f = scrollBehavior.positiveDirection ? 1.0f : -1.0f;
                float f2 = f * floatValue;
                TwoWayConverter twoWayConverter = scrollBehavior.logic;
                long delta = twoWayConverter.reverseIfNeeded(twoWayConverter.toOffset(f2));
                TwoWayConverter twoWayConverter2 = overscrollConsumer.logic;
                float h = twoWayConverter.toFloat(twoWayConverter.reverseIfNeeded(twoWayConverter2.dispatchScroll(twoWayConverter2.scrollScope, delta, 1))) * f;
                // Cancels the animation when less was consumed than asked, e.g. 4 consumed of 10
                // requested.
                if (Math.abs(h) < Math.abs(floatValue)) {
                    CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + h + " < " + floatValue + ")");
                    cancellationException.initCause(null);
                    job.cancel(cancellationException);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                BrushSpec unspecifiedForeground = BrushSpec.INSTANCE;
                ResultSink resultSink = (ResultSink) this.first;
                long selection = ((EditorValue) this.second).selection;
                OffsetMapping offsetMapping = (OffsetMapping) this.third;
                DrawScope drawScope = (DrawScope) obj;
                TextLayoutInput layoutResult = resultSink.layoutResult();
                if (layoutResult != null) {
                    DrawCanvas y2 = drawScope.drawContext().getCanvas();
                    long highlight = ((UnitValue) resultSink.highlightRange.getValue()).packed;
                    long preview = ((UnitValue) resultSink.previewRange.getValue()).packed;
                    StateValue stateValue = layoutResult.layout;
                    StateItem stateItem = stateValue.input;
                    TextPainter textPainter = stateValue.painter;
                    DrawPaint drawPaint = resultSink.highlightPaint;
                    long highlightColor = resultSink.highlightColor;
                    // Only one range is painted, in priority order: highlight, then preview, then
                    // selection.
                    if (!UnitValue.isCollapsed(highlight)) {
                        drawPaint.setColor(highlightColor);
                        // Offsets are mapped before building the path, and an empty mapped range
                        // draws nothing.
                        int start = offsetMapping.mapOffset(UnitValue.min(highlight));
                        int end = offsetMapping.mapOffset(UnitValue.max(highlight));
                        if (start != end) {
                            y2.drawPath(stateValue.rangePath(start, end), drawPaint);
                        }
                    } else if (!UnitValue.isCollapsed(preview)) {
                        long textColor = stateItem.style.color();
                        Color2 color = new Color2(textColor);
                        if (textColor == 16L) {
                            color = null;
                        }
                        long baseColor = color != null ? color.value : Color2.UNSPECIFIED;
                        // the preview range is painted in the text color at a fifth of its alpha
                        drawPaint.setColor(Color2.copyWithAlpha(Color2.alpha(baseColor) * 0.2f, baseColor));
                        int start = offsetMapping.mapOffset(UnitValue.min(preview));
                        int end = offsetMapping.mapOffset(UnitValue.max(preview));
                        if (start != end) {
                            y2.drawPath(stateValue.rangePath(start, end), drawPaint);
                        }
                    } else if (!UnitValue.isCollapsed(selection)) {
                        drawPaint.setColor(highlightColor);
                        int start = offsetMapping.mapOffset(UnitValue.min(selection));
                        int end = offsetMapping.mapOffset(UnitValue.max(selection));
                        if (start != end) {
                            y2.drawPath(stateValue.rangePath(start, end), drawPaint);
                        }
                    }
                    long size = stateValue.size;
                    // size packs the width in the high 32 bits and the height in the low 32;
                    // clipping applies when the painter is wider, taller or overflowed, except
                    // when overflow is 3.
                    boolean clip = ((int) (size >> 32) < textPainter.width || textPainter.overflowed
                            || (int) (size & 0xffffffffL) < textPainter.height) && stateItem.overflow != 3;
                    if (clip) {
                        // The integer width and height are turned into float bits and repacked,
                        // e.g. width 200 and height 50 become the floats 200.0 and 50.0.
                        LayoutRect clipBounds = RectFactory.fromOffsetAndSize(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                        y2.save();
                        DrawCanvas.clipToRect(y2, clipBounds);
                    }
                    SpanStyle spanStyle = stateItem.style.spanStyle;
                    TextDecoration textDecoration = spanStyle.textDecoration;
                    if (textDecoration == null) {
                        textDecoration = TextDecoration.NONE;
                    }
                    ShaderSource shaderSource = spanStyle.textForeground;
                    ShadowSpec shadowSpec = spanStyle.shadow;
                    if (shadowSpec == null) {
                        shadowSpec = ShadowSpec.NONE;
                    }
                    DrawStyleSpec drawStyleSpec = spanStyle.drawStyle;
                    if (drawStyleSpec == null) {
                        drawStyleSpec = DefaultDrawStyle.INSTANCE;
                    }
                    // The finally balances the save above even when painting throws.
                    try {
                        PatternReader brush = shaderSource.brush();
                        if (brush != null) {
                            // An unspecified foreground paints at full alpha 1.0.
                            TextPainter.paintWithBrush(textPainter, y2, brush, shaderSource != unspecifiedForeground ? shaderSource.alpha() : 1.0f, shadowSpec, textDecoration, drawStyleSpec);
                        } else {
                            TextPainter.paintWithColor(textPainter, y2, shaderSource != unspecifiedForeground ? shaderSource.color() : Color2.UNSPECIFIED, shadowSpec, textDecoration, drawStyleSpec);
                        }
                    } finally {
                        if (clip) {
                            y2.restore();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ContentItems contentItems = (ContentItems) this.first;
                Context context = (Context) this.second;
                ItemActions itemActions = (ItemActions) this.third;
                ContentList contentList = (ContentList) obj;
                List list = contentItems.items;
                int size = list.size();
                for (int i3 = 0; i3 < size; i3++) {
                    ContentItem contentItem = (ContentItem) list.get(i3);
                    if (contentItem instanceof ChannelItem) {
                        ChannelItem channelItem = (ChannelItem) contentItem;
                        Scope2 scope2 = null;
                        ChannelEntry channelEntry = new ChannelEntry(channelItem, (byte) 11);
                        if (channelItem.count != 0) {
                            Wrapper wrapper = new Wrapper(channelItem, (byte) 0);
                            scope2 = new Scope2(-1930700965, true, wrapper);
                        }
                        // The trailing content is attached only when the channel's count is
                        // non-zero.
                        ContentList.addEntry(contentList, channelEntry, scope2, new ChannelAction(channelItem, itemActions, (byte) 20), 6);
                    } else if (contentItem instanceof ProgrammeItem) {
                        // Programme items are rendered only on API level 28 or later; on earlier
                        // versions they are skipped.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ProgrammeRenderer.render(contentList, context, (ProgrammeItem) contentItem);
                        }
                    } else if (contentItem instanceof DividerItem) {
                        // Items of other types add no entry.
                        contentList.entries.add(MapUtils.DIVIDER);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                PlayerSession toastPresenter = (PlayerSession) this.first;
                String str6 = (String) this.second;
                Context context2 = (Context) this.third;
                String str7 = (String) obj;
                // The app URI scheme is tried before the web URL.
                Intent[] intentArr = {new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:".concat(str7))), new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=".concat(str7)))};
                List intents = ComposeUtils.listOf(intentArr);
                // try each intent in turn; the message is shown only when none could be started
                Iterator it2 = intents.iterator();
                while (it2.hasNext()) {
                    Intent intent = (Intent) it2.next();
                    try {
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when the
                        // context is not an Activity.
                        context2.startActivity(intent.addFlags(268435456));
                        return Unit.INSTANCE;
                    } catch (Throwable th3) {
                        // fall through to the next intent
                    }
                }
                toastPresenter.show(str6, R.drawable.ic_sky_info);
                return Unit.INSTANCE;
            }
            case 9: {
                ChannelUseCase channelUseCase = (ChannelUseCase) this.first;
                CastEntry castEntry = (CastEntry) this.second;
                MutableState mutableFlag2 = (MutableState) this.third;
                String str8 = (String) obj;
                long id = castEntry.id;
                // The update is launched without waiting, and the flag is cleared straight away.
                Coroutines.launch(ScopeProvider.scope(channelUseCase), null, null, new ContinuationTask2(channelUseCase, id, str8, null, (byte) 1), 3);
                mutableFlag2.setValue(null);
                return Unit.INSTANCE;
            }
            case 10: {
                IdItem idItem = (IdItem) this.first;
                String str9 = (String) this.second;
                Boolean bool = (Boolean) this.third;
                EventSink eventSink = (EventSink) obj;
                ViewFlags.setDescription(eventSink, idItem.name + ", " + str9);
                // Toggle state is set only when one was given; the description always joins name
                // and str9 with a comma.
                if (bool != null) {
                    ViewFlags.setToggled(eventSink, bool);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.first;
                IdItem idItem2 = (IdItem) this.second;
                MutableState mutableFlag3 = (MutableState) this.third;
                String str10 = (String) obj;
                long itemId = idItem2.id;
                // The fetch is dispatched without waiting, and the flag is cleared straight away.
                playbackViewModel.dispatch(new CacheFetchCoroutine(playbackViewModel, itemId, str10, null));
                mutableFlag3.setValue(null);
                return Unit.INSTANCE;
            }
            case 12: {
                PlaybackViewModel playbackViewModel2 = (PlaybackViewModel) this.first;
                State listState = (State) this.second;
                MutableState mutableFlag4 = (MutableState) this.third;
                Set set = (Set) obj;
                // When enabled, the set is dispatched at once; otherwise it is only stored in the
                // flag.
                if (((PlayState) listState.getValue()).enabled) {
                    playbackViewModel2.dispatch(new SetUpdate((Collection) set, playbackViewModel2, true, null, (byte) 1));
                } else {
                    mutableFlag4.setValue(set);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Focusable focusable = (Focusable) this.first;
                FocusManager focusManager = (FocusManager) this.second;
                ProgressListener progressListener2 = (ProgressListener) this.third;
                Focusable focusable2 = (Focusable) obj;
                // Reaching the starting focusable again yields false, and landing at the root is
                // reported as a failure.
                if (Coroutines.equal(focusable2, focusable)) {
                    return Boolean.FALSE;
                }
                if (Coroutines.equal(focusable2, focusManager.root)) {
                    Errors.fail("Focus search landed at the root.");
                    return null;
                }
                return Boolean.valueOf(((Boolean) progressListener2.invoke(focusable2)).booleanValue());
            }
            case 14: {
                CastMediaController castMediaController = (CastMediaController) this.first;
                MediaLoadRequest mediaLoadRequest = (MediaLoadRequest) this.second;
                String str11 = (String) this.third;
                CastContext castContext = (CastContext) obj;
                castMediaController.getMediaRouter();
                MediaRouter.checkThread();
                ArrayList arrayList = MediaRouter.globalRouter().routes;
                int size2 = arrayList.size();
                CastRoute castRoute = null;
                int i4 = 0;
                while (i4 < size2) {
                    CastRoute candidate = (CastRoute) arrayList.get(i4);
                    i4++;
                    // The first route with a matching id wins; with no match nothing changes.
                    if (Coroutines.equal(candidate.id, str11)) {
                        castRoute = candidate;
                        break;
                    }
                }
                if (castRoute != null) {
                    // The pending load is stored and the status updated before the route is
                    // selected; a route with a null device throws here before selection.
                    castMediaController.pendingLoad = mediaLoadRequest;
                    StatusFlow mutableState = new StatusFlow(castMediaController.statusState);
                    RouteUpdate routeUpdate = new RouteUpdate(Objects.requireNonNull(castRoute.device), 26);
                    mutableState.update(null, routeUpdate);
                    castRoute.select(true);
                }
                return Unit.INSTANCE;
            }
            case 15:
                PlayerGuideKt.shiftWithinBounds((TimeRange) this.first, (MutableState) this.second, (MutableLongState) this.third, (Long) obj);
                return Unit.INSTANCE;
            case 16: {
                State onSeek = (MutableState) this.first;
                State trackStartMs = (MutableState) this.second;
                State trackMsPerUnit = (MutableState) this.third;
                Offsets offsets = Offsets.of(obj);
                int baseOffset = PlayerGuideKt.baseOffset;
                ProgressListener progressListener3 = (ProgressListener) onSeek.getValue();
                if (progressListener3 != null) {
                    // The seek time is the start plus milliseconds per unit times the horizontal
                    // drag, truncated to a long; e.g. start 60000, 1.5 per unit and a drag of 200
                    // give 60300. Nothing happens without a listener.
                    long trackStart = ((Number) trackStartMs.getValue()).longValue();
                    float dragX = Float.intBitsToFloat((int) (offsets.packed >> 32));
                    progressListener3.invoke(trackStart + (long) (((Number) trackMsPerUnit.getValue()).floatValue() * dragX));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                List list2 = (List) this.first;
                ProgressListener progressListener4 = (ProgressListener) this.second;
                FocusRequester delayTimer = (FocusRequester) this.third;
                LazyListScope lazyListScope = (LazyListScope) obj;
                ComposeLambda3 composeLambda3 = new ComposeLambda3((byte) 5, progressListener4, delayTimer);
                // The fixed "auto" item always comes ahead of the list items.
                lazyListScope.item("auto", null, new ComposableLambdaImpl(53034993, true, composeLambda3));
                MappingFunction mappingFunction = new MappingFunction((byte) 26);
                int size3 = list2.size();
                ItemBinder itemBinder = new ItemBinder(mappingFunction, list2, (byte) 9);
                ItemKeyFactory itemKeyFactory = new ItemKeyFactory(list2, (byte) 5);
                ListItemLambda listItemLambda = new ListItemLambda(list2, progressListener4, (byte) 0);
                lazyListScope.items(size3, itemBinder, itemKeyFactory, new ComposableLambdaImpl(802480018, true, listItemLambda));
                return Unit.INSTANCE;
            }
            case 18: {
                Channel2 channel2 = (Channel2) this.first;
                FocusTarget focusTarget = (FocusTarget) this.second;
                MutableState mutableFlag9 = (MutableState) this.third;
                FocusState focusEvent = (FocusState) obj;
                // The section state is set before the focus is recorded.
                mutableFlag9.setValue(new BackupSection(channel2, focusEvent));
                Long l2 = channel2.id;
                focusTarget.tracker.record(l2, "focus");
                return Unit.INSTANCE;
            }
            case 19: {
                String str12 = (String) this.first;
                String str13 = (String) this.second;
                StorageKey storageKey2 = (StorageKey) this.third;
                KeyedWriter keyedWriter = (KeyedWriter) obj;
                Long zero = 0L;
                StorageKey countKey = ColumnKeys.COUNT_KEY;
                StorageKey lastKey = ColumnKeys.LAST_KEY;
                String evictedKeyName = "";
                // Same value as the last one recorded: the count is left alone, and the value only
                // moves to storageKey2's set when its current key's name differs from str13.
                if (((String) TimeFormatter.getOrDefault(keyedWriter, lastKey, "")).equals(str12)) {
                    StorageKey c3 = ColumnKeys.findKeyContaining(keyedWriter, str12);
                    if (c3 != null && !c3.name.equals(str13)) {
                        StorageKey c4 = ColumnKeys.findKeyContaining(keyedWriter, str12);
                        if (c4 != null) {
                            HashSet hashSet = new HashSet((Collection) TimeFormatter.getOrDefault(keyedWriter, c4, new HashSet()));
                            hashSet.remove(str12);
                            // An emptied set removes its key rather than storing an empty set.
                            if (hashSet.isEmpty()) {
                                keyedWriter.remove(c4);
                            } else {
                                keyedWriter.set(c4, hashSet);
                            }
                        }
                        HashSet hashSet2 = new HashSet((Collection) TimeFormatter.getOrDefault(keyedWriter, storageKey2, new HashSet()));
                        hashSet2.add(str12);
                        keyedWriter.set(storageKey2, hashSet2);
                    }
                } else {
                    long longValue = (Long) TimeFormatter.getOrDefault(keyedWriter, countKey, zero);
                    // The count never grows past 29: at 29 the lowest-sorting value is dropped and
                    // the count set to 28, then raised back to 29 below.
                    if (longValue + 1L == 30L) {
                        // at the limit: drop the lowest-sorting value of all stored sets
                        long longValue2 = (Long) TimeFormatter.getOrDefault(keyedWriter, countKey, zero);
                        Set oldestSet = new HashSet();
                        String str14 = null;
                        for (Map.Entry entry : (Set<Map.Entry>) ColumnKeys.entries(keyedWriter)) {
                            if (entry.getValue() instanceof Set) {
                                Set set2 = (Set) entry.getValue();
                                for (String str15 : (Set<String>) set2) {
                                    // Keeps the value that sorts lowest by String.compareTo across
                                    // every Set-valued entry, together with the set and key name
                                    // it came from.
                                    if (str14 != null && str14.compareTo(str15) <= 0) {
                                        continue;
                                    }
                                    evictedKeyName = ((StorageKey) entry.getKey()).name;
                                    str14 = str15;
                                    oldestSet = set2;
                                }
                            }
                        }
                        HashSet hashSet4 = new HashSet(oldestSet);
                        hashSet4.remove(str14);
                        // The reduced set is written back under its key even when it has become
                        // empty.
                        keyedWriter.set(new StorageKey(evictedKeyName), hashSet4);
                        longValue = longValue2 - 1L;
                        keyedWriter.set(countKey, longValue);
                    }
                    HashSet hashSet5 = new HashSet((Collection) TimeFormatter.getOrDefault(keyedWriter, storageKey2, new HashSet()));
                    hashSet5.add(str12);
                    keyedWriter.set(storageKey2, hashSet5);
                    // The count, the new set and the last value are written together, so a
                    // repeated identical value next time takes the branch above instead.
                    keyedWriter.set(countKey, longValue + 1L);
                    keyedWriter.set(lastKey, str12);
                }
                return null;
            }
            case 20: {
                List list3 = (List) this.first;
                FocusRequester delayTimer2 = (FocusRequester) this.second;
                ScopedStateHolder scopedStateHolder = (ScopedStateHolder) this.third;
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                ItemTransform itemTransform = new ItemTransform((byte) 1);
                int size4 = list3.size();
                ItemBinder itemBinder2 = new ItemBinder(itemTransform, list3, (byte) 12);
                ItemKeyFactory itemKeyFactory2 = new ItemKeyFactory(list3, (byte) 8);
                SettingsListLambda settingsListLambda = new SettingsListLambda(list3, list3, delayTimer2, scopedStateHolder, (byte) 0);
                lazyListScope2.items(size4, itemBinder2, itemKeyFactory2, new ComposableLambdaImpl(802480018, true, settingsListLambda));
                return Unit.INSTANCE;
            }
            case 21: {
                MeasureScope measureScope = (MeasureScope) this.first;
                LayoutCoordinator layoutCoordinator = measureScope.coordinator;
                LayoutPass layoutPass = (LayoutPass) this.second;
                RunBlock runBlock = (RunBlock) this.third;
                DrawScope drawScope2 = (DrawScope) obj;
                // The previous pass is kept and put back in the outer finally, so a throwing block
                // cannot leave this pass active.
                LayoutPass layoutPass2 = measureScope.activePass;
                measureScope.activePass = layoutPass;
                try {
                    Density density = drawScope2.drawContext().getDensity();
                    LayoutDirection direction = drawScope2.drawContext().getLayoutDirection();
                    DrawCanvas canvas = drawScope2.drawContext().getCanvas();
                    long size = drawScope2.drawContext().getSize();
                    NodeState layer = (NodeState) drawScope2.drawContext().layer;
                    // remember the coordinator's draw context and point it at the incoming scope
                    Density savedDensity = layoutCoordinator.drawContext.getDensity();
                    LayoutDirection savedDirection = layoutCoordinator.drawContext.getLayoutDirection();
                    DrawCanvas savedCanvas = layoutCoordinator.drawContext.getCanvas();
                    long savedSize = layoutCoordinator.drawContext.getSize();
                    PlaylistEntry target = layoutCoordinator.drawContext;
                    NodeState savedLayer = (NodeState) target.layer;
                    target.setDensity(density);
                    target.setLayoutDirection(direction);
                    target.setCanvas(canvas);
                    target.setSize(size);
                    target.layer = layer;
                    // Canvas save and restore bracket the block; the canvas is restored before the
                    // coordinator's own draw context is put back.
                    canvas.save();
                    try {
                        runBlock.run(measureScope);
                    } finally {
                        canvas.restore();
                        PlaylistEntry restoreTarget = layoutCoordinator.drawContext;
                        restoreTarget.setDensity(savedDensity);
                        restoreTarget.setLayoutDirection(savedDirection);
                        restoreTarget.setCanvas(savedCanvas);
                        restoreTarget.setSize(savedSize);
                        restoreTarget.layer = savedLayer;
                    }
                } finally {
                    measureScope.activePass = layoutPass2;
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ActivityContextHolder activityContextHolder = (ActivityContextHolder) this.first;
                ResultReceiver resultReceiver = (ResultReceiver) this.second;
                ProgressListener progressListener5 = (ProgressListener) this.third;
                LifecycleEvent lifecycleEvent = (LifecycleEvent) obj;
                ObjectRef objectRef = new ObjectRef();
                // The same ObjectRef goes to the observer and to the returned handle, so both see
                // the same element.
                ResultObserver resultObserver = new ResultObserver(resultReceiver, objectRef, progressListener5, (byte) 0);
                activityContextHolder.lifecycle().addObserver(resultObserver);
                return new ObserverHandle(activityContextHolder, resultObserver, objectRef, (byte) 1);
            }
            case 23: {
                ActivityContextHolder activityContextHolder2 = (ActivityContextHolder) this.first;
                EventReceiver eventReceiver = (EventReceiver) this.second;
                ProgressListener progressListener6 = (ProgressListener) this.third;
                LifecycleEvent lifecycleEvent2 = (LifecycleEvent) obj;
                ObjectRef objectRef2 = new ObjectRef();
                // Same shape as the branch above, with an event receiver instead of a result
                // receiver.
                ResultObserver resultObserver2 = new ResultObserver(eventReceiver, objectRef2, progressListener6, (byte) 1);
                activityContextHolder2.lifecycle().addObserver(resultObserver2);
                return new ObserverHandle(activityContextHolder2, resultObserver2, objectRef2, (byte) 2);
            }
            case 24: {
                CoroutineOwner coroutineOwner = (CoroutineOwner) this.first;
                ObjectRef objectRef3 = (ObjectRef) this.second;
                ObjectRef objectRef4 = (ObjectRef) this.third;
                PlaylistHeader playlistHeader = (PlaylistHeader) obj;
                coroutineOwner.cachedItems = playlistHeader.items;
                objectRef3.element = playlistHeader.end;
                String str16 = (String) playlistHeader.headers.get("x-subscription-expires");
                Object expires = null;
                if (str16 != null) {
                    CompiledRegex compiledRegex = ExpiryParser.PATTERN;
                    ZoneId systemDefault = ZoneId.systemDefault();
                    String obj3 = StringHelpers.trim(str16).toString();
                    // A blank header leaves the expiry null, as does a missing one.
                    if (obj3.length() != 0) {
                        Number number = StringNumbers.toLongOrNull(obj3);
                        if (number != null) {
                            long longValue3 = number.longValue();
                            // large values are epoch milliseconds, smaller ones epoch seconds
                            expires = longValue3 > 100000000000L ? Instant.ofEpochMilli(longValue3) : Instant.ofEpochSecond(longValue3);
                        } else {
                            // Text forms are tried in turn: with an offset, an instant in UTC, a
                            // local date-time where a space may stand for the T, then a bare date
                            // at the start of the day; the last two use the system default zone,
                            // and if all fail the expiry is null.
                            Instant instant;
                            try {
                                instant = OffsetDateTime.parse(obj3).toInstant();
                            } catch (DateTimeParseException e) {
                                instant = null;
                            }
                            if (instant == null) {
                                try {
                                    instant = Instant.parse(obj3);
                                } catch (DateTimeParseException e) {
                                    instant = null;
                                }
                            }
                            if (instant == null) {
                                try {
                                    instant = LocalDateTime.parse(obj3.replace(' ', 'T')).atZone(systemDefault).toInstant();
                                } catch (DateTimeParseException e) {
                                    instant = null;
                                }
                            }
                            if (instant == null) {
                                try {
                                    instant = LocalDate.parse(obj3).atStartOfDay(systemDefault).toInstant();
                                } catch (DateTimeParseException e) {
                                    instant = null;
                                }
                            }
                            expires = instant;
                        }
                    }
                }
                objectRef4.element = expires;
                return Unit.INSTANCE;
            }
            case 25: {
                State listState2 = (State) this.first;
                ProgressListener progressListener7 = (ProgressListener) this.second;
                TimeFormatter detailsSource = (TimeFormatter) this.third;
                LazyListScope lazyListScope3 = (LazyListScope) obj;
                List list4 = (List) listState2.getValue();
                ItemMapper itemMapper = new ItemMapper((byte) 6);
                int size5 = list4.size();
                ItemBinder itemBinder3 = new ItemBinder(itemMapper, list4, (byte) 27);
                ItemKeyFactory itemKeyFactory3 = new ItemKeyFactory(list4, (byte) 21);
                VodDetailsRenderer vodDetailsRenderer = new VodDetailsRenderer(list4, progressListener7, detailsSource, (byte) 2);
                lazyListScope3.items(size5, itemBinder3, itemKeyFactory3, new ComposableLambdaImpl(802480018, true, vodDetailsRenderer));
                return Unit.INSTANCE;
            }
            case 26: {
                Set set3 = (Set) this.first;
                LookupHolder lookupHolder = (LookupHolder) this.second;
                ObjectRef objectRef5 = (ObjectRef) this.third;
                // Only keys present in set3 are looked up; the index value is either a single
                // CandidateItem or a SwissHashSet of them.
                if (set3.contains(obj)) {
                    Object g = lookupHolder.index.get(obj);
                    if (g != null) {
                        if (g instanceof SwissHashSet) {
                            SwissHashSet swissHashSet = (SwissHashSet) g;
                            Object[] objArr = swissHashSet.slots;
                            long[] jArr = swissHashSet.controlBytes;
                            // length is the index of the last control-byte group; jArr carries one
                            // word beyond it, so a table with three groups has length 4 - 2 = 2.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i5 = 0;
                                while (true) {
                                    long j5 = jArr[i5];
                                    // skip groups of eight control bytes that hold no occupied slot
                                    if ((~j5 << 7 & j5 & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // Every group but the last is scanned for all 8 bytes;
                                        // when i5 equals length the shift yields 1, so only 7
                                        // bytes of the last group are read.
                                        int i6 = 8 - (~(i5 - length) >>> 31);
                                        for (int i7 = 0; i7 < i6; i7++) {
                                            // A control byte below 128 has its high bit clear and
                                            // marks an occupied slot; its slot index is group * 8
                                            // + byte position, e.g. group 2, byte 3 is slot 19.
                                            if ((j5 & 0xffL) < 128L) {
                                                CandidateItem candidateItem = (CandidateItem) objArr[(i5 << 3) + i7];
                                                List list5 = (List) objectRef5.element;
                                                // The result list is created lazily, so
                                                // objectRef5.element stays null when no candidate
                                                // matched.
                                                if (list5 == null) {
                                                    list5 = new ArrayList();
                                                    objectRef5.element = list5;
                                                }
                                                list5.add(candidateItem);
                                            }
                                            j5 >>= 8;
                                        }
                                        // A group shorter than 8 can only be the last one, so the
                                        // scan ends here.
                                        if (i6 != 8) {
                                            break;
                                        }
                                    }
                                    if (i5 == length) {
                                        break;
                                    }
                                    i5++;
                                }
                            }
                        } else {
                            CandidateItem candidateItem2 = (CandidateItem) g;
                            List list6 = (List) objectRef5.element;
                            if (list6 == null) {
                                list6 = new ArrayList();
                                objectRef5.element = list6;
                            }
                            list6.add(candidateItem2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                NavigationState navigationState = (NavigationState) this.first;
                NavigationEventHandler navigationEventHandler = (NavigationEventHandler) this.second;
                ChannelCache channelCache = (ChannelCache) this.third;
                LifecycleEvent lifecycleEvent3 = (LifecycleEvent) obj;
                // A state accepts only one handler; a second registration raises instead of
                // replacing it.
                if (navigationState.handler == null) {
                    navigationState.handler = navigationEventHandler;
                    ChannelCache.register(channelCache, navigationEventHandler);
                    return new NavigationRegistration(navigationEventHandler, navigationState, (byte) 3);
                }
                ArgumentErrors.raise("NavigationEventState '", navigationState, "' is already registered with a NavigationEventHandler '", navigationEventHandler, "'.");
                return null;
            }
            case 28: {
                String str17 = (String) this.first;
                State listState3 = (State) this.second;
                FocusRequester delayTimer3 = (FocusRequester) this.third;
                LazyListScope lazyListScope4 = (LazyListScope) obj;
                List prefix;
                // A non-null str17 is placed ahead of the items from the list state.
                if (str17 != null) {
                    prefix = ComposeUtils.singletonList(str17);
                } else {
                    prefix = EmptyList.INSTANCE;
                }
                ArrayList combined = Collections2.plus(prefix, (List) listState3.getValue());
                List distinctItems = Collections2.toList(new SequenceWrapper(new ProbeFactory(combined, (byte) 10), (byte) 1));
                ItemMapper itemMapper2 = new ItemMapper((byte) 26);
                int size6 = distinctItems.size();
                ItemProvider itemProvider = new ItemProvider(itemMapper2, distinctItems, (byte) 0);
                ItemKeyFactory itemKeyFactory4 = new ItemKeyFactory(distinctItems, (byte) 24);
                VodDetailsRenderer vodDetailsRenderer2 = new VodDetailsRenderer(distinctItems, delayTimer3, str17, (byte) 3);
                lazyListScope4.items(size6, itemProvider, itemKeyFactory4, new ComposableLambdaImpl(802480018, true, vodDetailsRenderer2));
                return Unit.INSTANCE;
            }
            default: {
                SizeState sizeState = (SizeState) this.first;
                Listener listener = (Listener) this.second;
                SpaceDistributor spaceDistributor = (SpaceDistributor) this.third;
                MeasureScope measureScope2 = (MeasureScope) obj;
                long j7 = ((PackedSize) sizeState.get()).packed;
                // The packed size holds the indicator width in the high 32 bits and the height in
                // the low 32; a width of zero or less draws the content unclipped.
                float indicatorWidth = Float.intBitsToFloat((int) (j7 >> 32));
                if (indicatorWidth > 0.0f) {
                    float inset = measureScope2.toPx(4.0f);
                    LayoutCoordinator layoutCoordinator2 = measureScope2.coordinator;
                    float startPadding = measureScope2.toPx(listener.startPadding(measureScope2.getLayoutDirection()));
                    float endPadding = measureScope2.toPx(listener.endPadding(measureScope2.getLayoutDirection()));
                    float a2 = spaceDistributor.align(ComposeUtils.roundToInt(indicatorWidth),
                            ComposeUtils.roundToInt(Float.intBitsToFloat((int) (layoutCoordinator2.getSize() >> 32)) - startPadding - endPadding),
                            measureScope2.getLayoutDirection()) + startPadding;
                    // The clip spans the indicator plus the inset on each side, clamped to the
                    // coordinator's width; e.g. width 40 aligned at 100 with a 4 px inset gives
                    // centre 120 and a clip of 96 to 144.
                    float e = indicatorWidth / 2.0f;
                    float f2 = a2 + e;
                    float f3 = f2 - e - inset;
                    if (f3 < 0.0f) {
                        f3 = 0.0f;
                    }
                    float f4 = f2 + e + inset;
                    float e2 = Float.intBitsToFloat((int) (layoutCoordinator2.getSize() >> 32));
                    if (f4 > e2) {
                        f4 = e2;
                    }
                    float d2 = Float.intBitsToFloat((int) (j7 & 0xffffffffL));
                    // Vertically the clip is centred on zero, from minus half the height to plus
                    // half.
                    float f5 = -d2 / 2.0f;
                    float f6 = d2 / 2.0f;
                    PlaylistEntry playlistEntry = layoutCoordinator2.drawContext;
                    long savedSize = playlistEntry.getSize();
                    playlistEntry.getCanvas().save();
                    try {
                        DrawTransformScope transformScope = (DrawTransformScope) playlistEntry.transform;
                        ((PlaylistEntry) transformScope.drawContext).getCanvas().clipRect(f3, f5, f4, f6, 0);
                        measureScope2.drawContent();
                    } finally {
                        // Runs even if drawContent throws, so the canvas saved above is always
                        // restored.
                        PathFormatter.restoreTransform(playlistEntry, savedSize);
                    }
                } else {
                    measureScope2.drawContent();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
