package de.SeldaTec.jslee.ra;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;

import javax.slee.facilities.Tracer;

/**
 * Connection activity on one socket, the base of the client and server connection handlers.
 * Its activity starts in the SLEE when it is made; once started, the thread reads the socket
 * line by line and hands each line to the subclass's fireEvent.
 */
public abstract class ConnectionHandler extends Thread implements ActivityHandler
{
  ConnectionHandler(Tracer t, TcpResourceAdaptor ra, ConnectionID id, Socket socket) throws IOException
  {
    super("TCP RA Connection Thread");
    tracer = t;
    this.ra = ra;
    this.id = id;
    this.socket = socket;
    in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
    out = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
    // The activity starts here, before the thread can run, so fireEvent never fires on an activity
    // the SLEE does not know.
    ra.startActivity(id, this);
  }

  /**
   * Fire an event into the SLEE for a message received on this connection.
   */
  abstract void fireEvent(String message);

  /**
   * Reads until the peer closes the connection, then closes this activity.
   */
  public void run()
  {
    try
    {
      // A null line means the peer closed its side; the loop then falls through to close.
      for (String message; (message = in.readLine()) != null; )
        fireEvent(message);
    }
    catch (IOException e)
    {
      tracer.info("connection closed: " + e);
    }
    // Reached after both a clean end and a read error, so the activity always ends.
    close();
  }

  public void sendMessage(String message) throws IOException
  {
    // Each message ends with the platform line separator and is flushed at once.
    out.write(message);
    out.newLine();
    out.flush();
  }

  /**
   * Close the socket and have the resource adaptor end the activity, once.
   */
  public synchronized void close()
  {
    // The check and the close share the lock, so a close from run and one from another thread end
    // the activity only once.
    if (!isOpen())
      return;
    try
    {
      socket.close();
    }
    catch (IOException e)
    {
      tracer.info("error while closing the connection: " + e);
    }
    ra.endActivity(id);
  }

  public boolean isOpen()
  {
    return !socket.isClosed();
  }

  public ConnectionID getActivityID()
  {
    return id;
  }

  private final Tracer tracer;
  private final TcpResourceAdaptor ra;
  private final ConnectionID id;
  private final Socket socket;
  private final BufferedReader in;
  private final BufferedWriter out;
}
