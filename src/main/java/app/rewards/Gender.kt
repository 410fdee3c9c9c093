/*
 * A gender value, one of MALE, FEMALE or OTHER.
 */
package app.rewards

enum class Gender {
    MALE,
    FEMALE,
    OTHER,
}
