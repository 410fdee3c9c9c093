/*
 * Declares integer settings with type code 1, so ConfigValue.parse returns the number, or 0 when
 * the string is not a valid Int.
 */
package app.config;

public final class IntConfig extends ConfigValue {
   public static final IntConfig BIRTH_DATE_PICKER_MIN_AGE = new IntConfig("birth_date_picker_min_age", 1);
   public static final IntConfig RATE_OFFER_DELAY_MINUTES = new IntConfig("rate_offer_delay_minutes", 1);

   public IntConfig(String name, int type) {
      super(name, type);
   }
}
