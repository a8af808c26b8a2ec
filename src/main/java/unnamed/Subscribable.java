/*
 * Extends ItemListener with registration of a Subscriber.
 */
package unnamed;

public interface Subscribable extends ItemListener {

	void subscribe(Subscriber subscriber);
}
