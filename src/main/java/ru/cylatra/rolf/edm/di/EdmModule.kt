/*
 * Dagger wiring for this package: binds three repository interfaces to their implementations and
 * provides singleton DocumentsApi and SopepApi services. Both services are built from the same
 * converter and call-adapter factories, the MAIN_CLIENT OkHttpClient and the base URL held by
 * BaseUrlV3Interceptor.
 */
package ru.cylatra.rolf.edm.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import ru.cylatra.rolf.core.api.dynamic_url.BaseUrlV3Interceptor
import ru.cylatra.rolf.edm.api.DocumentsApi
import ru.cylatra.rolf.edm.api.SopepApi
import ru.cylatra.rolf.edm.repository.DocumentsRemoteRepository
import ru.cylatra.rolf.edm.repository.DocumentsRemoteRepositoryImpl
import ru.cylatra.rolf.edm.repository.ModifyDocumentRepository
import ru.cylatra.rolf.edm.repository.ModifyDocumentRepositoryImpl
import ru.cylatra.rolf.edm.repository.SopepRepository
import ru.cylatra.rolf.edm.repository.SopepRepositoryImpl

@Module
abstract class EdmModule {

    /**
     * Binds only aliases a type, so each Impl must be constructible by Dagger on its own, and any
     * scope comes from that class.
     */
    @Binds
    abstract fun bindDocumentsRemoteRepository(
        documentsRemoteRepository: DocumentsRemoteRepositoryImpl
    ): DocumentsRemoteRepository

    @Binds
    abstract fun bindModifyDocumentRepository(
        modifyDocumentRepository: ModifyDocumentRepositoryImpl
    ): ModifyDocumentRepository

    @Binds
    abstract fun bindSopepRepository(
        sopepRepositoryImpl: SopepRepositoryImpl
    ): SopepRepository

    @Module
    @DisableInstallInCheck
    companion object {

        /**
         * JvmStatic lets Dagger call the provider as a static method.
         */
        @JvmStatic
        @Provides
        @Singleton
        internal fun providesDocumentsApi(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlV3Interceptor: BaseUrlV3Interceptor
        ): DocumentsApi {
            // The base URL is read once, when the singleton is built. Endpoint paths begin with a
            // slash, so Retrofit resolves them from the host root and drops any path the base URL
            // has.
            return Retrofit.Builder()
                .baseUrl(baseUrlV3Interceptor.baseUrl)
                .client(client)
                .addCallAdapterFactory(callAdapter)
                .addConverterFactory(converter)
                .build()
                .create(DocumentsApi::class.java)
        }

        @JvmStatic
        @Provides
        @Singleton
        internal fun providesSopep(
            converter: Converter.Factory,
            callAdapter: CallAdapter.Factory,
            @Named("MAIN_CLIENT") client: OkHttpClient,
            baseUrlV3Interceptor: BaseUrlV3Interceptor
        ): SopepApi {
            // This is a second, separate Retrofit instance with the same settings as
            // providesDocumentsApi.
            return Retrofit.Builder()
                .baseUrl(baseUrlV3Interceptor.baseUrl)
                .client(client)
                .addCallAdapterFactory(callAdapter)
                .addConverterFactory(converter)
                .build()
                .create(SopepApi::class.java)
        }
    }
}
