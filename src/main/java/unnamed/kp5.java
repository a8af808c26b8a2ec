/*
 * Media source for one subtitle track described by an ob3 request. The constructor builds the
 * media item, a format from the request's MIME type and other fields, a data spec for the URI and
 * a fixed timeline. m stores the transfer listener and publishes that timeline, c creates a jp5
 * period per call from these shared objects, and o releases a period by passing null to its B.U.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class kp5 extends lv {
    public final ww0 j;
    public final sb l;
    public final pb3 n;
    public final gy1 k;
    public final dx0 i;
    public final xo5 m;
    public vz0 o;

    public kp5(ob3 urlRequest, ww0 factory, sb allocator) {
        this.j = factory;
        this.l = allocator;
        db3 clippingBuilder = new db3();
        gb3 drmBuilder = new gb3();
        List streamKeys = Collections.emptyList();
        ih2 emptyIterator = mh2.v;
        o45 emptyItems = o45.y;
        ib3 liveBuilder = new ib3();
        lb3 requestMetadata = lb3.d;
        // Uri.EMPTY is not null, so the check below always builds a local configuration.
        Uri uri = Uri.EMPTY;
        String mediaId = urlRequest.a.toString();
        mediaId.getClass();
        mh2 subtitles = mh2.o(mh2.s(urlRequest));
        zl5.w((Uri) drmBuilder.e == null || (UUID) drmBuilder.d != null);
        kb3 localConfiguration = uri != null
                ? new kb3(uri, null, (UUID) drmBuilder.d != null ? new hb3(drmBuilder) : null, null, streamKeys, null, subtitles,
                -9223372036854775807L) : null;
        this.n = new pb3(mediaId, new fb3(clippingBuilder), localConfiguration, new jb3(liveBuilder), xb3.M, requestMetadata);
        fy1 formatBuilder = new fy1();
        // A missing MIME type falls back to "text/x-unknown" before hj3.n is applied.
        formatBuilder.o = hj3.n((String) f58.q(urlRequest.b, "text/x-unknown"));
        formatBuilder.d = urlRequest.c;
        formatBuilder.e = urlRequest.d;
        formatBuilder.f = urlRequest.e;
        formatBuilder.b = urlRequest.f;
        String label = urlRequest.g;
        formatBuilder.a = label != null ? label : null;
        this.k = new gy1(formatBuilder);
        Map headers = Collections.emptyMap();
        Uri sourceUri = urlRequest.a;
        // A null URI fails here with "The uri must be set."
        zl5.s(sourceUri, "The uri must be set.");
        // The data spec reads from position 0 with length -1 and no extra headers.
        this.i = new dx0(sourceUri, 1, null, headers, 0L, -1L, null, 1);
        this.m = new xo5(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, 0L, 0L, true, false, false, null, this.n, null);
    }

    @Override
    public final cc3 c(zg3 periodId, l7 allocation, long startPositionUs) {
        return new jp5(this.i, this.j, this.o, this.k, this.l, b(periodId), null);
    }

    @Override
    public final pb3 i() {
        return this.n;
    }

    @Override
    public final void k() {
    }

    @Override
    public final void m(vz0 transferListener) {
        // The listener is stored before n publishes the timeline, so periods created later in c
        // receive it.
        this.o = transferListener;
        n(this.m);
    }

    @Override
    public final void o(cc3 period) {
        ((jp5) period).B.U(null);
    }
}
