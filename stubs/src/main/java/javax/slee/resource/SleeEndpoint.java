/*
 * Stand-in for the JAIN SLEE 1.1 API, which Maven Central does not serve (it serves 1.0):
 * only the members that the resource adaptor and the SLEE stand-in call.
 */
package javax.slee.resource;

import javax.slee.Address;

/**
 * Where a resource adaptor starts and ends its activities and fires events on them.
 */
public interface SleeEndpoint
{
  public void startActivity(ActivityHandle handle, Object activity);
  public void endActivity(ActivityHandle handle);
  public void fireEvent(ActivityHandle handle, FireableEventType eventType, Object event, Address address);
}
