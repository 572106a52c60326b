package de.SeldaTec.jslee.ratype;

import java.io.IOException;

/**
 * Interface containing methods common to Client, Server and Listen connection
 * activities.
 */
interface Connection
{
  /**
   * Send a message (response or request) through this connection.
   */
  public void sendMessage(String message) throws IOException;
  
  /**
   * Close this connection activity (may contain one or two sockets) and
   * tell the resource adaptor to end the activity.
   */
  public void close();
  
  /**
   * Check if the connection is open.
   */
  public boolean isOpen();
}
