// Stand-in for the app's own backend (the HTTP JSON API at https://api.service.example/app/), served on 127.0.0.1 with in-memory state.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A task of a catalogue offer; tasks are done one after another in [priority] order. */
class CatalogueTask(
    val id: String,
    val title: String,
    val rewardCents: Int,
    val maxRepetitions: Int = 1,
    val priority: Int = 0,
    val type: String = "normal",
    val iapTargetCents: Int? = null,
)

/** An offer (a partner game) of the catalogue; once activated it must be finished within [days]. */
class CatalogueOffer(
    val id: String,
    val title: String,
    val description: String,
    val packageName: String,
    val popularity: Float,
    val downloadsCount: Int,
    val tasks: List<CatalogueTask>,
    val isPremium: Boolean = false,
    val days: Long = 14,
) {
    val totalRewardCents get() = tasks.sumOf { it.rewardCents * it.maxRepetitions }
}

/** A gift-card product; each amount costs the amount plus [feePercent] of it. */
class Product(val id: String, val name: String, val colorHex: String, val amounts: List<Int>, val feePercent: Int = 0) {
    fun feeFor(amountCents: Int) = amountCents * feePercent / 100
}

class Reward(val offerId: String?, val amountCents: Int, val withdrawableAt: Instant)
class Bonus(val id: String, val amountCents: Int, val createdAt: Instant)
class Popup(val id: String, val offerId: String, val args: JsonObject, var seen: Boolean = false)
class Notification(val id: String, val createdAt: Instant, val title: String, val description: String?, val iconImageId: String?,
    val rewardCents: Int?, val type: String, val args: JsonObject, var isRead: Boolean = false)
class Withdrawal(val id: String, val user: User, val product: Product, val amountCents: Int, val feeCents: Int, val createdAt: Instant,
    var status: String = "pending", var code: String? = null)

/** Everything the backend keeps about one user; the bearer token is the user's key. Tests may set the flags directly. */
class User(val token: String) {
    val id: String = UUID.nameUUIDFromBytes(token.toByteArray()).toString()
    var displayName: String? = null
    var email: String? = null
    var gender: String? = null
    var birthdate: String? = null
    var tosApproved = false
    var deleted = false
    var banned = false
    var unauthorizedApps = false
    var lowQualityIp = false
    var skipVpnCheck = false
    var faceVerificationRequired = false
    var faceVerified = false
    var sessions = 0
    var installedApps: List<String> = emptyList()
    val activatedAt = mutableMapOf<String, Instant>()
    val repetitions = mutableMapOf<String, Int>()
    val rewards = mutableListOf<Reward>()
    val bonuses = mutableListOf<Bonus>()
    val popups = mutableListOf<Popup>()
    val notifications = mutableListOf<Notification>()

    fun done(offer: CatalogueOffer, task: CatalogueTask) = repetitions["${offer.id}/${task.id}"] ?: 0
}

/** An error answer in the ErrorResponse shape (`error`, `error_code`). */
class ApiError(val status: Int, val code: String?, message: String) : Exception(message)

/**
 * The backend stand-in: start with [start], point the app's `api_root` at [baseUrl], [stop] when done.
 * State lives in memory; flags and task progress are set through the Kotlin members, not over HTTP.
 */
class BackendStandIn private constructor(private val server: HttpServer, private val executor: ExecutorService) {
    val baseUrl = "http://127.0.0.1:${server.address.port}/app/"

    /** Sessions whose `gaid` is blank or all zero are refused with GAID_NOT_EXISTS. */
    @Volatile var requireGaid = false
    /** Withdrawals are completed (with a reward code) as soon as they are made; otherwise see [completeWithdrawal]. */
    @Volatile var autoCompleteWithdrawals = true
    /** While the user holds a bonus, the withdrawal minimum is at least this. */
    @Volatile var bonusWithdrawalMinimumCents = 1000
    /** How long a task reward stays "soon" before it can be withdrawn. */
    @Volatile var rewardHoldSeconds = 0L
    /** Installing any of these packages blocks the user (USER_UNAUTHORIZED_APPS). */
    val unauthorizedPackages: MutableSet<String> = mutableSetOf()
    /** System messages shown to everyone: text to dismissible. */
    val systemMessages: MutableList<Pair<String, Boolean>> = mutableListOf()

