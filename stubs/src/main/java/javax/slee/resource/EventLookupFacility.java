/*
 * Stand-in for the JAIN SLEE 1.1 API, which Maven Central does not serve (it serves 1.0):
 * only the members that the resource adaptor and the SLEE stand-in call.
 */
package javax.slee.resource;

/**
 * Looks up the event types that a resource adaptor fires.
 */
public interface EventLookupFacility
{
  public FireableEventType getFireableEventType(String name, String vendor, String version);
}
