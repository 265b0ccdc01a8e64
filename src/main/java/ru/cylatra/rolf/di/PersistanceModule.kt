/*
 * Builds the app's single Room database and hands its DAOs to Hilt. providesDatabase is scoped to
 * the singleton component, so it runs once per process, and every DAO provider below receives that
 * instance. The DAO providers are unscoped, so each injection asks the database for its DAO again.
 * The database is opened on the application context, registers the version migrations and allows
 * queries on the main thread.
 */
package ru.cylatra.rolf.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceDao
import ru.cylatra.rolf.main.persistance.AboutInfoDao
import ru.cylatra.rolf.main.persistance.CampaignEntityDao
import ru.cylatra.rolf.main.persistance.CatalogueCarDao
import ru.cylatra.rolf.main.persistance.CatalogueCarFilterDao
import ru.cylatra.rolf.main.persistance.ChatDownloadDao
import ru.cylatra.rolf.main.persistance.DealershipDao
import ru.cylatra.rolf.main.persistance.DksoDao
import ru.cylatra.rolf.main.persistance.FineDao
import ru.cylatra.rolf.main.persistance.InsuranceChapterDao
import ru.cylatra.rolf.main.persistance.InsurancePolicyDao
import ru.cylatra.rolf.main.persistance.LastAnonymNotificationDao
import ru.cylatra.rolf.main.persistance.LoyaltyCardDao
import ru.cylatra.rolf.main.persistance.Migrations
import ru.cylatra.rolf.main.persistance.MyRolfDao
import ru.cylatra.rolf.main.persistance.NextMaintenanceClosedDao
import ru.cylatra.rolf.main.persistance.OnboardingVersionDao
import ru.cylatra.rolf.main.persistance.OsagoParamsDao
import ru.cylatra.rolf.main.persistance.ProfileCarDao
import ru.cylatra.rolf.main.persistance.ProfileDao
import ru.cylatra.rolf.main.persistance.RatingFlagDao
import ru.cylatra.rolf.main.persistance.RecommendationEntityDao
import ru.cylatra.rolf.main.persistance.RolfDatabase
import ru.cylatra.rolf.main.persistance.UserEntryDao
import ru.cylatra.rolf.main.persistance.documents.DocumentsDao
import ru.cylatra.rolf.main.persistance.expert_article.ExpertArticleDao
import ru.cylatra.rolf.main.persistance.main_catalog_cars.MainCatalogCarDao
import ru.cylatra.rolf.main.persistance.not_rated_service_history_entries.NotRatedServiceHistoryEntryDao
import ru.cylatra.rolf.main.persistance.not_rated_user_entries.NotRatedUserEntryDao
import ru.cylatra.rolf.main.persistance.personal_offer.PersonalOfferDao
import ru.cylatra.rolf.main.persistance.promo_events.PromoEventDao
import ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDao

/**
 * The app database and its DAOs. Every DAO comes from the single RolfDatabase, so they all share
 * its connection and invalidation tracking.
 */
@Module
@InstallIn(SingletonComponent::class)
object PersistanceModule {

    /**
     * This is the file name under the app's databases directory; changing it makes Room open a new
     * empty file and leave the old data behind. Room keys migrations by their start and end
     * versions, so their order in the list does not matter: an install at version 60 starts with
     * v60_61, then v61_62, each step starting where the last ended. Migrations run when the
     * database is first opened by a query or transaction, not in build(). With no path and no
     * destructive fallback configured, that opening throws IllegalStateException. Without
     * allowMainThreadQueries, Room throws on every query made from the main thread.
     */
    private const val DATABASE_NAME = "rolf_database"

    /**
     * Migrations bring an installed database up to the current schema step by step.
     */
    @Provides
    @Singleton
    fun providesDatabase(@ApplicationContext context: Context): RolfDatabase =
        Room.databaseBuilder(context, RolfDatabase::class.java, DATABASE_NAME)
            .addMigrations(
                Migrations.v30_31,
                Migrations.v56_57,
                Migrations.v57_58,
                Migrations.v57_59,
                Migrations.v59_60,
                Migrations.v60_61,
                Migrations.v61_62,
                Migrations.v62_63,
                Migrations.v63_64,
                Migrations.v64_65,
                Migrations.v65_66,
                Migrations.v66_67,
                Migrations.v67_68,
                Migrations.v68_69,
                Migrations.v69_70,
                Migrations.v70_71,
                Migrations.v71_72,
                Migrations.v72_73,
                Migrations.v73_74,
                Migrations.v74_75,
                Migrations.v75_76,
                Migrations.v76_77,
                Migrations.v77_78,
                Migrations.v78_79,
                Migrations.v79_80,
                Migrations.v80_81,
                Migrations.v81_82,
                Migrations.v82_83,
                Migrations.v83_84,
                Migrations.v84_85,
                Migrations.v85_86,
                Migrations.v86_87,
                Migrations.v87_88,
                Migrations.v88_89,
                Migrations.v89_90,
                Migrations.v90_91,
                Migrations.v91_92,
                Migrations.v92_93,
                Migrations.v93_94,
                Migrations.v94_96,
                Migrations.v96_97,
                Migrations.v97_98,
                Migrations.v98_99,
                Migrations.v99_100,
                Migrations.v100_101,
                Migrations.v101_102,
                Migrations.v102_103,
                Migrations.v103_104,
                Migrations.v104_105a,
                Migrations.v104_105b,
                Migrations.v105_106,
                Migrations.v106_107,
                Migrations.v107_108,
                Migrations.v108_109,
                Migrations.v109_110,
                Migrations.v110_111,
                Migrations.v111_112,
                Migrations.v112_113,
                Migrations.v113_114,
                Migrations.v114_115,
                Migrations.v115_116,
                Migrations.v117_118,
                Migrations.v118_119,
                Migrations.v119_120,
                Migrations.v120_121
            )
            // paging sources and screens call the blocking DAO methods on the main thread
            .allowMainThreadQueries()
            .build()

