/*
 * Supplies one Google Play AppUpdateManager to the dependency graph, built from the injected
 * Context by the Play Core factory.
 */
package ru.cylatra.rolf.di

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class VendorSpecificModule {

    companion object {
        /**
         * Singleton scope keeps one manager for the whole component.
         */
        @Provides
        @Singleton
        internal fun provideGoogleAppUpdateManager(context: Context): AppUpdateManager {
            return AppUpdateManagerFactory.create(context)
        }
    }
}
