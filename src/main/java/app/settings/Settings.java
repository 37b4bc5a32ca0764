package app.settings;

/**
 * Settings handed to DataCollectionConfig, which only keeps them.
 */
public class Settings {
}
