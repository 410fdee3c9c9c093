/*
 * Identifies one media item by id, with separate thumbnail and main URL strings.
 */
package app.rewards

data class Media(
    val id: String,
    val thumbnailUrl: String,
    val url: String,
)
