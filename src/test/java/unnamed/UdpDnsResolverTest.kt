/*
 * Tests UdpDnsResolver against StubDnsServer: a known name resolves to the stub's address, an
 * unknown name and a silent server each raise UnknownHostException with their own message, and a
 * malformed name is rejected.
 */
package unnamed

import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.StubDnsServer

class UdpDnsResolverTest {
    @Test
    fun resolvesTheAnswerOfTheServerAndReportsAnUnknownName() {
        StubDnsServer().use { server ->
            server.addresses["tv.example"] = byteArrayOf(10, 1, 2, 3)
            val resolver = UdpDnsResolver(server.address())
            // The trailing dot of a fully qualified name still matches the stub's entry for
            // tv.example.
            val found = resolver.lookup("tv.example.")
            assertEquals(listOf("10.1.2.3"), found.map { it.hostAddress })
            val e = assertThrows(UnknownHostException::class.java) { resolver.lookup("other.example") }
            assertEquals("other.example: no address from resolver", e.message)
            // An empty label between two dots is an argument error, not a lookup failure.
            assertThrows(IllegalArgumentException::class.java) { resolver.lookup("a..example") }
        }
    }

    @Test
    fun aServerThatDoesNotAnswerTimesOut() {
        // The server is closed as soon as its address is taken, so nothing answers there and the
        // lookup times out.
        val address = StubDnsServer().use { it.address() }
        val e = assertThrows(UnknownHostException::class.java) { UdpDnsResolver(address).lookup("tv.example") }
        assertEquals("tv.example: resolver not reachable", e.message)
        assertTrue(e.cause is java.net.SocketTimeoutException)
    }
}
