/*
 * Builds a message by editing a working instance derived from an immutable default instance.
 * ensureMutable replaces a working instance that reports j() false with a fresh one, and the i58.c
 * schema merges the old contents into it. clone and build first run the schema's g and the
 * message's k() on an instance that reports j() true, and build then checks the required fields.
 */
package unnamed;

public abstract class AbstractMessageBuilder implements Cloneable {
    public final e48 defaultInstance;
    public e48 instance;

    public AbstractMessageBuilder(e48 protoMessage) {
        this.defaultInstance = protoMessage;
        if (protoMessage.j()) {
            Errors.fail("Default instance must be immutable.");
            throw null;
        }
        // The working instance comes from the same i(4, null) call that ensureMutable uses for its
        // fresh copy.
        this.instance = (e48) protoMessage.i(4, null);
    }

    public final void ensureMutable() {
        if (!this.instance.j()) {
            e48 protoMessage = (e48) this.defaultInstance.i(4, null);
            e48 protoMessage2 = this.instance;
            i58.c.a(protoMessage.getClass()).b(protoMessage, protoMessage2);
            this.instance = protoMessage;
        }
    }

    @Override
    public final Object clone() {
        AbstractMessageBuilder abstractMessageBuilder = (AbstractMessageBuilder) this.defaultInstance.i(5, null);
        e48 protoMessage = this.instance;
        if (protoMessage.j()) {
            protoMessage.getClass();
            i58.c.a(protoMessage.getClass()).g(protoMessage);
            protoMessage.k();
            protoMessage = this.instance;
        }
        // The clone and this builder now hold the same instance object.
        abstractMessageBuilder.instance = protoMessage;
        return abstractMessageBuilder;
    }

    public final e48 build() {
        if (this.instance.j()) {
            e48 msg = this.instance;
            msg.getClass();
            i58.c.a(msg.getClass()).g(msg);
            msg.k();
        }
        e48 protoMessage = this.instance;
        protoMessage.getClass();
        boolean zIsInitialized = true;
        // Cached check: 1 passes and 0 fails; any other value runs schema f and stores the outcome
        // through i(2, ...).
        byte b = ((Byte) protoMessage.i(1, null)).byteValue();
        if (b == 1) {
        } else if (b == 0) {
            zIsInitialized = false;
        } else {
            zIsInitialized = i58.c.a(protoMessage.getClass()).f(protoMessage);
            protoMessage.i(2, zIsInitialized ? protoMessage : null);
        }
        if (zIsInitialized) {
            return protoMessage;
        }
        throw new PositionedException("Message was missing required fields.  (Lite runtime could not determine which fields were missing).", (byte) 9);
    }
}
