/*
 * Places the non-null entries of one of two Grid arrays through a Placer. kind 0 uses grid.c with
 * grid.e and grid.g, and any other kind uses grid.b with grid.d and grid.f, always with
 * Direction.Ltr.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LayoutFunction extends Lambda implements ProgressListener {

	public final byte kind;

	public final Grid grid;

	public LayoutFunction(Grid grid,byte b) {
		super(1);
		this.kind = b;
		this.grid = grid;
	}

	@Override
	public final Object invoke(Object obj) {
		byte b = this.kind;
		Unit unit = Unit.INSTANCE;
		Grid grid = this.grid;
		switch (b) {
			case 0:
				Placer placer = (Placer) obj;
				for (if4 t : grid.c) {
					if (t != null) {
						// Two ints are packed into one long, the first in the high 32 bits and the
						// second masked into the low 32 bits so a negative value cannot
						// sign-extend over the high half; e.g. 3 and -1 give 0x00000003FFFFFFFF.
						// The result is split back the same way into the two ints passed to
						// Placer.i.
						long b2 = grid.a.b.a(((long) t.u << 32) | (((long) t.v) & 4294967295L), (((long) grid.e) << 32) | (((long) grid.g) & 4294967295L), Direction.Ltr);
						Placer.i(placer, t, (int) (b2 >> 32), (int) (b2 & 4294967295L));
					}
				}
				return unit;
			default:
				Placer placer2 = (Placer) obj;
				for (if4 t2 : grid.b) {
					if (t2 != null) {
						Measurer measurer = grid.a.b;
						long j = (((long) t2.u) << 32) | (((long) t2.v) & 4294967295L);
						long j2 = (((long) grid.d) << 32) | (((long) grid.f) & 4294967295L);
						long b3 = measurer.a(j, j2, Direction.Ltr);
						Placer.i(placer2, t2, (int) (b3 >> 32), (int) (b3 & 4294967295L));
					}
				}
				return unit;
		}
	}
}
