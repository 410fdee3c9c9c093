/*
 * Stores the loaded bonus summary in selectedBonusState, null when rewards or bonus are missing.
 */
package app.bonus

internal class FetchBonusSuspend(
    private val viewModel: BonusViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val selected = viewModel.selectedBonusState
        val result = viewModel.loadCurrentBonus()
        selected.value = result
    }
}
