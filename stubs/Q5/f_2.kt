// Stand-in for a shrunk Google library interface (not a served library): a setting looked up by
// preference name and attribute path.
package Q5

interface f_2 {
    fun b(preferenceName: String, attributePath: String): String?
}
