/*
 * Set in ratingPromptState to pick which step RatingModal draws after the stars.
 */
package app.rating

/** What the rating modal asks after the stars: the Google Play review, or only thanks. */
enum class RatingPromptType {
    GOOGLE_PLAY_PROMPT,
    THANKS,
}
