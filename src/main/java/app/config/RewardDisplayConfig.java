package app.config;

import java.util.Map;

import w9.z_2;

public final class RewardDisplayConfig extends MapConfig {
   /**
    * Accepted values are full, none and bills; any other value parses to null.
    */
   public static final RewardDisplayConfig OFFER_REWARD_AMOUNT_DISPLAY = new RewardDisplayConfig("offer_reward_amount_display", z_2.X(new v9.k[]{new v9.k("full", ContentSizeMode.FULL), new v9.k("none", ContentSizeMode.NONE), new v9.k("bills", ContentSizeMode.BILLS)}));

   public RewardDisplayConfig(String name, Map values) {
      super(name, values);
   }
}
