package U2

import app.auth.WithdrawalRepository
import app.rewards.Bonus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The repository's suspend functions in the continuation-passing form the compiled jobs call: each
 * returns the result, or COROUTINE_SUSPENDED and later resumes [completion] with it.
 */

/** fetchWithdrawalProduct(id). */
fun WithdrawalRepository.loadProduct(id: String, completion: Continuation<Any?>): Any? =
    suspend { fetchWithdrawalProduct(id) }.startCoroutineUninterceptedOrReturn(completion)

/** fetchRewards(): the balance and the withdrawal minimum. */
fun WithdrawalRepository.loadStatus(completion: Continuation<Any?>): Any? =
    suspend { fetchRewards() }.startCoroutineUninterceptedOrReturn(completion)

/** fetchBonus(). */
fun WithdrawalRepository.loadBonus(completion: Continuation<Any?>): Any? =
    suspend { fetchBonus() }.startCoroutineUninterceptedOrReturn(completion)

/** giveUpBonus(bonus). */
fun WithdrawalRepository.giveUpBonus(bonus: Bonus, completion: Continuation<Any?>): Any? =
    suspend { giveUpBonus(bonus) }.startCoroutineUninterceptedOrReturn(completion)
