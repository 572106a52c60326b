package de.SeldaTec.jslee.ra;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.slee.resource.ActivityHandle;
import javax.slee.resource.FireableEventType;
import javax.slee.resource.Marshaler;

/**
 * Marshaler for serialising and deserialising MessageEventImpl and ConnectionID.
 */
class TcpMarshaler implements Marshaler
{
  /**
   * Calculate the estimated event size.
   */
  public int getEstimatedEventSize(FireableEventType eventType, Object event)
  {
    // The same fixed hint serves every event type, since marshalEvent handles only
    // MessageEventImpl.
    return MessageEventImpl.getEstimatedEventSize();
  }

  /**
   * Calculate the estimated handle size.
   */
  public int getEstimatedHandleSize(ActivityHandle handle)
  {
    // Delegates to ConnectionID so the hint stays with the handle's own stream format.
    return ConnectionID.getEstimatedHandleSize();
  }

  /**
   * Create event buffer (not in use).
   */
  public ByteBuffer getEventBuffer(FireableEventType eventType, Object event)
  {
    return null;
  }

  /**
   * Marshal event object to the Data output.
   */
  public void marshalEvent(FireableEventType eventType, Object event, DataOutput out) throws IOException
  {
    ((MessageEventImpl)event).toStream(out);
  }

  /**
   * Marshal the handle to the Data output.
   */
  public void marshalHandle(ActivityHandle handle, DataOutput out) throws IOException
  {
    ((ConnectionID)handle).toStream(out);
  }

  /**
   * Release the event buffer (not in use).
   */
  public void releaseEventBuffer(FireableEventType eventType, Object event, ByteBuffer buffer)
  {
  }

  /**
   * Unmarshal the event object from the Data input.
   */
  public Object unmarshalEvent(FireableEventType eventType, DataInput in) throws IOException
  {
    // Ignores eventType: every event is read back as the MessageEventImpl form marshalEvent wrote.
    return new MessageEventImpl(in);
  }

  /**
   * Unmarshal the handle from the Data input.
   */
  public ActivityHandle unmarshalHandle(DataInput in) throws IOException
  {
    // Must read exactly what ConnectionID.toStream writes in marshalHandle.
    return new ConnectionID(in);
  }
}
