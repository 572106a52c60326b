/*
 * Stand-in for the gateway (a device), on loopback as shared/PROJECT.md's table says: it listens
 * on 2002, 2003 and 2005 and prints each line it receives with its port; on 2003 it sends its
 * status line and closes; it connects to the dialog's 2001, trying again until the dialog listens,
 * and answers the greeting with its identity line; each line typed on its input is one sensor
 * telegram, sent on a new connection to the transfer port that the greeting named.
 */
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class Gateway
{
  static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
  static final String BAPTX_ID = "gateway";
  static volatile int transferPort;

  public static void main(String[] args) throws Exception
  {
    for (int port : new int[] {2002, 2003, 2005})
      listen(new ServerSocket(port, 50, LOOPBACK));
    new Thread(Gateway::greetDialog).start();
    BufferedReader typed = new BufferedReader(new InputStreamReader(System.in));
    for (String telegram; (telegram = typed.readLine()) != null; )
    {
      if (transferPort == 0)
        System.out.println("no greeting from the dialog yet: " + telegram + " not sent");
      else try (Socket transfer = new Socket(LOOPBACK, transferPort))
      {
        new PrintWriter(transfer.getOutputStream(), true).println(BAPTX_ID + "#" + telegram + "#" + System.nanoTime());
      }
      catch (IOException e)
      {
        System.out.println(transferPort + ": " + e);
      }
    }
  }

  static void listen(ServerSocket server)
  {
    new Thread(() -> {
      while (true)
        try (Socket client = server.accept())
        {
          if (server.getLocalPort() == 2003)
            new PrintWriter(client.getOutputStream(), true).println("ready");
          else
            printLines(server.getLocalPort(), client);
        }
        catch (IOException e)
        {
          System.out.println(server.getLocalPort() + ": " + e);
        }
    }).start();
  }

  static void printLines(int port, Socket client) throws IOException
  {
    BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
    for (String line; (line = in.readLine()) != null; )
      System.out.println(port + ": " + line);
  }

  static void greetDialog()
  {
    while (true)
      try (Socket dialog = new Socket(LOOPBACK, 2001))
      {
        BufferedReader in = new BufferedReader(new InputStreamReader(dialog.getInputStream()));
        String greeting = in.readLine();
        System.out.println("2001: " + greeting);
        transferPort = Integer.parseInt(greeting.substring(greeting.lastIndexOf('*') + 1));
        new PrintWriter(dialog.getOutputStream(), true).println(BAPTX_ID + "#connection#1.0");
        printLines(2001, dialog);
        return;
      }
      catch (IOException e)
      {
        try
        {
          Thread.sleep(500);
        }
        catch (InterruptedException stop)
        {
          return;
        }
      }
  }
}
