/*
 * Deletes the profile: it hides the delete dialog, posts to profile/delete, calls Q with
 * "account_deleted" on analytics(), then clears the session.
 */
package app.account

import I5.Q
import io.ktor.client.request.post

class DeleteProfileLambda(private val source: AccountViewModel) {
    suspend operator fun invoke(): Unit = source.run {
        isLoading.value = true
        try {
            with(source) {
                isDeleteDialogVisible.value = false
                profileApi.client.post("profile/delete")
                analytics().Q("account_deleted")
                session.clear()
            }
        } finally {
            // Because this is in finally, a failed request still turns the loading flag off.
            isLoading.value = false
        }
    }
}
