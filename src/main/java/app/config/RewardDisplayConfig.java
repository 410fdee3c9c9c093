/*
 * Maps "full", "none" and "bills" to the matching ContentSizeMode through MapConfig's lookup;
 * matching is exact, so "Full" or any other string parses to null.
 */
package app.config;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RewardDisplayConfig extends MapConfig {
   public static final RewardDisplayConfig OFFER_REWARD_AMOUNT_DISPLAY = new RewardDisplayConfig("offer_reward_amount_display", MapsKt.mapOf(new Pair[]{new Pair("full", ContentSizeMode.FULL), new Pair("none", ContentSizeMode.NONE), new Pair("bills", ContentSizeMode.BILLS)}));

   public RewardDisplayConfig(String name, Map values) {
      super(name, values);
   }
}
