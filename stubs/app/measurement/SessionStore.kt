// Stand-in for Google Play services measurement's session state (not a served library).
package app.measurement

class SessionStore
