// Stand-in for the Facebook SDK's MetadataRule (com.facebook.appevents.aam), a rule matching user
// data fields by their keys.
package u4

/** The rule [name]: fields whose key is one of [keyRules] and whose value matches [valRule]. */
class c_2(val keyRules: List<String>, val name: String, val valRule: String) {
    companion object {
        /**
         * Starts empty, with no updateRules to fill it.
         */
        private val rules: MutableSet<c_2> = mutableSetOf()

        /** The rules in force (getRules). */
        @JvmStatic
        fun a(): MutableSet<c_2> = rules
    }
}
