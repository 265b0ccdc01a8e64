/*
 * Room database declaration that lists every table the app stores locally and exposes one DAO
 * accessor for each group of queries. Room generates the subclass that implements the accessors
 * and creates the tables. The entities array and the version together describe the schema Room
 * checks when the database is opened. Type converters declared here apply to every entity and DAO,
 * which is how object and list fields such as those in OsagoParamsEntity reach a column.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceDao
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes
import ru.cylatra.rolf.main.entitiy.CarEntity
import ru.cylatra.rolf.main.entitiy.RatingFlag
import ru.cylatra.rolf.main.entitiy.UserEntryDB
import ru.cylatra.rolf.main.persistance.documents.DocumentDb
import ru.cylatra.rolf.main.persistance.documents.DocumentsDao
import ru.cylatra.rolf.main.persistance.expert_article.ExpertArticleDao
import ru.cylatra.rolf.main.persistance.expert_article.ExpertArticleDb
import ru.cylatra.rolf.main.persistance.main_catalog_cars.MainCatalogCar
import ru.cylatra.rolf.main.persistance.main_catalog_cars.MainCatalogCarDao
import ru.cylatra.rolf.main.persistance.not_rated_service_history_entries.NotRatedServiceHistoryDb
import ru.cylatra.rolf.main.persistance.not_rated_service_history_entries.NotRatedServiceHistoryEntryDao
import ru.cylatra.rolf.main.persistance.not_rated_user_entries.NotRatedUserEntryDao
import ru.cylatra.rolf.main.persistance.not_rated_user_entries.NotRatedUserEntryDb
import ru.cylatra.rolf.main.persistance.personal_offer.PersonalOfferDao
import ru.cylatra.rolf.main.persistance.personal_offer.PersonalOfferDb
import ru.cylatra.rolf.main.persistance.promo_events.PromoEventDao
import ru.cylatra.rolf.main.persistance.promo_events.PromoEventDb
import ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDao
import ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDb

/**
 * Each class here becomes a table, and a DAO query naming a table outside this list fails Room's
 * compile-time check. Adding, removing or changing any entity needs the version below raised,
 * since Room compares it with the version stored on the device.
 */
@Database(
    entities = [
        AboutInfo::class,
        Compared::class,
        CampaignEntity::class,
        CatalogueCar::class,
        CatalogueCarFilter::class,
        ChatDownloadEntity::class,
        DealerDb::class,
        DksoTable::class,
        DocumentDb::class,
        ExpertArticleDb::class,
        FineTable::class,
        InsuranceChapterRes::class,
        InsurancePolicyDb::class,
        InsuranceServiceRes::class,
        LastAnonymNotification::class,
        LoyaltyCard::class,
        MainCatalogCar::class,
        MyRolfDataDb::class,
        NextMaintenanceClosed::class,
        NotRatedServiceHistoryDb::class,
        NotRatedUserEntryDb::class,
        OnboardingVersion::class,
        OsagoParamsEntity::class,
        PersonalOfferDb::class,
        CarEntity::class,
        ProfileDb::class,
        PromoEventDb::class,
        RatingFlag::class,
        RecommendationEntity::class,
        ServiceHistoryEntryDb::class,
        UserEntryDB::class
    ],
    version = 155
)
/**
 * Both converter classes are consulted for any field type Room cannot store directly, across all
 * entities and DAOs.
 */
@TypeConverters(
    KotlinDbConverter::class,
    DbConverter::class
)
/**
 * Abstract because Room generates the implementation; instances come from a Room builder, not from
 * a constructor call.
 */
abstract class RolfDatabase : RoomDatabase() {

    abstract fun aboutInfoDao(): AboutInfoDao

    abstract fun userEntryDao(): UserEntryDao

    abstract fun notRatedServiceHistoryEntryDao(): NotRatedServiceHistoryEntryDao
    abstract fun serviceHistoryEntryDao(): ServiceHistoryEntryDao

    /**
     * Gives ProfileCarDao, whose update keeps four name fields across a full refresh.
     */
    abstract fun profileCarDao(): ProfileCarDao

    abstract fun fineTable(): FineDao

    /**
     * ProfileDao offers Flow, Flowable and suspend reads of the same profile table.
     */
    abstract fun profileDao(): ProfileDao

    abstract fun dealershipDao(): DealershipDao

    abstract fun promoEventDao(): PromoEventDao

    abstract fun insurancePolicyDao(): InsurancePolicyDao

    abstract fun insuranceChapterDao(): InsuranceChapterDao

    abstract fun insuranceServiceDao(): InsuranceServiceDao

    abstract fun osagoParamsDao(): OsagoParamsDao

    abstract fun campaignEntityDao(): CampaignEntityDao

    abstract fun documentsDao(): DocumentsDao

    abstract fun mainCatalogCarDao(): MainCatalogCarDao

    abstract fun loyaltyCardDao(): LoyaltyCardDao

    /**
     * Gives RecommendationEntityDao, which replaces recommendations one car at a time.
     */
    abstract fun recommendationEntityDao(): RecommendationEntityDao

    abstract fun chatDownloadDao(): ChatDownloadDao

    abstract fun onboardingVersion(): OnboardingVersionDao

    abstract fun lastAnonymNotificationDao(): LastAnonymNotificationDao

    abstract fun catalogueCarFilterDao(): CatalogueCarFilterDao

    abstract fun catalogueCarDao(): CatalogueCarDao

    abstract fun expertArticleDao(): ExpertArticleDao

    abstract fun personalOffersDao(): PersonalOfferDao

    /**
     * RatingFlagDao's methods are not suspend, so they block the calling thread.
     */
    abstract fun ratingFlagDao(): RatingFlagDao

    abstract fun dksoDao(): DksoDao

    abstract fun myRolfDao(): MyRolfDao

    abstract fun nextMaintenanceClosedDao(): NextMaintenanceClosedDao

    abstract fun notRatedUserEntryDao(): NotRatedUserEntryDao
}
