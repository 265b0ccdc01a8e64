package ru.cylatra.rolf.core.debug_menu

import android.content.Context
import javax.inject.Inject

class BaseUrlConfigHolder @Inject constructor(context: Context) {

    companion object {
        // BACKEND_URL as the last holder made read it: the URLs built without a holder use it too.
        private var local: UrlConfigContainer? = null

        val defaultUrlConfigContainer: UrlConfigContainer
            get() = local ?: getUrlConfigContainerByBuildVariant(BuildVariant.defaultBuildVariant)

        fun getUrlConfigContainerByBuildVariant(buildVariant: BuildVariant): UrlConfigContainer {
            return when (buildVariant) {
                BuildVariant.BRANCH -> UrlConfigContainer.Branch
                BuildVariant.QA -> UrlConfigContainer.Test
                BuildVariant.DEV -> UrlConfigContainer.Dev
                BuildVariant.STAGE -> UrlConfigContainer.Stage
                BuildVariant.PROD -> UrlConfigContainer.Prod
            }
        }
    }

    var buildVariant: BuildVariant = BuildVariant.defaultBuildVariant

    var webSocketUrl: String? = null

    var urlConfigContainer: UrlConfigContainer

    private val sharedPref = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    init {
        // The stored environment is applied once and then cleared
        sharedPref.getString("SELECTED_ENVIRONMENT", null)?.let { temp ->
            buildVariant = BuildVariant.getBuildVariantByString(temp)
            sharedPref.edit().remove("SELECTED_ENVIRONMENT").apply()
        }
        // BACKEND_URL, when stored, points every client at a backend on this machine instead.
        local = sharedPref.getString("BACKEND_URL", null)?.let { UrlConfigContainer.Local(it) }
        urlConfigContainer = local ?: getUrlConfigContainerByBuildVariant(buildVariant)
    }

    fun updateUrlConfigContainer(newValue: String) {
        sharedPref.edit().putString("SELECTED_ENVIRONMENT", newValue).apply()
        buildVariant = BuildVariant.getBuildVariantByString(newValue)
        urlConfigContainer = getUrlConfigContainerByBuildVariant(buildVariant)
    }
}
