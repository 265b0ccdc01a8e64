package ru.cylatra.rolf.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.cylatra.rolf.core.navigation.LocalCiceroneHolder

/**
 * The app-level Cicerone: the activity sets its navigator on the NavigatorHolder and every
 * injected Router sends its commands there. Tabs and sheets take their own Cicerone from the
 * LocalCiceroneHolder.
 */
@Module
@InstallIn(SingletonComponent::class)
object NavigationModule {

    @Provides
    @Singleton
    fun providesCicerone(): Cicerone<Router> = Cicerone.create()

    @Provides
    @Singleton
    fun providesRouter(cicerone: Cicerone<Router>): Router = cicerone.router

    @Provides
    @Singleton
    fun providesNavigatorHolder(cicerone: Cicerone<Router>): NavigatorHolder =
        cicerone.getNavigatorHolder()

    @Provides
    @Singleton
    fun providesLocalCiceroneHolder(): LocalCiceroneHolder = LocalCiceroneHolder()
}
