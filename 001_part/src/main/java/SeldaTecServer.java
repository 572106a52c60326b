import java.io.IOException;
import java.net.ServerSocket;

public class SeldaTecServer {
	
	public ReadyThread readyThread = null; 
	public ServerSocket serverS = null;
	
	/**
	 * Binds port 2001 or ends the whole process; the listener accepts one gateway connection only
	 * and then closes.
	 */
	public void MultiServerStart() throws IOException {	  
		
	    try {  
	             serverS = new ServerSocket(2001);
	           }
	    catch (IOException e) {  
	            System.err.println("Could not listen on port: 2001");  
	            System.exit(-1);  
	           }
	    
	    // waits for the gateway on a thread of its own, so the dialog stays usable; 2001 is freed once it connects
	    new Thread("SeldaTecServer") {
	    	public void run() {
	    		try {
	    			readyThread = new ReadyThread(serverS.accept());
	    			serverS.close();
	    			readyThread.start();
	    		}
	    		catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    	}
	    }.start();
	    } 
	}
