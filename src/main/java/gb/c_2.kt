package gb

import app.generated.resources.Res
import app.generated.resources.ic_cashout
import app.generated.resources.ic_money_flat
import app.generated.resources.ic_money_stack
import app.generated.resources.ic_money_stack_primary
import app.generated.resources.ic_withdraw_cash
import org.jetbrains.compose.resources.DrawableResource

/** Drawable resources of the reward composables, each built on first use, under their shrunk name. */
object c_2 {
    /** The tier icon below 5000. */
    @JvmField
    val a: Lazy<DrawableResource> = lazy { Res.drawable.ic_money_flat }

    /** The tier icon from 5000 to 9999. */
    @JvmField
    val b: Lazy<DrawableResource> = lazy { Res.drawable.ic_money_stack }

    /** The tier icon from 10000. */
    @JvmField
    val c: Lazy<DrawableResource> = lazy { Res.drawable.ic_money_stack_primary }

    /** The icon of the price badge. */
    @JvmField
    val C: Lazy<DrawableResource> = lazy { Res.drawable.ic_cashout }

    /** The icon of the price amount. */
    @JvmField
    val E: Lazy<DrawableResource> = lazy { Res.drawable.ic_withdraw_cash }
}
