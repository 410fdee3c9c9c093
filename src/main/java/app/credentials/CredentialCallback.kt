/*
 * Bridges Credential Manager's callback API to a coroutine: the returned callback completes the
 * waiting continuation with the response, or resumes it with the error so that the error is thrown
 * there.
 */
package app.credentials

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Credential Manager's getCredential callback: resumes continuation with the provider's response or
 * its error, unless the request was cancelled meanwhile.
 */
fun CredentialCallback(continuation: CancellableContinuation<GetCredentialResponse>) =
    object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
        override fun onResult(result: GetCredentialResponse) {
            // isActive is false once the continuation has been cancelled or already resumed, so a
            // late result is dropped rather than resuming twice.
            if (continuation.isActive) continuation.resume(result)
        }

        override fun onError(e: GetCredentialException) {
            if (continuation.isActive) continuation.resumeWithException(e)
        }
    }
