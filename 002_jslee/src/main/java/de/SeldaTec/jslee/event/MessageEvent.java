package de.SeldaTec.jslee.event;

/**
 * Event type carrying a single text message, implemented by MessageEventImpl.
 */
public interface MessageEvent
{
  
  /** Obtain the message field. */
  public String getMessage();
}
