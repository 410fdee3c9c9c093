/*
 * A writable state flow, so the picker and the form both set and observe the same date.
 */
package app.form

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.LocalDate

/** A form with a date picker (the profile's birth date): the date picked, null while none is. */
interface DateForm {
    val selectedDate: MutableStateFlow<LocalDate?>
}
