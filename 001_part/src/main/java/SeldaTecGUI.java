/*
 * Builds a modal Swing dialog that sends gateway commands and starts the listener for switch
 * telegrams. A background SendThread, started in the constructor, carries each button's port and
 * payload: the stop and reset text go to port 2002, and the light on/off frames from Message go to
 * port 2005. Enabling the switch creates a SeldaTecServer, which accepts the gateway on port 2001
 * and hands that socket to a ReadyThread. Terminate hides the controls and stops those threads and
 * the listening socket.
 */
import java.awt.Color;
import java.io.IOException;

public class SeldaTecGUI extends javax.swing.JDialog {
   
    /**
     * Created and started once in the constructor. Every handler queues work with setMessage and
     * then startSend, so a second click inside one 100 ms poll overwrites a message that has not
     * been sent yet.
     */
    SendThread s = null; 
    private Message m = new Message();
    private SendReceive flag = new SendReceive();    
    /**
     * Stays null until the switch is enabled, which is why the Terminate handler checks it before
     * use.
     */
    private SeldaTecServer start = null;           
    /**
     * The on/off button's text doubles as its state: its handler compares the label with LIGHT_ON
     * to choose which frame to send.
     */
    private static final String LIGHT_ON = "Turn Light ON";
    private static final String LIGHT_OFF = "Turn Light OFF";
    private static final String STOP = "Stop";
    private static final String RESET = "Reset";
    private static final String TERMINATE = "Terminate"; 
    
    /**
     * Plain-text commands that the Stop and Reset buttons send to port 2002.
     */
    private static final String Message_STOP = "byebye";
    private static final String Message_RESET = "reset";

    private javax.swing.JToggleButton jToggleButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JButton jButtonOnOff;
    
    /**
     * The components are built before the sender starts. The SendThread then runs until Terminate
     * stops it.
     */
    public SeldaTecGUI(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        s = new SendThread();
        s.start();
    }
    
    
    
    /**
     * Creates the components, wires each button to its handler and lays them out with GroupLayout:
     * the title labels on top, the bulb icon beside the on/off button, and below them the enable
     * switch, Stop, Reset and Terminate, stacked.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButtonOnOff = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jToggleButton1 = new javax.swing.JToggleButton();

        // DISPOSE_ON_CLOSE releases only the dialog; the listener added in main is what ends the
        // JVM when the window closes.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setIconImage(null);

        jLabel1.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14)); 
        jLabel1.setText("           Graphical User Interface for Controlling SeldaTec Devices");

        jLabel2.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 18)); 
        jLabel2.setText("        Choose Your Action");

        jButton3.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); 
        jButton3.setText(TERMINATE);
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jButton4.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); 
        jButton4.setText(RESET);
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });

        jLabel3.setText("Created by: Jane Doe, John Roe");
        
        jButton2.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)); 
        jButton2.setText(STOP);
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jButtonOnOff.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 18)); 
        jButtonOnOff.setForeground(new java.awt.Color(0, 102, 0));
        jButtonOnOff.setText(LIGHT_ON);
        jButtonOnOff.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonOnOffActionPerformed(evt);            }
        });

        // Loaded from the classpath root, so the image file must be packaged there for the dialog
        // to build.
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/not glowing bulb.png"))); 

        jToggleButton1.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14));
        jToggleButton1.setText("Enable the Switch");
        jToggleButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jToggleButton1ActionPerformed(evt);
            }
        });

        // All sizes and gaps are fixed pixel values; components given Short.MAX_VALUE as their
        // maximum stretch when the dialog is resized.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(108, 108, 108)
                        .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 283, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(104, 104, 104)
                        .addComponent(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, 385, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 479, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(196, 196, 196)
                        .addComponent(jButton3))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(jButton4, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 466, Short.MAX_VALUE)
                            .addComponent(jButton2, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 466, Short.MAX_VALUE)
                            .addComponent(jToggleButton1, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 466, Short.MAX_VALUE)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabel4)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 47, Short.MAX_VALUE)
                                .addComponent(jButtonOnOff, javax.swing.GroupLayout.PREFERRED_SIZE, 272, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGap(13, 13, 13)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 24, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(19, 19, 19)
                        .addComponent(jLabel4))
                    .addGroup(layout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButtonOnOff, javax.swing.GroupLayout.DEFAULT_SIZE, 235, Short.MAX_VALUE)))
                .addGap(28, 28, 28)
                .addComponent(jToggleButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(36, 36, 36)
                .addComponent(jButton2)
                .addGap(18, 18, 18)
                .addComponent(jButton4)
                .addGap(33, 33, 33)
                .addComponent(jButton3)
                .addGap(51, 51, 51)
                .addComponent(jLabel3))
        );

        // Must follow the layout setup, because pack sizes the dialog from the preferred sizes
        // that the layout computes.
        pack();
    }

    /**
     * Hides every control except the Terminate button and the labels, so no further commands can
     * be sent. ReadyThread exists only if the switch was enabled and the gateway connected, hence
     * the null checks. Closing serverS while accept is waiting makes accept throw in the server
     * thread; if the socket is already closed, close does nothing.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        jButton3.setText("Terminated");
        jLabel2.setText("You have terminated the connection.");
        jToggleButton1.setVisible(false);
        jButtonOnOff.setVisible(false);
        jLabel4.setVisible(false);
        jButton2.setVisible(false);
        jButton4.setVisible(false);     
        if (start != null && start.readyThread != null) {
            start.readyThread.stop();
        }
        if (start != null) {
            try {
                start.serverS.close();  //stop waiting for the gateway on 2001
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Stopped last; a command still waiting in the send flag at this point is never sent.
        s.stop();               //stop SendThread
    }
    
        private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        // Reset and Stop share command port 2002 and differ only in the text sent.
        s.setMessage(2002, Message_RESET);
        s.startSend(true);
    }
    
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {   
    	s.setMessage(2002,Message_STOP);
        s.startSend(true);
        }
    
        private void jButtonOnOffActionPerformed(java.awt.event.ActionEvent evt) {
        
        // Pressing while the label reads LIGHT_ON sends the on frame, then flips the label, colour
        // and bulb icon so the next press sends off. The icon changes at once, without any reply
        // from the device.
        if(jButtonOnOff.getText().equals(LIGHT_ON)){
        	s.setMessage(2005, m.Message_light_on);
            s.startSend(true);
            jButtonOnOff.setText(LIGHT_OFF);
            jButtonOnOff.setForeground(Color.red);
            jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/glowing_bulb.png")));
            }
        else   {
        	s.setMessage(2005, m.Message_light_off);
            s.startSend(true);
            jButtonOnOff.setText(LIGHT_ON);
            jButtonOnOff.setForeground(new Color(0, 102, 0));
            jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/not glowing bulb.png")));
        	}
        }
    
    /**
     * Each press creates a new SeldaTecServer and binds port 2001 again; the text and icon change
     * before binding. If 2001 cannot be bound, MultiServerStart ends the JVM.
     */
    private void jToggleButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        jToggleButton1.setText("Switch is enabled for using");
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/switch.jpg"))); 

        start = new SeldaTecServer();
        try{
        	start.MultiServerStart();
        }
        catch (IOException e){
        	e.printStackTrace();
        }
    }
            
    /**
     * Builds the dialog on the event dispatch thread with an owner frame that is never shown.
     * Because the dialog is modal, setVisible does not return until the dialog closes, and closing
     * it exits the JVM.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                SeldaTecGUI dialog = new SeldaTecGUI(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

}
