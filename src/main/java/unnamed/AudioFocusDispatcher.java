package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

/**
 * An [OnAudioFocusChangeListener] that hands every focus change over to a handler on the looper of the
 * given [Handler].
 */
public final class AudioFocusDispatcher implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;

    public AudioFocusDispatcher(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.listener = listener;
        Looper looper = handler.getLooper();
        String str = Strings.TAG;
        // A fresh Handler on the given handler's looper; only that looper is kept from the
        // argument.
        this.handler = new Handler(looper, null);
    }

    @Override
    public final void onAudioFocusChange(int i) {
        // Each focus change is passed on as a task carrying the focus value.
        Strings.postOrRun(this.handler, new PostedTask(this, i, (byte) 1));
    }
}
