package ru.cylatra.rolf.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {

    /**
     * The injected dispatcher is the one for blocking work (network, database, files).
     */
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
