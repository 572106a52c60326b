/*
 * Holds one TelegramMessage and two label strings; it declares no methods.
 */
package de.SeldaTec.jslee.ratype;

public class Test
{
	private TelegramMessage m = new TelegramMessage();

	private static final String LIGHT_ON = "Turn Light ON";
  private static final String LIGHT_OFF = "Turn Light OFF";
	
}
