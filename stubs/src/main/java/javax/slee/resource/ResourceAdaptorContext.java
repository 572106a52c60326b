/*
 * Stand-in for the JAIN SLEE 1.1 API, which Maven Central does not serve (it serves 1.0):
 * only the members that the resource adaptor and the SLEE stand-in call.
 */
package javax.slee.resource;

import javax.slee.facilities.Tracer;

/**
 * What the SLEE hands a resource adaptor.
 */
public interface ResourceAdaptorContext
{
  public Tracer getTracer(String tracerName);
  public SleeEndpoint getSleeEndpoint();
  public EventLookupFacility getEventLookupFacility();
}
