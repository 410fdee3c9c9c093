/*
 * Reads one named setting through a fallback chain: an override wins, then the default while
 * MeasurementState has no instance. If n6.e_2.l() is true, the cached value comes back, or the
 * default when that is null; otherwise every registered cache is refreshed and this flag's
 * supplier is asked afresh.
 */
package app.measurement;

import java.util.List;

public final class CachedFlag {
   public static final Object REFRESH_LOCK = new Object();
   public volatile Object cachedValue = null;
   public final Object defaultValue;
   public final String name;
   public final Object lock = new Object();
   public final ValueSupplier supplier;

   public CachedFlag(String name, Object defaultValue, ValueSupplier supplier) {
      this.name = name;
      this.defaultValue = defaultValue;
      this.supplier = supplier;
   }

   public final Object getValue(Object override) {
      synchronized(this.lock){}

      if (override != null) {
         return override;
      }
      if (MeasurementState.instance == null) {
         return this.defaultValue;
      }
      synchronized(REFRESH_LOCK) {
         if (n6.e_2.l()) {
            return this.cachedValue == null ? this.defaultValue : this.cachedValue;
         }
      }

      // Refresh every registered flag before reading this one.
      try {
         for (CachedFlag flag : (List<CachedFlag>) FlagRegistry.flags) {
            if (n6.e_2.l()) {
               // This exception is not caught here, so it leaves getValue; only a
               // SecurityException ends the loop quietly, leaving later flags with their old
               // cache.
               throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
            }

            Object value = null;
            try {
               ValueSupplier flagSupplier = flag.supplier;
               // A missing supplier or an IllegalStateException leaves value null, which the
               // cached path turns into the default.
               if (flagSupplier != null) {
                  value = flagSupplier.get();
               }
            } catch (IllegalStateException e) {
            }

            synchronized(REFRESH_LOCK) {
               flag.cachedValue = value;
            }
         }
      } catch (SecurityException e) {
      }

      ValueSupplier ownSupplier = this.supplier;
      if (ownSupplier == null) {
         return this.defaultValue;
      }
      try {
         // A supplier that returns null yields null here, not the default.
         return ownSupplier.get();
      } catch (SecurityException e) {
         return this.defaultValue;
      } catch (IllegalStateException e) {
         return this.defaultValue;
      }
   }
}
