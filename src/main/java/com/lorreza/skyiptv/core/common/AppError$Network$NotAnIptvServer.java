package com.lorreza.skyiptv.core.common;

import unnamed.BitHashUtil;

/**
 * The server answered but is not an IPTV server. The detail is expected to be non-null.
 */
public final class AppError$Network$NotAnIptvServer implements AppError {
    public final String detail;

    /**
     * detail must be non-null: equals and hashCode call methods on it directly and throw
     * NullPointerException otherwise.
     */
    public AppError$Network$NotAnIptvServer(String detail) {
        this.detail = detail;
    }

    @Override
    public final String detail() {
        return detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppError$Network$NotAnIptvServer) {
                AppError$Network$NotAnIptvServer server = (AppError$Network$NotAnIptvServer) o;
                // Compares with String.equals directly, unlike the other categories.
                if (detail.equals(server.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return BitHashUtil.concat("NotAnIptvServer(detail=", detail, ")");
    }

    @Override
    public final int hashCode() {
        return detail.hashCode();
    }
}
