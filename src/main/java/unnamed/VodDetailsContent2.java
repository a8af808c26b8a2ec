/*
 * Renders the content block of a series details screen into the given composer. It builds a
 * heading, a tag row of year, runtime, rating and genre, genre chips, a nested section, subtitle,
 * summary, creators and cast, and then one episode area. Several values come from the series item
 * with the details state as fallback, or the other way round, and the fallback order differs per
 * field. The episode area takes exactly one of four branches: a loading box, a failure box with a
 * retry button, an empty caption, or an optional season row above the episodes of the selected
 * season. All inputs are final fields set by the constructor, and remembered lambdas are rebuilt
 * only when their inputs change or nothing has been remembered yet.
 */
package unnamed;

import com.lorreza.zapo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Holds a snapshot of the inputs for one render callback; renderDetails reads only these fields
 * plus the composer and never changes them.
 */
public final class VodDetailsContent2 implements Action3 {
    public final SeriesDetails2 item;
    /**
     * May be null. Every read in renderDetails checks for null first, and fields that come only
     * from it, such as subtitle, creators, genres and actors, are then skipped.
     */
    public final ListState details;
    /**
     * Must not be null, because isEmpty is called on it unguarded; its elements are cast to
     * Episode when listed.
     */
    public final List episodes;
    public final LoadState loadState;
    public final List seasons;
    /**
     * May be null; then no episode passes the season filter and the episode column is emitted with
     * no rows.
     */
    public final Integer selectedSeason;
    public final MutableFlag onSeasonSelected;
    public final SuspendFunction2 onEpisodeClick;
    public final BackupSection scope;
    public final DelayTimer modifier;
    public final DeviceProfile deviceProfile;
    public final SuspendFunction2 onEpisodeSelectedCallback;
    public final ProgressListener onSeasonChanged;
    public final ActionCallback onItemClick;
    public final ActionCallback onRetry;
    public final JsonSerializer watchProgress;

    /**
     * Stores each argument in a field with no checks. Some parameters are stored under different
     * names, for example fillConstraints becomes modifier and callback2 becomes onRetry.
     */
    public VodDetailsContent2(SeriesDetails2 seriesDetails2, ListState detailsState, List episodes, LoadState loadState, List seasons, Integer num, MutableFlag mutableFlag, SuspendFunction2 suspendFunction2, BackupSection backupSection2, DelayTimer fillConstraints, DeviceProfile deviceProfile, SuspendFunction2 suspendFunction22, ProgressListener progressListener, ActionCallback actionCallback, ActionCallback callback2, JsonSerializer jsonSerializer) {
        this.item = seriesDetails2;
        this.details = detailsState;
        this.episodes = episodes;
        this.loadState = loadState;
        this.seasons = seasons;
        this.selectedSeason = num;
        this.onSeasonSelected = mutableFlag;
        this.onEpisodeClick = suspendFunction2;
        this.scope = backupSection2;
        this.modifier = fillConstraints;
        this.deviceProfile = deviceProfile;
        this.onEpisodeSelectedCallback = suspendFunction22;
        this.onSeasonChanged = progressListener;
        this.onItemClick = actionCallback;
        this.onRetry = callback2;
        this.watchProgress = jsonSerializer;
    }

