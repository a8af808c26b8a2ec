package unnamed;

import com.lorreza.skyiptv.MainActivity;
import kotlin.Unit;

/**
 * The cloud backup offer's buttons in MainActivity.cloudBackupPrompt: 1 accepts the offered backup
 * (restored in the backup manager's own scope), 2 dismisses the offer.
 */
public final class ActivityCallback implements ActionCallback {
    public final MainActivity activity;
    public final byte kind;

    public ActivityCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CloudBackupManager backup = activity.getCloudBackup();
        if (kind == 1) {
            Coroutines.launch(backup.scope, null, null, new CloudBackupTask(backup, null, (byte) 1), 3);
        } else {
            backup.dismissOffer();
        }
        return Unit.INSTANCE;
    }
}
