// Stand-in for Google Play services measurement's local event store (not a served library).
package app.measurement

class EventStore
