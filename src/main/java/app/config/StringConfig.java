/*
 * Passes the raw string through unchanged, null included, so this setting needs no parsing.
 */
package app.config;

public final class StringConfig extends ConfigBase {
   public static final StringConfig ANIMALS_AND_COINS_ID = new StringConfig("animals_and_coins_id");

   public StringConfig(String name) {
      super(name);
   }

   @Override
   public final Object parse(String value) {
      return value;
   }
}
