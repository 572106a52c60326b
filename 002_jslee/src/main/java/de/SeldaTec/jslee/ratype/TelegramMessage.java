/*
 * Builds two fixed hex-digit strings by joining field strings in a set order. The on and off
 * telegrams share the sync, header, ORG and ID parts and differ only in the first data byte and
 * the status part.
 */
package de.SeldaTec.jslee.ratype;

public class TelegramMessage
{
  String Message_light_on;
  String Message_light_off;

  String sync = "a55a";

  String h_seqAndlength = "6b";

  String ORG = "05";

  String Databyte_on0 = "50";
  String Databyte_on1 = "00";
  String Databyte_on2 = "00";
  String Databyte_on3 = "00";

  String ID_Byte = "fff70980";

  String Status_on = "30";

  String Databyte_off0 = "00";
  String Databyte_off1 = "00";
  String Databyte_off2 = "00";
  String Databyte_off3 = "00";

  String Status_off = "20";
  
  public TelegramMessage()
  {
    // Field initialisers run before this body, so every part is already set when the strings are
    // joined here.
    Message_light_on = sync + h_seqAndlength + ORG + Databyte_on0 + Databyte_on1 + Databyte_on2 + Databyte_on3 + ID_Byte + Status_on;
    Message_light_off = sync + h_seqAndlength + ORG + Databyte_off0 + Databyte_off1 + Databyte_off2 + Databyte_off3 + ID_Byte + Status_off;
  
  }
}
