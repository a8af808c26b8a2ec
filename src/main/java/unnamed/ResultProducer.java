/*
 * Declares a single no-argument call that produces an untyped result.
 */
package unnamed;

public interface ResultProducer {
   Object produce();
}
