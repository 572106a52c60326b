/*
 * Runs one exchange through a server or a client connection handler over loopback and reads the
 * printed SLEE lines for the activity's start, the event type fired, the reply sent back and the
 * activity's end.
 */
package de.SeldaTec.jslee.ra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class ConnectionHandlerTest
{
  private final TcpResourceAdaptor ra = SleePrints.adaptor();

  private void exchange(boolean server) throws Exception
  {
    // ConnectionID has no toString, so Object's is printed: 31*1+7 = 38 shows as ConnectionID@26,
    // and 31*1+8 = 39 as ConnectionID@27.
    ConnectionID id = new ConnectionID(1, server ? 7 : 8);
    try (ServerSocket listen = new ServerSocket(0); Socket peer = new Socket("127.0.0.1", listen.getLocalPort()))
    {
      ConnectionHandler handler = server ? new ServerConnectionHandler(SleePrints.slee, ra, id, listen.accept())
        : new ClientConnectionHandler(SleePrints.slee, ra, id, listen.accept());
      // The handler's constructor starts the activity, so this line is printed before its thread
      // runs.
      SleePrints.waitFor("activity started: " + id);
      handler.start();
      new PrintWriter(peer.getOutputStream(), true).println("hello gateway");
      SleePrints.waitFor("event fired: EventType[name=" + (server ? "ConnectionRequestEvent" : "ConnectionResponseEvent")
        + ", vendor=de.SeldaTec, version=1.0] MessageEvent[\"hello gateway\"] on " + id);

      handler.sendMessage("hello peer");
      assertEquals("hello peer", new BufferedReader(new InputStreamReader(peer.getInputStream())).readLine());
      assertEquals(id, handler.getActivityID());

      // The reading thread's own close afterwards returns early, since the socket is already
      // closed.
      handler.close();
      assertFalse(handler.isOpen());
      SleePrints.waitFor("activity ended: " + id);
    }
  }

  @Test
  public void serverConnectionFiresRequestEvents() throws Exception
  {
    exchange(true);
  }

  @Test
  public void clientConnectionFiresResponseEvents() throws Exception
  {
    exchange(false);
  }
}
