/*
 * A plain enum: three constants with no fields or behaviour.
 */
package app.config;

/**
 * How an offer's reward amount is shown, the values of
 * RewardDisplayConfig.OFFER_REWARD_AMOUNT_DISPLAY: the full amount, nothing, or as bills.
 */
public enum ContentSizeMode {
   FULL,
   NONE,
   BILLS
}
