package Y2

/** One amount of a withdrawal product, in cents (WithdrawalProduct.amounts holds them). */
typealias Amount = Int

/** The balance, in cents, this amount needs. */
val Amount.requiredPoints: Int
    get() = this

/** The amount in cents, as the withdrawal request sends it. */
val Amount.cents: Int
    get() = this
