/*
 * Four states of a recording: recording, completed, stopped or failed.
 */
package unnamed;

public enum RecordingState {
    RECORDING,
    COMPLETED,
    STOPPED,
    FAILED
}