    val offers = mutableListOf(
        CatalogueOffer("offer-1", "Puzzle Quest", "Match tiles and climb the levels.", "com.example.puzzlequest", 4.7f, 120000, listOf(
            CatalogueTask("p1", "Reach level 5", 50, priority = 1),
            CatalogueTask("p2", "Reach level 20", 150, priority = 2),
            CatalogueTask("p3", "Win 3 daily challenges", 100, maxRepetitions = 3, priority = 3))),
        CatalogueOffer("offer-2", "Farm Story", "Grow a farm and trade with neighbours.", "com.example.farmstory", 4.4f, 80000, listOf(
            CatalogueTask("f1", "Build a barn", 80, priority = 1),
            CatalogueTask("f2", "Spend 4.99 in the shop", 500, priority = 2, type = "total_iap_reached", iapTargetCents = 499)), isPremium = true),
        CatalogueOffer("offer-3", "Road Racer", "Race cars on city streets.", "com.example.roadracer", 4.1f, 45000, listOf(
            CatalogueTask("r1", "Finish the tutorial", 30, priority = 1),
            CatalogueTask("r2", "Win 10 races", 200, priority = 2)), days = 7),
    )
    /** Offers taken out of the catalogue answer 410 Gone. */
    val retiredOffers: MutableSet<String> = mutableSetOf()
    val products = mutableListOf(
        Product("amazon", "Amazon", "FF9900", listOf(500, 1000, 2500)),
        Product("paypal", "PayPal", "003087", listOf(200, 500, 1000), feePercent = 5),
    )

    private val users = mutableMapOf<String, User>()
    private val withdrawals = mutableListOf<Withdrawal>()
    private val faceChecks = mutableMapOf<String, User>()

