package de.SeldaTec.jslee.ratype;

import java.io.IOException;

/**
 * Provider interface used by SLEE services and applications to create
 * activities and send messages.
 */

public interface SeldaTecProvider
{
  /**
   * Callers must handle IOException when obtaining the gateway connection activity.
   */
  public GatewayConnectionActivity getGatewayConnection() throws IOException;
}
