/*
 * Immutable pair of a ConnectionType and a CellularSubtype, either of which may be null. Equality
 * and hashing both read the two fields and treat null as a value of its own, so equal objects hash
 * alike. toString prints both fields under the label NetworkConnectionInfo.
 */
package unnamed;

public final class ConnectionInfo extends NetworkInfoBase {
    public final ConnectionType networkType;
    public final CellularSubtype mobileSubtype;

    public ConnectionInfo(ConnectionType networkType, CellularSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkInfoBase) {
            NetworkInfoBase networkInfoBase = (NetworkInfoBase) obj;
            ConnectionType networkType = this.networkType;
            // The network type is compared first and the subtype only if it matches; two nulls
            // count as equal, otherwise equals() of this object's field decides.
            if (networkType == null ? ((ConnectionInfo) networkInfoBase).networkType == null : networkType.equals(((ConnectionInfo) networkInfoBase).networkType)) {
                CellularSubtype mobileSubtype = this.mobileSubtype;
                if (mobileSubtype == null ? ((ConnectionInfo) networkInfoBase).mobileSubtype == null : mobileSubtype.equals(((ConnectionInfo) networkInfoBase).mobileSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ConnectionType networkType = this.networkType;
        // The two field hashes are mixed with the constant 1000003 in int arithmetic that may
        // overflow. With both fields null the result is 1000003 * 1000003 wrapped to -721379959.
        int hashCode = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        CellularSubtype mobileSubtype = this.mobileSubtype;
        return hashCode ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String networkType = String.valueOf(this.networkType);
        String valueOf = String.valueOf(this.mobileSubtype);
        // 63 is only an initial capacity, since the builder grows as needed. Null fields print as
        // "null" through String.valueOf.
        StringBuilder sb = new StringBuilder(networkType.length() + 63 + valueOf.length());
        sb.append("NetworkConnectionInfo{networkType=");
        sb.append(networkType);
        sb.append(", mobileSubtype=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
