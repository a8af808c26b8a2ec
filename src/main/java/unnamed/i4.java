package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The app's activity-result contracts, merged by R8 (trailing mode); mode 1 opens a document
 * (input: the MIME types, result: the content Uri or null).
 */
public final class i4 extends ActivityResultContract<Object, Object> {
    public final byte mode;
    private final ActivityResultContract contract;

    public i4(byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                contract = new ActivityResultContracts.OpenDocument();
                break;
            default:
                throw new IllegalArgumentException("contract mode " + mode);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
