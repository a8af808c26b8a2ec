/*
 * Three-argument composable lambda for one home-screen row inside a lazy list, built by one of
 * three constructors that fix the variant: 0 renders a category entry as a group row or a compact
 * item, 1 a discover row for a BackupEntry category, 2 a category row. Each branch casts the
 * generic slots back to the types its constructor stored and skips through skipToGroupEnd when
 * told not to execute. Each remembers its click lambda in the composer, rebuilding it only when an
 * input changed or the slot still holds Sentinels.EMPTY.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorreza.zapo.R;

import java.util.List;
import kotlin.Unit;

public final class HomeSectionComposable implements ComposableLambda3 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final ModernHomeActions actions;
    public final boolean flag;
    public final Modifier modifier;

    /**
     * Variant 0 slots: first is the category entry, second the view model, third the filter.
     */
    public HomeSectionComposable(CategoryEntry first, boolean flag, Modifier modifier, ModernHomeActions actions,
            MediaRepositoryViewModel second, HomeFilter third) {
        variant = 0;
        this.first = first;
        this.flag = flag;
        this.modifier = modifier;
        this.actions = actions;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        // Stays null when the group row is shown on a TV or the entry has no items, so groupRow
        // then gets no content lambda.
        ComposableLambda content = null;
        Object result = null;
        Unit unit = UnitResult.INSTANCE;
        // Marker the composer returns for a slot that was never written; seeing it forces the
        // remembered lambda to be built.
        Object empty = Sentinels.EMPTY;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        // Never set, so the ternaries in variants 1 and 2 reduce to the plain (changed & 0x11) !=
        // 16 test used in variant 0.
        boolean alwaysFalse = false;
        // variant 0 renders a group row, 1 a discover row, 2 a category row
        switch (variant) {
            case 0:
                {
                    CategoryEntry entry = (CategoryEntry) first;
                    MediaRepositoryViewModel viewModel = (MediaRepositoryViewModel) second;
                    HomeFilter filter = (HomeFilter) third;
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Throws if the lazy item scope is null; the scope is not otherwise used.
                    scope.getClass();
                    // The first argument is false only when the 0x11 bits equal exactly 16, e.g.
                    // changed 16 or 48 but not 17; shouldExecute then decides, and a false result
                    // skips to the group end.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        boolean compact = entry.compact;
                        boolean flag = this.flag;
                        Modifier modifier = this.modifier;
                        ModernHomeActions actions = this.actions;
                        // Only a compact entry shown with the flag set gets the fixed-size single
                        // item; every other case builds a full group row.
                        if (compact && flag) {
                            // Distinct replace-group keys for the two branches let the composer
                            // replace the slots cleanly when an entry switches between compact and
                            // full rendering.
                            composer.startReplaceGroup(478545261);
                            String title = entry.title;
                            float size = HomeSections.ITEM_SIZE;
                            // Bitwise | rather than || so changed is called for both values every
                            // time, keeping the composer's recorded inputs in step.
                            boolean dirty = composer.changed(actions) | composer.changed(entry);
                            Object remembered = composer.rememberedValue();
                            if (dirty || remembered == empty) {
                                remembered = new GroupLambda(actions, entry, (byte) 14);
                                composer.updateRememberedValue(remembered);
                            }
                            UiComposables.item(title, modifier, null, size, false, (ArgCallback) remembered, composer,
                                    3072, 20);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(479043090);
                            boolean dirty = composer.changed(actions) | composer.changed(entry);
                            Object remembered = composer.rememberedValue();
                            if (dirty || remembered == empty) {
                                remembered = new TitleLambda(actions, entry, (byte) 0);
                                composer.updateRememberedValue(remembered);
                            }
                            ActionCallback onClick = (ActionCallback) remembered;
                            String key = BitHashUtil.concat("group:", entry.id);
                            String title = entry.title;
                            ItemsFlow items = viewModel.groupItems(filter);
                            // The inner replace group wraps only the optional content lambda,
                            // opened with one of two keys and closed before groupRow, while the
                            // outer group stays open until after the row is drawn.
                            if (composer.consume(ThemeLocals.DEVICE_TYPE) == DeviceType.TV || entry.count <= 0) {
                                composer.startReplaceGroup(479531091);
                            } else {
                                composer.startReplaceGroup(1262395142);
                                content = ComposableLambdas.lambda(-151209507,
                                        new GroupContentLambda(entry, onClick, (byte) 27), composer);
                                result = content;
                            }
                            composer.endReplaceGroup();
                            HomeSections.groupRow(key, title, items, filter, actions, flag, onClick, content, null,
                                    modifier, composer, 0, 256);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    BackupEntry category = (BackupEntry) first;
                    ContentType contentType = (ContentType) second;
                    List list = (List) third;
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : alwaysFalse, changed & 1)) {
                        // Maps the category's ordinal to a title resource; each of the ordinals 0
                        // to 5 has its own string.
                        int ordinal = category.ordinal();
                        int titleRes;
                        switch (ordinal) {
                            case 0:
                                titleRes = R.string.home_discover_popular;
                                break;
                            case 1:
                                titleRes = R.string.home_discover_top;
                                break;
                            case 2:
                                titleRes = R.string.home_discover_action;
                                break;
                            case 3:
                                titleRes = R.string.home_discover_comedy;
                                break;
                            case 4:
                                titleRes = R.string.home_discover_drama;
                                break;
                            case 5:
                                titleRes = R.string.home_discover_animation;
                                break;
                            default:
                                // An ordinal outside 0 to 5 goes to noWhenBranchMatched, and if
                                // that returns, the lambda returns null instead of Unit because
                                // result is still null here.
                                Errors.noWhenBranchMatched();
                                return result;
                        }
                        String title = ComposeUtils.stringResource(titleRes, composer);
                        // The key joins the two values' string forms, so a content type printing
                        // as A and a category printing as B give "A:discover:B".
                        String key = contentType + ":discover:" + category;
                        ModernHomeActions actions = this.actions;
                        // Enums are compared through their ordinals and the resolved title is
                        // included, so a changed title string also rebuilds the click lambda.
                        boolean dirty = composer.changed(actions) | composer.changed(contentType.ordinal())
                                | composer.changed(category.ordinal()) | composer.changed(title);
                        Object remembered = composer.rememberedValue();
                        if (dirty || remembered == empty) {
                            DiscoverLambda lambda = new DiscoverLambda(actions, contentType, category, title, (byte) 7);
                            composer.updateRememberedValue(lambda);
                            remembered = lambda;
                        }
                        ActionCallback onClick = (ActionCallback) remembered;
                        HomeSections.discoverRow(key, title, list, actions, this.flag, onClick, this.modifier, composer,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            default:
                {
                    ContentType contentType = (ContentType) third;
                    CategoryEntry entry = (CategoryEntry) first;
                    long id = entry.id;
                    MediaRepositoryViewModel viewModel = (MediaRepositoryViewModel) second;
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : alwaysFalse, changed & 1)) {
                        // For example, an entry id of 7 gives the key "<content type>:cat:7",
                        // distinct per content type and category.
                        String key = contentType + ":cat:" + id;
                        String title = entry.title;
                        ItemsFlow items = viewModel.categoryItems(contentType, new CategoryKey(id), 12);
                        ModernHomeActions actions = this.actions;
                        // The entry itself is a changed input, so any change to it, not only to
                        // its id, rebuilds the click lambda.
                        boolean dirty = composer.changed(actions) | composer.changed(contentType.ordinal())
                                | composer.changed(entry);
                        Object remembered = composer.rememberedValue();
                        if (dirty || remembered == empty) {
                            remembered = new CategoryLambda(actions, contentType, entry, (byte) 21);
                            composer.updateRememberedValue(remembered);
                        }
                        ActionCallback onClick = (ActionCallback) remembered;
                        HomeSections.categoryRow(key, title, items, actions, this.flag, onClick, null, 0, false,
                                this.modifier, composer, 0, 448);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 2 slots: the content type goes in third, the entry in first and the view model in
     * second, matching the casts in the default branch.
     */
    public HomeSectionComposable(ContentType third, CategoryEntry first, MediaRepositoryViewModel second,
            ModernHomeActions actions, boolean flag, Modifier modifier) {
        variant = 2;
        this.third = third;
        this.first = first;
        this.second = second;
        this.actions = actions;
        this.flag = flag;
        this.modifier = modifier;
    }

    /**
     * Variant 1 slots: the category in first, the content type in second and the preloaded list in
     * third, which discoverRow receives directly.
     */
    public HomeSectionComposable(BackupEntry first, ContentType second, List list, ModernHomeActions actions,
            boolean flag, Modifier modifier) {
        variant = 1;
        this.first = first;
        this.second = second;
        third = list;
        this.actions = actions;
        this.flag = flag;
        this.modifier = modifier;
    }
}
