package unnamed;

/**
 * A channel of the channel lists (ChannelItem, which extends this) under the name and fields the
 * channel and search screens read (CoroutineFunctions): a id, b provider id, c stable key, d name,
 * e logo, f group, g number, h tvg id, i favorite, j locked, k catch-up, l catch-up days, m the
 * guide's logo, n quality.
 */
public abstract class t60 {
    public final long a;
    public final long b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final Integer g;
    public final String h;
    public final boolean i;
    public final boolean j;
    public final boolean k;
    public final Integer l;
    public final String m;
    public final String n;

    protected t60(long id, long providerId, String stableKey, String name, String logoUrl, String groupName, Integer number,
            String tvgId, boolean isFavorite, boolean isLocked, boolean hasCatchup, Integer catchupDays, String guideLogoUrl,
            String quality) {
        this.a = id;
        this.b = providerId;
        this.c = stableKey;
        this.d = name;
        this.e = logoUrl;
        this.f = groupName;
        this.g = number;
        this.h = tvgId;
        this.i = isFavorite;
        this.j = isLocked;
        this.k = hasCatchup;
        this.l = catchupDays;
        this.m = guideLogoUrl;
        this.n = quality;
    }
}
