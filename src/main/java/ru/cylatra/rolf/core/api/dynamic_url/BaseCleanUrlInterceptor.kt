/*
 * Overrides the base URL of AbstractUrlInterceptor with the clean URL, read from the holder's
 * container on every access rather than stored once.
 */
package ru.cylatra.rolf.core.api.dynamic_url

import javax.inject.Inject
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder

class BaseCleanUrlInterceptor @Inject constructor(
    private val baseUrlConfigHolder: BaseUrlConfigHolder
) : AbstractUrlInterceptor() {
    override val baseUrl: String
        get() = baseUrlConfigHolder.urlConfigContainer.baseCleanUrl
}
