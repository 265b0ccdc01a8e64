package ru.cylatra.rolf.profile.features.entries.features.service.invoice

import ru.cylatra.rolf.utils.navigation.RootScreens

/**
 * Sends the fragment's router to the URL-viewing screen for the given string; a null string is
 * ignored.
 */
internal class ViewUrlNavigator(
    private val owner: ServiceInvoiceFragment
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        s?.let {
            owner.router.navigateTo(RootScreens.viewUrl(it))
        }
    }
}
