/*
 * Groups consent settings: STORAGE covers ad and analytics storage, and DMA covers ad user data.
 */
package app.measurement;

public enum ConsentType {
   STORAGE(ConsentSetting.AD_STORAGE, ConsentSetting.ANALYTICS_STORAGE),
   DMA(ConsentSetting.AD_USER_DATA);

   public final ConsentSetting[] consentTypes;

   private ConsentType(ConsentSetting... consentTypes) {
      this.consentTypes = consentTypes;
   }
}