    @Override
    public final Object renderDetails(final Object obj, final Object obj2, final Object obj3) {
        VerticalAlignment startStart;
        Scope3 scope3 = (Scope3) obj;
        Composer c = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        startStart = Alignments.topStart;
        scope3.getClass();
        // shouldExecute decides between composing the body and skipping the whole group when the
        // flags show nothing changed and the composer allows skipping.
        if (c.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            SeriesDetails2 seriesDetails2 = this.item;
            Queries.heading(seriesDetails2.name, c, 0);
            // The year comes from the item first and falls back to the details state. For example,
            // an item year of null with a details year of 2019 gives "2019"; if both are null,
            // yearText stays null.
            Integer num = seriesDetails2.year;
            final ListState listState = this.details;
            if (num == null) {
                if (listState != null) {
                    num = listState.year;
                } else {
                    num = null;
                }
            }
            Integer num2 = num;

            String yearText = num2 != null ? String.valueOf(num2.intValue()) : null;

            // runtime is stored in minutes, the formatter expects seconds
            Integer num3 = null;
            // Example: a runtime of 45 minutes becomes 2700 before formatting. A null details
            // state or a null runtime passes null to the formatter.
            if (listState != null && (num3 = listState.runtime) != null) {
                num3 = Integer.valueOf(num3 * 60);
            }
            // A null result means no runtime label. Each branch opens its own replace group so the
            // composer keeps the slots of the two cases apart.
            String runtimeText = Preconditions3.formatRuntime(c, num3);
            String runtimeLabel;
            if (runtimeText == null) {
                c.startReplaceGroup(-1998385200);
                c.endGroup(false);
                runtimeLabel = null;
            } else {
                c.startReplaceGroup(-1998385199);
                runtimeLabel = Preconditions3.stringResource(R.string.vod_episode_runtime, new Object[]{runtimeText}, c);
                c.endGroup(false);
            }
            // The rating also comes from the item first and falls back to the details state, like
            // the year.
            Number number = seriesDetails2.rating;
            if (number == null) {
                if (listState != null) {
                    number = listState.rating;
                } else {
                    number = null;
                }
            }
            if (number == null) {
                c.startReplaceGroup(-1998279490);
                c.endGroup(false);
                number = null;
            } else {
                c.startReplaceGroup(-1998279489);
                // The rating is hidden when the device profile read from the composition local
                // does not show ratings. This is the composition-local profile, not the
                // deviceProfile field.
                if (!((DeviceProfile) c.consume(DeviceProfiles.deviceProfile)).showsRatings()) {
                    number = null;
                }
                c.endGroup(false);
            }
            String ratingLabel;
            if (number == null) {
                c.startReplaceGroup(-1998235687);
                c.endGroup(false);
                ratingLabel = null;
            } else {
                c.startReplaceGroup(-1998235686);
                // The rating is passed to the resource as a float, so an integer rating of 7 is
                // formatted as 7.0.
                ratingLabel = Preconditions3.stringResource(R.string.vod_rating, new Object[]{Float.valueOf(number.floatValue())}, c);
                c.endGroup(false);
            }
            String strG = seriesDetails2.genre;
            Collection<String> collection = listState != null ? listState.genres : null;
            // the genre text is only shown when no genre chips are available
            if (collection != null && !collection.isEmpty()) {
                strG = null;
            }

            // Always passes a four-element list in this order; any entry may be null when its
            // value was missing or suppressed.
            Queries.tagRow(0, c, ArraySets.asList(new String[]{yearText, runtimeLabel, ratingLabel, strG}));

            List genres = listState != null ? listState.genres : null;
            // Passes EmptyList instead of null when there is no details state or it has no genre
            // list.
            Queries.chipRow(genres == null ? EmptyList.INSTANCE : genres, c, 0);
            // The nested section gets a composable lambda built from eight fields, including the
            // episode-selected callback and the item click callback, with 12dp spacing values.
            SkyUiKt.Section(null, Dimens.dp(12.0f), Dimens.dp(12.0f), null, 0, 0, Scope2.composableLambda(-152194850, new SettingsContentLambda(
                    this.scope,
                    this.modifier,
                    this.deviceProfile,
                    this.onEpisodeSelectedCallback,
                    this.details,
                    this.onSeasonChanged,
                    this.item,
                    this.onItemClick
            ), c), c, 1572864, 57);

            String strA;
            if (listState != null) {
                strA = listState.subtitle;
            } else {
                strA = null;
            }
            // The subheading is drawn only when a subtitle exists. Both branches share the single
            // endGroup that follows.
            if (strA == null) {
                c.startReplaceGroup(-1997190987);
            } else {
                c.startReplaceGroup(-1997190986);
                Queries.subheading(strA, c, 0);
            }
            c.endGroup(false);
            // The summary prefers the details text and falls back to the item plot, so it can
            // still be null when both are absent.
            String summary = listState != null ? listState.summary : null;
            if (summary == null) {
                summary = seriesDetails2.plot;
            }
            Queries.description(48, c, summary, false);
            List<String> listB = listState != null ? listState.creators : null;
            // An empty creators list is treated like a missing one, so the "created by" caption
            // never shows an empty name list.
            if (listB != null && listB.isEmpty()) {
                listB = null;
            }
            if (listB == null) {
                c.startReplaceGroup(-1997056137);
            } else {
                c.startReplaceGroup(-1997056136);
                // Creator names are joined with ", ", so ["A", "B"] becomes "A, B" before it goes
                // into the resource string.
                String strJoinToString = CollectionUtils.joinToString(listB, ", ", null, null, null, 62);
                Queries.caption(Preconditions3.stringResource(R.string.vod_created_by, new Object[]{strJoinToString}, c), c, 0);
            }
            c.endGroup(false);
            Collection<String> collection2 = listState != null ? listState.actors : null;
            // The cast caption from the item is used only when the details state has no actors, or
            // an empty list of them. The inner group nested here is closed before the outer one at
            // 183.
            if (collection2 == null || collection2.isEmpty()) {
                c.startReplaceGroup(-341511535);
                String cast = seriesDetails2.cast;
                if (cast == null) {
                    c.startReplaceGroup(-1996922992);
                } else {
                    c.startReplaceGroup(-1996922991);
                    Queries.caption(Preconditions3.stringResource(R.string.vod_cast, new Object[]{cast}, c), c, 0);
                }
                c.endGroup(false);
            } else {
                c.startReplaceGroup(-1996869175);
            }
            c.endGroup(false);
            List episodes = this.episodes;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ComposeNodeFactory composeNodeFactoryInvoke = LayoutNode.CONSTRUCTOR;
            final LoadState loadState = this.loadState;

            // Remembered values are compared with this sentinel to detect the first composition,
            // when nothing has been stored yet.
            EmptyMarker eM = Sentinels.UNINITIALIZED;

            // The order of these checks matters. Loading is tested before failure, and both apply
            // only while the list is empty, so any episodes already loaded are listed whatever the
            // load state.
            if (episodes.isEmpty() && loadState.loading) {
                c.startReplaceGroup(-341507331);
                // The box node below follows a fixed sequence: start the node, create it on insert
                // or reuse it otherwise, set the measure policy, locals, composite key and
                // modifier, and finally close it with endGroup(true).
                BoxMeasurePolicy policy = BoxPolicies.boxPolicy(Dimens.dp(12.0f), startStart, c, 48);
                final int iAaaa = Long.hashCode(c.compoundKeyHash);
                CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = c.currentCompositionLocalMap();
                final ModifierChain modifierChainMaterialize = ModifierMaterializer.materialize(c, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                c.startNode();
                if (c.inserting) {
                    c.createNode(composeNodeFactoryInvoke);
                } else {
                    c.useNode();
                }
                NodeUtils.set(NodeSetters.setMeasurePolicy, c, policy);
                NodeUtils.set(NodeSetters.setCompositionLocals, c, compositionLocalMapCurrentCompositionLocalMap);
                PathFormatter.applyCompositeKey(iAaaa, c, NodeSetters.setCompositeKey, c);
                NodeUtils.set(NodeSetters.setModifier, c, modifierChainMaterialize);
                long accent = ((SkyColors) c.consume(ThemeLocals.colors)).accent;
                // Shows a 20-unit progress spinner in the theme accent colour, followed by the
                // loading caption.
                CircularProgress.show(SizeModifiers.size(modifierCompanion, 20.0f), accent, 2.0f, 0L, 0, 0.0f, c, 390, 56);
                Queries.caption(Preconditions3.plainStringResource(R.string.vod_episodes_loading, c), c, 0);
                c.endGroup(true);
                c.endGroup(false);
            } else if (episodes.isEmpty() && loadState.failed) {
                c.startReplaceGroup(-341495314);
                BoxMeasurePolicy policy2 = BoxPolicies.boxPolicy(Dimens.dp(12.0f), startStart, c, 48);
                final int iAaaa2 = Long.hashCode(c.compoundKeyHash);
                CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = c.currentCompositionLocalMap();
                final ModifierChain modifierChainMaterialize2 = ModifierMaterializer.materialize(c, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                c.startNode();
                if (c.inserting) {
                    c.createNode(composeNodeFactoryInvoke);
                } else {
                    c.useNode();
                }
                NodeUtils.set(NodeSetters.setMeasurePolicy, c, policy2);
                NodeUtils.set(NodeSetters.setCompositionLocals, c, compositionLocalMapCurrentCompositionLocalMap2);
                PathFormatter.applyCompositeKey(iAaaa2, c, NodeSetters.setCompositeKey, c);
                NodeUtils.set(NodeSetters.setModifier, c, modifierChainMaterialize2);
                Queries.caption(Preconditions3.plainStringResource(R.string.vod_episodes_failed, c), c, 0);
                // The retry button calls the onRetry field, and its modifier is built from the
                // modifier field.
                ActionButtons.render(Preconditions3.plainStringResource(R.string.vod_retry, c), this.onRetry, PlayerUtils2.modifierWith(modifierCompanion, this.modifier), ButtonStyle.SECONDARY, R.drawable.ic_sky_refresh, false, false, c, 3072, 224);
                c.endGroup(true);
                c.endGroup(false);
            } else if (episodes.isEmpty()) {
                c.startReplaceGroup(-341482577);
                Queries.caption(Preconditions3.plainStringResource(R.string.vod_episodes_empty, c), c, 0);
                c.endGroup(false);
            } else {
                c.startReplaceGroup(-1995905943);
                // The season row appears only when there are at least two seasons; a single season
                // gives an empty replace group.
                if (this.seasons.size() > 1) {
                    c.startReplaceGroup(-1995881608);
                    List listAsList = this.seasons;
                    Integer seasonNumber = this.selectedSeason;

                    Listener listenerDefaultContentPadding = UiUtils.defaultContentPadding();
                    ModifierChain lazyRowModifier = UiUtils.defaultModifier();
                    // The season-select lambda is rebuilt when the seasons list instance, the
                    // selected season or onSeasonSelected changes, so the row never calls an old
                    // callback.
                    boolean zChanged = c.changedInstance(listAsList) | c.changed(seasonNumber) | c.changed(this.onSeasonSelected);

                    Object rememberedValue = c.rememberedValue();
                    if (zChanged || rememberedValue == eM) {
                        rememberedValue = new SeasonSelectLambda(listAsList, seasonNumber, this.onSeasonSelected, (byte) 0);
                        c.updateRememberedValue(rememberedValue);
                    }
                    Coroutines2.LazyRow(lazyRowModifier, null, listenerDefaultContentPadding, Dimens.dp(8.0f), null, null, false, null, (ProgressListener) rememberedValue, c, 0, 490);
                    c.endGroup(false);
                } else {
                    c.startReplaceGroup(-1995570647);
                    c.endGroup(false);
                }
                Integer selectedSeason = this.selectedSeason;
                SeriesDetails2 seriesDetails22 = this.item;
                // A boolean of whether the details state is present is passed as a key next to the
                // selected season, so the async operation restarts when either of them changes.
                Boolean hasDetails = listState != null;
                boolean zChanged2 = c.changed(listState) | c.changed(selectedSeason) | c.changed(seriesDetails22);

                SuspendFunction2 onEpisodeClick = this.onEpisodeClick;
                boolean zChanged3 = zChanged2 | c.changedInstance(onEpisodeClick);
                Object rememberedValue2 = c.rememberedValue();
                if (zChanged3 || rememberedValue2 == eM) {
                    // The continuation captures the details state, season, item and
                    // onEpisodeClick. It is recreated when any of these change, so the async
                    // operation uses the current values.
                    rememberedValue2 = new ResumeMapContinuation(listState, selectedSeason, seriesDetails22, onEpisodeClick, null, (byte) 0);
                    c.updateRememberedValue(rememberedValue2);
                }
                // The result's value is read at 340 as a Map from episode number to String, one
                // lookup per row.
                FontResource fontResourceRememberAsyncOperation = AppUtils.rememberAsyncOperation(selectedSeason, hasDetails, (SuspendFunction2) rememberedValue2, c);
                ColumnMeasurePolicy policy3 = ColumnLayouts.columnPolicy(Dimens.dp(8.0f), Alignments.centerStart, c, 0);
                int iAaaa3 = Long.hashCode(c.compoundKeyHash);
                CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = c.currentCompositionLocalMap();
                final ModifierChain modifierChainMaterialize3 = ModifierMaterializer.materialize(c, modifierCompanion);
                ComposeUiNode.Companion.getClass();
                c.startNode();
                if (c.inserting) {
                    c.createNode(composeNodeFactoryInvoke);
                } else {
                    c.useNode();
                }
                NodeUtils.set(NodeSetters.setMeasurePolicy, c, policy3);
                NodeUtils.set(NodeSetters.setCompositionLocals, c, compositionLocalMapCurrentCompositionLocalMap3);
                PathFormatter.applyCompositeKey(iAaaa3, c, NodeSetters.setCompositeKey, c);
                NodeUtils.set(NodeSetters.setModifier, c, modifierChainMaterialize3);
                c.startReplaceGroup(-1191347236);
                // only the episodes of the selected season are listed
                ArrayList seasonEpisodes = new ArrayList<>();
                for (Object episode : episodes) {
                    Episode episode2 = (Episode) episode;

                    // Example: with selectedSeason 2 and episodes from seasons 1, 2 and 2, only
                    // the two season-2 episodes are kept, in list order.
                    if (selectedSeason != null && episode2.season == selectedSeason.intValue()) {
                        seasonEpisodes.add(episode);
                    }

                }

                for (Object obj9 : seasonEpisodes) {
                    Episode episode3 = (Episode) obj9;
                    // Each episode is drawn as a box with 12dp spacing, holding a weighted row and
                    // an optional download label.
                    BoxMeasurePolicy boxMeasurePolicy = BoxPolicies.boxPolicy(new SpacedArrangement(12.0f, true, new CornerSpec((byte) 24)), startStart, c, 48);
                    int iAaaa4 = Long.hashCode(c.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap4 = c.currentCompositionLocalMap();
                    final ModifierChain modifierChainMaterialize4 = ModifierMaterializer.materialize(c, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(composeNodeFactoryInvoke);
                    } else {
                        c.useNode();
                    }
                    NodeUtils.set(NodeSetters.setMeasurePolicy, c, boxMeasurePolicy);
                    NodeUtils.set(NodeSetters.setCompositionLocals, c, compositionLocalMapCurrentCompositionLocalMap4);
                    PathFormatter.applyCompositeKey(iAaaa4, c, NodeSetters.setCompositeKey, c);
                    NodeUtils.set(NodeSetters.setModifier, c, modifierChainMaterialize4);
                    // A weight of 1 with fill on lets the row take all the space left beside the
                    // download label.
                    LayoutWeight weightModifier = new LayoutWeight(1.0f, true);
                    final RowMeasurePolicy rowPoliciesC = SectionHeader.measurePolicy(Alignments.center, false);
                    int iAaaa5 = Long.hashCode(c.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap5 = c.currentCompositionLocalMap();
                    final ModifierChain modifierChainMaterialize5 = ModifierMaterializer.materialize(c, weightModifier);
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(composeNodeFactoryInvoke);
                    } else {
                        c.useNode();
                    }
                    NodeUtils.set(NodeSetters.setMeasurePolicy, c, rowPoliciesC);
                    NodeUtils.set(NodeSetters.setCompositionLocals, c, compositionLocalMapCurrentCompositionLocalMap5);
                    PathFormatter.applyCompositeKey(iAaaa5, c, NodeSetters.setCompositeKey, c);
                    NodeUtils.set(NodeSetters.setModifier, c, modifierChainMaterialize5);
                    // The same runtime from the details state is passed to every episode row, not
                    // a value per episode.
                    Integer episodeRuntime = listState != null ? listState.runtime : null;
                    SuspendFunction2 callback = this.onEpisodeSelectedCallback;
                    boolean zChanged4 = c.changed(callback) | c.changed(episode3);
                    Object rememberedValue3 = c.rememberedValue();
                    // The per-episode click lambda is rebuilt only when the callback or the
                    // episode changes.
                    if (zChanged4 || rememberedValue3 == eM) {
                        rememberedValue3 = new EpisodeClickLambda(callback, episode3, (byte) 21);
                        c.updateRememberedValue(rememberedValue3);
                    }
                    // The map lookup gives null for an episode number that has no entry.
                    Queries.episodeRow(episode3, episodeRuntime, (ActionCallback) rememberedValue3, (String) ((Map) fontResourceRememberAsyncOperation.getValue()).get(episode3.episode), c, 0);

                    // Closes the weighted row node.
                    c.endGroup(true);

                    // The download status label is shown only when the item is not a youtube item.
                    if (!seriesDetails22.youtube) {
                        c.startReplaceGroup(-1166351971);

                        UiComposables.DownloadStatusLabel(episode3.id, this.watchProgress, c, 64);
                    } else {
                        c.startReplaceGroup(-1797129486);
                    }
                    c.endGroup(false);
                    // Closes the episode box node.
                    c.endGroup(true);

                }
                // Closes the column node opened at 278.
                PathFormatter.finishNode(c, false, true, false);
            }
        } else {
            // When execution is skipped, the composer moves past the whole group and the output
            // from the previous composition is kept.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
