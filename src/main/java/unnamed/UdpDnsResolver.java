/*
 * Resolves a host name by sending hand-built DNS queries over UDP to one configured server.
 * resolve asks for A records first, then AAAA records, and joins the two lists. query encodes the
 * header and the name labels, sends the packet and waits for a matching reply, making up to two
 * attempts before it throws. Query ids come from one shared SecureRandom.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.IDN;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;

public final class UdpDnsResolver implements HostResolver {
  public static final SecureRandom random = new SecureRandom();
  public final InetSocketAddress address;

  public UdpDnsResolver(InetSocketAddress inetSocketAddress) {
    this.address = inetSocketAddress;
  }

  @Override
  public final List resolve(String str) throws UnknownHostException {
    str.getClass();
    // A records (type 1) are required, a failed AAAA query (type 28) counts as no addresses
    List query = query(str, 1);
    Object failure;
    try {
      failure = query(str, 28);
    } catch (Throwable th) {
      failure = new Failure(th);
    }
    if (failure instanceof Failure) {
      failure = (List) EmptyList.INSTANCE;
    }
    ArrayList addresses = Collections2.concat(query, (List) failure);
    // An empty joined list throws UnknownHostException naming the host, even though the server
    // answered.
    if (!addresses.isEmpty()) {
      return addresses;
    }
    StringBuilder sb = new StringBuilder();
    sb.append(str);
    sb.append(": no address from resolver");
    throw new UnknownHostException(sb.toString());
  }

  /**
   * Each of the two attempts uses a fresh id and a fresh socket. An IOException ends that attempt
   * and is remembered, and after both attempts fail the last one becomes the cause.
   */
  public final List query(String str, int type) {
    str.getClass();
    IOException lastError = null;
    for (int attempt = 0; attempt < 2; attempt++) {
      // The id is 16 bits, in 0..65535, to fit the header field, and it is passed to parseResponse
      // together with the type and name.
      int queryId = random.nextInt(65536);
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(64);
      // header: id, recursion desired, one question, no other records
      DnsMessage.writeShort(byteArrayOutputStream, queryId);
      DnsMessage.writeShort(byteArrayOutputStream, 256);
      DnsMessage.writeShort(byteArrayOutputStream, 1);
      DnsMessage.writeShort(byteArrayOutputStream, 0);
      DnsMessage.writeShort(byteArrayOutputStream, 0);
      DnsMessage.writeShort(byteArrayOutputStream, 0);
      // Trailing dots are dropped, the name is split into labels and each label goes through
      // IDN.toASCII. E.g. "example.com." gives labels of 7 and 3 bytes, each written as its length
      // followed by its bytes.
      Iterator it = StringHelpers.split(StringHelpers.trimEnd(str, '.'), new char[]{'.'}).iterator();
      while (it.hasNext()) {
        String part = (String) it.next();
        String label = IDN.toASCII(part);
        label.getClass();
        byte[] bytes = label.getBytes(Charsets.UTF_8);
        bytes.getClass();
        // A label must be 1 to 63 bytes. An empty label, as from "a..b", or a longer one is handed
        // to Errors.fail instead of being sent.
        if (1 <= bytes.length && bytes.length < 64) {
          byteArrayOutputStream.write(bytes.length);
          byteArrayOutputStream.write(bytes, 0, bytes.length);
        } else {
          Errors.fail("invalid host name");
          return null;
        }
      }
      // A zero-length byte ends the name.
      byteArrayOutputStream.write(0);
      // question: record type and class IN
      DnsMessage.writeShort(byteArrayOutputStream, type);
      DnsMessage.writeShort(byteArrayOutputStream, 1);
      byte[] byteArray = byteArrayOutputStream.toByteArray();
      byteArray.getClass();
      try {
        DatagramSocket datagramSocket = new DatagramSocket();
        try {
          // Each receive blocks for at most 2.5 s. The loop also stops once 2.5 s have passed
          // since sending, so a stream of unrelated packets can't keep it waiting indefinitely.
          datagramSocket.setSoTimeout(2500);
          datagramSocket.send(new DatagramPacket(byteArray, byteArray.length, this.address));
          // A reply longer than 4096 bytes is cut to the buffer size by DatagramPacket.
          byte[] buffer = new byte[4096];
          long deadline = System.currentTimeMillis() + 2500;
          while (true) {
            if (System.currentTimeMillis() >= deadline) {
              throw new SocketTimeoutException("DNS timeout");
            }
            DatagramPacket datagramPacket = new DatagramPacket(buffer, 4096);
            datagramSocket.receive(datagramPacket);
            // Packets from any other address are skipped, as are replies that parseResponse
            // rejects with null, and the loop keeps waiting.
            if (Coroutines.areEqual(datagramPacket.getSocketAddress(), this.address)) {
              List answers = DnsMessage.parseResponse(buffer, datagramPacket.getLength(), queryId, type, str);
              if (answers != null) {
                CloseableHelpers.closeFinally(datagramSocket, null);
                return answers;
              }
            }
          }
        } catch (Throwable th) {
          // The socket is closed before anything propagates. An IOException,
          // SocketTimeoutException included, is caught below and counts as a failed attempt; other
          // throwables leave query.
          CloseableHelpers.closeFinally(datagramSocket, th);
          throw th;
        }
      } catch (IOException e) {
        lastError = e;
      }
    }
    UnknownHostException unknownHostException = new UnknownHostException(str.concat(": resolver not reachable"));
    if (lastError != null) {
      unknownHostException.initCause(lastError);
    }
    // sneakyThrow lets the checked UnknownHostException leave query, which declares none. resolve
    // converts only the AAAA call's throwables to an empty list, so an A failure reaches its
    // caller.
    throw sneakyThrow(unknownHostException);
  }

  @Override
  public final String toString() {
    InetSocketAddress inetSocketAddress = this.address;
    StringBuilder sb = new StringBuilder();
    sb.append("UdpDns(");
    sb.append(inetSocketAddress.getHostString());
    sb.append(":");
    sb.append(inetSocketAddress.getPort());
    sb.append(")");
    return sb.toString();
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
