// Stand-in for Google's transport runtime component (com.google.android.datatransport, not a
// served library), under its shrunk name: the providers its Dagger graph is wired from.
package Z4

class k {
    /** The executor. */
    @JvmField var a: u9.a_2? = null
    /** The application context. */
    @JvmField var b: I8.c_2? = null
    /** The backend registry. */
    @JvmField var c: u9.a_2? = null
    /** The package name. */
    @JvmField var d: a5.e_2? = null
    /** The event store. */
    @JvmField var e: u9.a_2? = null
    /** The transport runtime. */
    @JvmField var f: u9.a_2? = null
}
