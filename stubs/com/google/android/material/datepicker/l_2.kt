// Stand-in for Material components' date picker dialog (MaterialDatePicker of
// com.google.android.material:material, R8's l_2), which the build does not include: only the
// date selector its confirm button reads.
package com.google.android.material.datepicker

abstract class l_2 {
    /** The picker's date selector (getDateSelector): the app keeps none, so it is null. */
    fun W(): Any? = null
}
