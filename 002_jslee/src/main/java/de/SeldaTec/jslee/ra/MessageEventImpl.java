package de.SeldaTec.jslee.ra;

import de.SeldaTec.jslee.event.MessageEvent;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

/**
 * Message event object, used internally by the TCP resource adaptor to inject
 * a received message into the container and also to send messages and queries
 * into a SLEE through the TCP resource adaptor.
 */
class MessageEventImpl implements MessageEvent, Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * Constructor initialises the message field.
   */
  MessageEventImpl( String message)
  {
    // Null is rejected because writeUTF cannot marshal a null message.
    if (message == null) 
      throw new IllegalArgumentException();
    this.message = message;
  }

  /**
   * Constructor reads event from a stream for fast marshaling.
   */
  MessageEventImpl(DataInput in) throws IOException
  {
    // Reads the form toStream writes: a two-byte length, then modified UTF-8 bytes.
    message = in.readUTF();
  }

  /**
   * Write this event to a stream for fast marshaling.
   */
  void toStream(DataOutput out) throws IOException
  {
    // A message whose encoded form exceeds 65535 bytes makes writeUTF throw
    // UTFDataFormatException.
    out.writeUTF(message);
  }

  /**
   * Get the estimated size of the marshaled representation.
   */
  static int getEstimatedEventSize()
  {
    // A size hint only; the real marshaled size grows with message length.
    return 8;
  }

  /**
   * Get the message field.
   */
  public String getMessage()
  {
    return message;
  }
  
  /**
   * Return a string representation of this event.
   */
  public String toString()
  {
    return "MessageEvent[\"" + message + "\"]";
  }

   private final String message;
}
