/*
 * Builds pager pages as fragments on demand and keeps them in two lists indexed by position.
 * fragments holds the live pages, and savedStates holds the state of pages that were destroyed.
 * instantiateItem, destroyItem and setPrimaryItem add to a single transaction that finishUpdate
 * commits. New pages are capped at STARTED, and setPrimaryItem raises only the current page to
 * RESUMED. saveState and restoreState carry both lists across recreation.
 */
package ru.cylatra.rolf.core.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter

/**
 * A ViewPager adapter that keeps only the pages near the current one as fragments and the state of
 * the others, like the AndroidX one, and can drop what it keeps with clearCache(). Only the current
 * page is resumed.
 */
abstract class FragmentStatePagerAdapter(private val fragmentManager: FragmentManager) : PagerAdapter() {

    /**
     * Opened lazily by the first change in an update and committed in finishUpdate.
     */
    private var currentTransaction: FragmentTransaction? = null
    private val savedStates = ArrayList<Fragment.SavedState?>()
    private val fragments = ArrayList<Fragment?>()
    private var currentPrimaryItem: Fragment? = null

    abstract fun getItem(position: Int): Fragment

    /** Forgets the pages and states kept so far, so every page is built anew. */
    fun clearCache() {
        // After this, each instantiateItem call builds its page again through getItem.
        savedStates.clear()
        fragments.clear()
        currentPrimaryItem = null
    }

    override fun startUpdate(container: ViewGroup) {
        // Fragments are added by container id, so a view without an id cannot host them.
        check(container.id != View.NO_ID) { "ViewPager with adapter $this requires a view id" }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A page that is still live is reused as it is.
        fragments.getOrNull(position)?.let { return it }
        val transaction = currentTransaction ?: fragmentManager.beginTransaction().also { currentTransaction = it }
        val fragment = getItem(position)
        // Restores the state that destroyItem kept for this position.
        savedStates.getOrNull(position)?.let(fragment::setInitialSavedState)
        // Pads with nulls up to the position; with a size of 1 and position 3, this adds slots 1,
        // 2 and 3.
        while (fragments.size <= position) fragments.add(null)
        // The menu stays hidden until setPrimaryItem makes this the current page.
        fragment.setMenuVisibility(false)
        fragments[position] = fragment
        transaction.add(container.id, fragment)
        transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        val transaction = currentTransaction ?: fragmentManager.beginTransaction().also { currentTransaction = it }
        while (savedStates.size <= position) savedStates.add(null)
        // Only a fragment that is added has state to save; otherwise the slot is set to null.
        savedStates[position] = if (fragment.isAdded) fragmentManager.saveFragmentInstanceState(fragment) else null
        // The bounds check covers a list that clearCache has emptied.
        if (position < fragments.size) fragments[position] = null
        transaction.remove(fragment)
        if (fragment == currentPrimaryItem) currentPrimaryItem = null
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        // Reselecting the same page makes no transaction at all.
        if (fragment == currentPrimaryItem) return
        val transaction = currentTransaction ?: fragmentManager.beginTransaction().also { currentTransaction = it }
        currentPrimaryItem?.let {
            it.setMenuVisibility(false)
            transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
        }
        fragment.setMenuVisibility(true)
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        currentPrimaryItem = fragment
    }

    override fun finishUpdate(container: ViewGroup) {
        // Commits at once, so the added fragments have their views when the pager matches them,
        // and also after the state has been saved.
        currentTransaction?.commitNowAllowingStateLoss()
        currentTransaction = null
    }

    /**
     * Matches a page to its view by identity.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = (`object` as Fragment).view === view

    override fun saveState(): Parcelable? {
        val state = Bundle()
        state.putParcelableArray(KEY_STATES, savedStates.toTypedArray())
        // Each added fragment is stored under a key of the prefix plus its position, such as "f2".
        fragments.forEachIndexed { index, fragment ->
            if (fragment != null && fragment.isAdded) fragmentManager.putFragment(state, KEY_FRAGMENT + index, fragment)
        }
        return state
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // State that is not a Bundle is ignored.
        val bundle = state as? Bundle ?: return
        // The class loader lets the saved fragment states be unparcelled.
        bundle.classLoader = loader
        // Clears both lists first, so restored entries do not mix with old ones.
        clearCache()
        @Suppress("DEPRECATION")
        bundle.getParcelableArray(KEY_STATES)?.forEach { savedStates.add(it as? Fragment.SavedState) }
        for (key in bundle.keySet()) {
            if (!key.startsWith(KEY_FRAGMENT)) continue
            // "f2" gives position 2; a key with a non-numeric suffix is skipped.
            val index = key.removePrefix(KEY_FRAGMENT).toIntOrNull() ?: continue
            val fragment = fragmentManager.getFragment(bundle, key) ?: continue
            while (fragments.size <= index) fragments.add(null)
            // Restored pages start with a hidden menu until setPrimaryItem shows it.
            fragment.setMenuVisibility(false)
            fragments[index] = fragment
        }
    }

    private companion object {
        const val KEY_STATES = "states"
        const val KEY_FRAGMENT = "f"
    }
}
