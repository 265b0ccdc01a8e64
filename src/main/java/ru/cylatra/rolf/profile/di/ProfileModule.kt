/*
 * Dagger module that supplies UpdateProfileRepositoryImpl wherever UpdateProfileRepository is
 * injected, matching by parameter and return types rather than by the method name.
 */
package ru.cylatra.rolf.profile.di

import dagger.Binds
import dagger.Module

import ru.cylatra.rolf.profile.features.edit.repository.UpdateProfileRepository
import ru.cylatra.rolf.profile.features.edit.repository.UpdateProfileRepositoryImpl

@Module
abstract class ProfileModule {

    @Binds
    abstract fun bindDocumentsRemoteRepository(
        documentsRemoteRepository: UpdateProfileRepositoryImpl
    ): UpdateProfileRepository

}
