// Stand-in for the Facebook SDK's codeless ViewIndexer (com.facebook.appevents.codeless), which
// sends the view tree of the current activity for event setup.
package app.tracking

internal class SensorListener
