/*
 * Stand-in for the JAIN SLEE 1.1 API, which Maven Central does not serve (it serves 1.0):
 * only the members that the resource adaptor and the SLEE stand-in call.
 */
package javax.slee.resource;

/**
 * A resource adaptor as the SLEE loads it: given its context, then activated.
 */
public interface ResourceAdaptor
{
  public void setResourceAdaptorContext(ResourceAdaptorContext context);
  public void raActive();
  public void raStopping();
  /**
   * The object that services use, for the resource adaptor type's interface named.
   */
  public Object getResourceAdaptorInterface(String className);
  public Marshaler getMarshaler();
}
