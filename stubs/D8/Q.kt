// Stand-in for the attribution SDK's running instance, handed to its API callbacks (not a served
// library).
package D8

class Q
