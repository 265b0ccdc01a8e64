package ru.cylatra.rolf.utils.bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Puts the pairs into this fragment's arguments and returns the fragment.
 */
fun <T : Fragment> T.withArgs(vararg pairs: Pair<String, Any?>): T = apply {
    arguments = bundleOf(*pairs)
}

/**
 * A property read once from the fragment's arguments under key (the property's name when no key
 * is given), or defaultValue when the arguments hold none.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> args(key: String? = null, defaultValue: T? = null) =
    BundleExtractorDelegate<Fragment, T> { thisRef, property ->
        (thisRef.arguments?.get(key ?: property.name) ?: defaultValue) as T
    }
