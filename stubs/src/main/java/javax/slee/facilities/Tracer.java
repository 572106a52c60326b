/*
 * Stand-in for the JAIN SLEE 1.1 API, which Maven Central does not serve (it serves 1.0):
 * only the members that the resource adaptor and the SLEE stand-in call.
 */
package javax.slee.facilities;

/**
 * Traces a resource adaptor's messages through the SLEE.
 */
public interface Tracer
{
  public void info(String message);
}
