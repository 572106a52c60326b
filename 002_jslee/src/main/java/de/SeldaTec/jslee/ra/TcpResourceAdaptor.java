package de.SeldaTec.jslee.ra;

import javax.slee.facilities.Tracer;
import javax.slee.resource.EventLookupFacility;
import javax.slee.resource.FireableEventType;
import javax.slee.resource.Marshaler;
import javax.slee.resource.ResourceAdaptor;
import javax.slee.resource.ResourceAdaptorContext;
import javax.slee.resource.SleeEndpoint;

/**
 * The TCP resource adaptor as a SLEE loads it: on activation it starts the Listener on the
 * gateway's port 2003; it starts and ends the connection activities and fires their events.
 */
public class TcpResourceAdaptor implements ResourceAdaptor
{
  public void setResourceAdaptorContext(ResourceAdaptorContext context)
  {
    tracer = context.getTracer("TcpResourceAdaptor");
    sleeEndpoint = context.getSleeEndpoint();
    EventLookupFacility events = context.getEventLookupFacility();
    // Both event types are looked up once and reused for every event fired.
    requestEventType = events.getFireableEventType("ConnectionRequestEvent", "de.SeldaTec", "1.0");
    responseEventType = events.getFireableEventType("ConnectionResponseEvent", "de.SeldaTec", "1.0");
  }

  /**
   * Connect the Listener to the gateway, at the address of the seldatec.gateway property.
   */
  public void raActive()
  {
    try
    {
      // The gateway's address can be set with the seldatec.gateway system property.
      listener = new Listener(tracer, this, 0, 2003, System.getProperty("seldatec.gateway", "192.168.0.123"), null);
      listener.start();
    }
    catch (Exception e)
    {
      // If the Listener cannot be made, listener keeps its previous value, null before the first
      // activation.
      tracer.info("the gateway's port 2003 cannot be reached: " + e);
    }
  }

  /**
   * Stop the Listener and release the gateway's socket; raActive starts a new one.
   */
  public void raStopping()
  {
    // Null until raActive has made a Listener.
    if (listener != null)
      listener.close();
  }

  public Object getResourceAdaptorInterface(String className)
  {
    // Each call makes a new provider with the Listener current at that moment; className is not
    // used.
    return new SeldaTecConnectionProviderImpl(new Identification(), listener);
  }

  public Marshaler getMarshaler()
  {
    return new TcpMarshaler();
  }

  void startActivity(ConnectionID id, ConnectionHandler activity)
  {
    sleeEndpoint.startActivity(id, activity);
  }

  void endActivity(ConnectionID id)
  {
    sleeEndpoint.endActivity(id);
  }

  /**
   * Fire a message received on a server connection as a request event.
   */
  void connectionRequestEvent(ServerConnectionHandler handler, String message)
  {
    // MessageEventImpl refuses a null message with IllegalArgumentException.
    sleeEndpoint.fireEvent(handler.getActivityID(), requestEventType, new MessageEventImpl(message), null);
  }

  /**
   * Fire a message received on a client connection as a response event.
   */
  void connectionResponseEvent(ClientConnectionHandler handler, String message)
  {
    sleeEndpoint.fireEvent(handler.getActivityID(), responseEventType, new MessageEventImpl(message), null);
  }

  private Tracer tracer;
  private SleeEndpoint sleeEndpoint;
  private FireableEventType requestEventType;
  private FireableEventType responseEventType;
  private Listener listener;
}
