/*
 * Mutable holder for one event's name, params, timestamp, count and event object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzfy;

import java.util.HashMap;

public final class EventBatch {
   public int count;
   public zzfy.zzj event;
   public String name;
   public HashMap params;
   public long timestamp;
}
