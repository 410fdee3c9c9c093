// Stand-in for a shrunk Google library interface (not a served library): something that hands
// out one value.
package w6

interface h_2 {
    fun a(): Any?
}
