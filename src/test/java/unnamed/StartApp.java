package unnamed;

import static org.junit.Assume.assumeTrue;

import android.app.Application;
import android.os.Looper;
import com.lorreza.skyiptv.SkyApplication;
import java.util.List;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import stubs.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the application as the manifest declares it and prints what its
 * startup jobs did (their log). Only with -Dstart=1:
 * mvn -B -o verify -f app/pom.xml -Dtest=StartApp -Dstart=1 -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void outsideEndpoints() {
        if (!"1".equals(System.getProperty("start"))) return;
        // The update check finds a newer version in the stub's version file.
        StubServer.shared().files.put("/download/version.json", "{\"versionCode\": 2, \"versionName\": \"1.1\"}");
        ShadowLog.stream = System.out;
    }

    @Test
    public void start() throws InterruptedException {
        assumeTrue("1".equals(System.getProperty("start")));
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName() + ": onCreate done");
        // The startup jobs run on the app's scope; their log lines print as they finish.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Every startup job runs in the graph's one application scope: the ones still running.
        CoroutineScope scope = (CoroutineScope) ((SkyApplication) app).appSettings.scope;
        List<Job> running = SequencesKt.toList(((Job) scope.getCoroutineContext().get(Job.Key)).getChildren());
        System.out.println("jobs running in the application scope: " + running.size());
        for (Job job : running) System.out.println("  " + job);
    }
}
