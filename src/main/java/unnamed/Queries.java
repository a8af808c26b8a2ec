package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Queries {
    /** The application's graph, which a receiver or other component reads its dependencies from. */
    public static Object componentOf(Context context) {
        return ((ResultProducer) context.getApplicationContext()).produce();
    }

    public static Object entryPointOf(Context context) {
        return componentOf(context);
    }

    /** Fails when an entry of a map being built has no value. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** The design system's confirm dialog (ConfirmDialog.kt), in its compiled call form. */
    public static void confirmDialog(String title, String message, String confirmLabel, ActionCallback onConfirm, ActionCallback onDismiss,
            boolean destructive, Function2 content, Composer composer, int changed, int defaults) {
        ConfirmDialogKt.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, destructive, content, composer, changed, defaults);
    }

    /** The task's result over a connection, read again each time one of the tables changes. */
    public static QueryFlow observe(androidx.room.RoomDatabase database, String[] tables, oz1 task) {
        return new QueryFlow(DbQueriesKt.observeTables(database, tables, c -> task.b(c)), (byte) 0);
    }

    public static QueryFlow queryFlow(androidx.room.RoomDatabase database, String[] tables, oz1 task) {
        return observe(database, tables, task);
    }

    /**
     * The confirm dialog whose extra content is a column's content (ColumnScope.() -> Unit: the
     * playlist removal's "also delete its data" toggle, EpgUiUtils).
     */
    public static void showConfirmDialog(String title, String message, String confirmLabel, ActionCallback onConfirm, ActionCallback onDismiss,
            boolean destructive, Function2 content, Composer composer, int changed, int defaults) {
        ConfirmDialogKt.ConfirmDialogWithColumn(title, message, confirmLabel, onConfirm, onDismiss, destructive,
                (kotlin.jvm.functions.Function3) content, composer, 0);
    }

    /** showDialog under the name the licences screen calls (settings part). */
    public static void settingsRow(String title, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, Function2 buttons,
            Function2 dismissButton, Function2 icon, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        showAlertDialog(title, onDismiss, modifier, buttons, dismissButton, icon, content, composer, changed, defaults);
    }

    /** A settings list screen: the title with back, one row (row) per item, a row's click calls onSelect (settings part). */
    public static void settingsListScreen(String title, java.util.List items, Object key, kotlin.jvm.functions.Function3 row,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onBack, Object extra, Composer composer, int changed, int defaults) {
        SettingsBaseJoinsKt.settingsListScreenOf(title, items, row, onSelect, onBack, composer);
    }

    /** The design system's dialog (SkyDialogs.kt): a title, the content, and its buttons. */
    public static void showAlertDialog(String title, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, Function2 buttons,
            Function2 dismissButton, Function2 icon, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        SkyDialogsKt.skyDialogOf(composer, title, onDismiss, modifier, buttons, dismissButton, icon, content);
    }

    /** showAlertDialog under the name the settings screen calls. */
    public static void showDialog(String title, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, Function2 buttons,
            Function2 dismissButton, Function2 icon, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        showAlertDialog(title, onDismiss, modifier, buttons, dismissButton, icon, content, composer, changed, defaults);
    }

    /** The design system's single-choice dialog with a decoration after each label (itemContent may be null). */
    public static void selectionDialog(String title, java.util.List options, Object selected, kotlin.jvm.functions.Function3 label,
            ProgressListener onSelect, ActionCallback onDismiss, kotlin.jvm.functions.Function3 itemContent, Composer composer, int changed, int defaults) {
        SkyDialogsKt.selectionDialogOf(composer, title, options, selected, label, onSelect, onDismiss, itemContent);
    }

    /** The design system's single-choice dialog (SkyDialogs.kt): one row per option, labelled by label. */
    public static void showChoiceDialog(String title, java.util.List options, Object selected, kotlin.jvm.functions.Function3 label,
            ProgressListener onSelect, ActionCallback onDismiss, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        SkyDialogsKt.choiceDialogOf(composer, title, options, selected, label, onSelect, onDismiss, modifier);
    }

    /**
     * The home top bar's "more" menu on phones (HomeScreenLambda kind 2): the single-choice dialog
     * over its (label, action) items, in the same compiled call form.
     */
    public static void moreMenu(String title, java.util.List options, Object selected, kotlin.jvm.functions.Function3 label,
            ProgressListener onSelect, ActionCallback onDismiss, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        showChoiceDialog(title, options, selected, label, onSelect, onDismiss, modifier, composer, changed, defaults);
    }

    /**
     * The classic home's provider switcher (HomeScreenKt.ProfileSwitcher): the single-choice
     * dialog over the provider ids and the trailing "add" entry, labelled by label. The row content
     * it is given (UiComposables.profileRow) is not used: the dialog draws its own rows.
     */
    public static void SelectionDialog(String title, java.util.List options, Object selected, kotlin.jvm.functions.Function3 label,
            ProgressListener onSelect, ActionCallback onDismiss, Object rowContent, Composer composer, int changed, int defaults) {
        showChoiceDialog(title, options, selected, label, onSelect, onDismiss, null, composer, changed, defaults);
    }

    /** showAlertDialog under the name the modern home's catch-up dialog calls. */
    public static void dialog(String title, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, Function2 buttons,
            Function2 dismissButton, Function2 icon, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        showAlertDialog(title, onDismiss, modifier, buttons, dismissButton, icon, content, composer, changed, defaults);
    }
    // ---- The search screen's tiles (ListItemLambda kinds 2 and 4) ----

    /** A person of a cast as a photo tile (VodScreens' cast tile). */
    public static void CastTile(CastMember member, ActionCallback onClick, androidx.compose.runtime.Composer composer, int changed) {
        MediaRows.CastTile(member, onClick, composer, changed);
    }

    /** A movie or series as a poster tile that hands it to onSelect. */
    public static void VodTile(VodItem item, Action1 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        MediaRows.VodTile(item, onSelect, composer, changed);
    }
    // settings: a series' extras row (SettingsContentLambda kind 1, which nothing builds). Its body and
    // the extras it lists are not in the first commit: a stand-in that refuses to run.
    public static void ExtrasRow(Object series, mz1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("the extras row is not in the first commit");
    }

    /** The relative luminance of a colour (0 black to 1 white), as ContrastChecker's contrast ratio reads it. */
    public static double luminance(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color);
    }

    // ui: a series' section scaffold, which SectionContentLambda kind 0 re-runs. Its body is not in
    // the first commit: a stand-in that refuses to run (nothing builds that lambda).
    public static void sectionScaffold(SeriesDetails2 details, SectionTrailing trailing, java.util.List items, SectionFooter footer,
            BiCallback content, ActionCallback firstAction, ActionCallback secondAction, SectionConfig config, ProgressListener firstListener,
            ProgressListener secondListener, ProgressListener thirdListener, BiCallback trailingContent, Composer composer, int changed) {
        throw new UnsupportedOperationException("the section scaffold is not in the first commit");
    }

    // ui: DetailContentLambda's not-found note and movie details (its older form of the movie
    // details content). Their bodies are not in the first commit: stand-ins that refuse to run
    // (nothing builds DetailContentLambda).
    public static void NotFoundMessage(int changed, Composer composer) {
        throw new UnsupportedOperationException("the not-found message is not in the first commit");
    }

    public static void MovieDetails(MovieDto movie, DetailData data, boolean favorite, ProgressListener onPlay, ActionCallback onToggleFavorite,
            ProgressListener onPersonClick, ProgressListener onFavorite, ProgressListener onItemClick, Function2 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("the movie details are not in the first commit");
    }
}
