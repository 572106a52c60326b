/*
 * Runs one SendReceive session on the gateway's socket in its own thread. The constructor logs
 * both endpoint addresses, and run blocks inside Connect until that session ends.
 */
import java.net.Socket;

public class SendReceiveThread extends Thread {

	private Socket socket = null;
	   
	    public SendReceiveThread(Socket socket) {
	        super("SendReceiveThread");
	        this.socket = socket;
	        System.out.println("Local address "+socket.getLocalSocketAddress());
	        System.out.println("Remote address "+socket.getRemoteSocketAddress());
	    }
	    
	    public void run() {
	        SendReceive OpenCon = new SendReceive();
	        OpenCon.Connect(socket);   
	    }
}
