// Stand-in for the VK SDK 4.x (not served): the login contract. No VK app or sign-in page exists
// here, so the result is given synchronously, without starting an activity: cancelled.
package com.vk.api.sdk.auth

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.vk.api.sdk.exceptions.VKAuthException

class VKAuthResultContract : ActivityResultContract<Collection<VKScope>, VKAuthenticationResult>() {

    override fun createIntent(context: Context, input: Collection<VKScope>): Intent =
        Intent(ACTION_LOGIN).putExtra(EXTRA_SCOPES, input.joinToString(",") { it.name.lowercase() })

    override fun getSynchronousResult(
        context: Context,
        input: Collection<VKScope>,
    ): SynchronousResult<VKAuthenticationResult> = SynchronousResult(cancelled())

    override fun parseResult(resultCode: Int, intent: Intent?): VKAuthenticationResult = cancelled()

    private fun cancelled() = VKAuthenticationResult.Failed(
        VKAuthException(isCanceled = true, message = "VK sign-in is not available")
    )

    private companion object {
        const val ACTION_LOGIN = "com.vk.auth.LOGIN"
        const val EXTRA_SCOPES = "scopes"
    }
}
