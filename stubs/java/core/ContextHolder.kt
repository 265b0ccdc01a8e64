// Stand-in for the SBP bank-list SDK's core.ContextHolder (that SDK is only partly in src/main/java; see stubs/README.md).
package core

import android.content.Context
import java.lang.ref.WeakReference

/** What SBP.init keeps: the application context and the initializer that builds the SDK's objects. */
object ContextHolder {
    @Volatile
    var initializer: Initializer? = null

    @Volatile
    var contextRef: WeakReference<Context>? = null
}
