/*
 * Plays the gateway's status port 2003 to check the adaptor's Listener: it traces the line it
 * reads, stays the one handed to services, and ends when the gateway closes, resets, or raStopping
 * runs. Both tests bind 2003, so nothing else may hold that port.
 */
package de.SeldaTec.jslee.ra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

import de.SeldaTec.jslee.ratype.SeldaTecConnectionProvider;
import org.junit.Test;

public class TcpResourceAdaptorTest
{
  @Test
  public void activationTracesTheGatewaysLineAndHandsOutTheListener() throws Exception
  {
    TcpResourceAdaptor ra = SleePrints.adaptor();
    try (ServerSocket gateway = new ServerSocket(2003))
    {
      ra.raActive();
      // Each getResourceAdaptorInterface call builds a new provider around the listener field,
      // which raActive has just set.
      Listener listener = ((SeldaTecConnectionProvider) ra.getResourceAdaptorInterface(null)).getListener();
      try (Socket status = gateway.accept())
      {
        new PrintWriter(status.getOutputStream(), true).println("ready");
        SleePrints.waitFor("port 2003::ready");
        assertTrue(listener.isAlive());
        assertSame(listener, ((SeldaTecConnectionProvider) ra.getResourceAdaptorInterface(null)).getListener());
      }
      // the gateway closed the connection: the Listener ends instead of tracing null
      listener.join(5000);
      assertFalse(listener.isAlive());
      assertFalse(SleePrints.printed.toString().contains("::null"));
    }
  }

  @Test
  public void aResetConnectionOrRaStoppingEndsTheListener() throws Exception
  {
    TcpResourceAdaptor ra = SleePrints.adaptor();
    try (ServerSocket gateway = new ServerSocket(2003))
    {
      ra.raActive();
      Listener reset = ((SeldaTecConnectionProvider) ra.getResourceAdaptorInterface(null)).getListener();
      try (Socket status = gateway.accept())
      {
        status.setSoLinger(true, 0);    // closed with a reset: every further read fails
      }
      reset.join(5000);
      assertFalse(reset.isAlive());

      // A second raActive replaces the listener field with a new Listener, which connects to 2003
      // again.
      ra.raActive();
      Listener stopped = ((SeldaTecConnectionProvider) ra.getResourceAdaptorInterface(null)).getListener();
      try (Socket status = gateway.accept())
      {
        ra.raStopping();
        status.setSoTimeout(5000);
        // End of stream here shows raStopping closed the Listener's socket; the five-second
        // timeout keeps a failure from hanging.
        assertEquals(-1, status.getInputStream().read());
      }
      stopped.join(5000);
      assertFalse(stopped.isAlive());
    }
  }
}
