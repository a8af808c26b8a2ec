/*
 * Delivers three stored ints to the listener of a ListenerHolder: accept calls beforeDispatch on
 * the holder first, then calls onValues with first, second and third on its listener cast to
 * ThreeIntListener.
 */
package unnamed;

public final class ThreeIntConsumer
        implements ListenerAction {

    public final int first;
    public final int second;
    public final int third;

    public ThreeIntConsumer(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(Object obj) {
        ListenerHolder player = (ListenerHolder) obj;
        player.beforeDispatch();
        ((ThreeIntListener) player.listener).onValues(this.first, this.second, this.third);
    }
}
