/*
 * Activity context factory with one getActivityContextInterface overload per activity type. The
 * overload is picked at compile time from the argument's static type, so an object implementing
 * several of these interfaces must be cast to one of them, or the call is ambiguous.
 */
package de.SeldaTec.jslee.ratype;

import javax.slee.ActivityContextInterface;
import javax.slee.FactoryException;
import javax.slee.UnrecognizedActivityException;

/**
 * ActivityContextInterfaceFactory interface for the tcp resource adaptor type.
 */
public interface TcpActivityContextInterfaceFactory
{
  public ActivityContextInterface getActivityContextInterface(ServerConnectionActivity activity) 
    throws UnrecognizedActivityException, FactoryException;
  public ActivityContextInterface getActivityContextInterface(GatewayConnectionActivity activity) 
    throws UnrecognizedActivityException, FactoryException; 
  public ActivityContextInterface getActivityContextInterface(SeldaTecConnectionActivity activity) 
    throws UnrecognizedActivityException, FactoryException; 
  public ActivityContextInterface getActivityContextInterface(ClientConnectionActivity activity) 
    throws UnrecognizedActivityException, FactoryException;
  public ActivityContextInterface getActivityContextInterface(ListenerActivity activity) 
  throws UnrecognizedActivityException, FactoryException;
  /**
   * NullPointerException is unchecked, so listing it here does not oblige callers to catch it.
   */
  public ActivityContextInterface getActivityContextInterface(SessionIDActivity activity) 
  throws NullPointerException, UnrecognizedActivityException, FactoryException;
}
