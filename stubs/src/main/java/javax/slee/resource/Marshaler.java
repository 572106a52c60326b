/*
 * Stand-in for the JAIN SLEE 1.1 API, which Maven Central does not serve (it serves 1.0):
 * only the members that the resource adaptor and the SLEE stand-in call.
 */
package javax.slee.resource;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Writes a resource adaptor's events and activity handles to streams and reads them back.
 */
public interface Marshaler
{
  public int getEstimatedEventSize(FireableEventType eventType, Object event);
  public int getEstimatedHandleSize(ActivityHandle handle);
  public ByteBuffer getEventBuffer(FireableEventType eventType, Object event);
  public void marshalEvent(FireableEventType eventType, Object event, DataOutput out) throws IOException;
  public void marshalHandle(ActivityHandle handle, DataOutput out) throws IOException;
  public void releaseEventBuffer(FireableEventType eventType, Object event, ByteBuffer buffer);
  public Object unmarshalEvent(FireableEventType eventType, DataInput in) throws IOException;
  public ActivityHandle unmarshalHandle(DataInput in) throws IOException;
}
