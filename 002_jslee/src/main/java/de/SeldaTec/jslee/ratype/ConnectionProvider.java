package de.SeldaTec.jslee.ratype;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Provider interface used by SLEE services and applications to create
 * activities and send messages.
 */
public interface ConnectionProvider
{
  /**
   * Every method here may throw IOException, so callers must handle network failure.
   */
  public ClientConnectionActivity createClientConnection(InetSocketAddress address) throws IOException;
  public void setAll(String sendTELEGRAM) throws IOException;
  public SendTelegramMessageActivity sendTelegramMessage(TelegramMessage sendTELEGRAM) throws IOException;
}
