/*
 * Gives each Gender the fixed string the backend expects for it, through a lookup map.
 */
package app.mapper

import app.rewards.Gender

object GenderMapper {
    /**
     * The value the backend uses for each gender.
     */
    val apiValues: Map<Gender, String> = mapOf(
        Gender.MALE to "male",
        Gender.FEMALE to "female",
        Gender.OTHER to "other",
    )
}
