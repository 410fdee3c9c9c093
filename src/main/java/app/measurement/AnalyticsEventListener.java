/*
 * Callback that receives one event's origin, name, parameter bundle and timestamp.
 */
package app.measurement;

import android.os.Bundle;

public interface AnalyticsEventListener {
   void onEvent(String origin, String name, Bundle params, long timestamp);
}
