import java.io.IOException;
import java.net.ServerSocket;

public class SeldaTecServer {
	
	public ReadyThread readyThread = null; 
	
	public void MultiServerStart() throws IOException {	  
		
	    ServerSocket serverS = null;
	    
	    try {  
	             serverS = new ServerSocket(2001);
	           }
	    catch (IOException e) {  
	            System.err.println("Could not listen on port: 2001");  
	            System.exit(-1);  
	           }
	    
	    readyThread = new ReadyThread(serverS.accept());
	    readyThread.start();
	    } 
	}
