/*
 * Describes kotlinx.serialization's JsonArray, named by c, as a single-element list shape that is
 * neither nullable nor inline and has no annotations. Element names are the index as text, so 2
 * gives "2". Index questions go to the wrapped sk.
 */
package unnamed;

import java.util.List;

public final class io2 implements bk5 {
    public static final io2 b = new io2();
    public static final String c;
    public final sk a;

    static {
        c = "kotlinx.serialization.json.JsonArray";
    }

    public io2() {
        yo2 elementSerializer = yo2.a;
        // Built from yo2's element descriptor with kind byte 1.
        this.a = new sk(elementSerializer.e(), (byte) 1);
    }

    @Override
    public final String a() {
        return c;
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public final int d(String name) {
        return a.d(name);
    }

    @Override
    public final me4 e() {
        return oz5.e;
    }

    @Override
    public final int f() {
        return 1;
    }

    @Override
    public final String g(int index) {
        return String.valueOf(index);
    }

    @Override
    public final List getAnnotations() {
        return ci1.u;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final List i(int index) {
        // a.i runs only for its effect; its result is dropped.
        a.i(index);
        return ci1.u;
    }

    @Override
    public final bk5 j(int index) {
        return a.j(index);
    }

    @Override
    public final boolean k(int index) {
        a.k(index);
        return false;
    }
}
