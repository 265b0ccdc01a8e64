/*
 * Dagger module telling the graph to supply ComparedRemoteRepositoryImpl wherever
 * ComparedRemoteRepository is injected.
 */
package ru.cylatra.rolf.catalogue.compare.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.cylatra.rolf.catalogue.compare.repository.ComparedRemoteRepository
import ru.cylatra.rolf.catalogue.compare.repository.ComparedRemoteRepositoryImpl

@Module
abstract class ComparedModule {

    /**
     * Singleton keeps one instance per owning component.
     */
    @Binds
    @Singleton
    abstract fun bindComparedRepository(comparedRemoteRepositoryImpl: ComparedRemoteRepositoryImpl): ComparedRemoteRepository

}
