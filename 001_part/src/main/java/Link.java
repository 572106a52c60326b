/*
 * Opens a new TCP connection to the gateway host for every message, writes the text as one line
 * and closes it. The host comes from a gateway system property with a fixed fallback, or from the
 * two-argument constructor.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class Link {

	String IP = System.getProperty("seldatec.gateway", "192.168.0.123");
	String TP = null;
	ServerSocket server = null;
    
	public Link (String _IP, String _TP) {
        IP = _IP;
	    TP = _TP;
	}
    
	public Link () {
    	}
        
	public void SendPortMessage(int port,String m) {
    	try{
	    	// The connection is made per call, and an IOException is only printed, so the caller
	    	// never learns whether the send failed.
	    	Socket ClientSend = new Socket(IP,port);
	    	PrintWriter outSend = new PrintWriter(ClientSend.getOutputStream(),true);
	    	outSend.println(m);
	    	outSend.flush();
    		outSend.close();
	    	}
    	catch (IOException e){
     		e.printStackTrace();
    		}
    	} 
}
