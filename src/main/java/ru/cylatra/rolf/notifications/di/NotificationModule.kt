/*
 * Tells Dagger to supply DeeplinkProcessorImpl wherever a DeeplinkProcessor is requested for
 * injection.
 */
package ru.cylatra.rolf.notifications.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.cylatra.rolf.notifications.DeeplinkProcessor
import ru.cylatra.rolf.notifications.DeeplinkProcessorImpl

@Module
abstract class NotificationModule {
    /**
     * Singleton scope makes the component keep one shared processor instance.
     */
    @Binds
    @Singleton
    internal abstract fun bindDeeplinkProcessor(
        deeplinkProcessorImpl: DeeplinkProcessorImpl
    ): DeeplinkProcessor
}
