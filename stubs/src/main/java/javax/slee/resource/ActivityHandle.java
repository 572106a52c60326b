/*
 * Stand-in for the JAIN SLEE 1.1 API, which Maven Central does not serve (it serves 1.0):
 * only the members that the resource adaptor and the SLEE stand-in call.
 */
package javax.slee.resource;

/**
 * Identifies an activity to the SLEE; two handles of one activity are equal.
 */
public interface ActivityHandle
{
}
