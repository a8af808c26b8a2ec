/*
 * Key, layout and scroll handling bound to owner J. B maps a key event to a direction code from 1
 * to 8 and tries three moves in order: the owner's own move t, then the focus owner's search e,
 * then, for codes 1 and 2 only, Android's FocusFinder over the root view. A navigation sound plays
 * when a move succeeds. B0 shifts the provided bounds by coordinates.N(0L) and asks J to show them
 * on screen. c measures the child with the given constraints and places it through I.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;

public final class p9 extends sp3 implements vz, zi5, tq2, hs2, mg6 {
    public final v9 J;
    public final t I = new t(this, (byte) 6);

    public p9(v9 owner) {
        this.J = owner;
    }

    /**
     * Returns true when the key is consumed. Unmapped keys, and events for which xy.G does not
     * return 2, return false before any focus work.
     */
    @Override
    public final boolean B(KeyEvent event) {
        lv1 kd = null;
        int[] codes = uv1.a;
        long id = xy.F(event);

        if (oq2.a(id, oq2.c)) {
            kd = new lv1(2);
        } else if (oq2.a(id, oq2.d)) {
            kd = new lv1(1);
        } else if (oq2.a(id, oq2.q)) {
            // This key gives code 2 with Shift held and 1 without.
            kd = new lv1(event.isShiftPressed() ? 2 : 1);
        } else if (oq2.a(id, oq2.h)) {
            kd = new lv1(4);
        } else if (oq2.a(id, oq2.g)) {
            kd = new lv1(3);
        } else if (oq2.a(id, oq2.e) || oq2.a(id, oq2.E)) {
            kd = new lv1(5);
        } else if (oq2.a(id, oq2.f) || oq2.a(id, oq2.F)) {
            kd = new lv1(6);
        } else if (oq2.a(id, oq2.i) || oq2.a(id, oq2.s) || oq2.a(id, oq2.G)) {
            kd = new lv1(7);
        } else if (oq2.a(id, oq2.b) || oq2.a(id, oq2.v)) {
            kd = new lv1(8);
        }

        if (kd == null) {
            return false;
        }

        int direction = kd.a;
        if (xy.G(event) != 2) {
            return false;
        }

        v9 fo = this.J;
        vw1 node = ((bw1) fo.getFocusOwner()).f();
        boolean handled = false;
        if (node != null && node.I && fo.t(direction)) {
            handled = true;
        }

        if (handled) {
            // The sound is told whether the key is repeating, that is, whether getRepeatCount() >
            // 0.
            fo.getPlayNavigationSoundEffect$ui().o(kd, event.getRepeatCount() > 0);
            return true;
        }

        l35 rect = fo.getEmbeddedViewFocusRect();
        yv1 focusOwner = fo.getFocusOwner();
        t onFocus = new t(kd, (byte) 5);
        Boolean movedFocus = ((bw1) focusOwner).e(direction, rect, onFocus);

        // A null result from e counts as consumed, and no sound plays.
        if (movedFocus == null) {
            return true;
        }
        if (movedFocus) {
            fo.getPlayNavigationSoundEffect$ui().o(kd, event.getRepeatCount() > 0);
            return true;
        }
        if (direction != 1 && direction != 2) {
            return false;
        }
        // Fall back to the framework's focus search outside this view
        Integer frameworkDir = uv1.c(direction);
        // When uv1.c has no mapping, 2 is used, the value of View.FOCUS_FORWARD.
        int key = (frameworkDir != null) ? frameworkDir.intValue() : 2;
        FocusFinder ff = FocusFinder.getInstance();
        View root = fo.getRootView();
        root.getClass();
        View current = fo.getView();
        View next = ff.findNextFocus((ViewGroup) root, current, key);
        // If the framework finds no other view, or finds only the owner, the focus owner's h
        // decides the result. Any other view found makes B return false.
        if (next == null || next.equals(fo)) {
            return ((bw1) fo.getFocusOwner()).h(direction);
        }
        return false;
    }

    @Override
    public final boolean j(KeyEvent event) {
        return false;
    }

    @Override
    public final Object m() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final void x0(ij5 p0) {
    }

    /**
     * Nothing happens when the provider returns null. Otherwise the bounds are shifted, truncated
     * to int and requested with immediate set to false.
     */
    @Override
    public final Object B0(nz3 coordinates, x5 boundsProvider, ur0 continuation) {
        Unit unit = kl6.a;
        long l = coordinates.N(0L);
        l35 bounds = (l35) boundsProvider.a();
        l35 translated = null;
        if (bounds != null) {
            translated = bounds.i(l);
        }
        if (translated == null) {
            return unit;
        }
        int i = (int) translated.a;
        int i2 = (int) translated.b;
        Rect rect = new Rect(i, i2, (int) translated.c, (int) translated.d);
        J.requestRectangleOnScreen(rect, false);
        return unit;
    }

    /**
     * The child is measured with the incoming constraints, and the layout takes the placeable's u
     * and v as its size.
     */
    @Override
    public final g93 c(h93 measurescope, b93 measurable, long l) {
        if4 placeable = measurable.w(l);
        int u = placeable.u;
        int v = placeable.v;
        final z fn = new z(placeable, (byte) 1);
        return measurescope.k0(u, v, di1.u, this.I, fn);
    }
}
