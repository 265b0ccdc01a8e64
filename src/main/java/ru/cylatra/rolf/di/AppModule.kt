package ru.cylatra.rolf.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.appsflyer.AppsFlyerLib
import com.facebook.login.LoginManager
import com.galvevo.sdk.GalveVoManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.cylatra.rolf.core.image_loading.GlideImageHelper
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.storage.AuthStorageImpl
import ru.cylatra.rolf.core.storage.RolfUserStorage
import ru.cylatra.rolf.core.storage.SharedPreferencesWrapper
import ru.cylatra.rolf.core.storage.UserStorage

/**
 * App-wide bindings: the key-value stores, the user and auth storages, image loading and the
 * entry points of the outside SDKs.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {

    /**
     * An unqualified Context is the application itself.
     */
    @Binds
    abstract fun bindContext(application: Application): Context

    /**
     * AppStore and AuthStorage read and write the same SharedPreferences, so AuthStorage sees
     * every token that AppStore writes.
     */
    @Binds
    @Singleton
    abstract fun bindAppStore(sharedPreferencesWrapper: SharedPreferencesWrapper): AppStore

    @Binds
    @Singleton
    abstract fun bindUserStorage(rolfUserStorage: RolfUserStorage): UserStorage

    @Binds
    @Singleton
    abstract fun bindAuthStorage(authStorageImpl: AuthStorageImpl): AuthStorage

    @Binds
    @Singleton
    abstract fun bindImageHelper(glideImageHelper: GlideImageHelper): ImageHelper

    companion object {
        private const val DATA_STORE_NAME = "settings"

        @Provides
        fun providesFacebookLoginManager(): LoginManager = LoginManager.getInstance()

        /**
         * The app's default preferences file, the one the platform names after the package.
         */
        @Provides
        @Singleton
        fun providesSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

        /**
         * Only one DataStore may be open per file, hence the single instance.
         */
        @Provides
        @Singleton
        fun providesPreferencesDataStore(context: Context): DataStore<Preferences> =
            PreferenceDataStoreFactory.create {
                context.preferencesDataStoreFile(DATA_STORE_NAME)
            }

        @Provides
        fun providesAppsFlyer(): AppsFlyerLib = AppsFlyerLib.getInstance()

        /**
         * The stories manager is created by App.onCreate in the background; unscoped, every injection
         * takes the current one, or makes it when App has not yet.
         */
        @Provides
        fun providesGalveVoManager(): GalveVoManager =
            GalveVoManager.getInstance() ?: GalveVoManager.Builder().create()
    }
}
