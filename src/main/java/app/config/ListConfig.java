/*
 * Declares list settings with type code 2, so parse decodes a JSON string array and yields an
 * empty list, after a logged warning, when that fails.
 */
package app.config;

public final class ListConfig extends ConfigValue {
   public static final ListConfig DELAYED_ATTRIBUTION_PACKAGE_NAMES = new ListConfig("delayed_attribution_package_names", 2);
   public static final ListConfig SHOW_DETAILS_PRE_ACTIVATION_OFFER_IDS = new ListConfig("show_details_pre_activation_offer_ids", 2);

   public ListConfig(String name, int type) {
      super(name, type);
   }
}
