package ru.cylatra.rolf.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import ru.cylatra.rolf.launcher.badge.NotificationBadgeController

@Module
@InstallIn(ActivityComponent::class)
object BadgeModule {

    /**
     * The hosting activity receives the badge events when it implements Callbacks; otherwise
     * NotificationBadgeController gets null and ignores them.
     */
    @Provides
    fun providesBadgeCallbacks(activity: Activity): NotificationBadgeController.Callbacks? =
        activity as? NotificationBadgeController.Callbacks
}
