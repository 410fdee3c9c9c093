/*
 * Where a withdrawal stands: pending, completed or failed.
 */
package app.rewards

enum class WithdrawalStatus {
    PENDING,
    COMPLETED,
    FAILED,
}
