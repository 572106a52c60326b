/*
 * Stand-in for a JAIN SLEE container (a host program): it does the SLEE's part for one resource
 * adaptor and no more. It loads the adaptor class named on its command line, hands it this
 * context, activates it, stops it when the stand-in ends, and prints what the adaptor traces,
 * each activity started or ended, each event fired, and what the adaptor hands to services.
 */
package standin;

import javax.slee.Address;
import javax.slee.facilities.Tracer;
import javax.slee.resource.ActivityHandle;
import javax.slee.resource.EventLookupFacility;
import javax.slee.resource.FireableEventType;
import javax.slee.resource.ResourceAdaptor;
import javax.slee.resource.ResourceAdaptorContext;
import javax.slee.resource.SleeEndpoint;

public class Slee implements ResourceAdaptorContext, Tracer, SleeEndpoint, EventLookupFacility
{
  public static void main(String[] args) throws Exception
  {
    ResourceAdaptor ra = (ResourceAdaptor) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    ra.setResourceAdaptorContext(new Slee());
    ra.raActive();
    Runtime.getRuntime().addShutdownHook(new Thread(ra::raStopping));
    Object provider = ra.getResourceAdaptorInterface(null);
    System.out.println("services get " + provider + " with " + provider.getClass().getMethod("getListener").invoke(provider));
  }

  record EventType(String name, String vendor, String version) implements FireableEventType
  {
  }

  public Tracer getTracer(String tracerName)
  {
    return this;
  }

  public SleeEndpoint getSleeEndpoint()
  {
    return this;
  }

  public EventLookupFacility getEventLookupFacility()
  {
    return this;
  }

  public FireableEventType getFireableEventType(String name, String vendor, String version)
  {
    return new EventType(name, vendor, version);
  }

  public void info(String message)
  {
    System.out.println("trace: " + message);
  }

  /**
   * Only prints: a real SLEE endpoint throws for a null handle or one already started, which this
   * accepts.
   */
  public void startActivity(ActivityHandle handle, Object activity)
  {
    System.out.println("activity started: " + handle);
  }

  public void endActivity(ActivityHandle handle)
  {
    System.out.println("activity ended: " + handle);
  }

  public void fireEvent(ActivityHandle handle, FireableEventType eventType, Object event, Address address)
  {
    System.out.println("event fired: " + eventType + " " + event + " on " + handle);
  }
}
