package de.SeldaTec.jslee.ra;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import standin.Slee;

/**
 * Joins an adaptor to the SLEE stand-in, as the stand-in's main does, and reads what the
 * stand-in prints.
 */
class SleePrints
{
  static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
  static final Slee slee = new Slee();

  static TcpResourceAdaptor adaptor()
  {
    // Each call points System.out at the one shared buffer again, so waitFor also sees lines of
    // earlier tests in this JVM.
    System.setOut(new PrintStream(printed, true));
    TcpResourceAdaptor ra = new TcpResourceAdaptor();
    ra.setResourceAdaptorContext(slee);
    return ra;
  }

  static void waitFor(String line) throws InterruptedException
  {
    // Waits up to about 5 s: 100 polls of 50 ms.
    for (int i = 0; i < 100 && !printed.toString().contains(line); i++)
      Thread.sleep(50);
    assertTrue(printed.toString(), printed.toString().contains(line));
  }
}
