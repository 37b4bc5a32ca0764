/*
 * Holds a country's name, code and flag URL as public fields, set once at construction.
 */
package app.model;

public class CountryRecord {
    public String name;
    public String code;
    public String flagUrl;

    public CountryRecord(String name, String code, String flagUrl) {
        this.name = name;
        this.code = code;
        this.flagUrl = flagUrl;
    }
}
