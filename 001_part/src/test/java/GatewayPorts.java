/*
 * Plays the gateway's side over loopback and presses the dialog's buttons. Gateway ports are bound
 * with listen and read one line per connection with receive; the dialog's ports are reached with
 * connect, which retries until the dialog listens.
 */
import java.awt.Component;
import java.awt.Container;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

// The test's own loopback sockets as the gateway, and the dialog's buttons found by their text.
class GatewayPorts {

    static ServerSocket listen(int port) throws IOException {
        ServerSocket server = new ServerSocket(port);
        // An accept that waits over ten seconds throws SocketTimeoutException instead of hanging
        // the test.
        server.setSoTimeout(10000);
        return server;
    }

    // the first line of the next connection to a gateway port
    static String receive(ServerSocket server) throws IOException {
        try (Socket client = server.accept()) {
            client.setSoTimeout(10000);
            return new BufferedReader(new InputStreamReader(client.getInputStream())).readLine();
        }
    }

    // a port of the dialog's, once it listens
    static Socket connect(int port) throws Exception {
        for (int i = 0; ; i++) {
            try {
                return new Socket("127.0.0.1", port);
            } catch (ConnectException e) {
                // 101 attempts 100 ms apart allow about ten seconds; after that the last
                // ConnectException propagates.
                if (i == 100)
                    throw e;
                Thread.sleep(100);
            }
        }
    }

    static AbstractButton button(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
                return (AbstractButton) child;
            if (child instanceof Container && button((Container) child, text) != null)
                return button((Container) child, text);
        }
        return null;
    }

    static void click(SeldaTecGUI gui, String text) throws Exception {
        AbstractButton b = button(gui.getContentPane(), text);
        // Runs the click on the event dispatch thread and returns after its listeners finish; with
        // no matching button, b is null and this line throws NullPointerException.
        SwingUtilities.invokeAndWait(b::doClick);
    }
}
