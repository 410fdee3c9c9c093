// Stand-in for javax.inject.Provider as the shrunk Google libraries use it (javax.inject is not
// a main dependency here).
package u9

/** Hands out an instance each time it is asked. */
interface a_2 {
    fun get(): Any?
}
