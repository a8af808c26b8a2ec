package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/** Writing and reading of DNS wire-format messages (RFC 1035) for UdpDnsResolver. */
public final class DnsMessage {
    private DnsMessage() {
    }

    public static void writeShort(ByteArrayOutputStream out, int value) {
        out.write((value >> 8) & 0xff);
        out.write(value & 0xff);
    }

    /**
     * The addresses of the given record type in a response to the query with this id, or null when
     * the packet is not that response. A name that does not exist gives an empty list.
     */
    public static List parseResponse(byte[] data, int length, int queryId, int type, String host) throws IOException {
        if (length < 12 || readShort(data, 0) != queryId || (data[2] & 0x80) == 0) {
            return null;
        }
        int rcode = data[3] & 0x0f;
        if (rcode == 3) {
            return new ArrayList();
        }
        if (rcode != 0) {
            throw new IOException("DNS error " + rcode);
        }
        int questions = readShort(data, 4);
        int answers = readShort(data, 6);
        int pos = 12;
        for (int i = 0; i < questions; i++) {
            pos = skipName(data, length, pos) + 4;
        }
        List addresses = new ArrayList();
        for (int i = 0; i < answers; i++) {
            pos = skipName(data, length, pos);
            if (pos + 10 > length) {
                throw new IOException("truncated DNS answer");
            }
            int recordType = readShort(data, pos);
            int dataLength = readShort(data, pos + 8);
            pos += 10;
            if (pos + dataLength > length) {
                throw new IOException("truncated DNS answer");
            }
            if (recordType == type && dataLength == (type == 28 ? 16 : 4)) {
                byte[] address = new byte[dataLength];
                System.arraycopy(data, pos, address, 0, dataLength);
                addresses.add(InetAddress.getByAddress(host, address));
            }
            pos += dataLength;
        }
        return addresses;
    }

    private static int readShort(byte[] data, int pos) {
        return ((data[pos] & 0xff) << 8) | (data[pos + 1] & 0xff);
    }

    // The position after a name: labels up to a zero byte, or a two-byte compression pointer.
    private static int skipName(byte[] data, int length, int pos) throws IOException {
        while (pos < length) {
            int len = data[pos] & 0xff;
            if (len == 0) {
                return pos + 1;
            }
            if ((len & 0xc0) == 0xc0) {
                return pos + 2;
            }
            pos += len + 1;
        }
        throw new IOException("truncated DNS name");
    }
}
