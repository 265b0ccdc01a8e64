/*
 * Hosts one tab's own navigation stack inside the child container R.id.ftc_container. The tab's
 * Cicerone comes from the injected LocalCiceroneHolder by containerName, and a
 * HideableSupportAppNavigator bound to the child fragment manager is attached only between
 * onResume and onPause. Subclasses supply containerName and initialScreen, and back presses and
 * visibility changes go to the current child fragment first.
 */
package ru.cylatra.rolf.core.navigation

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.HideableSupportAppNavigator
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.utils.navigation.Destinations

abstract class TabContainerFragment : Fragment(), RouterProvider, BackButtonListener,
    OnChangeVisibility {

    companion object {
        private const val IS_SELECTED_TAB = "is-selected-tab"
    }

    var shouldMissChangeVisibility = false

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    abstract val containerName: String
    abstract val initialScreen: Screen

    /**
     * Created on first use in onResume, so requireActivity() runs only once the fragment is
     * attached.
     */
    private val navigator by lazy {
        HideableSupportAppNavigator(
            requireActivity(),
            R.id.ftc_container,
            childFragmentManager
        )
    }
    /**
     * Needs ciceroneHolder injected and containerName available before first access.
     */
    private val cicerone by lazy { ciceroneHolder.getCicerone(containerName) }

    override val router by lazy { cicerone.router }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        Log.e("TAB_CONTAINER_FRAGMENT", "onAttach: ${containerName}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_tab_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on a fresh start with an empty container: after a restore the child fragment
        // manager brings back the earlier screens, and replaceScreen here would swap out the
        // restored top screen.
        if (savedInstanceState == null && childFragmentManager.findFragmentById(R.id.ftc_container) == null) {
            cicerone.router.replaceScreen(initialScreen)
        }
    }

    protected open fun openInitialScreen() {
        router.newRootScreen(initialScreen)
    }

    open fun handleDeeplink(deeplink: Deeplink) {
    }

    open fun handleDestination(destination: Destinations) {
    }

    /**
     * Returns null both when the container is empty and when its fragment is not a BaseFragment2.
     */
    fun getCurrentFragment() = childFragmentManager
        .findFragmentById(R.id.ftc_container)
        .let { if (it is BaseFragment2) it else null }

    open fun onReselect() {
        toInitialScreen()
    }

    fun toInitialScreen() {
        router.backTo(initialScreen)
    }

    override fun onResume() {
        super.onResume()

        // Router commands sent while no navigator is set are held by Cicerone and applied once a
        // navigator is set again.
        cicerone.getNavigatorHolder().setNavigator(navigator)
    }

    override fun onPause() {
        cicerone.getNavigatorHolder().removeNavigator()

        super.onPause()
    }

    /**
     * Every path returns true, so the caller always treats the press as consumed. The current
     * child fragment gets the first chance, then an empty child back stack swallows the press, and
     * otherwise exit() goes to the activity's router rather than this tab's.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.ftc_container)
        val fragmentBackStackCount = childFragmentManager.backStackEntryCount
        Log.e(
            "NAV_DEBUG",
            "TabContainerFragment.onBackPressed: " +
                "container=$containerName, " +
                "backStackCount=$fragmentBackStackCount, " +
                "fragment=${fragment?.javaClass?.simpleName}"
        )

        // Если фрагмент сам умеет обрабатывать back - отдаём ему
        if (fragment != null && fragment is BackButtonListener && fragment.onBackPressed()) {
            Log.e(
                "NAV_DEBUG",
                "TabContainerFragment.onBackPressed: fragment handled back"
            )
            return true
        }

        // Игнорируем только если child-stack действительно пуст
        if (fragmentBackStackCount == 0) {
            Log.e(
                "NAV_DEBUG",
                "TabContainerFragment.onBackPressed: backStackCount==0, ignoring"
            )
            return true
        }

        // Иначе перекидываем ответственность выше — но это уже ГЛОБАЛЬНЫЙ роутер
        Log.e(
            "NAV_DEBUG",
            "TabContainerFragment.onBackPressed: sending exit() to GLOBAL router!",
            Throwable("global router exit") // покажет стек вызова
        )

        (activity as? RouterProvider)?.router?.exit()
        return true
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        // childFragmentManager is usable only while the fragment is added, so calls before attach
        // or after detach are dropped.
        if (!isAdded) return

        val currentFragment = getCurrentFragment()
        (currentFragment as? OnChangeVisibility)?.onChangeVisibility(isVisible)
    }
}
