/*
 * Provider that holds the Identification and Listener passed in and exposes the listener to SLEE
 * code through SeldaTecConnectionProvider.
 */
package de.SeldaTec.jslee.ra;

import de.SeldaTec.jslee.ratype.SeldaTecConnectionProvider;


public class SeldaTecConnectionProviderImpl implements SeldaTecConnectionProvider 
{
  public SeldaTecConnectionProviderImpl(Identification id, Listener ls)
  {
    this.id = id;
    listener = ls;
  }
  
  public Listener getListener()
  {
   return listener;
  }
  
  protected Identification id = null;
  protected Listener listener = null;
}
