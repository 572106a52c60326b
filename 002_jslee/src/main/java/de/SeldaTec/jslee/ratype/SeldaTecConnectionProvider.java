package de.SeldaTec.jslee.ratype;

import de.SeldaTec.jslee.ra.Listener;

/**
 * Provider interface giving access to the gateway listener.
 */

public interface SeldaTecConnectionProvider
{
  /**
   * Returns the Listener thread itself, so callers can start or interrupt it.
   */
  public Listener getListener();
}
