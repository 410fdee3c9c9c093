package app.config;

public final class FlagContinuation extends B9.c_2 {
   public DataStore self;
   public String keyName;
   public String value;
   public e2.d_2 key;
   public Object result;
   public int label;
   public final DataStore owner;

   public FlagContinuation(DataStore owner, B9.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Saves the resumed result and sets the sign bit of label to mark a resumed call. It then
    * re-enters DataStore.fetch with this object as the continuation.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DataStore.fetch(this.owner, null, null, this);
   }
}
