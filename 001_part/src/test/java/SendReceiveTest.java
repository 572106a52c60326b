/*
 * Checks SendReceive over loopback sockets: how Connect splits the identity line, which fields a
 * transfer line yields, and the light telegrams that switch presses alternate on 2005.
 */
import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class SendReceiveTest {

    private final SendReceive sendReceive = new SendReceive();

    // a socket whose peer has sent these lines and closed
    private static Socket sentLines(String... lines) throws Exception {
        // Port 0 picks a free port; the accepted socket stays open after both resources close,
        // holding the sent lines and then end of stream.
        try (ServerSocket server = new ServerSocket(0)) {
            try (Socket peer = new Socket("127.0.0.1", server.getLocalPort())) {
                PrintWriter out = new PrintWriter(peer.getOutputStream(), true);
                for (String line : lines)
                    out.println(line);
                return server.accept();
            }
        }
    }

    @Test
    public void identityLineSplitsIntoBaptxIdConnectionAndVersion() throws Exception {
        try (ServerSocket server = new ServerSocket(0); Socket gateway = new Socket("127.0.0.1", server.getLocalPort())) {
            Socket dialog = server.accept();
            new PrintWriter(gateway.getOutputStream(), true).println("bapt01#conn#with#hashes#2.1");
            Thread connect = new Thread(() -> sendReceive.Connect(dialog));
            connect.setDaemon(true);
            connect.start();
            // Connect runs on a daemon thread so a blocked read cannot keep the JVM up; version is
            // polled for up to five seconds.
            for (int i = 0; sendReceive.version == null && i < 100; i++)
                Thread.sleep(50);
            // baptxID is the text before the first '#', version the text after the last, and
            // connection everything between, its own '#' kept.
            assertEquals("bapt01", sendReceive.baptxID);
            assertEquals("conn#with#hashes", sendReceive.connection);
            assertEquals("2.1", sendReceive.version);
        }
    }

    @Test
    public void transferLineYieldsSenderAndStatusBetweenHeaderAndChecksum() throws Exception {
        // The result is characters 16 to 25 of the middle field: a55a0b0600000000 is skipped,
        // 001e72d330 kept, and the last two, 00, dropped.
        assertEquals("001e72d330", sendReceive.handleTransferConnection(sentLines("x#a55a0b0600000000001e72d33000#y")));
        assertEquals("0021aabb20", sendReceive.handleTransferConnection(sentLines("x#a55a0b06000000000021aabb20ff#y")));
        assertEquals(3, sendReceive.count);
    }

    @Test
    public void pushButtonPressesAlternateLightOnAndOff() throws Exception {
        // Starting from 5000, the final count of 3 cannot come from adding onto the start.
        sendReceive.count = 5000;
        try (ServerSocket actuator = GatewayPorts.listen(2005)) {
            String[] expected = {"a55a6b0550000000fff7098030", "a55a6b0500000000fff7098020", "a55a6b0550000000fff7098030"};
            for (String telegram : expected) {
                sendReceive.handleTransferConnection(sentLines("x#a55a0b0600000000001e72d33000#y"));
                sendReceive.processSwitchPress();
                assertEquals(telegram, GatewayPorts.receive(actuator));
            }
            assertEquals(3, sendReceive.count);
        }
    }
}
