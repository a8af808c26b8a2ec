package unnamed;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.lorreza.skyiptv.SkyApplication;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import stubs.IptvStubServer;
import stubs.StubServer;

/**
 * The start command (README "The start"): runs the program in Robolectric as a user meets it, only
 * with -Dstart=1. The application from the manifest, then the launcher activity (or the activity a
 * VIEW intent given by -Dlink resolves to); each screen is saved to target/start/NN-step.png and its
 * text printed. -Dinput="click:Text;type:text;key:ENTER;back;wait:2;pick:/path/file.m3u" takes input
 * steps (click on a text, long-click (longclick:Text), type into the focused field, a key, back, wait seconds, answer the open
 * document picker with a file, open:URI a VIEW intent for the running activity), with a PNG and the text after each. -Dserve=DIR serves a folder on
 * localhost (IptvStubServer: each file at /its/path; player_api/ACTION.json answers player_api.php,
 * player_api/get_vod_info?vod_id=ID.json and get_series_info?series_id=ID.json a movie's and a series' details,
 * player_api/account.json its login) and prints its address; {base} in its files and in the input
 * stands for that address, {yesterday}, {today} and {tomorrow} in its M3U and XML files for those dates (examples/provider).
 * A runtime-permission request (the record dialog's notification permission) is allowed, as a user does in the device's dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone's screen
public class StartApp {
    private final File out = new File(System.getProperty("user.dir"), "target/start");
    private int shots;

    /** Before the application starts: its update check finds a newer version in the stub's version file. */
    @org.junit.BeforeClass
    public static void versionFile() {
        StubServer.shared().files.put("/download/version.json", "{\"versionCode\": 2, \"versionName\": \"1.1\"}");
    }

    @Test
    public void start() throws Exception {
        assumeTrue("1".equals(System.getProperty("start")));
        ShadowLog.stream = System.out;
        // The settings' speed test measures against a stub on this machine.
        System.setProperty("zapo.speedtest.base", new stubs.StubSpeedServer().base);
        String serve = System.getProperty("serve");
        String base = serve != null && !serve.isEmpty() ? serve(new File(serve)) : "";
        if (!base.isEmpty()) System.out.println("serving " + serve + " at " + base);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName() + ": onCreate done");
        settle(3000);
        CoroutineScope scope = (CoroutineScope) ((SkyApplication) app).appSettings.scope;
        List<Job> running = SequencesKt.toList(((Job) scope.getCoroutineContext().get(Job.Key)).getChildren());
        System.out.println("jobs running in the application scope: " + running.size());

        validatedNetwork();
        device(app);
        // Animations off, as on a test device: an endless one (a buffering ring) would keep the main looper busy.
        android.provider.Settings.Global.putFloat(app.getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        String link = System.getProperty("link");
        Intent intent = link != null && !link.isEmpty()
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, info.activityInfo.name);
        System.out.println("launching " + info.activityInfo.name + " with " + intent);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup();
        Activity activity = controller.get();
        settle(3000);
        await(activity, "", 30000); // a slow machine's first screen
        allowPermissions(activity);
        shot(activity, "start");
        String input = System.getProperty("input", "").replace("{base}", base);
        for (String step : input.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            step(activity, step);
            shot(activity, step);
        }
    }

    static void step(Activity activity, String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "click": {
                await(activity, arg, 20000);
                SemanticsNode node = find(activity, arg);
                if (node == null) { System.out.println("no text \"" + arg + "\" on the screen"); break; }
                Rect bounds = node.getBoundsInWindow();
                AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onClick =
                        node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                if (onClick != null) {
                    onClick.getAction().invoke(); // as a tap does, also past the screen's edge or in a dialog's window
                } else {
                    touch(activity, (bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2);
                }
                settle(1500);
                break;
            }
            case "longclick": {
                await(activity, arg, 20000);
                SemanticsNode node = find(activity, arg);
                AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onLongClick = node == null ? null
                        : node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnLongClick(), () -> null);
                if (onLongClick == null) { System.out.println("no long-clickable \"" + arg + "\" on the screen"); break; }
                onLongClick.getAction().invoke();
                settle(1500);
                break;
            }
            case "type": {
                SemanticsNode node = focusedField(activity);
                if (node == null) { System.out.println("no focused text field"); break; }
                AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> focus =
                        node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getRequestFocus(), () -> null);
                if (focus != null) focus.getAction().invoke();
                AccessibilityAction<Function1<AnnotatedString, Boolean>> insert =
                        node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getInsertTextAtCursor(), () -> null);
                if (insert != null) insert.getAction().invoke(new AnnotatedString(arg, java.util.Collections.emptyList()));
                settle(1000);
                break;
            }
            case "key": {
                int code = KeyEvent.keyCodeFromString(arg.startsWith("KEYCODE_") ? arg : "KEYCODE_" + arg);
                key(activity, code);
                settle(1500);
                break;
            }
            case "back":
                // As the system's back gesture: an open dialog's back key, else the activity's back
                // dispatcher (Compose's back handlers).
                if (top(activity) != activity.getWindow().getDecorView()) key(activity, KeyEvent.KEYCODE_BACK);
                else ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                settle(1500);
                break;
            case "wait":
                settle((long) (Double.parseDouble(arg.isEmpty() ? "1" : arg) * 1000));
                break;
            case "pick": {
                // The document picker's answer: the file, for the activity's open request.
                org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
                if (request == null) { System.out.println("no document picker is open"); break; }
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(arg))));
                settle(3000);
                break;
            }
            case "open":
                // A VIEW intent for the running activity (a zapo://open link), as onNewIntent gets it.
                androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
                        .callActivityOnNewIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(activity.getPackageName()));
                settle(3000);
                break;
            default:
                System.out.println("unknown step " + step);
        }
        allowPermissions(activity);
    }

    private static org.robolectric.shadows.ShadowActivity.PermissionsRequest answered;

    /** A runtime-permission request that a step made is answered as the device's dialog does when the user allows it. */
    static void allowPermissions(Activity activity) throws InterruptedException {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) return;
        answered = request;
        System.out.println("allowed " + String.join(", ", request.requestedPermissions));
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        settle(1500);
    }

    /** What a device has and Robolectric lacks: an ANDROID_ID, free storage (4 GB) for recordings, and a document picker for "From a file". */
    static void device(Application app) {
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f2e7a91c04b3d68");
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1000000, 1000000, 1000000);
        android.content.ComponentName picker = new android.content.ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_OPEN_DOCUMENT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("*/*");
        } catch (android.content.IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker, filter);
    }

    /**
     * A connected, validated Wi-Fi network, as a device has: Robolectric's default network is not
     * validated, and WorkManager's network constraint would hold the playlist sync back.
     */
    static void validatedNetwork() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static void key(Activity activity, int code) {
        long now = SystemClock.uptimeMillis();
        // What the screen's last drawing queued (a focus request of a list laid out then) runs first, as a device runs
        // it after its frame, before the next key.
        shadowOf(Looper.getMainLooper()).idle();
        View window = top(activity); // the topmost window gets the key, as the focused window does
        int direction = code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        if (direction != 0 && window.isInTouchMode() && window.findFocus() == null) {
            // As a view root does: the first arrow key leaves touch mode and focuses the first focusable view.
            if (window.requestFocusFromTouch()) return;
        }
        boolean handled;
        if (window == activity.getWindow().getDecorView()) {
            handled = activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
            activity.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
        } else {
            handled = window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
            window.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
        }
        // An arrow key nothing handled moves the focus to the next view, as the view root does.
        View focused = window.findFocus();
        View next = handled || direction == 0 || focused == null ? null : focused.focusSearch(direction);
        if (next != null) next.requestFocus(direction);
    }

    private static void touch(Activity activity, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0);
        down.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        up.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        activity.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80));
        activity.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** Runs the main looper's frames and lets background work (the database, the stub servers) go on. */
    static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            revive();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compose's main dispatcher is one per process. A callback that it had queued when an earlier test
     * ended went with that test's looper and frames, and its flags then keep it from posting again:
     * nothing recomposes. With the looper run, a flag still set is such a one; it is cleared and an empty
     * task posts the callbacks anew.
     */
    private static void revive() {
        try {
            Object main = AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
            java.lang.reflect.Field trampoline = AndroidUiDispatcher.class.getDeclaredField("scheduledTrampolineDispatch");
            java.lang.reflect.Field frame = AndroidUiDispatcher.class.getDeclaredField("scheduledFrameDispatch");
            trampoline.setAccessible(true);
            frame.setAccessible(true);
            if (!trampoline.getBoolean(main) && !frame.getBoolean(main)) return;
            trampoline.setBoolean(main, false);
            frame.setBoolean(main, false);
            ((AndroidUiDispatcher) main).dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> { });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void shot(Activity activity, String step) throws IOException {
        View decor = activity.getWindow().getDecorView();
        out.mkdirs();
        String name = String.format("%02d-%s.png", shots++, step.replaceAll("[^A-Za-z0-9]+", "_"));
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            List<View> windows = windows(activity);
            for (int i = windows.size() - 1; i >= 0; i--) { // the dialogs over it, each at its place
                View window = windows.get(i);
                if (window == decor || window.getWidth() == 0) continue;
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream stream = new FileOutputStream(new File(out, name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
        }
        System.out.println("screen " + new File(out, name) + ":");
        for (String text : texts(activity)) System.out.println("  " + text);
    }

    /** The nodes of the open windows, the topmost (a dialog, a menu) first, the activity's last. */
    private static List<SemanticsNode> nodes(Activity activity) {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (View window : windows(activity)) {
            ViewRootForTest root = root(window);
            if (root != null) nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true));
        }
        return nodes;
    }

    /** The root views of the process's windows, topmost first (the activity's decor view among them). */
    @SuppressWarnings("unchecked")
    private static List<View> windows(Activity activity) {
        List<View> views = new ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            views.addAll((List<View>) global.getClass().getMethod("getWindowViews").invoke(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        views.removeIf(view -> !view.isAttachedToWindow() || view.getVisibility() != View.VISIBLE);
        java.util.Collections.reverse(views);
        if (!views.contains(activity.getWindow().getDecorView())) views.add(activity.getWindow().getDecorView());
        return views;
    }

    /** The topmost window's root view: an open dialog's, else the activity's. */
    private static View top(Activity activity) {
        return windows(activity).get(0);
    }


    private static ViewRootForTest root(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = root(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(SemanticsConfiguration config) {
        StringBuilder text = new StringBuilder();
        List<AnnotatedString> texts = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) for (AnnotatedString t : texts) text.append(text.length() > 0 ? " " : "").append(t.getText());
        AnnotatedString edit = config.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (edit != null) text.append(text.length() > 0 ? " " : "").append("[").append(edit.getText()).append("]");
        List<String> descriptions = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null && text.length() == 0) text.append("(").append(String.join(" ", descriptions)).append(")");
        return text.toString();
    }

    /** Runs the screen until a text on it contains [wanted] ("" for any text), for at most the given time. */
    static boolean await(Activity activity, String wanted, long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 250) {
            for (String text : texts(activity)) if (text.contains(wanted)) return true;
            settle(250);
        }
        return false;
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            String text = text(node.getConfig());
            if (!text.isEmpty()) texts.add(text);
        }
        return texts;
    }

    /** The node showing the text (exactly, else containing it), or its nearest clickable ancestor. */
    private static SemanticsNode find(Activity activity, String wanted) {
        SemanticsNode match = null;
        for (SemanticsNode node : nodes(activity)) {
            String text = text(node.getConfig());
            if (text.equals(wanted) || text.equals("(" + wanted + ")")) { match = node; break; }
            if (match == null && text.contains(wanted)) match = node;
        }
        for (SemanticsNode node = match; node != null; node = node.getParent()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        }
        return match;
    }

    /** The focused text field, else the first one on the screen. */
    private static SemanticsNode focusedField(Activity activity) {
        SemanticsNode first = null;
        for (SemanticsNode node : nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            if (!config.contains(SemanticsActions.INSTANCE.getInsertTextAtCursor())) continue;
            if (Boolean.TRUE.equals(config.getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null))) return node;
            if (first == null) first = node;
        }
        return first;
    }

    /** Serves DIR from an IPTV stub on localhost; returns its address. */
    static String serve(File dir) throws IOException {
        IptvStubServer server = new IptvStubServer();
        String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString().replace("-", "");
        String tomorrow = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1).toString().replace("-", "");
        String yesterday = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(1).toString().replace("-", "");
        try (Stream<java.nio.file.Path> files = Files.walk(dir.toPath())) {
            for (java.nio.file.Path path : (Iterable<java.nio.file.Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = "/" + dir.toPath().relativize(path).toString().replace(File.separatorChar, '/');
                if (rel.startsWith("/player_api/") && rel.endsWith(".json")) {
                    String action = rel.substring("/player_api/".length(), rel.length() - ".json".length());
                    server.actions.put(action.equals("account") ? "" : action, Files.readString(path).replace("{base}", server.base));
                } else if (rel.endsWith(".m3u") || rel.endsWith(".xml")) {
                    // {base} stands for the server's address, {yesterday}, {today} and {tomorrow} for those dates (yyyyMMdd, UTC) in guide times.
                    server.files.put(rel, Files.readString(path).replace("{base}", server.base).replace("{today}", today).replace("{tomorrow}", tomorrow)
                            .replace("{yesterday}", yesterday));
                    if (rel.equals("/guide.xml")) server.files.put("/xmltv.php", server.files.get(rel)); // the Xtream account's guide
                } else if (rel.startsWith("/tmdb/") && rel.endsWith(".json")) {
                    // TMDB's answer to a path (tmdb/movie/603.json answers movie/603), whatever the query; a search's
                    // (search/movie, search/tv) keeps the results that the query names (IptvStubServer).
                    server.files.put(rel.substring(0, rel.length() - ".json".length()), Files.readString(path).replace("{base}", server.base));
                } else {
                    server.binaries.put(rel, Files.readAllBytes(path));
                }
            }
        }
        if (new File(dir, "tmdb").isDirectory()) {
            // A folder with TMDB's answers: the app's TMDB client asks this server, with a key.
            System.setProperty("zapo.tmdb.base", server.base + "/tmdb/");
            System.setProperty("zapo.tmdb.key", "local");
        }
        return server.base;
    }
}
