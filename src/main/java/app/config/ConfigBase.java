/*
 * Base of every flag: name is its lookup key, and DataStore passes the string found under that key
 * to parse to get the typed value.
 */
package app.config;

/**
 * A remote-config flag: its key, both in Firebase Remote Config and in DataStore's preferences,
 * and how the flag's raw string becomes its value.
 */
public abstract class ConfigBase {
   public final String name;

   public ConfigBase(String name) {
      this.name = name;
   }

   /**
    * Turns the raw string (the stored or the remote one) into the flag's value.
    */
   public abstract Object parse(String value);
}
