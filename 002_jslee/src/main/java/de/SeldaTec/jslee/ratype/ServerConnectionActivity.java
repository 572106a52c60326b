package de.SeldaTec.jslee.ratype;

/**
 * Activity interface for the Server Connection activity.
 */
public interface ServerConnectionActivity
  extends Connection
{
}
