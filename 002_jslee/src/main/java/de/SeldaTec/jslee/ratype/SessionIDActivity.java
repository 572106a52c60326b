/*
 * Activity type that exposes a single session identifier string.
 */
package de.SeldaTec.jslee.ratype;

public interface SessionIDActivity {
  public String getSessionId();

}
