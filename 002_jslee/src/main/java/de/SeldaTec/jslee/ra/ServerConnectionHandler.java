package de.SeldaTec.jslee.ra;

import de.SeldaTec.jslee.ratype.ServerConnectionActivity;

import java.io.IOException;
import java.net.Socket;

import javax.slee.facilities.Tracer;

/**
 * Server Connection Activity handler object.
 */
public class ServerConnectionHandler extends ConnectionHandler implements ServerConnectionActivity
{
  
  /**
   * Same adaptor passed to the superclass; request events are fired through it.
   */
  private TcpResourceAdaptor ra;
    
  /**
   * Any IOException from the superclass setup propagates, so no handler is created.
   */
  ServerConnectionHandler(Tracer t, TcpResourceAdaptor ra, ConnectionID id, Socket socket) throws IOException
  {
    super(t, ra, id, socket);
    this.ra = ra;
  }


  /**
   * Fire a connection request event into the SLEE for this connection.
   */
  void fireEvent(String message)
  {
    ra.connectionRequestEvent(this, message);
  }  
}
