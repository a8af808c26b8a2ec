/*
 * Callback interface with two methods; each takes a string first, followed by numeric values.
 */
package unnamed;

public interface SpanListener {

    void d(String str, long time, long startRealTime, long elapsedTime);

    void j(String str, long threadTime, int classNameHash, Object className, long elapsedTime, long threadTimeDelta);
}
