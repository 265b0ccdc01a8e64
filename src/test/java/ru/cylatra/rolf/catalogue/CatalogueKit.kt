package ru.cylatra.rolf.catalogue

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import java.time.Duration
import ru.cylatra.rolf.App
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.model.converter.profile.ProfileResponseConverter
import ru.cylatra.rolf.authorization.model.converter.socialNetwork.SocialNetworkResponseConverter
import ru.cylatra.rolf.authorization.model.main.LoginDataResponse
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/** Shared steps of the catalogue-area tests (not a test class). */
object CatalogueKit {
    const val PHONE = "79990000001"

    /** Starts the app on Home, signed in as the seeded user when [signedIn]. */
    fun start(backend: BackendStub, signedIn: Boolean = true): LauncherActivity {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        if (signedIn) signIn(activity, backend)
        return activity
    }

    /** Stores tokens and profile as the SMS-code sign-in does on success (tokens issued by the stand-in). */
    fun signIn(activity: LauncherActivity, backend: BackendStub) {
        val app = activity.application as App
        val data = Gson().fromJson(backend.issueTokens(backend.users[PHONE]!!), LoginDataResponse::class.java)
        app.authStorage.saveTokens(data)
        app.chatUser.saveProfile(ProfileResponseConverter(SocialNetworkResponseConverter()).convert(data.profile!!))
        idle()
    }

    /** Runs the main looper for [seconds] of app time, giving background loads (Room, paging on IO) real time to finish. */
    fun idle(seconds: Long = 1) = repeat((seconds * 5).toInt()) {
        Thread.sleep(100)
        LaunchApp.idle(Duration.ofMillis(200))
    }

    fun tab(activity: LauncherActivity, index: Int) {
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        tabs.findViewById<View>(tabs.menu.getItem(index).itemId).performClick()
        idle(2)
    }

    /** The screen shown in the selected tab. */
    fun current(activity: LauncherActivity): Fragment? =
        activity.getSelectedTabFragment()?.childFragmentManager?.findFragmentById(R.id.ftc_container)

    /** Opens [screen] through the selected tab's router, as the app's buttons do. */
    fun go(activity: LauncherActivity, screen: Screen, seconds: Long = 2) {
        activity.getSelectedTabFragment()!!.router.navigateTo(screen)
        idle(seconds)
    }

    /** Every view under [root] (the root included). */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Lays out a recycler so that its items are bound (Robolectric gives views no size until asked). */
    fun layout(view: View, width: Int = 1080, height: Int = 4000) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, width, view.measuredHeight)
    }

    fun count(recycler: RecyclerView) = recycler.adapter?.itemCount ?: 0

}