    /**
     * The database is the singleton here; each DAO injection goes through the database's accessor
     * again.
     */
    @Provides
    fun providesAboutInfoDao(database: RolfDatabase): AboutInfoDao = database.aboutInfoDao()

    @Provides
    fun providesUserEntryDao(database: RolfDatabase): UserEntryDao = database.userEntryDao()

    /**
     * This and NotRatedUserEntryDao are separate DAOs, each from its own accessor on the same
     * database instance.
     */
    @Provides
    fun providesNotRatedServiceHistoryEntryDao(database: RolfDatabase): NotRatedServiceHistoryEntryDao = database.notRatedServiceHistoryEntryDao()

    @Provides
    fun providesServiceHistoryEntryDao(database: RolfDatabase): ServiceHistoryEntryDao = database.serviceHistoryEntryDao()

    @Provides
    fun providesProfileCarDao(database: RolfDatabase): ProfileCarDao = database.profileCarDao()

    /**
     * Dagger binds by return type, so the accessor's name fineTable has no effect on who receives
     * FineDao.
     */
    @Provides
    fun providesFineDao(database: RolfDatabase): FineDao = database.fineTable()

    @Provides
    fun providesProfileDao(database: RolfDatabase): ProfileDao = database.profileDao()

    @Provides
    fun providesDealershipDao(database: RolfDatabase): DealershipDao = database.dealershipDao()

    @Provides
    fun providesPromoEventDao(database: RolfDatabase): PromoEventDao = database.promoEventDao()

    @Provides
    fun providesInsurancePolicyDao(database: RolfDatabase): InsurancePolicyDao = database.insurancePolicyDao()

    @Provides
    fun providesInsuranceChapterDao(database: RolfDatabase): InsuranceChapterDao = database.insuranceChapterDao()

    /**
     * This DAO type lives in the API responses package, yet it is still reached through this same
     * database instance.
     */
    @Provides
    fun providesInsuranceServiceDao(database: RolfDatabase): InsuranceServiceDao = database.insuranceServiceDao()

    @Provides
    fun providesOsagoParamsDao(database: RolfDatabase): OsagoParamsDao = database.osagoParamsDao()

    @Provides
    fun providesCampaignEntityDao(database: RolfDatabase): CampaignEntityDao = database.campaignEntityDao()

    @Provides
    fun providesDocumentsDao(database: RolfDatabase): DocumentsDao = database.documentsDao()

    @Provides
    fun providesMainCatalogCarDao(database: RolfDatabase): MainCatalogCarDao = database.mainCatalogCarDao()

    @Provides
    fun providesLoyaltyCardDao(database: RolfDatabase): LoyaltyCardDao = database.loyaltyCardDao()

    @Provides
    fun providesRecommendationEntityDao(database: RolfDatabase): RecommendationEntityDao = database.recommendationEntityDao()

    @Provides
    fun providesChatDownloadDao(database: RolfDatabase): ChatDownloadDao = database.chatDownloadDao()

    /**
     * The accessor is onboardingVersion; injection goes by the OnboardingVersionDao type alone.
     */
    @Provides
    fun providesOnboardingVersionDao(database: RolfDatabase): OnboardingVersionDao = database.onboardingVersion()

    @Provides
    fun providesLastAnonymNotificationDao(database: RolfDatabase): LastAnonymNotificationDao = database.lastAnonymNotificationDao()

    @Provides
    fun providesCatalogueCarFilterDao(database: RolfDatabase): CatalogueCarFilterDao = database.catalogueCarFilterDao()

    @Provides
    fun providesCatalogueCarDao(database: RolfDatabase): CatalogueCarDao = database.catalogueCarDao()

    @Provides
    fun providesExpertArticleDao(database: RolfDatabase): ExpertArticleDao = database.expertArticleDao()

    /**
     * The accessor name is plural, personalOffersDao, while the bound type is PersonalOfferDao.
     */
    @Provides
    fun providesPersonalOfferDao(database: RolfDatabase): PersonalOfferDao = database.personalOffersDao()

    @Provides
    fun providesRatingFlagDao(database: RolfDatabase): RatingFlagDao = database.ratingFlagDao()

    @Provides
    fun providesDksoDao(database: RolfDatabase): DksoDao = database.dksoDao()

    @Provides
    fun providesMyRolfDao(database: RolfDatabase): MyRolfDao = database.myRolfDao()

    @Provides
    fun providesNextMaintenanceClosedDao(database: RolfDatabase): NextMaintenanceClosedDao = database.nextMaintenanceClosedDao()

    /**
     * Like every DAO provider here, this one needs the database, so the first DAO injected in a
     * process builds the database singleton.
     */
    @Provides
    fun providesNotRatedUserEntryDao(database: RolfDatabase): NotRatedUserEntryDao = database.notRatedUserEntryDao()
}
