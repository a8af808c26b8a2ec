/*
 * Static pass-throughs to android.media.session.PlaybackState, its Builder, CustomAction and
 * CustomAction.Builder, each calling exactly one framework method. A state is built with
 * newPlaybackStateBuilder, the set and add methods, then buildPlaybackState; custom actions follow
 * the same pattern with their own builder. These framework classes exist only from API level 21.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public abstract class PlaybackStates2 {

    public static long getActions(PlaybackState state) {
        return state.getActions();
    }

    /**
     * Completes a custom action started with newCustomActionBuilder.
     */
    public static PlaybackState.CustomAction buildCustomAction(PlaybackState.CustomAction.Builder builder) {
        return builder.build();
    }

    public static CharSequence getErrorMessage(PlaybackState state) {
        return state.getErrorMessage();
    }

    public static String getActionName(PlaybackState.CustomAction action) {
        return action.getAction();
    }

    /**
     * The icon is a drawable resource id.
     */
    public static int getCustomActionIcon(PlaybackState.CustomAction action) {
        return action.getIcon();
    }

    /**
     * Elapsed-realtime milliseconds of the last position update, the same clock as setState's
     * updateTime.
     */
    public static long getLastPositionUpdateTime(PlaybackState state) {
        return state.getLastPositionUpdateTime();
    }

    public static List<PlaybackState.CustomAction> getCustomActions(PlaybackState state) {
        return state.getCustomActions();
    }

    public static CharSequence getCustomActionName(PlaybackState.CustomAction action) {
        return action.getName();
    }

    /**
     * Speed is a multiplier: 1.0 plays normally, negative values rewind.
     */
    public static float getPlaybackSpeed(PlaybackState state) {
        return state.getPlaybackSpeed();
    }

    public static long getBufferedPosition(PlaybackState state) {
        return state.getBufferedPosition();
    }

    public static long getPosition(PlaybackState state) {
        return state.getPosition();
    }

    public static void addCustomAction(PlaybackState.Builder builder, PlaybackState.CustomAction action) {
        builder.addCustomAction(action);
    }

    /**
     * actions is a bit mask of PlaybackState ACTION_ flags, read back by getActions.
     */
    public static void setActions(PlaybackState.Builder builder, long actions) {
        builder.setActions(actions);
    }

    public static void setErrorMessage(PlaybackState.Builder builder, CharSequence message) {
        builder.setErrorMessage(message);
    }

    public static PlaybackState.CustomAction.Builder newCustomActionBuilder(String action, CharSequence name, int icon) {
        return new PlaybackState.CustomAction.Builder(action, name, icon);
    }

    /**
     * position in milliseconds is valid at updateTime, so together with speed a reader can
     * extrapolate the current position.
     */
    public static void setState(PlaybackState.Builder builder, int state, long position, float speed, long updateTime) {
        builder.setState(state, position, speed, updateTime);
    }

    public static int getState(PlaybackState state) {
        return state.getState();
    }

    /**
     * getActiveQueueItemId reads this id back from the built state.
     */
    public static void setActiveQueueItemId(PlaybackState.Builder builder, long id) {
        builder.setActiveQueueItemId(id);
    }

    public static void setCustomActionExtras(PlaybackState.CustomAction.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static Bundle getCustomActionExtras(PlaybackState.CustomAction action) {
        return action.getExtras();
    }

    public static void setBufferedPosition(PlaybackState.Builder builder, long position) {
        builder.setBufferedPosition(position);
    }

    public static long getActiveQueueItemId(PlaybackState state) {
        return state.getActiveQueueItemId();
    }

    /**
     * The builder's values only reach a PlaybackState when buildPlaybackState is called.
     */
    public static PlaybackState.Builder newPlaybackStateBuilder() {
        return new PlaybackState.Builder();
    }

    public static PlaybackState buildPlaybackState(PlaybackState.Builder builder) {
        return builder.build();
    }
}
