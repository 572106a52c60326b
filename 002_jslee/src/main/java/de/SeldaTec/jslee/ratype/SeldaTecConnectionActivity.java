package de.SeldaTec.jslee.ratype;

/**
 * Activity interface for the Listen connection activity and
 * Send connection activity.
 */
public interface SeldaTecConnectionActivity
{
    public SeldaTecConnectionActivity getSeldaTecActivity();
    public void checkReadyStatus();
    /**
     * Takes the telegram in string form, as TelegramMessage builds it.
     */
    public void sendSeldaTecTelegram(String telegram);
}
