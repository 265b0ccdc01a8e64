/*
 * Dagger module that binds SendUserActivityRepositoryImpl as the SendUserActivityRepository
 * implementation, with one shared instance kept by the singleton component that installs it.
 */
package ru.cylatra.rolf.user_activity.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.cylatra.rolf.user_activity.repository.SendUserActivityRepository
import ru.cylatra.rolf.user_activity.repository.SendUserActivityRepositoryImpl

@Module
abstract class SendUserActivityModule {

    @Singleton
    @Binds
    abstract fun bindSendUserActivityRepository(sendUserActivityRepository: SendUserActivityRepositoryImpl): SendUserActivityRepository
}
