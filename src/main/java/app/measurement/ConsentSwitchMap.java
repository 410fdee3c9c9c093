package app.measurement;

public abstract class ConsentSwitchMap {
   // Maps consent state ordinals to the case numbers used by switches over them.
   public static final int[] CONSENT_STATE_CASES = new int[ConsentStatus.values().length];

   static {
      try {
         CONSENT_STATE_CASES[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         CONSENT_STATE_CASES[3] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         CONSENT_STATE_CASES[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         CONSENT_STATE_CASES[0] = 4;
      } catch (NoSuchFieldError e) {}
   }
}
