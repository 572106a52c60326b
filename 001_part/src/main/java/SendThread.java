//This thread is dedicated to send messages from GUI 
public class SendThread extends Thread{
	private int Port = 0;
	private String Message = null;
	/**
	 * The GUI thread sets this through startSend and this loop clears it after each send; volatile
	 * makes the GUI's write visible here.
	 */
	private volatile boolean sendMessage = false;			//Flag that triggers sending the message
		
	public SendThread() {
        super("SendThread");
    }
		
    public void setMessage(int _Port, String _Message) {
    	Port = _Port;
        Message = _Message;
    	}
    
    public void startSend(boolean s) {
    	sendMessage = s;
    	}
    
    public void run() {
    	while (true) {
    	     // Checked every 100 ms, so a send starts up to about 100 ms after startSend(true),
    	     // using the Port and Message from the latest setMessage call.
    	     if (sendMessage){
    		 	Link OpenCon = new Link();
    	        OpenCon.SendPortMessage(Port, Message);
    	        // Cleared only after the send attempt, whether it worked or not, so a failed
    	        // message is not retried.
    	        sendMessage = false;
    	        }
    	        try{
    	        	sleep(100);
    	        	}
    	        catch (InterruptedException e){
    	        	e.printStackTrace();
    	        	}
    		  }
    	}
}
