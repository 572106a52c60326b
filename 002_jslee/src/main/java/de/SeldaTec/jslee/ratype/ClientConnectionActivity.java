package de.SeldaTec.jslee.ratype;

/**
 * Activity interface for a Client Connection activity.
 */
public interface ClientConnectionActivity
  extends Connection
{

}
