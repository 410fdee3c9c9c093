// Stand-in for Google Play services measurement's flag supplier interface (not a served library).
package Q5

interface D_2 {
    fun zza(): Any
}
