// Stub: a tiny DNS server over UDP on 127.0.0.1 that stands in for the custom DNS server of the
// network settings in the tests. It answers A queries for the names put into it, with an empty
// answer for any other name or type.
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubDnsServer implements AutoCloseable {
    public final Map<String, byte[]> addresses = new ConcurrentHashMap<>();
    private final DatagramSocket socket;

    public StubDnsServer() throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread thread = new Thread(this::serve, "stub-dns");
        thread.setDaemon(true);
        thread.start();
    }

    public InetSocketAddress address() {
        return (InetSocketAddress) socket.getLocalSocketAddress();
    }

    private void serve() {
        byte[] buf = new byte[512];
        while (!socket.isClosed()) {
            try {
                DatagramPacket query = new DatagramPacket(buf, buf.length);
                socket.receive(query);
                byte[] reply = answer(buf, query.getLength());
                socket.send(new DatagramPacket(reply, reply.length, query.getSocketAddress()));
            } catch (IOException e) {
                // closed
            }
        }
    }

    private byte[] answer(byte[] q, int length) {
        StringBuilder name = new StringBuilder();
        int pos = 12;
        while (q[pos] != 0) {
            if (name.length() > 0) name.append('.');
            name.append(new String(q, pos + 1, q[pos]));
            pos += q[pos] + 1;
        }
        int type = ((q[pos + 1] & 0xff) << 8) | (q[pos + 2] & 0xff);
        int questionEnd = pos + 5;
        byte[] address = type == 1 ? addresses.get(name.toString()) : null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(q, 0, 2);
        out.write(0x81);
        out.write(0x80);
        out.write(new byte[]{0, 1, 0, (byte) (address == null ? 0 : 1), 0, 0, 0, 0}, 0, 8);
        out.write(q, 12, questionEnd - 12);
        if (address != null) {
            // name pointer to the question, type A, class IN, TTL 60, 4 bytes of data
            out.write(new byte[]{(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4}, 0, 12);
            out.write(address, 0, 4);
        }
        return out.toByteArray();
    }

    @Override
    public void close() {
        socket.close();
    }
}
