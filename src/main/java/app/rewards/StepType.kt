/*
 * Tags a step of an offer with one of three kinds.
 */
package app.rewards

/**
 * NORMAL is a task to play, CASHBACK pays once in-app purchases reach a target, INSTALL is the
 * step of installing the offer's app.
 */
enum class StepType {
    NORMAL,
    CASHBACK,
    INSTALL,
}
