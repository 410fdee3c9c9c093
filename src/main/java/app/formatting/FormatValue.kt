package app.formatting

import androidx.compose.runtime.Composer
import app.ui3.UiHelper

/** [amount] as points or a price, per the virtual currency flag (UiHelper.rewardText), as compiled callers call it. */
fun formatValue(amount: Int, composer: Composer): String = UiHelper.rewardText(amount, composer)
