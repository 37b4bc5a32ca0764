/*
 * Holds one scraped number card as strings: count, label and the card link as hex ciphertext.
 */
package app.sms;

public class NumberEntry {
    public String count;
    public String label;
    public String link;
}
