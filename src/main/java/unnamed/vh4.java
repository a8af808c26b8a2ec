package unnamed;

/**
 * A stream's statistics as the diagnostics screen shows them (null or 0 when unknown): a content
 * type, b video codec, c audio codec, d width, e height, f frame rate, h decoder, i hardware
 * decoding, j bitrate (bit/s), k buffered (ms), l dropped frames, m video bitrate (bit/s),
 * n number of qualities, o the selected quality's height, v the buffering strategy.
 */
public final class vh4 {
    public final String a;
    public final String b;
    public final String c;
    public final Integer d;
    public final Integer e;
    public final Float f;
    public final String h;
    public final Boolean i;
    public final Long j;
    public final Long k;
    public final long l;
    public final Integer m;
    public final int n;
    public final Integer o;
    public final Enum v;

    public vh4(String a, String b, String c, Integer d, Integer e, Float f, String h, Boolean i, Long j, Long k, long l, Integer m, int n, Integer o, Enum v) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.v = v;
    }
}
