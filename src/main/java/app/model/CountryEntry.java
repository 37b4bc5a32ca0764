package app.model;

/**
 * Plain holder of a country's name, code (its server id), flag URL and numeric id (its count of numbers).
 */
public class CountryEntry {
    public String name;
    public String code;
    public String flagUrl;
    public int id;

    public CountryEntry(String name, String code, String flagUrl, int id) {
        this.name = name;
        this.code = code;
        this.flagUrl = flagUrl;
        this.id = id;
    }
}
