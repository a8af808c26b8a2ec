/*
 * Hosts Compose content inside an Android view. setContent stores a composable lambda in snapshot
 * state and switches composition on, and Content reads that state each time it composes and calls
 * the lambda, or draws nothing while it is null. The flag is also this view's create-on-attach
 * answer, so a view attached before any setContent call stays uncomposed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AbstractComposeView;

import com.lorreza.skyiptv.MainActivity;
import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends AbstractComposeView {
    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    public final MutableState contentState;
    /**
     * Starts false and is only ever set to true, by setContent.
     */
    public boolean shouldCreateComposition;

    public ComposeHostView(MainActivity activity) {
        super(activity);
        this.contentState = CursorColumns.mutableStateOf(null);
    }

    public final void setContent(final Function2 content) {
        shouldCreateComposition = true;
        contentState.setValue(content);
        // Composes at once when attached; otherwise it waits for attach.
        if (isAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    public final void Content(Composer composer, int parentChangedFlags) {
        composer.startRestartGroup(420213850);
        // Bit value 4 marks this view as changed and 2 as unchanged; unless the low two bits come
        // out as 2, the body runs, otherwise the group is skipped.
        int changedFlags = (composer.changed(this) ? 4 : 2) | parentChangedFlags;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Function2 content = (Function2) contentState.getValue();
            if (content == null) {
                // Null and non-null content use different group keys, so switching between them
                // replaces the group instead of reusing its slots.
                composer.startReplaceGroup(-1238823553);
            } else {
                composer.startReplaceGroup(98585282);
                content.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda holding this view and the same parent flags, so this
            // scope alone can be recomposed when the state it read changes.
            endRestartGroup.updateScope(new RenderLambda(this, parentChangedFlags, (byte) 7));
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }
}
