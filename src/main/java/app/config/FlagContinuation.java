/*
 * Holds the saved locals and resume point of a suspended DataStore.fetch call. On resume,
 * invokeSuspend stores the result, sets the high bit of label and re-enters fetch with null
 * arguments, so fetch must take its state from these fields.
 */
package app.config;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
   public DataStore self;
   public String keyName;
   public String value;
   public Preferences.Key key;
   public Object result;
   public int label;
   public final DataStore owner;

   public FlagContinuation(DataStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DataStore.fetch(this.owner, null, null, this);
   }
}
