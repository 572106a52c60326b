/*
 * Writes an event and then a handle through the adaptor's marshaler into one byte stream and reads
 * them back in the same order, checking the message, the handle's equality and hash, and that a
 * null message is refused.
 */
package de.SeldaTec.jslee.ra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.slee.resource.ActivityHandle;
import javax.slee.resource.Marshaler;

import org.junit.Test;

public class TcpMarshalerTest
{
  private final Marshaler marshaler = SleePrints.adaptor().getMarshaler();

  @Test
  public void eventsAndHandlesReadBackAsWritten() throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    marshaler.marshalEvent(null, new MessageEventImpl("a55a6b0550000000fff7098030"), out);
    marshaler.marshalHandle(new ConnectionID(3, 42), out);
    // Two ints of four bytes each, nodeID and sequence.
    assertEquals(8, marshaler.getEstimatedHandleSize(null));

    DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    assertEquals("a55a6b0550000000fff7098030", ((MessageEventImpl) marshaler.unmarshalEvent(null, in)).getMessage());
    ActivityHandle handle = marshaler.unmarshalHandle(in);
    assertEquals(new ConnectionID(3, 42), handle);
    // Both hash to 31*3+42 = 135; the handle with sequence 43 differs, so it is not equal.
    assertEquals(new ConnectionID(3, 42).hashCode(), handle.hashCode());
    assertNotEquals(new ConnectionID(3, 43), handle);
  }

  @Test(expected = IllegalArgumentException.class)
  public void messageEventRefusesANullMessage()
  {
    new MessageEventImpl((String) null);
  }
}
