/*
 * Lets Kotlin code run a block without Compose read tracking by calling the steps of
 * Snapshot.withoutReadObservation one at a time. The order is: current for the active snapshot,
 * readObserver to keep its observer, and makeNonObservable to enter a snapshot of it that reports
 * no reads. Then the block runs, and restoreNonObservable takes the previous snapshot, the
 * returned one and the kept observer.
 */
package app.snapshot;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The steps of Compose's Snapshot.withoutReadObservation, which Compose publishes only to its own
 * inline code; Java sees them as the plain methods they compile to.
 */
public final class StateSnapshots {
   /**
    * No instances; static helpers only.
    */
   private StateSnapshots() {
   }

   /** The snapshot entered on this thread, or null for the global one. */
   public static Snapshot current() {
      return Snapshot.Companion.getCurrentThreadSnapshot();
   }

   /** The read observer of snapshot, or null. */
   public static Function1<Object, Unit> readObserver(Snapshot snapshot) {
      return snapshot.getReadObserver();
   }

   /** Enters a snapshot of previous that reports no reads, and returns it. */
   public static Snapshot makeNonObservable(Snapshot previous) {
      return Snapshot.Companion.makeCurrentNonObservable(previous);
   }

   /** Leaves nonObservable for previous, whose read observer was observer. */
   public static void restoreNonObservable(Snapshot previous, Snapshot nonObservable, Function1<Object, Unit> observer) {
      Snapshot.Companion.restoreNonObservable(previous, nonObservable, observer);
   }
}
