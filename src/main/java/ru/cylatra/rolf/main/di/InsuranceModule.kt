/*
 * Dagger module that binds each insurance repository interface to its Impl class, so anything that
 * injects the interface gets the implementation.
 */
package ru.cylatra.rolf.main.di

import dagger.Binds
import dagger.Module
import ru.cylatra.rolf.main.domain.repositories.repository.InsuranceChapterRemoteRepository
import ru.cylatra.rolf.main.domain.repositories.repository.InsuranceChapterRemoteRepositoryImpl
import ru.cylatra.rolf.main.domain.repositories.repository.InsuranceServicesRemoteRepository
import ru.cylatra.rolf.main.domain.repositories.repository.InsuranceServicesRemoteRepositoryImpl

@Module
abstract class InsuranceModule {

    @Binds
    abstract fun bindInsuranceRepository(repository: InsuranceChapterRemoteRepositoryImpl): InsuranceChapterRemoteRepository

    @Binds
    abstract fun bindInsuranceServiceRepository(repository: InsuranceServicesRemoteRepositoryImpl): InsuranceServicesRemoteRepository
}
