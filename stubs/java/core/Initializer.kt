// Stand-in for the SBP bank-list SDK's core.Initializer (that SDK is only partly in src/main/java; see stubs/README.md).
package core

import android.content.Context
import org.koin.core.KoinApplication

/** Builds the SDK's own Koin application (its repositories and API). */
fun interface Initializer {
    fun initialize(context: Context): KoinApplication
}
