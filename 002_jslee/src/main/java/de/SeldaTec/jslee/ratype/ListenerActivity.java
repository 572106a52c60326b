package de.SeldaTec.jslee.ratype;

/**
 * Activity interface for the Listen connection activity.
 */

public interface ListenerActivity
  extends Connection
{
	 
}