    init {
        server.createContext("/app/") { exchange -> handle(exchange) }
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    /** The user for [token], created on first use; the claims of a Firebase ID token give its name and e-mail. */
    @Synchronized fun user(token: String): User = users.getOrPut(token) {
        val claims = runCatching { Json.parseToJsonElement(Base64.getUrlDecoder().decode(token.split('.')[1]).decodeToString()).jsonObject }.getOrNull()
        User(token).apply {
            displayName = claims?.string("name")
            email = claims?.string("email")
        }
    }

    /** Finishes one repetition of a task: credits its reward, notifies, and offers the next task in a popup. */
    @Synchronized fun completeTask(token: String, offerId: String, taskId: String) {
        val user = user(token)
        val offer = offers.first { it.id == offerId }
        val task = offer.tasks.first { it.id == taskId }
        check(offerState(user, offer) == "in_progress") { "Offer $offerId is not in progress" }
        check(user.done(offer, task) < task.maxRepetitions) { "Task $taskId is already completed" }
        user.repetitions["$offerId/$taskId"] = user.done(offer, task) + 1
        val now = Instant.now()
        user.rewards += Reward(offerId, task.rewardCents, now.plusSeconds(rewardHoldSeconds))
        user.notifications += Notification(newId(), now, "Task completed: ${task.title}", offer.title, iconId(offer),
            task.rewardCents, "task_completed", buildJsonObject { put("offer_id", offerId) })
        // Only the latest next-task popup of an offer is kept.
        user.popups.removeAll { it.offerId == offerId && !it.seen }
        val next = nextTask(user, offer) ?: return
        user.popups += Popup(newId(), offerId, buildJsonObject {
            put("offer_id", offer.id)
            put("offer_name", offer.title)
            put("package_name", offer.packageName)
            put("banner_image_id", coverId(offer))
            put("task_id", next.id)
            put("task_name", next.title)
            put("task_reward", next.rewardCents)
            put("total_reward", offer.totalRewardCents)
        })
    }

    /** Credits a reward that is not tied to an offer task. */
    @Synchronized fun addReward(token: String, amountCents: Int, offerId: String? = null) {
        user(token).rewards += Reward(offerId, amountCents, Instant.now().plusSeconds(rewardHoldSeconds))
    }

    /** Gives the user a bonus; it is shown until given up. */
    @Synchronized fun addBonus(token: String, amountCents: Int): Bonus =
        Bonus(newId(), amountCents, Instant.now()).also { user(token).bonuses += it }

    /** Moves a pending withdrawal to completed (with a reward code) or failed (its amount returns to the balance). */
    @Synchronized fun completeWithdrawal(id: String, success: Boolean = true) {
        val withdrawal = withdrawals.first { it.id == id }
        check(withdrawal.status == "pending") { "Withdrawal $id is ${withdrawal.status}" }
        if (success) complete(withdrawal) else withdrawal.status = "failed"
    }

    private fun complete(withdrawal: Withdrawal) {
        withdrawal.status = "completed"
        withdrawal.code = UUID.randomUUID().toString().replace("-", "").take(16).uppercase()
        withdrawal.user.notifications += Notification(newId(), Instant.now(), "Your ${withdrawal.product.name} reward is ready", null,
            logoId(withdrawal.product), null, "withdrawal_ready", buildJsonObject { put("withdrawal_id", withdrawal.id) })
    }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val path = exchange.requestURI.path.removePrefix("/app/").trim('/').split('/')
            val text = exchange.requestBody.readBytes().decodeToString()
            val request = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
            synchronized(this) {
                // The claim page of a face check is opened by a browser, without a token.
                if (path.size == 2 && path[0] == "face-verification" && exchange.requestMethod == "GET") {
                    val user = faceChecks.remove(path[1]) ?: throw ApiError(404, "NOT_FOUND", "Unknown verification")
                    user.faceVerified = true
                    200 to JsonPrimitive("verified")
                } else {
                    200 to route(exchange.requestMethod, path, authorize(exchange, path), request)
                }
            }
        } catch (e: ApiError) {
            e.status to buildJsonObject { put("error", e.message); put("error_code", e.code) }
        } catch (e: Exception) {
            400 to buildJsonObject { put("error", e.message ?: e.toString()); put("error_code", "BAD_REQUEST") }
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun authorize(exchange: HttpExchange, path: List<String>): User {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()
        if (token.isEmpty()) throw ApiError(401, "UNAUTHORIZED", "Missing bearer token")
        val user = user(token)
        // A deleted account only learns why when it starts a session.
        if (user.deleted && path != listOf("sessions")) throw ApiError(401, "USER_DELETED", "Account deleted")
        return user
    }

    private fun route(method: String, path: List<String>, user: User, request: JsonObject): JsonElement {
        val read = method == "GET"
        fun write() { if (read) throw ApiError(405, "METHOD_NOT_ALLOWED", "$method not allowed") }
        fun get() { if (!read) throw ApiError(405, "METHOD_NOT_ALLOWED", "$method not allowed") }
        return when {
            path == listOf("sessions") -> { write(); startSession(user, request) }
            path == listOf("profile") -> { if (!read) updateProfile(user, request); profileJson(user) }
            path == listOf("profile", "approve-tos") -> { write(); user.tosApproved = true; profileJson(user) }
            path == listOf("profile", "delete") -> { write(); user.deleted = true; JsonObject(emptyMap()) }
            path == listOf("face-verification") -> {
                write()
                val nonce = newId()
                faceChecks[nonce] = user
                buildJsonObject { put("url", "${baseUrl}face-verification/$nonce") }
            }
            path == listOf("home-feed") -> { get(); homeFeed(user) }
            path == listOf("offer-feed") -> { get(); offersJson(user, liveOffers()) }
            path == listOf("my-offers") -> { get(); offersJson(user, liveOffers().filter { it.id in user.activatedAt }) }
            path.size == 2 && path[0] == "offers" -> { get(); offerJson(user, findOffer(user, path[1])) }
            path.size == 3 && path[0] == "offers" && path[2] == "install-link" -> { get(); installLink(user, path[1]) }
            path == listOf("popups") -> { get(); buildJsonObject { put("popups", JsonArray(user.popups.filter { !it.seen }.map(::popupJson))) } }
            path.size == 2 && path[0] == "popups" -> {
                write()
                val popup = user.popups.firstOrNull { it.id == path[1] } ?: throw ApiError(404, "NOT_FOUND", "Unknown popup")
                popup.seen = request["is_read"]?.let { (it as JsonPrimitive).content.toBoolean() } ?: true
                popupJson(popup)
            }
            path == listOf("system-messages") -> { get(); JsonArray(systemMessages.map { (text, dismissible) ->
                buildJsonObject { put("message_text", text); put("is_dismissible", dismissible) } }) }
            path == listOf("notifications") -> { get(); buildJsonObject {
                put("notifications", JsonArray(user.notifications.sortedByDescending { it.createdAt }.map(::notificationJson)))
                put("unread_count", user.notifications.count { !it.isRead })
            } }
            path == listOf("rewards") -> { get(); rewardsJson(user) }
            path == listOf("bonuses") -> { get(); buildJsonObject { put("bonus", user.bonuses.firstOrNull()?.let(::bonusJson) ?: JsonNull) } }
            path.size == 3 && path[0] == "bonuses" && path[2] == "give-up" -> {
                write()
                if (!user.bonuses.removeAll { it.id == path[1] }) throw ApiError(404, "NOT_FOUND", "Unknown bonus")
                JsonObject(emptyMap())
            }
            path == listOf("withdrawal-products") -> { get(); buildJsonObject { put("withdrawal_products", JsonArray(products.map(::productJson))) } }
            path == listOf("withdrawals") -> if (read) {
                buildJsonObject { put("withdrawals", JsonArray(withdrawals.filter { it.user == user }.sortedByDescending { it.createdAt }.map(::withdrawalJson))) }
            } else withdrawalJson(withdraw(user, request))
            path.size == 2 && path[0] == "withdrawals" -> { get(); withdrawalJson(findWithdrawal(user, path[1])) }
            path.size == 3 && path[0] == "withdrawals" && path[2] == "reward-token" -> {
                get()
                val withdrawal = findWithdrawal(user, path[1])
                if (withdrawal.status != "completed") throw ApiError(409, "WITHDRAWAL_NOT_COMPLETED", "The reward is not ready yet")
                buildJsonObject { put("link", null as String?); put("code", withdrawal.code) }
            }
            path == listOf("global-withdrawals-feed") -> { get(); buildJsonObject {
                put("withdrawals", JsonArray(withdrawals.filter { it.status == "completed" }.sortedByDescending { it.createdAt }.take(20).map {
                    buildJsonObject {
                        put("name", it.user.displayName?.substringBefore(' '))
                        put("amount_cents", it.amountCents)
                        put("product_name", it.product.name)
                    }
                }))
            } }
            else -> throw ApiError(404, "NOT_FOUND", "No endpoint ${path.joinToString("/")}")
        }
    }

    // Sessions

    private fun startSession(user: User, request: JsonObject): JsonObject {
        val gaid = request.string("gaid").orEmpty()
        user.installedApps = (request["installed_apps"] as? JsonArray)?.map { (it as JsonPrimitive).content } ?: emptyList()
        when {
            user.deleted -> throw ApiError(403, "USER_DELETED", "This account was deleted")
            user.banned -> throw ApiError(403, "USER_BANNED", "This account is banned")
            isBlocked(user) -> throw ApiError(403, "USER_UNAUTHORIZED_APPS", "Unauthorized apps are installed")
            requireGaid && gaid.all { it == '0' || it == '-' } -> throw ApiError(400, "GAID_NOT_EXISTS", "Advertising id is missing")
        }
        user.sessions++
        return buildJsonObject {
            put("skip_app_vpn_check", user.skipVpnCheck)
            put("low_quality_ip", user.lowQualityIp)
            put("user_id", user.id)
            put("is_new_signup", user.sessions == 1)
            put("tos_approved", user.tosApproved)
            put("next_task_popup", user.popups.firstOrNull { !it.seen }?.id)
        }
    }

    private fun isBlocked(user: User) = user.unauthorizedApps || user.installedApps.any { it in unauthorizedPackages }

    // Profile

    private fun updateProfile(user: User, request: JsonObject) {
        request.string("birthdate")?.let { user.birthdate = LocalDate.parse(it).toString() }
        request.string("gender")?.let { user.gender = it }
    }

    private fun profileJson(user: User) = buildJsonObject {
        put("id", user.id)
        put("display_name", user.displayName)
        put("email", user.email)
        put("gender", user.gender)
        put("birthdate", user.birthdate)
    }

    // Offers

    private fun liveOffers() = offers.filter { it.id !in retiredOffers }.sortedByDescending { it.popularity }

    private fun findOffer(user: User, id: String): CatalogueOffer {
        if (id in retiredOffers) throw ApiError(410, "OFFER_GONE", "This offer is no longer available")
        return offers.firstOrNull { it.id == id } ?: throw ApiError(404, "NOT_FOUND", "Unknown offer")
    }

    private fun nextTask(user: User, offer: CatalogueOffer) =
        offer.tasks.sortedBy { it.priority }.firstOrNull { user.done(offer, it) < it.maxRepetitions }

    private fun deadline(user: User, offer: CatalogueOffer) = user.activatedAt[offer.id]?.plus(offer.days, ChronoUnit.DAYS)

    private fun offerState(user: User, offer: CatalogueOffer) = when {
        offer.id !in user.activatedAt -> "inactive"
        nextTask(user, offer) == null -> "completed"
        Instant.now() > deadline(user, offer)!! -> "canceled"
        else -> "in_progress"
    }

    /** Activates the offer (it enters the user's games) and hands out its store link. */
    private fun installLink(user: User, offerId: String): JsonObject {
        val offer = findOffer(user, offerId)
        if (offerState(user, offer) == "canceled") throw ApiError(410, "OFFER_GONE", "The time for this offer is over")
        if (isBlocked(user)) throw ApiError(403, "USER_UNAUTHORIZED_APPS", "Unauthorized apps are installed")
        user.activatedAt.getOrPut(offer.id) { Instant.now() }
        return buildJsonObject { put("link", "https://play.google.com/store/apps/details?id=${offer.packageName}&referrer=${user.id}") }
    }

    private fun homeFeed(user: User): JsonObject {
        val live = liveOffers()
        val inactive = live.filter { it.id !in user.activatedAt }
        return buildJsonObject {
            put("hero", inactive.firstOrNull()?.let { offerJson(user, it) } ?: JsonNull)
            put("keep_playing", JsonArray(live.filter { offerState(user, it) == "in_progress" }.map { offerJson(user, it) }))
            put("offers", JsonArray(inactive.drop(1).map { offerJson(user, it) }))
            put("is_ftue_completed", user.activatedAt.isNotEmpty())
        }
    }

    private fun offersJson(user: User, list: List<CatalogueOffer>) = buildJsonObject {
        put("offers", JsonArray(list.map { offerJson(user, it) }))
        put("is_ftue_completed", user.activatedAt.isNotEmpty())
    }

    private fun offerJson(user: User, offer: CatalogueOffer) = buildJsonObject {
        val until = deadline(user, offer)?.toString()
        put("id", offer.id)
        put("title", offer.title)
        put("description", offer.description)
        put("total_potential_reward_cents", offer.totalRewardCents)
        put("state", offerState(user, offer))
        put("cover_image_id", coverId(offer))
        put("icon_image_id", iconId(offer))
        put("screenshots_image_ids", JsonArray((1..3).map { JsonPrimitive("${offer.id}/screenshot-$it") }))
        put("tasks", JsonArray(offer.tasks.map { task ->
            val done = user.done(offer, task)
            buildJsonObject {
                put("id", task.id)
                put("type", task.type)
                put("title", task.title)
                put("potential_reward_cents", task.rewardCents)
                put("max_repetitions", task.maxRepetitions)
                put("completed_repetitions", done)
                put("is_completed", done >= task.maxRepetitions)
                put("current_repetition_completion_percent", 0f)
                put("ordering_priority", task.priority)
                put("complete_until", until)
                put("locked_until", null as String?)
                put("iap_target_cents", task.iapTargetCents)
            }
        }))
        put("is_premium", offer.isPremium)
        put("popularity", offer.popularity)
        put("appstore_package_name", offer.packageName)
        put("complete_until", until)
        put("activated_at", user.activatedAt[offer.id]?.toString())
        put("total_iap_cents", 0)
        put("downloads_count", offer.downloadsCount)
        put("progress", offer.tasks.count { user.done(offer, it) >= it.maxRepetitions }.toFloat() / offer.tasks.size)
        put("next_task_id", nextTask(user, offer)?.id)
    }

    private fun popupJson(popup: Popup) = buildJsonObject { put("id", popup.id); put("type", "next_task_popup"); put("args", popup.args) }

    private fun notificationJson(n: Notification) = buildJsonObject {
        put("id", n.id)
        put("created_at", n.createdAt.toString())
        put("title", n.title)
        put("description", n.description)
        put("icon_image_id", n.iconImageId)
        put("reward_cents", n.rewardCents)
        put("is_read", n.isRead)
        put("type", n.type)
        put("args", n.args)
    }

    // Balance and withdrawals

    /** What withdrawals (pending or completed, fee included) have taken from the balance. */
    private fun spent(user: User) = withdrawals.filter { it.user == user && it.status != "failed" }.sumOf { it.amountCents + it.feeCents }

    private fun availableNow(user: User) = user.rewards.filter { it.withdrawableAt <= Instant.now() }.sumOf { it.amountCents } - spent(user)

    private fun rewardsJson(user: User): JsonObject {
        val now = Instant.now()
        val soon = user.rewards.filter { it.withdrawableAt > now }
        val availableNow = availableNow(user)
        return buildJsonObject {
            put("total_amount_cents", availableNow + soon.sumOf { it.amountCents })
            put("total_amount_now_cents", availableNow)
            put("total_amount_soon_cents", soon.sumOf { it.amountCents })
            put("withdrawal_minimum_cents", minimum(user))
            put("rewards_soon", JsonArray(soon.map { reward ->
                val offer = offers.firstOrNull { it.id == reward.offerId }
                buildJsonObject {
                    put("offer_id", reward.offerId)
                    put("amount_cents", reward.amountCents)
                    put("withdrawable_at", reward.withdrawableAt.toString())
                    put("offer_title", offer?.title)
                    put("icon_image_id", offer?.let(::iconId))
                }
            }))
        }
    }

    /** The cheapest amount with its fee; raised to [bonusWithdrawalMinimumCents] while a bonus is held. */
    private fun minimum(user: User): Int {
        val cheapest = products.flatMap { p -> p.amounts.map { it + p.feeFor(it) } }.minOrNull() ?: 0
        return if (user.bonuses.isEmpty()) cheapest else maxOf(cheapest, bonusWithdrawalMinimumCents)
    }

    private fun bonusJson(bonus: Bonus) = buildJsonObject {
        put("id", bonus.id)
        put("created_at", bonus.createdAt.toString())
        put("amount_cents", bonus.amountCents)
        put("is_given_up", false)
    }

    private fun productJson(product: Product) = buildJsonObject {
        put("id", product.id)
        put("name", product.name)
        put("product_logo_image_id", logoId(product))
        put("product_logo_bg_color_rgb_code", product.colorHex)
        put("amounts_with_fee", JsonArray(product.amounts.map {
            buildJsonObject { put("amount_cents", it); put("fee_cents", product.feeFor(it)) }
        }))
    }

    /** Refused with 403 until a required face check is done, and with 409 when amount plus fee exceed the balance. */
    private fun withdraw(user: User, request: JsonObject): Withdrawal {
        val product = products.firstOrNull { it.id == request.string("product_id") }
            ?: throw ApiError(400, "UNKNOWN_PRODUCT", "Unknown withdrawal product")
        val amount = (request["amount_cents"] as? JsonPrimitive)?.intOrNull
        if (amount == null || amount !in product.amounts) throw ApiError(400, "INVALID_AMOUNT", "This amount is not offered")
        if (user.faceVerificationRequired && !user.faceVerified) {
            throw ApiError(403, "FACE_VERIFICATION_REQUIRED", "Please verify your identity first")
        }
        val fee = product.feeFor(amount)
        if (amount + fee > availableNow(user)) throw ApiError(409, "INSUFFICIENT_BALANCE", "Insufficient balance")
        if (availableNow(user) < minimum(user)) throw ApiError(409, "WITHDRAWAL_MINIMUM_NOT_REACHED", "The withdrawal minimum is not reached")
        val withdrawal = Withdrawal(newId(), user, product, amount, fee, Instant.now())
        withdrawals += withdrawal
        if (autoCompleteWithdrawals) complete(withdrawal)
        return withdrawal
    }

    private fun findWithdrawal(user: User, id: String) =
        withdrawals.firstOrNull { it.id == id && it.user == user } ?: throw ApiError(404, "NOT_FOUND", "Unknown withdrawal")

    private fun withdrawalJson(w: Withdrawal) = buildJsonObject {
        put("id", w.id)
        put("created_at", w.createdAt.toString())
        put("amount_cents", w.amountCents)
        put("status", w.status)
        put("product_name", w.product.name)
        put("product_logo_image_id", logoId(w.product))
        put("product_logo_bg_color_rgb_code", w.product.colorHex)
    }

    private fun JsonObject.string(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull
    private fun newId() = UUID.randomUUID().toString()
    private fun coverId(offer: CatalogueOffer) = "${offer.id}/cover"
    private fun iconId(offer: CatalogueOffer) = "${offer.id}/icon"
    private fun logoId(product: Product) = "products/${product.id}"

    companion object {
        /** Starts a stand-in on 127.0.0.1 on a port the OS picks. */
        fun start(): BackendStandIn {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val executor = Executors.newCachedThreadPool { Thread(it, "backend-stand-in").apply { isDaemon = true } }
            server.executor = executor
            return BackendStandIn(server, executor).also { server.start() }
        }
    }
}
