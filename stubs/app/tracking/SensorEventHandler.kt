// Stand-in for the Facebook SDK's codeless ViewIndexingTrigger (com.facebook.appevents.codeless),
// the sensor listener that starts view indexing on a shake.
package app.tracking

internal class SensorEventHandler
