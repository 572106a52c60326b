package de.SeldaTec.jslee.ratype;

/**
 * Activity interface for sending telegram messages.
 */
public interface SendTelegramMessageActivity
{
}
