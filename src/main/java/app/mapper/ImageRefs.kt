/*
 * Builds a Media for an image id, with thumbnailUrl pointing at a low-quality rendition limited to
 * 1000×1000 and url at a best-quality one.
 */
package app.mapper

import app.rewards.Media

object ImageRefs {

    fun fromId(
        id: String,
    ): Media = Media(
        id = id,

        thumbnailUrl = "https://res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/f_auto,c_limit,w_1000,h_1000,q_auto:low/${id}",
        url = "https://res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/f_auto,q_auto:best/${id}"

    )
}
