/*
 * Links an item's stable key to an XMLTV channel id and records the strategy that produced the
 * link, as an immutable value.
 */
package unnamed;

public final class EpgMatch {
    public final String xmltvId;
    public final String stableKey;
    public final MatchStrategy method;

    public EpgMatch(final String stableKey, final String xmltvId, final MatchStrategy method) {
        // Throws NullPointerException when stableKey is null; the other two arguments are not
        // checked here.
        stableKey.getClass();
        this.stableKey = stableKey;
        this.xmltvId = xmltvId;
        this.method = method;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpgMatch other)) return false;
        // Two matches are equal only when the key, the XMLTV id and the strategy all agree.
        if (!Objects2.equal(stableKey, other.stableKey)) return false;
        if (xmltvId.equals(other.xmltvId)) {
            return method == other.method;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields equals compares, with 31 as the multiplier, so equal matches
        // hash alike.
        int h = stableKey.hashCode() * 31;
        h = HashUtil.combine(xmltvId, h, 31);
        return method.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "EpgMatch(stableKey=" + stableKey + ", xmltvId=" + xmltvId + ", method=" + method + ')';
    }
}
