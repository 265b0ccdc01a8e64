// Stand-in for the UserX session-recording SDK facade (pro.userx:UserX, not served). Nothing is
// recorded or sent: the user id and the views to hide from recordings are held in memory.
package pro.userx

import android.view.View
import java.util.Collections
import java.util.WeakHashMap

object UserX {
    @Volatile
    private var userId: String? = null

    /** Weak, so a registered view is not kept alive after its screen is gone. */
    private val sensitiveViews: MutableSet<View> = Collections.synchronizedSet(
        Collections.newSetFromMap(WeakHashMap<View, Boolean>())
    )

    @JvmStatic
    fun setUserId(userId: String?) {
        this.userId = userId
    }

    @JvmStatic
    fun addSensitiveView(vararg views: View?) {
        views.filterNotNull().forEach { sensitiveViews.add(it) }
    }
}
