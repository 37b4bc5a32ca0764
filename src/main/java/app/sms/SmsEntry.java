/*
 * Holds one scraped message as display strings: sender, body text and timestamp text.
 */
package app.sms;

public class SmsEntry {
    public String sender;
    public String text;
    public String time;
}
