/*
 * A suspend lambda that writes one string value under one preferences key. create binds a copy to
 * a MutablePreferences target, invoke builds that copy, runs its body at once and returns Unit,
 * and invokeSuspend rethrows a failed incoming result before doing the set.
 */
package app.config;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object preferences;
   public final Preferences.Key key;
   public final String value;

   public FlagLambda(Preferences.Key key, String value, Continuation completion) {
      super(2, completion);
      this.key = key;
      this.value = value;
   }

   @Override
   public final Continuation create(Object target, Continuation completion) {
      FlagLambda lambda = new FlagLambda(this.key, this.value, completion);
      // invokeSuspend needs preferences, and only create assigns it.
      lambda.preferences = target;
      return lambda;
   }

   @Override
   public final Object invoke(Object target, Object completion) {
      // The target must be a MutablePreferences, or this cast throws ClassCastException.
      FlagLambda lambda = (FlagLambda) this.create((MutablePreferences) target, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ((MutablePreferences) this.preferences).set(this.key, this.value);
      return Unit.INSTANCE;
   }
}
