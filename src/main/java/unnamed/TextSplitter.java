/*
 * One class plays several unrelated roles, one per constructor. With a SplitStrategy (built
 * through onChar and onString) it is a text splitter. The no-argument constructor makes a request
 * registry that hands out sequential ids under a lock. Other constructors make a holder of a
 * GestureDetector, a back-stack entry over a TransactionHost, and an array of PoolSlot. lock,
 * nextId and store mean something different in each role. split needs store to hold a
 * SplitStrategy, and newRequest needs a Map2 there unless immediate is set.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

// The state byte records which constructor built the instance and so which role it plays.
public final class TextSplitter {

    public byte state;
    public final Object lock;

    public boolean immediate;

    public int nextId;
    public Object store;

    /**
     * Gesture role: lock is the owner and store the GestureDetector, whose callbacks receive this
     * instance.
     */
    public TextSplitter(Context ctx, GestureHost owner) {
        this.state = 2;
        this.lock = owner;
        this.nextId = 0;

        GestureDetector buddy = new GestureDetector(ctx, new GestureCallbacks(this));
        store = buddy;
    }

    public static TextSplitter onChar(char separatorChar) {
        CharPredicate b = new CharPredicate((byte)0, separatorChar);
        return new TextSplitter(new ArchiveIndex(b, (byte)7));
    }

    public static TextSplitter onString(String separator) {
        // An empty separator is rejected. A one-character separator goes through onChar, so ","
        // builds the same kind of splitter as ','.
        Preconditions3.checkArgument(
                "The separator may not be the empty string.", separator.length() != 0);
        return separator.length() == 1
                ? onChar(separator.charAt(0))
                : new TextSplitter(new StringSeparator((byte)3, separator, false));
    }


    /**
     * Splitter role: store holds the strategy, lock is CharFilter.NONE and nextId is
     * Integer.MAX_VALUE.
     */
    public TextSplitter(SplitStrategy strategy) {
        this.state = 4;

        this.store = strategy;
        this.immediate = false;

        this.lock = CharFilter.NONE;
        this.nextId = Integer.MAX_VALUE;
    }

    /**
     * The id comes from nextId under the same lock, which is re-entered in nextId. With immediate
     * set the request is published at once and never stored; otherwise it is kept in the Map2
     * under its id.
     */
    public PendingValue newRequest(final Object callback) {
        synchronized (lock) {
            int requestId = nextId();
            PendingValue req = new PendingValue(requestId, callback);
            if (immediate) {
                req.publishValue();
            } else {
                ((Map2)store).put(requestId, req);
            }
            return req;
        }
    }


    public int nextId() {
        synchronized (lock) {
            // The current value is returned and then advanced. A registry from the no-argument
            // constructor hands out 0, 1, 2 and so on.
            return nextId++;
        }
    }


    /**
     * Back-stack entry role: nextId starts at -1, so toString shows no # number until it is set to
     * 0 or more.
     */
    public TextSplitter(TransactionHost host) {
        state = 0;
        host.getClass();
        this.lock = new ArrayList();
        this.nextId = -1;
        this.store = host;
    }

    /**
     * Pool role: lock holds a PoolSlot array of the given length, while store and nextId keep
     * their default values.
     */
    public TextSplitter(int size) {
        this.state = 1;
        this.lock = new PoolSlot[size];
        this.immediate = false;
    }

    public List split(CharSequence sequence) {

        sequence.getClass();

        // The strategy supplies an iterator over the pieces. Each piece is collected in order, and
        // the list returned cannot be modified.
        Iterator collectionIterator = ((SplitStrategy) store).iterator(this, sequence);

        ArrayList result = new ArrayList();

        while (true) {

            SplitIterator collection = (SplitIterator) collectionIterator;

            if (!collection.hasNext()) {
                break;
            }

            String s = (String) collection.next();

            result.add(s);
        }

        return Collections.unmodifiableList(result);
    }

    public TextSplitter() {

        this.state = 3;

        this.lock = new Object();

        this.store = new Map2(0);
    }

    @Override
    public String toString() {
        // Only state 0 has its own text: the identity hash in hex, then # and nextId when it is 0
        // or more. Every other state uses Object's default toString.
        switch (this.state) {
            case 0:
                StringBuilder stringBuilder0 = new StringBuilder(128);
                stringBuilder0.append("BackStackEntry{");
                stringBuilder0.append(Integer.toHexString(System.identityHashCode(this)));

                int i = this.nextId;
                if (i >= 0) {
                    stringBuilder0.append(" #");
                    stringBuilder0.append(i);
                }

                stringBuilder0.append("}");

                return stringBuilder0.toString();
            case 1:
                return super.toString();

            default:
                return super.toString();
        }
    }

}
