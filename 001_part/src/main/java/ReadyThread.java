/*
 * Polls the gateway's status forever on its own thread. When the reported line is "ready", it
 * starts one SendReceiveThread on the accepted socket and then sleeps 60 s. Otherwise, once a
 * session has started, it waits 9 s before polling again.
 */
import java.net.Socket;

public class ReadyThread extends Thread
{
    private Socket socket = null;
    /**
     * Makes the session thread start only once per ReadyThread.
     */
    private boolean THREAD_STARTED=false;
   
    public ReadyThread(Socket socket) {
        super("ReadyThread");
        this.socket = socket;
    }
 
    public void run()
    {
    	while (true){
    		Ready ready = new Ready();
    		ready.CheckReady();
    		
    		System.out.println(ready.NextLine);
    		
    		 if ("ready".equals(ready.NextLine)){
            	if(THREAD_STARTED==false)
            	{
            	new SendReceiveThread(socket).start();
            	THREAD_STARTED=true;
            	}
	            try {
	            	System.out.println("Thread sleeps");
					Thread.sleep(60000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
    		 }
            else {
            	if(THREAD_STARTED==true)
            	{
            	  try{
            	new SendReceiveThread(socket);
            	Thread.sleep(9000);
            	}catch (InterruptedException e){
            	   e.printStackTrace();
            	 }
            	}
            }
    	}    		
        }
}
