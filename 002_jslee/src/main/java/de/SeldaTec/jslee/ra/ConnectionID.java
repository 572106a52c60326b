package de.SeldaTec.jslee.ra;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import javax.slee.resource.ActivityHandle;

/**
 * Activity handle of a connection activity: the node that made it and a sequence number.
 */
public class ConnectionID implements ActivityHandle
{
  ConnectionID(int nodeID, int sequence)
  {
    this.nodeID = nodeID;
    this.sequence = sequence;
  }

  /**
   * Constructor reads the handle from a stream for fast marshaling.
   */
  ConnectionID(DataInput in) throws IOException
  {
    // Same order as toStream writes: nodeID, then sequence.
    nodeID = in.readInt();
    sequence = in.readInt();
  }

  /**
   * Write this handle to a stream for fast marshaling.
   */
  void toStream(DataOutput out) throws IOException
  {
    out.writeInt(nodeID);
    out.writeInt(sequence);
  }

  /**
   * Get the size of the marshaled representation: two ints.
   */
  static int getEstimatedHandleSize()
  {
    // Must match toStream: two 4-byte ints.
    return 8;
  }

  public boolean equals(Object o)
  {
    return o instanceof ConnectionID && ((ConnectionID)o).nodeID == nodeID && ((ConnectionID)o).sequence == sequence;
  }

  public int hashCode()
  {
    // For (3, 42): 31 * 3 + 42 = 135; equal handles hash equal.
    return 31 * nodeID + sequence;
  }

  private final int nodeID;
  private final int sequence;
}
