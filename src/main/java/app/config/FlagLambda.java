package app.config;

import v9.C_2;

/**
 * Two-argument suspend block that writes value under key in the preferences object it receives as
 * its first argument.
 */
public final class FlagLambda extends B9.i implements K9.e_2 {
   public Object preferences;
   public final e2.d_2 key;
   public final String value;

   public FlagLambda(e2.d_2 key, String value, z9.d_2 completion) {
      super(2, completion);
      this.key = key;
      this.value = value;
   }

   @Override
   public final z9.d_2 create(Object target, z9.d_2 completion) {
      FlagLambda lambda = new FlagLambda(this.key, this.value, completion);
      lambda.preferences = target;
      return lambda;
   }

   @Override
   public final Object invoke(Object target, Object completion) {
      // invoke builds a fresh copy bound to the target, so one instance can serve several writes
      // without sharing preferences.
      FlagLambda lambda = (FlagLambda) this.create((e2.b_2) target, (z9.d_2) completion);
      C_2 unit = C_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      A9.a_2 suspended = A9.a_2.COROUTINE_SUSPENDED;
      C4.f_2.S(result);
      ((e2.b_2) this.preferences).d(this.key, this.value);
      return C_2.a;
   }
}
