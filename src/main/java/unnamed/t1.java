package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** kotlin.random's default platform Random: a() is the java.util.Random behind it (the calling thread's). */
public final class t1 {
    public final Random a() {
        return ThreadLocalRandom.current();
    }
}
