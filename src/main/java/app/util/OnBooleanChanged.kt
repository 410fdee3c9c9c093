/*
 * Provides a shared Boolean callback whose invoke ignores its value.
 */
package app.util

object OnBooleanChanged : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { }
}
