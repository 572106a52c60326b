/*
 * Handles one gateway session. It sends an accept handshake, splits the reply of the form
 * id#connection#version, then listens on port 2100 for telegram connections. Each connection's
 * lines are cut down to an inner telegram; a match with lightOnTelegramm bumps a counter whose
 * parity decides whether the light-on or light-off frame goes to port 2005 through Link. The
 * counter and last telegram are instance fields that handleTransferConnection writes and
 * processSwitchPress reads, so the first must run before the second.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Scanner;

public class SendReceive {
        
        String bscIdentityString;
        String baptxID;
        String connection;
        String version;
        String inTelegramm;
        
        String lightOnTelegramm = "001e72d330";
        /**
         * Starts even, and each matching telegram adds one, so presses alternate: 2 becomes 3
         * (odd, light on), then 4 (even, light off). At 5001 the next press gives 5002, which
         * wraps to 2 and keeps the alternation.
         */
        int count = 2;
        
        private Message m = new Message();
        private Link sendM = new Link();
            
        public void Connect(Socket socket) {
                
            try 
            {
            	Scanner in = new Scanner(socket.getInputStream());
                PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
        
             // send a string to the module that will identify the connection
                out.println("accept#"+System.nanoTime()+"*2100");

                // Only one handshake reply is read; with no reply the method returns without
                // opening port 2100.
                if(in.hasNext())
                {
                    // For the reply "A#B#C" the id is "A", the connection "B" and the version "C".
                    // A reply without '#' makes substring throw an unchecked exception, which this
                    // method does not catch.
                    bscIdentityString = in.nextLine();
    	            System.out.println(" bscIdentityString: " +bscIdentityString);
    	            //separate the baptxID
    	            baptxID = bscIdentityString.substring(0, bscIdentityString.indexOf("#"));  
    	            System.out.println(" baptxID: " +baptxID);
            
    	            //get the connection string
    	            connection = bscIdentityString.substring(bscIdentityString.indexOf("#")+1, bscIdentityString.lastIndexOf("#"));
    	            System.out.println(" connection: " +connection);
            
                    //get the version info.
    	            version = bscIdentityString.substring(bscIdentityString.lastIndexOf("#")+1);
    	            System.out.println(" version: " +version);
                    
    	            ServerSocket transferServer = null; 
    				Socket transferClient = null;
    				try {  
    				          // If port 2100 cannot be bound, the method returns and the session
    				          // ends.
    				          transferServer = new ServerSocket(2100);
    				      }
    				catch (IOException e) {  
    				           System.out.println("IOException "+e);
    				           e.printStackTrace();  
    				           return;
    				       }
    				System.out.println("The transfer socket is opened. Press buttons to check");
    				// Serves transfer connections one at a time, forever. An I/O or index error on
    				// one connection is printed and the loop goes on, and finally closes each
    				// client.
    				while (true) {
    								try {
      								// Start listening for sockets
    								      transferClient = transferServer.accept();  
    								      //return type not needed, could be void and exception handled inside
    								      handleTransferConnection(transferClient);  
    								      // Acts on the telegram from the last line of the
    								      // connection just handled.
    								      processSwitchPress();
    									}  
    								   catch (IOException | StringIndexOutOfBoundsException e) {  
    							     e.printStackTrace();
    							        }  
    								finally {  
    						         if (transferClient != null) {  
    						            try { transferClient.close(); } catch (IOException e) {  }  
    									}  
    								}
    				}
                }
                
            }
                 catch (UnknownHostException e) {
                return;
                } catch (IOException e) {
                return;
              }
        }
            
           public String handleTransferConnection(Socket transferClient) throws IOException {
            			Scanner in = new Scanner(transferClient.getInputStream());
            			String inData = null;
            			String SeldaTecTelegramm = null;
            			// Only the last line's telegram is kept in inTelegramm and returned. The
            			// slice skips 16 characters after the first '#' and drops 2 before the
            			// last one: with '#' at index 3 and index 30, it takes characters 20 to
            			// 27.
            			while(in.hasNext()){
            			inData = in.nextLine();
            			SeldaTecTelegramm = inData.substring(inData.indexOf("#")+1, inData.lastIndexOf("#"));   
            			
            			//Save the inTelegramm pure substring from inData
            			inTelegramm = inData.substring(inData.indexOf("#")+1+16,inData.lastIndexOf("#")-2);
            			if (inTelegramm.equals(lightOnTelegramm)){
            			count++;
            			if (count>5001){
            				count = 2;
            			}
            			}
            			System.out.println(inTelegramm);
			           }
			           return inTelegramm;
            	}
           
			           //if the button was pressed on the Push Button
			           //then it will send a message to the port number where actuator is present
			           public void processSwitchPress () {
			              // A telegram that does not match sends nothing; odd count sends the on
			              // frame, even count the off frame.
			              if (lightOnTelegramm.equals(inTelegramm)&&count%2 != 0)
			              {
			                sendM.SendPortMessage(2005,m.Message_light_on);
			              }
			              else if (lightOnTelegramm.equals(inTelegramm)&&count%2 == 0) 
			              {
			                 sendM.SendPortMessage(2005,m.Message_light_off);
			              }
			        }
}
