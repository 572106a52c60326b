import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

// In a JVM of its own: the dialog keeps 2100 open.
public class EnableTheSwitchTest {

    // the click returns before the gateway connects: the dialog is not frozen while it waits
    @Test(timeout = 60000)
    public void pushButtonTelegramTurnsTheLightOnThenTerminateStopsTheReadyThread() throws Exception {
        SeldaTecGUI gui = new SeldaTecGUI(new javax.swing.JFrame(), true);
        // Both accept with a 10 s timeout, so a dialog that never polls or never switches fails
        // the test instead of hanging it.
        try (ServerSocket status = GatewayPorts.listen(2003); ServerSocket actuator = GatewayPorts.listen(2005)) {
            GatewayPorts.click(gui, "Enable the Switch");
            // Connect retries for about 10 s while the dialog starts listening on 2001 after the
            // click.
            Socket dialog = GatewayPorts.connect(2001);
            status.accept().close();    // a status poll answered with no line: polling goes on
            try (Socket ready = status.accept()) {
                new PrintWriter(ready.getOutputStream(), true).println("ready");
                ready.shutdownOutput();
                ready.setSoTimeout(10000);
                assertEquals(-1, ready.getInputStream().read());    // the dialog closes each poll
            }
            BufferedReader greeting = new BufferedReader(new InputStreamReader(dialog.getInputStream()));
            String accept = greeting.readLine();
            // The greeting starts with accept# and ends with the transfer port after the last
            // asterisk, here 2100.
            assertEquals("accept#", accept.substring(0, 7));
            assertEquals("*2100", accept.substring(accept.length() - 5));
            new PrintWriter(dialog.getOutputStream(), true).println("bapt#conn#1.0");

            Socket transfer = GatewayPorts.connect(2100);
            new PrintWriter(transfer.getOutputStream(), true).println("bapt#a55a0b0600000000001e72d33000#1");
            transfer.close();
            // The pushbutton telegram reaches the actuator as the light-ON telegram, the first of
            // the on/off alternation.
            assertEquals("a55a6b0550000000fff7098030", GatewayPorts.receive(actuator));
            new SeldaTecServer().MultiServerStart();    // 2001 was freed once the gateway connected

            GatewayPorts.click(gui, "Terminate");
            // Only threads named ReadyThread are checked; if none is left, the loop passes without
            // asserting.
            for (Thread t : Thread.getAllStackTraces().keySet())
                if (t.getName().equals("ReadyThread")) {
                    t.join(5000);
                    assertFalse(t.isAlive());
                }
        }
    }
}
