/*
 * Parses by looking the raw string up in a map given at construction; a string that is not among
 * its keys parses to null.
 */
package app.config;

import java.util.Map;

public abstract class MapConfig extends ConfigBase {
   public final Object values;

   public MapConfig(String name, Map values) {
      super(name);
      this.values = values;
   }

   @Override
   public final Object parse(String value) {
      return ((Map) this.values).get(value);
   }
}
