/*
 * A plain enum: two constants, no fields or behaviour.
 */
package app.config;

/**
 * When the notification permission is asked for, the values of
 * PermissionRequestConfig.NOTIFICATIONS_PERMISSION_REQUEST.
 */
public enum PermissionTiming {
   AFTER_T_AND_C,
   AFTER_FIRST_TASK
}
