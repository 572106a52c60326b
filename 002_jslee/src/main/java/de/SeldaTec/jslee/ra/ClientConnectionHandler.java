/*
 * Client-side connection activity that reuses the ConnectionHandler base and turns each message
 * passed to fireEvent into a connection response event on the resource adaptor for this activity.
 */
package de.SeldaTec.jslee.ra;

import de.SeldaTec.jslee.ratype.ClientConnectionActivity;

import java.io.IOException;
import java.net.Socket;

import javax.slee.facilities.Tracer;

/**
 * Client Connection Activity object.
 */
public class ClientConnectionHandler extends ConnectionHandler implements ClientConnectionActivity
{
  private TcpResourceAdaptor ra;

  ClientConnectionHandler(Tracer t, TcpResourceAdaptor ra, ConnectionID id, Socket socket) throws IOException
  {
    super(t, ra, id, socket);
    // Kept here so fireEvent can reach connectionResponseEvent.
    this.ra = ra;
  }

  void fireEvent(String message)
  {
    ra.connectionResponseEvent(this, message);
  }
}
