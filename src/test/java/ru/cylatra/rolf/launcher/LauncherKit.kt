package ru.cylatra.rolf.launcher

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/** Hands [intent] to the running launcher as Android does for a link, shortcut or push tapped while the app is open. */
fun deliver(activity: LauncherActivity, intent: Intent, seconds: Double = 1.0) {
    ReflectionHelpers.callInstanceMethod<Any>(activity, "onNewIntent", ClassParameter.from(Intent::class.java, intent))
    JobKit.idle(seconds)
}

fun deliver(activity: LauncherActivity, extras: Intent.() -> Unit) = deliver(activity, Intent(activity, LauncherActivity::class.java).apply(extras))

/** The next activity the app started (a dialler, a browser, a store page), or null. */
fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
