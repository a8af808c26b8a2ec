/*
 * Forwards AudioTrack stream events to the owning output's sink listeners. Data requests and
 * tear-downs each send an Errors event built with 0, and presentation end sends one built with 1;
 * every event goes out with -1 as the first argument.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioStreamCallback extends AudioTrack.StreamEventCallback {
    public final AudioOutput owner;

    public AudioStreamCallback(AudioOutput owner) {
        this.owner = owner;
    }

    @Override
    public final void onDataRequest(AudioTrack audioTrack, int sizeInFrames) {
        this.owner.sink.listeners.sendEvent(-1, new Errors((byte) 0));
    }

    @Override
    public final void onPresentationEnded(AudioTrack audioTrack) {
        this.owner.sink.listeners.sendEvent(-1, new Errors((byte) 1));
    }

    @Override
    public final void onTearDown(AudioTrack audioTrack) {
        this.owner.sink.listeners.sendEvent(-1, new Errors((byte) 0));
    }
}
