// Stand-in for the SBP bank-list SDK's resolution.BankResolver (that SDK is only partly in src/main/java; see stubs/README.md).
package resolution

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

/** Asks the package manager whether an activity handles a bank's link. */
class BankResolver(private val context: Context) {

    fun resolve(link: String): ResolutionState {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val handlers = runCatching {
            context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        }.getOrNull()
        return when {
            !handlers.isNullOrEmpty() -> ResolutionState.RESOLVED
            // From Android 11 other apps are hidden unless declared in <queries>, so no answer is not a no.
            handlers == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> ResolutionState.UNKNOWN
            else -> ResolutionState.NOT_RESOLVED
        }
    }
}
