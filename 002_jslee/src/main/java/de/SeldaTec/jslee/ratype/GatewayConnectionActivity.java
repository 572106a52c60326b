package de.SeldaTec.jslee.ratype;

import java.util.List;

/**
 * Activity interface for a Gateway Connection activity.
 */
public interface GatewayConnectionActivity
{
  public SeldaTecConnectionActivity connect2Gateway(String gateway);
  /**
   * Raw List; the element type is not fixed by this interface.
   */
  public List getGatewayList();
  public GatewayConnectionActivity getGatewayActivity();
}
