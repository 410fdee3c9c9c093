/*
 * Maps the strings "after_t_and_c" and "after_first_task" to their PermissionTiming values through
 * MapConfig's lookup; any other string parses to null.
 */
package app.config;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PermissionRequestConfig extends MapConfig {
   public static final PermissionRequestConfig NOTIFICATIONS_PERMISSION_REQUEST = new PermissionRequestConfig("notifications_permission_request", MapsKt.mapOf(new Pair[]{new Pair("after_t_and_c", PermissionTiming.AFTER_T_AND_C), new Pair("after_first_task", PermissionTiming.AFTER_FIRST_TASK)}));

   public PermissionRequestConfig(String name, Map values) {
      super(name, values);
   }
}
