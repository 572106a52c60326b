/*
 * Connects to the gateway host on port 2003, reads every line until the peer closes the stream,
 * and returns the last line received, or null on any I/O failure.
 */
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Scanner;

public class Ready 
{
	   private static Socket socket;
	   String NextLine = null;
	   
	   public String CheckReady()
	    {
	   	   
	        try
	        {
	            String host = System.getProperty("seldatec.gateway", "192.168.0.123");
	            int port = 2003;
	            socket = new Socket(host, port);
	        
	            //Get the return message from the server
	            Scanner inScanner = new Scanner(socket.getInputStream());
	            // This blocks until the server closes the stream, and only the final line is kept,
	            // so input "a\nready" yields "ready"; with no lines the result stays null.
	            while(inScanner.hasNext()){
	            	NextLine = inScanner.nextLine();
	            }
	            socket.close();
	            
	            return NextLine;
	        }
	        catch (UnknownHostException e) 
	        {
	           return null;
	        }
	        catch (IOException e) 
	        {
	        	return null;
	        }
	    }
}
