// Stand-in for the Facebook SDK's codeless EventBinding (com.facebook.appevents.codeless.internal):
// the app event a matched view sends when it is clicked.
package app.tracking.model

class EventBinding
