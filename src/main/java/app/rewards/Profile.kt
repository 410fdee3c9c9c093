/*
 * Holds profile fields, all nullable: id, display name, email, birth date and gender.
 */
package app.rewards

import kotlinx.datetime.LocalDate

data class Profile(
    val id: String?,
    val displayName: String?,
    val email: String?,
    val birthDate: LocalDate?,
    val gender: Gender?,
)
