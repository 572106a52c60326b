package de.SeldaTec.jslee.ra;

/**
 * Interface presented by connection activity objects that provides a means 
 * for the ConnectionID to be returned to the resource adaptor in 
 * activity contexts generated from single events.
 */
public interface ActivityHandler
{
  /** Return the ConnectionID incorporated into this connection activity. */
  public ConnectionID getActivityID();
}
