/*
 * Background thread that opens a socket to the gateway when it is constructed, then reads text
 * lines from it in a loop and logs each one. Call start to begin reading and close from another
 * thread to stop it. The loop also ends when the gateway closes the stream or a read fails. The
 * running flag is the state shared between the reading thread and the caller of close.
 */
package de.SeldaTec.jslee.ra;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;

import javax.slee.facilities.Tracer;

public class Listener extends Thread
{
  private int listenPort;
  private String gatewayIP;

  Listener(Tracer t, TcpResourceAdaptor ra, int myNodeID,int listenPort,String gatewayIP,Socket listenSocket) throws Exception
  {
    super("TCP RA Listener Thread");
    tracer = t;
    this.ra = ra;
    this.myNodeID = myNodeID;	
    // Connects to the gateway; the passed-in socket is not used.
    this.listenSocket = new Socket(gatewayIP,listenPort);
  }

  /**
   * Listener thread "run" method thread.
   */
 
  public void run()
  {
    tracer.info(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>version 5, accepting listener port 2003<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
    BufferedReader in = null;
    try
    {
      in = new BufferedReader(new InputStreamReader(this.listenSocket.getInputStream()));
      
    }catch (IOException e1)
    {
      
      e1.printStackTrace();
    }
    
   
    // Checked before every read, so a close takes effect after the current read returns or fails.
    while (running)
    {
      try
      {
        tracer.info(">>>>>>>>>>>>>>>>>>>>>>>>openning client socket on port 2003 in the SeldaTecRA >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");


        // Blocks until a full line arrives; null means end of stream.
        String received = in.readLine();
        if (received == null)
        {
          // the gateway closed the connection
          running = false;
          continue;
        }
        tracer.info(">>>>>>>>>>>>>>>>>>>>>>>>Message as a string from the gateway to the SeldaTecRA on port 2003::"+received);
        tracer.info("################### Here is a good place to send an SeldaTecEvent with the ready flag. ######################"); 
        tracer.info("2################### Here is a good place to send an SeldaTecEvent with the ready flag. ######################");
		
      }catch(IOException e)
      {
    	 
        // Clearing the flag stops the loop instead of retrying a socket whose reads can only keep
        // failing.
        tracer.info(">>>>>>>>>>>>>>>>>>error while openning port 2003>>>>>>>>>>>");
        // the socket is broken or closed: every further read fails too
        running = false;

      }  
    }
  }

  /**
   * Ends the loop and closes the gateway socket, which ends a read that blocks.
   */
  void close()
  {
    // The flag is cleared before the socket closes, so the read that the close breaks ends the
    // loop rather than starting another.
    running = false;
    try
    {
      listenSocket.close();
    }catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Volatile so a write from close on another thread is seen by the run loop.
   */
  private volatile boolean running = true;
  private final TcpResourceAdaptor ra;
  private final int myNodeID;
  private int sequence = 0;
  private String NextLine;
  private Socket listenSocket;
  
  /**
   * Static, so every Listener logs through the tracer passed to the most recently constructed one.
   */
  private static Tracer tracer;
 
}
