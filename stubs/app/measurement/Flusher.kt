// Stand-in for Google Play services measurement's upload scheduler (not a served library).
package app.measurement

class Flusher
