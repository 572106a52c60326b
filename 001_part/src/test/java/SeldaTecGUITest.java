/*
 * Presses the dialog's buttons and checks what reaches the gateway ports: telegrams on 2005,
 * command words on 2002, and that Terminate ends the send thread. JUnit builds a new instance, and
 * so a new dialog, for each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.net.ServerSocket;

import org.junit.Test;

public class SeldaTecGUITest {

    private final SeldaTecGUI gui = new SeldaTecGUI(new javax.swing.JFrame(), true);

    @Test
    public void lightOnThenOffSendsBothTelegramsTo2005() throws Exception {
        try (ServerSocket actuator = GatewayPorts.listen(2005)) {
            GatewayPorts.click(gui, "Turn Light ON");
            assertEquals("a55a6b0550000000fff7098030", GatewayPorts.receive(actuator));
            GatewayPorts.click(gui, "Turn Light OFF");
            assertEquals("a55a6b0500000000fff7098020", GatewayPorts.receive(actuator));
            // Both clicks leave a button labelled Turn Light ON in the dialog.
            assertNotNull(GatewayPorts.button(gui.getContentPane(), "Turn Light ON"));
        }
    }

    @Test
    public void stopAndResetSendTheirWordsTo2002() throws Exception {
        try (ServerSocket commands = GatewayPorts.listen(2002)) {
            GatewayPorts.click(gui, "Stop");
            assertEquals("byebye", GatewayPorts.receive(commands));
            GatewayPorts.click(gui, "Reset");
            assertEquals("reset", GatewayPorts.receive(commands));
        }
    }

    @Test
    public void terminateStopsTheSendThreadAndTheWaitForTheGateway() throws Exception {
        GatewayPorts.click(gui, "Enable the Switch");
        GatewayPorts.click(gui, "Terminate");
        // Terminate right after Enable the Switch, before any gateway connects, must still let
        // thread s end within five seconds.
        gui.s.join(5000);
        assertFalse(gui.s.isAlive());
        new ServerSocket(2001).close();    // the dialog no longer waits for the gateway
        assertNotNull(GatewayPorts.button(gui.getContentPane(), "Terminated"));
    }
}
