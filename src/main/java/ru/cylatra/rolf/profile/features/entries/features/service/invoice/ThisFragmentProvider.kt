package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import androidx.fragment.app.Fragment

/**
 * Each invocation returns the same fragment it was built with.
 */
class ThisFragmentProvider(
    private val viewModelsFragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
