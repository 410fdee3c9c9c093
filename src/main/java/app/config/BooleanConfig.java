/*
 * Declares named on/off settings, each a shared BooleanConfig built with type code 0, so the parse
 * it inherits from ConfigValue turns a raw string into a Boolean with Boolean.parseBoolean. Only
 * "true", in any letter case, yields true; "1", "yes", an empty string or null all yield false.
 */
package app.config;

public final class BooleanConfig extends ConfigValue {
   public static final BooleanConfig ACTIVATED_OFFER_REDIRECT = new BooleanConfig("activated_offer_redirect", 0);
   public static final BooleanConfig CASHOUT_FEED = new BooleanConfig("cashout_feed", 0);
   public static final BooleanConfig CONTINUE_PLAYING_MODAL = new BooleanConfig("continue_playing_modal", 0);
   public static final BooleanConfig FACEBOOK_AUTH = new BooleanConfig("facebook_auth", 0);
   public static final BooleanConfig FEED_REDESIGN = new BooleanConfig("feed_redesign", 0);
   public static final BooleanConfig GENDER_AND_BIRTH_DATE = new BooleanConfig("gender_and_birth_date", 0);
   public static final BooleanConfig OFFER_DETAILS_FLOATING_BUTTON = new BooleanConfig("offer_details_floating_button", 0);
   public static final BooleanConfig OFFER_SCREENSHOTS = new BooleanConfig("offer_screenshots", 0);
   public static final BooleanConfig RATE_APP = new BooleanConfig("rate_app", 0);
   public static final BooleanConfig RATE_OFFER = new BooleanConfig("rate_offer", 0);
   public static final BooleanConfig REQUIRE_GAID = new BooleanConfig("require_gaid", 0);
   public static final BooleanConfig UNGROUP_NOTIFICATIONS = new BooleanConfig("ungroup_notifications", 0);
   public static final BooleanConfig USAGE_PERMISSION_ASK_LATER = new BooleanConfig("usage_permission_ask_later", 0);
   public static final BooleanConfig USAGE_PERMISSION = new BooleanConfig("usage_permission", 0);
   public static final BooleanConfig VIRTUAL_CURRENCY = new BooleanConfig("virtual_currency", 0);

   /**
    * The type code, not the class, chooses the parser, so a BooleanConfig built with code 1 would
    * parse integers; every constant above passes 0.
    */
   public BooleanConfig(String name, int type) {
      super(name, type);
   }
}
