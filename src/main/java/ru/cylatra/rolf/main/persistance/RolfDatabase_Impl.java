/*
 * Opens, builds, checks and empties the app's local SQLite database through Room, and hands out
 * its data access objects. createOpenHelper wraps a RoomOpenHelper whose delegate creates every
 * table on a new file, drops them all for a destructive upgrade, and on each open compares the
 * live layout of every table with the expected one, stopping at the first mismatch. The same list
 * of table names, in the same order, is repeated in table creation, dropping, validation, change
 * tracking and clearAllTables, so adding, renaming or removing a table means editing all five
 * places. DAO getters build each DAO lazily on first use and lock on this database instance, and
 * clearAllTables must run off the main thread.
 */
package ru.cylatra.rolf.main.persistance;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceDao;
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceDao_Impl;
import ru.cylatra.rolf.main.persistance.documents.DocumentsDao;
import ru.cylatra.rolf.main.persistance.documents.DocumentsDao_Impl;
import ru.cylatra.rolf.main.persistance.expert_article.ExpertArticleDao;
import ru.cylatra.rolf.main.persistance.expert_article.ExpertArticleDao_Impl;
import ru.cylatra.rolf.main.persistance.main_catalog_cars.MainCatalogCarDao;
import ru.cylatra.rolf.main.persistance.main_catalog_cars.MainCatalogCarDao_Impl;
import ru.cylatra.rolf.main.persistance.not_rated_service_history_entries.NotRatedServiceHistoryEntryDao;
import ru.cylatra.rolf.main.persistance.not_rated_service_history_entries.NotRatedServiceHistoryEntryDao_Impl;
import ru.cylatra.rolf.main.persistance.not_rated_user_entries.NotRatedUserEntryDao;
import ru.cylatra.rolf.main.persistance.not_rated_user_entries.NotRatedUserEntryDao_Impl;
import ru.cylatra.rolf.main.persistance.personal_offer.PersonalOfferDao;
import ru.cylatra.rolf.main.persistance.personal_offer.PersonalOfferDao_Impl;
import ru.cylatra.rolf.main.persistance.promo_events.PromoEventDao;
import ru.cylatra.rolf.main.persistance.promo_events.PromoEventDao_Impl;
import ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDao;
import ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDao_Impl;

/**
 * Concrete database bound to the abstract parent: each volatile field below caches one DAO that
 * its getter creates at most once and never resets. The suppression covers the whole class, so
 * unchecked or deprecation warnings raised by any edit in this file stay silent as well.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RolfDatabase_Impl extends RolfDatabase {
  // Holds the OsagoParamsDao built by osagoParamsDao(); null until the first call, and volatile so
  // a thread reading it without the lock never sees a half-built object.
  private volatile OsagoParamsDao _osagoParamsDao;

  // Cache for catalogueCarDao(); written once under the lock on this database and read unlocked
  // afterwards.
  private volatile CatalogueCarDao _catalogueCarDao;

  // Cache for catalogueCarFilterDao(); stays null until that getter runs, so a process that never
  // asks for it never builds this DAO.
  private volatile CatalogueCarFilterDao _catalogueCarFilterDao;

  // Cache for the DAO returned by the getter that builds MyRolfDao_Impl; like the other DAO fields
  // it is assigned only inside its getter, so one instance lives as long as this database object.
  private volatile MyRolfDao _myRolfDao;

  // Cache for onboardingVersion(), whose name lacks the Dao suffix this field carries; the method
  // overrides the parent, so its name cannot change here alone.
  private volatile OnboardingVersionDao _onboardingVersionDao;

  // Cache for fineTable(); the accessor is named after a table, but the value held is a FineDao.
  private volatile FineDao _fineDao;

  // Cache for profileDao(), set the first time that getter runs under the database lock.
  private volatile ProfileDao _profileDao;

  // Cache for dksoDao(); null until first requested, then the same object for every caller.
  private volatile DksoDao _dksoDao;

  // Cache for dealershipDao(); volatile so the unlocked read in the getter sees the fully
  // constructed DAO.
  private volatile DealershipDao _dealershipDao;

  // Cache for lastAnonymNotificationDao(), built lazily like every other DAO field here.
  private volatile LastAnonymNotificationDao _lastAnonymNotificationDao;

  // Cache for userEntryDao(); once set it is never replaced for the lifetime of this database.
  private volatile UserEntryDao _userEntryDao;

  // Cache for chatDownloadDao(), filled on the first call from any thread.
  private volatile ChatDownloadDao _chatDownloadDao;

  // Cache for insurancePolicyDao(); created once, inside the lock on this database.
  private volatile InsurancePolicyDao _insurancePolicyDao;

  // Cache for ratingFlagDao(); read without locking once it is non-null.
  private volatile RatingFlagDao _ratingFlagDao;

  // Cache for aboutInfoDao(), lazily built on the first request.
  private volatile AboutInfoDao _aboutInfoDao;

  // Cache for campaignEntityDao(); assigned only by its getter.
  private volatile CampaignEntityDao _campaignEntityDao;

  // Cache for profileCarDao(), shared by all callers after the first call.
  private volatile ProfileCarDao _profileCarDao;

  // Cache for recommendationEntityDao(); null until that getter is first used.
  private volatile RecommendationEntityDao _recommendationEntityDao;

  // Cache for nextMaintenanceClosedDao(), created once under the database lock.
  private volatile NextMaintenanceClosedDao _nextMaintenanceClosedDao;

  // Cache for documentsDao(); its type comes from the documents subpackage imported above.
  private volatile DocumentsDao _documentsDao;

  // Cache for insuranceChapterDao(); volatile for the unlocked fast path in its getter.
  private volatile InsuranceChapterDao _insuranceChapterDao;

  // Cache for insuranceServiceDao(); its type is imported from the api.responses.data package
  // rather than from this persistence package.
  private volatile InsuranceServiceDao _insuranceServiceDao;

  // Cache for serviceHistoryEntryDao(), built lazily and then reused.
  private volatile ServiceHistoryEntryDao _serviceHistoryEntryDao;

  // Cache for mainCatalogCarDao(); null until first requested.
  private volatile MainCatalogCarDao _mainCatalogCarDao;

  // Cache for promoEventDao(), set once inside the lock.
  private volatile PromoEventDao _promoEventDao;

  // Cache for expertArticleDao(); every caller after the first gets this same object.
  private volatile ExpertArticleDao _expertArticleDao;

  // Cache for personalOffersDao(); the accessor name is plural while the field and type are
  // singular.
  private volatile PersonalOfferDao _personalOfferDao;

  // Cache for notRatedUserEntryDao(), lazily created.
  private volatile NotRatedUserEntryDao _notRatedUserEntryDao;

  // Cache for notRatedServiceHistoryEntryDao(); assigned only by that getter.
  private volatile NotRatedServiceHistoryEntryDao _notRatedServiceHistoryEntryDao;

  // Cache for loyaltyCardDao(), the last DAO field; built on first use like the rest.
  private volatile LoyaltyCardDao _loyaltyCardDao;

  // Builds the SQLite open helper Room uses for every connection. The callback is a RoomOpenHelper
  // that runs the delegate's create, drop, migrate and validate hooks at the right moments, and
  // the helper itself comes from the factory held in the configuration, so the actual SQLite
  // binding is whatever that factory produces. Room calls this while initialising the database,
  // before any DAO can run a query.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 121 is the schema version handed to the delegate; RoomOpenHelper compares it with the
    // version stored in the file to decide between creating, migrating or simply opening. The two
    // strings passed after the delegate are the expected schema hashes: the first must equal the
    // value createAllTables writes into room_master_table, and an existing file whose stored hash
    // matches neither string makes the open fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(121) {
      // Runs on a brand-new file and again right after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so a table that is already there is left
      // untouched, old layout and rows included; the column lists must stay identical to the
      // expectations in onValidateSchema, which runs right after creation and rejects any
      // difference.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Text id as key and a REAL timestamp, so the stored time is a floating-point value rather
        // than an integer count; ids are unique within the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LastAnonymNotification` (`id` TEXT NOT NULL, `timestamp` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Text id key; every other column, year and enginePower included, is nullable TEXT, so
        // numbers here are stored and compared as strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OsagoParamsEntity` (`id` TEXT NOT NULL, `brand` TEXT, `model` TEXT, `kladrRegion` TEXT, `kladrCity` TEXT, `startDate` TEXT, `vin` TEXT, `year` TEXT, `enginePower` TEXT, `dealer` TEXT, `city` TEXT, `drivers` TEXT, PRIMARY KEY(`id`))");
        // Keyed by the non-null vin; the separate text id column is nullable and has no uniqueness
        // rule. Flags such as favorited, compared, isMoto, pts and epts are INTEGER NOT NULL, so
        // every row must carry them, while ownersCount, mileage and horsePower may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueCar` (`markId` TEXT, `markName` TEXT, `modelId` TEXT, `modelName` TEXT, `submodel` TEXT, `modificationId` TEXT, `bodyType` TEXT, `complectation` TEXT, `wheel` TEXT, `color` TEXT, `metallic` TEXT, `year` INTEGER NOT NULL, `price` INTEGER NOT NULL, `vin` TEXT NOT NULL, `id` TEXT, `creditDiscount` INTEGER NOT NULL, `tradeinDiscount` INTEGER NOT NULL, `insuranceDiscount` INTEGER NOT NULL, `maxDiscount` INTEGER NOT NULL, `generation` TEXT, `images` TEXT, `url` TEXT, `contactPhone` TEXT, `ownersCount` INTEGER, `dcName` TEXT, `sWheelTypeValue` TEXT, `transmissionValue` TEXT, `engineTypeValue` TEXT, `engineTypeId` TEXT, `bodyTypeValue` TEXT, `dcCityName` TEXT, `dcCityId` INTEGER, `driveTypeValue` TEXT, `weelDriveValue` TEXT, `favorited` INTEGER NOT NULL, `compared` INTEGER NOT NULL, `dcId` INTEGER, `mileage` INTEGER, `comment` TEXT, `properties` TEXT, `isMoto` INTEGER NOT NULL, `horsePower` INTEGER, `engineVolume` REAL, `importerProgramValue` TEXT, `pts` INTEGER NOT NULL, `epts` INTEGER NOT NULL, `ownerType` TEXT, `nds` INTEGER NOT NULL, `specialPrice` REAL NOT NULL, `carUID` INTEGER NOT NULL, `panorama` TEXT, `panoramaRolf` TEXT, `carBrandType` TEXT, `isUsed` INTEGER NOT NULL, `discountPrice` INTEGER NOT NULL, `isSelled` INTEGER, `ratingPrice` TEXT, `panoramaArchiveUrl` TEXT, `isLeasingAvailable` INTEGER NOT NULL, `isEdiagExists` INTEGER NOT NULL, `reportAutoteka` TEXT, `availability` TEXT, `loanPayment` INTEGER, `linkToBalance` TEXT, PRIMARY KEY(`vin`))");
        // A single vin column used as the key, so a vin can be listed at most once; no foreign key
        // links it to CatalogueCar, so a row here can outlive the CatalogueCar row with the same
        // vin.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Compared` (`vin` TEXT NOT NULL, PRIMARY KEY(`vin`))");
        // Text id key. isLocal, userId and the nine list columns from selectFilter to dc are NOT
        // NULL, while range-like columns such as years, prices and mileage may be null, so every
        // insert must supply a value for the first group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueCarFilter` (`id` TEXT NOT NULL, `searchFiltersSaveId` TEXT, `isPushSubscribed` INTEGER, `isLocal` INTEGER NOT NULL, `sortBy` TEXT, `sortByAscending` INTEGER, `selectFilter` TEXT NOT NULL, `selectedBrand` TEXT NOT NULL, `transmissions` TEXT NOT NULL, `body` TEXT NOT NULL, `drive` TEXT NOT NULL, `engine` TEXT NOT NULL, `cities` TEXT NOT NULL, `importerProgram` TEXT NOT NULL, `dc` TEXT NOT NULL, `years` TEXT, `prices` TEXT, `horsePower` TEXT, `mileage` TEXT, `ownersCount` TEXT, `engineSize` TEXT, `userId` TEXT NOT NULL, `colors` TEXT, `filtersCount` INTEGER, PRIMARY KEY(`id`))");
        // One row per internalUserId, with cityId and data both required; another row for the same
        // internalUserId collides with the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyRolfDataDb` (`internalUserId` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`internalUserId`))");
        // Composite key: one version per (userId, chain) pair. Example: rows for user u1 under
        // chains a and b can coexist, but a second row for u1 and chain a collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OnboardingVersion` (`userId` TEXT NOT NULL, `chain` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`userId`, `chain`))");
        // One row per internalUserId holding a single nullable fine text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FineTable` (`internalUserId` INTEGER NOT NULL, `fine` TEXT, PRIMARY KEY(`internalUserId`))");
        // Keyed by internalUserId; phone and socialNetworks are the only required text columns,
        // the notification, agreement, isActiveEDM and needShowEdmBanner flags are required
        // integers, and hasLoyalty and isEkb may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileDb` (`internalUserId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `city` TEXT, `middleName` TEXT, `phone` TEXT NOT NULL, `email` TEXT, `avatarUrl` TEXT, `birthDate` TEXT, `socialNetworks` TEXT NOT NULL, `driverLicenseNumber` TEXT, `driverLicenseSeries` TEXT, `driverLicenseIssueDate` TEXT, `driverLicenseExpireDate` TEXT, `allowPromoNotifications` INTEGER NOT NULL, `allowLoyaltyProgramNotifications` INTEGER NOT NULL, `allowVehiclePriceNotifications` INTEGER NOT NULL, `activeProcessingOfPersonalDataAgreementDate` TEXT, `processingOfPersonalDataAgreementSubmitDate` TEXT, `communicationWithoutAdvertisingAgreement` INTEGER NOT NULL, `transferToThirdPartyAgreement` INTEGER NOT NULL, `receiveAdvertisingAgreement` INTEGER NOT NULL, `cityKladrCode` TEXT, `hasLoyalty` INTEGER, `isActiveEDM` INTEGER NOT NULL, `needShowEdmBanner` INTEGER NOT NULL, `qrCode` TEXT, `firstNameEkb` TEXT, `lastNameEkb` TEXT, `middleNameEkb` TEXT, `sexEkb` TEXT, `isEkb` INTEGER, PRIMARY KEY(`internalUserId`))");
        // Same shape as FineTable: an internalUserId key and one nullable text column, here dkso.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DksoTable` (`internalUserId` INTEGER NOT NULL, `dkso` TEXT, PRIMARY KEY(`internalUserId`))");
        // Keyed by internalDcId; lng and lat are REAL NOT NULL, so a row cannot be stored without
        // coordinates, and locationDcId is a required integer that is not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DealerDb` (`internalDcId` INTEGER NOT NULL, `locationDcId` INTEGER NOT NULL, `imageUrl` TEXT, `displayName` TEXT, `address` TEXT, `workingHours` TEXT, `city` TEXT, `lng` REAL NOT NULL, `lat` REAL NOT NULL, `rlaStartWorkingTime` TEXT, `rlaEndWorkingTime` TEXT, `rlaPhone` TEXT, `rlaLocksmithDivisionPhone` TEXT, `locksmithDivisions` TEXT, `serviceBrands` TEXT, `sellingBrands` TEXT, `multiservicePhone` TEXT, `serviceWorkingHoursFrom` TEXT, `serviceWorkingHoursTo` TEXT, `departmentId` INTEGER, PRIMARY KEY(`internalDcId`))");
        // Composite key (id, brandCode), with brandCode required text. internalUserId is required
        // but outside the key, so two rows with the same id and brandCode clash even when their
        // internalUserId values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntryDB` (`internalUserId` INTEGER NOT NULL, `entryTypeId` TEXT NOT NULL, `dealerCenterId` INTEGER, `dealerCenterName` TEXT, `cityName` TEXT, `createDate` TEXT, `entryDate` TEXT, `documentNumber` TEXT, `employee` TEXT, `status` TEXT, `isClosed` INTEGER NOT NULL, `id` INTEGER NOT NULL, `brandId` INTEGER, `brandName` TEXT, `brandCode` TEXT NOT NULL, `isBrandProfile` INTEGER, `modelName` TEXT, `modelCode` TEXT, `modelId` INTEGER, `vin` TEXT, `carBrandType` TEXT, `productionYear` INTEGER, `regNumber` TEXT, `color` TEXT, `price` REAL, `payAmount` REAL, `rating` REAL, `employeeRating` REAL, `ratingComments` TEXT, `serviceTypeIds` TEXT, `serviceTypeName` TEXT, `isPaymentRequired` INTEGER, `hidden` INTEGER, `mcId` INTEGER, `isFavouriteMc` INTEGER, `isTiresDeliveryReady` INTEGER, `statusId` INTEGER, `isDeliveryCar` INTEGER NOT NULL, `isDeliveryChangable` INTEGER NOT NULL, `isLoyaltyProgram` INTEGER, `serviceTypeId` INTEGER, PRIMARY KEY(`id`, `brandCode`))");
        // Maps a text id to an optional uri text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatDownloadEntity` (`id` TEXT NOT NULL, `uri` TEXT, PRIMARY KEY(`id`))");
        // The table name is lowercase and is spelled the same way in every statement and check
        // below. policyBgDateTimeStamp and policyEndDateTimeStamp are required INTEGER values
        // while policyEndDate also exists as nullable text, and dcId is TEXT here although other
        // tables store dcId as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `insurancepolicydb` (`insurancePolicyId` INTEGER NOT NULL, `insuranceType` TEXT, `insuranceTypeId` INTEGER NOT NULL, `policySeria` TEXT, `policyNum` TEXT, `policyBgDateTimeStamp` INTEGER NOT NULL, `brand` TEXT, `model` TEXT, `insuranceCost` TEXT, `insuranceCompany` TEXT, `dcId` TEXT, `phone` TEXT, `policyEndDate` TEXT, `policyEndDateTimeStamp` INTEGER NOT NULL, `isPolicyHidden` INTEGER NOT NULL, PRIMARY KEY(`insurancePolicyId`))");
        // id is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite keeps the highest
        // id it has handed out in sqlite_sequence and does not reuse ids, even after
        // clearAllTables deletes every row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RatingFlag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `categoryType` INTEGER NOT NULL, `version` TEXT NOT NULL)");
        // Text id key with optional content and imageUrl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AboutInfo` (`id` TEXT NOT NULL, `content` TEXT, `imageUrl` TEXT, PRIMARY KEY(`id`))");
        // Composite key (carId, campaignRecordId): the same campaign record can appear once per
        // car. isVisited is a nullable integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignEntity` (`carId` INTEGER NOT NULL, `campaignRecordId` INTEGER NOT NULL, `campaignSiteName` TEXT, `isVisited` INTEGER, PRIMARY KEY(`carId`, `campaignRecordId`))");
        // Keyed by carId. mileageUserLastDateTimeStamp, systemCarMileage and
        // mileageLastDateTimeStamp are required integers while mileage itself may be null; dcId is
        // required here, and confirmed is the one required text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarEntity` (`carId` INTEGER NOT NULL, `brand` TEXT, `carType` INTEGER NOT NULL, `carModel` TEXT, `mileage` INTEGER, `mileageUserLastDateTimeStamp` INTEGER NOT NULL, `systemCarMileage` INTEGER NOT NULL, `mileageLastDateTimeStamp` INTEGER NOT NULL, `dcId` INTEGER NOT NULL, `dcName` TEXT, `buyDate` TEXT, `carYear` TEXT, `generationId` INTEGER, `configurationId` INTEGER, `techParamsId` INTEGER, `carEngineSize` INTEGER, `carPower` INTEGER, `vin` TEXT, `carRegNumber` TEXT, `archived` INTEGER NOT NULL, `sellCarRequestEnabled` INTEGER NOT NULL, `isFromRolfData` INTEGER NOT NULL, `generationName` TEXT, `bodyTypeName` TEXT, `techConfigurationName` TEXT, `manufacturerWarrantyEndDate` TEXT, `warrantyMaxMileage` INTEGER, `importerWarrantyName` TEXT, `importerWarrantyEndDate` TEXT, `importerWarrantyMaxMileage` INTEGER, `warrantyEndDate` TEXT, `rolfWarrantyLevel` TEXT, `inspectionServiceWarrantyStatus` INTEGER, `lastInspectionServiceRequestDate` TEXT, `isInvitedToService` INTEGER NOT NULL, `serviceInvitationDetails` TEXT, `hasRolfWarranty` INTEGER, `hasManufacturerWarranty` INTEGER, `hasImporterWarranty` INTEGER, `hasServicePackages` INTEGER, `nextMaintenanceDate` TEXT, `isMdsCalculated` INTEGER, `mdsMinPrice` INTEGER, `mdsMaxPrice` INTEGER, `positionInList` INTEGER, `isStsDoc` INTEGER NOT NULL, `hasBuyoutRequest` INTEGER NOT NULL, `isBuyoutRequestSent` INTEGER NOT NULL, `freeEvacuation` INTEGER, `freeTechEvacuations` INTEGER, `freeUltEvacuations` INTEGER, `freeOptiEvacuations` INTEGER, `priceTO` INTEGER, `confirmed` TEXT NOT NULL, PRIMARY KEY(`carId`))");
        // Composite key (carId, id), so the same recommendation id may exist under several cars
        // but only once per car.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecommendationEntity` (`carId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `createDate` TEXT, `endDate` TEXT, `name` TEXT, `priority` INTEGER, `dcId` INTEGER, `workCode` TEXT, `mcFullName` TEXT, `dcName` TEXT, `isVisited` INTEGER, PRIMARY KEY(`carId`, `id`))");
        // Only a carId key: a car's presence in this table is the whole record, so inserting an
        // existing carId collides and deleting the row removes the mark.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NextMaintenanceClosed` (`carId` INTEGER NOT NULL, PRIMARY KEY(`carId`))");
        // Composite key (id, documentTypeId): one id can be reused across document types. carId is
        // nullable, so a document need not belong to a car.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentDb` (`id` INTEGER NOT NULL, `documentTypeId` INTEGER NOT NULL, `carId` INTEGER, `gosnomer` TEXT, `documentSeries` TEXT, `documentNumber` TEXT, `documentIssuedDate` TEXT, `documentExpireDate` TEXT, `documentIssuer` TEXT, `billId` TEXT, `files` TEXT, `carName` TEXT, PRIMARY KEY(`id`, `documentTypeId`))");
        // order is an SQL keyword, so it stays wrapped in backticks in every statement that names
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InsuranceChapterRes` (`chapterId` INTEGER NOT NULL, `chapterName` TEXT, `order` INTEGER, PRIMARY KEY(`chapterId`))");
        // Composite key (serviceId, chapterId), so a service id may appear under several chapters.
        // Both order and new are backtick-quoted because each is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InsuranceServiceRes` (`serviceId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `serviceName` TEXT, `order` INTEGER, `new` INTEGER, PRIMARY KEY(`serviceId`, `chapterId`))");
        // Keyed by agId alone; internalUserId is required but outside the key, so one agId holds
        // only one row whatever user it belongs to. agDateTimeStamp and brandId are required
        // integers, and the money and rating values are nullable REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceHistoryEntryDb` (`internalUserId` INTEGER NOT NULL, `agId` INTEGER NOT NULL, `hid` TEXT, `brandId` INTEGER NOT NULL, `brandName` TEXT, `modelName` TEXT, `amount` REAL, `comment` TEXT, `recommendations` TEXT, `agDateTimeStamp` INTEGER NOT NULL, `dcId` INTEGER, `dcName` TEXT, `mcId` INTEGER, `mcFio` TEXT, `mcRating` REAL, `serviceRating` REAL, `agtId` INTEGER, `ratingComment` TEXT, `isIncadea` INTEGER, `works` TEXT, `spares` TEXT, `invoices` TEXT, `mileage` REAL, `startStorageDate` TEXT, `endStorageDate` TEXT, `storageAmount` REAL, `storageDebtAmount` REAL, `paymentState` INTEGER, `paymentPercent` INTEGER, `hidden` INTEGER, PRIMARY KEY(`agId`))");
        // Keyed by the integer isUsed, so the table holds at most one row per distinct isUsed
        // value, each with an optional cars text and a required count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MainCatalogCar` (`isUsed` INTEGER NOT NULL, `cars` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`isUsed`))");
        // begindateTimeStamp (lowercase d) and endDateTimeStamp are nullable REAL values;
        // positionInList is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PromoEventDb` (`id` INTEGER NOT NULL, `imageUrl` TEXT, `title` TEXT, `begindateTimeStamp` REAL, `endDateTimeStamp` REAL, `positionInList` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // categories is the only required text column; positionInList is required and isArticleNew
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExpertArticleDb` (`id` INTEGER NOT NULL, `content` TEXT, `imageUrl` TEXT, `title` TEXT, `shortDescription` TEXT, `publishedAt` TEXT, `categories` TEXT NOT NULL, `sitePageUrl` TEXT, `gallery` TEXT, `positionInList` INTEGER NOT NULL, `isArticleNew` INTEGER, PRIMARY KEY(`id`))");
        // endDateTimeStamp is REAL NOT NULL here, unlike the nullable column of the same name in
        // PromoEventDb; proposalType, serviceEnabled and positionInList are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersonalOfferDb` (`id` INTEGER NOT NULL, `description` TEXT, `imageUrl` TEXT, `title` TEXT, `endDateTimeStamp` REAL NOT NULL, `phoneCallOptions` TEXT, `proposalType` INTEGER NOT NULL, `serviceEnabled` INTEGER NOT NULL, `sitePageUrl` TEXT, `positionInList` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Pairs an id key with a required positionInList.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotRatedUserEntryDb` (`id` INTEGER NOT NULL, `positionInList` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same shape as NotRatedUserEntryDb, but the ordering column is named position, not
        // positionInList.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotRatedServiceHistoryDb` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by userInternalId, whose word order differs from the internalUserId used by other
        // tables; loyaltyUserId is required and the level fields may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyCard` (`userInternalId` INTEGER NOT NULL, `loyaltyUserId` INTEGER NOT NULL, `loyaltyLevelId` INTEGER, `nextLevelThreshold` REAL, `currentImplementation` REAL, `loyaltyLevelName` TEXT, PRIMARY KEY(`userInternalId`))");
        // Room's own bookkeeping table, holding the schema hash that RoomOpenHelper reads back on
        // later opens. It is absent from dropAllTables, clearAllTables and the tracker list, so it
        // survives a destructive migration and a full clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, overwriting the previous hash
        // when tables are rebuilt after a drop. The hash text must equal the first string passed
        // to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01294287f444be792a6de01dea5b8887')");
      }

      // Called for a destructive migration, when no migration path reaches the new version and the
      // configuration allows discarding data. It drops the same tables createAllTables makes, in
      // the same order, then tells the callbacks; RoomOpenHelper then runs createAllTables to
      // rebuild them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop succeed on a file where that table was never created.
        _db.execSQL("DROP TABLE IF EXISTS `LastAnonymNotification`");
        _db.execSQL("DROP TABLE IF EXISTS `OsagoParamsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueCar`");
        _db.execSQL("DROP TABLE IF EXISTS `Compared`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogueCarFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `MyRolfDataDb`");
        _db.execSQL("DROP TABLE IF EXISTS `OnboardingVersion`");
        _db.execSQL("DROP TABLE IF EXISTS `FineTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileDb`");
        _db.execSQL("DROP TABLE IF EXISTS `DksoTable`");
        _db.execSQL("DROP TABLE IF EXISTS `DealerDb`");
        _db.execSQL("DROP TABLE IF EXISTS `UserEntryDB`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatDownloadEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `insurancepolicydb`");
        _db.execSQL("DROP TABLE IF EXISTS `RatingFlag`");
        _db.execSQL("DROP TABLE IF EXISTS `AboutInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CampaignEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CarEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RecommendationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `NextMaintenanceClosed`");
        _db.execSQL("DROP TABLE IF EXISTS `DocumentDb`");
        _db.execSQL("DROP TABLE IF EXISTS `InsuranceChapterRes`");
        _db.execSQL("DROP TABLE IF EXISTS `InsuranceServiceRes`");
        _db.execSQL("DROP TABLE IF EXISTS `ServiceHistoryEntryDb`");
        _db.execSQL("DROP TABLE IF EXISTS `MainCatalogCar`");
        _db.execSQL("DROP TABLE IF EXISTS `PromoEventDb`");
        _db.execSQL("DROP TABLE IF EXISTS `ExpertArticleDb`");
        _db.execSQL("DROP TABLE IF EXISTS `PersonalOfferDb`");
        _db.execSQL("DROP TABLE IF EXISTS `NotRatedUserEntryDb`");
        _db.execSQL("DROP TABLE IF EXISTS `NotRatedServiceHistoryDb`");
        _db.execSQL("DROP TABLE IF EXISTS `LoyaltyCard`");
        // mCallbacks holds the RoomDatabase.Callback objects from the builder and is null when
        // none were added; each callback is told about the destructive migration, in list order,
        // with the database whose tables were just dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once when the file is first created, after createAllTables; it only forwards to the
      // registered callbacks, which thereby see the freshly built, empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the parent's mDatabase before anything else, so the
        // tracker set-up and the callbacks below work against this same handle.
        mDatabase = _db;
        // Prepares Room's invalidation tracking on this connection, so writes made through it can
        // later be reported to observers of the tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, once the connection and change tracking are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step is applied.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers so the migration steps that follow can
        // alter tables without those triggers attached.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks that each table in the open file has exactly the expected columns, foreign keys and
      // indices. For every table it builds the expected TableInfo, reads the real one with
      // TableInfo.read and compares them; the first mismatch returns a failed result naming the
      // table and both layouts, and Room then refuses to open. It runs after createAllTables on a
      // new file and after migrations, so a migration that leaves a column with the wrong type,
      // nullability or key position is caught here rather than at query time.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 2 matches the two columns put below. Each Column lists name, declared type,
        // not-null flag, position in the primary key (0 for none, 1 for the first key column) and
        // default value; for id that gives TEXT, not null, position 1, no default, matching `id`
        // TEXT NOT NULL and PRIMARY KEY(`id`) in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsLastAnonymNotification = new HashMap<String, TableInfo.Column>(2);
        _columnsLastAnonymNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastAnonymNotification.put("timestamp", new TableInfo.Column("timestamp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets: the real table must have none either, so an index
        // created in SQL without being listed here fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastAnonymNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastAnonymNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastAnonymNotification = new TableInfo("LastAnonymNotification", _columnsLastAnonymNotification, _foreignKeysLastAnonymNotification, _indicesLastAnonymNotification);
        // Reads the live columns, foreign keys and indices from SQLite; for a table that does not
        // exist the result has no columns and so never equals the expected one.
        final TableInfo _existingLastAnonymNotification = TableInfo.read(_db, "LastAnonymNotification");
        // TableInfo equality compares name, columns, foreign keys and indices; column order does
        // not matter because the map is keyed by column name.
        if (!_infoLastAnonymNotification.equals(_existingLastAnonymNotification)) {
          // The text names the table, then the entity class in parentheses, then the expected and
          // found layouts, so a failed open shows both side by side; returning here skips the
          // checks for every table after this one.
          return new RoomOpenHelper.ValidationResult(false, "LastAnonymNotification(ru.cylatra.rolf.main.persistance.LastAnonymNotification).\n"
                  + " Expected:\n" + _infoLastAnonymNotification + "\n"
                  + " Found:\n" + _existingLastAnonymNotification);
        }
        // OsagoParamsEntity: only id is not null and sits at key position 1; the eleven other TEXT
        // columns are flagged nullable.
        final HashMap<String, TableInfo.Column> _columnsOsagoParamsEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsOsagoParamsEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoParamsEntity.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoParamsEntity.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoParamsEntity.put("kladrRegion", new TableInfo.Column("kladrRegion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoParamsEntity.put("kladrCity", new TableInfo.Column("kladrCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoParamsEntity.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoParamsEntity.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoParamsEntity.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoParamsEntity.put("enginePower", new TableInfo.Column("enginePower", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoParamsEntity.put("dealer", new TableInfo.Column("dealer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoParamsEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoParamsEntity.put("drivers", new TableInfo.Column("drivers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOsagoParamsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOsagoParamsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOsagoParamsEntity = new TableInfo("OsagoParamsEntity", _columnsOsagoParamsEntity, _foreignKeysOsagoParamsEntity, _indicesOsagoParamsEntity);
        final TableInfo _existingOsagoParamsEntity = TableInfo.read(_db, "OsagoParamsEntity");
        if (!_infoOsagoParamsEntity.equals(_existingOsagoParamsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OsagoParamsEntity(ru.cylatra.rolf.main.persistance.OsagoParamsEntity).\n"
                  + " Expected:\n" + _infoOsagoParamsEntity + "\n"
                  + " Found:\n" + _existingOsagoParamsEntity);
        }
        // CatalogueCar: 64 columns, hence the initial capacity. The not-null flags must follow the
        // CREATE statement column by column; one flag off, such as marking mileage not null, makes
        // the whole open fail.
        final HashMap<String, TableInfo.Column> _columnsCatalogueCar = new HashMap<String, TableInfo.Column>(64);
        _columnsCatalogueCar.put("markId", new TableInfo.Column("markId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("markName", new TableInfo.Column("markName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("modelId", new TableInfo.Column("modelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("modelName", new TableInfo.Column("modelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("submodel", new TableInfo.Column("submodel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("modificationId", new TableInfo.Column("modificationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("bodyType", new TableInfo.Column("bodyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("complectation", new TableInfo.Column("complectation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("wheel", new TableInfo.Column("wheel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("metallic", new TableInfo.Column("metallic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // vin alone has key position 1, describing PRIMARY KEY(`vin`); id beside it is position 0
        // and nullable.
        _columnsCatalogueCar.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("creditDiscount", new TableInfo.Column("creditDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("tradeinDiscount", new TableInfo.Column("tradeinDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("insuranceDiscount", new TableInfo.Column("insuranceDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("maxDiscount", new TableInfo.Column("maxDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("generation", new TableInfo.Column("generation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("ownersCount", new TableInfo.Column("ownersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("dcName", new TableInfo.Column("dcName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("sWheelTypeValue", new TableInfo.Column("sWheelTypeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("transmissionValue", new TableInfo.Column("transmissionValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("engineTypeValue", new TableInfo.Column("engineTypeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("engineTypeId", new TableInfo.Column("engineTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("bodyTypeValue", new TableInfo.Column("bodyTypeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("dcCityName", new TableInfo.Column("dcCityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("dcCityId", new TableInfo.Column("dcCityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("driveTypeValue", new TableInfo.Column("driveTypeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("weelDriveValue", new TableInfo.Column("weelDriveValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("favorited", new TableInfo.Column("favorited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("compared", new TableInfo.Column("compared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("dcId", new TableInfo.Column("dcId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("mileage", new TableInfo.Column("mileage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("isMoto", new TableInfo.Column("isMoto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("horsePower", new TableInfo.Column("horsePower", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Declared type strings are compared, so engineVolume stays REAL and horsePower INTEGER
        // here and in the CREATE statement alike.
        _columnsCatalogueCar.put("engineVolume", new TableInfo.Column("engineVolume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("importerProgramValue", new TableInfo.Column("importerProgramValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("pts", new TableInfo.Column("pts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("epts", new TableInfo.Column("epts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("ownerType", new TableInfo.Column("ownerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("nds", new TableInfo.Column("nds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("specialPrice", new TableInfo.Column("specialPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("carUID", new TableInfo.Column("carUID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("panorama", new TableInfo.Column("panorama", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("panoramaRolf", new TableInfo.Column("panoramaRolf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("carBrandType", new TableInfo.Column("carBrandType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("isUsed", new TableInfo.Column("isUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("discountPrice", new TableInfo.Column("discountPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("isSelled", new TableInfo.Column("isSelled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("ratingPrice", new TableInfo.Column("ratingPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("panoramaArchiveUrl", new TableInfo.Column("panoramaArchiveUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("isLeasingAvailable", new TableInfo.Column("isLeasingAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("isEdiagExists", new TableInfo.Column("isEdiagExists", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("reportAutoteka", new TableInfo.Column("reportAutoteka", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("availability", new TableInfo.Column("availability", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("loanPayment", new TableInfo.Column("loanPayment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCar.put("linkToBalance", new TableInfo.Column("linkToBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueCar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueCar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogueCar = new TableInfo("CatalogueCar", _columnsCatalogueCar, _foreignKeysCatalogueCar, _indicesCatalogueCar);
        final TableInfo _existingCatalogueCar = TableInfo.read(_db, "CatalogueCar");
        if (!_infoCatalogueCar.equals(_existingCatalogueCar)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogueCar(ru.cylatra.rolf.main.api.responses.data.CatalogueCar).\n"
                  + " Expected:\n" + _infoCatalogueCar + "\n"
                  + " Found:\n" + _existingCatalogueCar);
        }
        // Compared: just vin, not null, key position 1.
        final HashMap<String, TableInfo.Column> _columnsCompared = new HashMap<String, TableInfo.Column>(1);
        _columnsCompared.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompared = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompared = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompared = new TableInfo("Compared", _columnsCompared, _foreignKeysCompared, _indicesCompared);
        final TableInfo _existingCompared = TableInfo.read(_db, "Compared");
        if (!_infoCompared.equals(_existingCompared)) {
          return new RoomOpenHelper.ValidationResult(false, "Compared(ru.cylatra.rolf.main.persistance.Compared).\n"
                  + " Expected:\n" + _infoCompared + "\n"
                  + " Found:\n" + _existingCompared);
        }
        // CatalogueCarFilter: 24 columns with id at key position 1; the not-null flags cover
        // isLocal, userId and the list columns from selectFilter through dc.
        final HashMap<String, TableInfo.Column> _columnsCatalogueCarFilter = new HashMap<String, TableInfo.Column>(24);
        _columnsCatalogueCarFilter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("searchFiltersSaveId", new TableInfo.Column("searchFiltersSaveId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("isPushSubscribed", new TableInfo.Column("isPushSubscribed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("sortBy", new TableInfo.Column("sortBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("sortByAscending", new TableInfo.Column("sortByAscending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("selectFilter", new TableInfo.Column("selectFilter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("selectedBrand", new TableInfo.Column("selectedBrand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("transmissions", new TableInfo.Column("transmissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("drive", new TableInfo.Column("drive", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("engine", new TableInfo.Column("engine", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("cities", new TableInfo.Column("cities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("importerProgram", new TableInfo.Column("importerProgram", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("dc", new TableInfo.Column("dc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("years", new TableInfo.Column("years", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("prices", new TableInfo.Column("prices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("horsePower", new TableInfo.Column("horsePower", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("mileage", new TableInfo.Column("mileage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("ownersCount", new TableInfo.Column("ownersCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("engineSize", new TableInfo.Column("engineSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("colors", new TableInfo.Column("colors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogueCarFilter.put("filtersCount", new TableInfo.Column("filtersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogueCarFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogueCarFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogueCarFilter = new TableInfo("CatalogueCarFilter", _columnsCatalogueCarFilter, _foreignKeysCatalogueCarFilter, _indicesCatalogueCarFilter);
        final TableInfo _existingCatalogueCarFilter = TableInfo.read(_db, "CatalogueCarFilter");
        if (!_infoCatalogueCarFilter.equals(_existingCatalogueCarFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogueCarFilter(ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter).\n"
                  + " Expected:\n" + _infoCatalogueCarFilter + "\n"
                  + " Found:\n" + _existingCatalogueCarFilter);
        }
        // Three columns, all not null, with internalUserId at key position 1.
        final HashMap<String, TableInfo.Column> _columnsMyRolfDataDb = new HashMap<String, TableInfo.Column>(3);
        _columnsMyRolfDataDb.put("internalUserId", new TableInfo.Column("internalUserId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRolfDataDb.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRolfDataDb.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyRolfDataDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyRolfDataDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyRolfDataDb = new TableInfo("MyRolfDataDb", _columnsMyRolfDataDb, _foreignKeysMyRolfDataDb, _indicesMyRolfDataDb);
        final TableInfo _existingMyRolfDataDb = TableInfo.read(_db, "MyRolfDataDb");
        if (!_infoMyRolfDataDb.equals(_existingMyRolfDataDb)) {
          return new RoomOpenHelper.ValidationResult(false, "MyRolfDataDb(ru.cylatra.rolf.main.persistance.MyRolfDataDb).\n"
                  + " Expected:\n" + _infoMyRolfDataDb + "\n"
                  + " Found:\n" + _existingMyRolfDataDb);
        }
        // userId at position 1 and chain at position 2 encode PRIMARY KEY(`userId`, `chain`);
        // swapping the numbers would describe the key (chain, userId) and no longer match.
        final HashMap<String, TableInfo.Column> _columnsOnboardingVersion = new HashMap<String, TableInfo.Column>(3);
        _columnsOnboardingVersion.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingVersion.put("chain", new TableInfo.Column("chain", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingVersion.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnboardingVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnboardingVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnboardingVersion = new TableInfo("OnboardingVersion", _columnsOnboardingVersion, _foreignKeysOnboardingVersion, _indicesOnboardingVersion);
        final TableInfo _existingOnboardingVersion = TableInfo.read(_db, "OnboardingVersion");
        if (!_infoOnboardingVersion.equals(_existingOnboardingVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "OnboardingVersion(ru.cylatra.rolf.main.persistance.OnboardingVersion).\n"
                  + " Expected:\n" + _infoOnboardingVersion + "\n"
                  + " Found:\n" + _existingOnboardingVersion);
        }
        // FineTable: internalUserId key plus one nullable text column.
        final HashMap<String, TableInfo.Column> _columnsFineTable = new HashMap<String, TableInfo.Column>(2);
        _columnsFineTable.put("internalUserId", new TableInfo.Column("internalUserId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFineTable.put("fine", new TableInfo.Column("fine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFineTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFineTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFineTable = new TableInfo("FineTable", _columnsFineTable, _foreignKeysFineTable, _indicesFineTable);
        final TableInfo _existingFineTable = TableInfo.read(_db, "FineTable");
        if (!_infoFineTable.equals(_existingFineTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FineTable(ru.cylatra.rolf.main.persistance.FineTable).\n"
                  + " Expected:\n" + _infoFineTable + "\n"
                  + " Found:\n" + _existingFineTable);
        }
        // ProfileDb: 32 columns keyed by internalUserId; phone and socialNetworks are the text
        // columns flagged not null.
        final HashMap<String, TableInfo.Column> _columnsProfileDb = new HashMap<String, TableInfo.Column>(32);
        _columnsProfileDb.put("internalUserId", new TableInfo.Column("internalUserId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("socialNetworks", new TableInfo.Column("socialNetworks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("driverLicenseNumber", new TableInfo.Column("driverLicenseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("driverLicenseSeries", new TableInfo.Column("driverLicenseSeries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("driverLicenseIssueDate", new TableInfo.Column("driverLicenseIssueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("driverLicenseExpireDate", new TableInfo.Column("driverLicenseExpireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("allowPromoNotifications", new TableInfo.Column("allowPromoNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("allowLoyaltyProgramNotifications", new TableInfo.Column("allowLoyaltyProgramNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("allowVehiclePriceNotifications", new TableInfo.Column("allowVehiclePriceNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("activeProcessingOfPersonalDataAgreementDate", new TableInfo.Column("activeProcessingOfPersonalDataAgreementDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("processingOfPersonalDataAgreementSubmitDate", new TableInfo.Column("processingOfPersonalDataAgreementSubmitDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("communicationWithoutAdvertisingAgreement", new TableInfo.Column("communicationWithoutAdvertisingAgreement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("transferToThirdPartyAgreement", new TableInfo.Column("transferToThirdPartyAgreement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("receiveAdvertisingAgreement", new TableInfo.Column("receiveAdvertisingAgreement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("cityKladrCode", new TableInfo.Column("cityKladrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("hasLoyalty", new TableInfo.Column("hasLoyalty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("isActiveEDM", new TableInfo.Column("isActiveEDM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("needShowEdmBanner", new TableInfo.Column("needShowEdmBanner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("firstNameEkb", new TableInfo.Column("firstNameEkb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("lastNameEkb", new TableInfo.Column("lastNameEkb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("middleNameEkb", new TableInfo.Column("middleNameEkb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("sexEkb", new TableInfo.Column("sexEkb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileDb.put("isEkb", new TableInfo.Column("isEkb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileDb = new TableInfo("ProfileDb", _columnsProfileDb, _foreignKeysProfileDb, _indicesProfileDb);
        final TableInfo _existingProfileDb = TableInfo.read(_db, "ProfileDb");
        if (!_infoProfileDb.equals(_existingProfileDb)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileDb(ru.cylatra.rolf.main.persistance.ProfileDb).\n"
                  + " Expected:\n" + _infoProfileDb + "\n"
                  + " Found:\n" + _existingProfileDb);
        }
        // DksoTable mirrors the FineTable check, with the column dkso.
        final HashMap<String, TableInfo.Column> _columnsDksoTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDksoTable.put("internalUserId", new TableInfo.Column("internalUserId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDksoTable.put("dkso", new TableInfo.Column("dkso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDksoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDksoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDksoTable = new TableInfo("DksoTable", _columnsDksoTable, _foreignKeysDksoTable, _indicesDksoTable);
        final TableInfo _existingDksoTable = TableInfo.read(_db, "DksoTable");
        if (!_infoDksoTable.equals(_existingDksoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DksoTable(ru.cylatra.rolf.main.persistance.DksoTable).\n"
                  + " Expected:\n" + _infoDksoTable + "\n"
                  + " Found:\n" + _existingDksoTable);
        }
        // DealerDb: 20 columns; internalDcId is the key, and lng and lat are checked as not-null
        // REAL.
        final HashMap<String, TableInfo.Column> _columnsDealerDb = new HashMap<String, TableInfo.Column>(20);
        _columnsDealerDb.put("internalDcId", new TableInfo.Column("internalDcId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("locationDcId", new TableInfo.Column("locationDcId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("workingHours", new TableInfo.Column("workingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("rlaStartWorkingTime", new TableInfo.Column("rlaStartWorkingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("rlaEndWorkingTime", new TableInfo.Column("rlaEndWorkingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("rlaPhone", new TableInfo.Column("rlaPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("rlaLocksmithDivisionPhone", new TableInfo.Column("rlaLocksmithDivisionPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("locksmithDivisions", new TableInfo.Column("locksmithDivisions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("serviceBrands", new TableInfo.Column("serviceBrands", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("sellingBrands", new TableInfo.Column("sellingBrands", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("multiservicePhone", new TableInfo.Column("multiservicePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("serviceWorkingHoursFrom", new TableInfo.Column("serviceWorkingHoursFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("serviceWorkingHoursTo", new TableInfo.Column("serviceWorkingHoursTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDealerDb.put("departmentId", new TableInfo.Column("departmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDealerDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDealerDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDealerDb = new TableInfo("DealerDb", _columnsDealerDb, _foreignKeysDealerDb, _indicesDealerDb);
        final TableInfo _existingDealerDb = TableInfo.read(_db, "DealerDb");
        if (!_infoDealerDb.equals(_existingDealerDb)) {
          return new RoomOpenHelper.ValidationResult(false, "DealerDb(ru.cylatra.rolf.main.persistance.DealerDb).\n"
                  + " Expected:\n" + _infoDealerDb + "\n"
                  + " Found:\n" + _existingDealerDb);
        }
        // UserEntryDB: 41 columns with a two-column key.
        final HashMap<String, TableInfo.Column> _columnsUserEntryDB = new HashMap<String, TableInfo.Column>(41);
        // Key position 0: internalUserId is required but not part of the key.
        _columnsUserEntryDB.put("internalUserId", new TableInfo.Column("internalUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("entryTypeId", new TableInfo.Column("entryTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("dealerCenterId", new TableInfo.Column("dealerCenterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("dealerCenterName", new TableInfo.Column("dealerCenterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("entryDate", new TableInfo.Column("entryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("documentNumber", new TableInfo.Column("documentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("employee", new TableInfo.Column("employee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("isClosed", new TableInfo.Column("isClosed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the first key column.
        _columnsUserEntryDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // brandCode is the second key column, matching PRIMARY KEY(`id`, `brandCode`) even though
        // brandCode comes later in the column list.
        _columnsUserEntryDB.put("brandCode", new TableInfo.Column("brandCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("isBrandProfile", new TableInfo.Column("isBrandProfile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("modelName", new TableInfo.Column("modelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("modelCode", new TableInfo.Column("modelCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("modelId", new TableInfo.Column("modelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("carBrandType", new TableInfo.Column("carBrandType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("productionYear", new TableInfo.Column("productionYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("regNumber", new TableInfo.Column("regNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("payAmount", new TableInfo.Column("payAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("employeeRating", new TableInfo.Column("employeeRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("ratingComments", new TableInfo.Column("ratingComments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("serviceTypeIds", new TableInfo.Column("serviceTypeIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("serviceTypeName", new TableInfo.Column("serviceTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("isPaymentRequired", new TableInfo.Column("isPaymentRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("hidden", new TableInfo.Column("hidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("mcId", new TableInfo.Column("mcId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("isFavouriteMc", new TableInfo.Column("isFavouriteMc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("isTiresDeliveryReady", new TableInfo.Column("isTiresDeliveryReady", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("statusId", new TableInfo.Column("statusId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("isDeliveryCar", new TableInfo.Column("isDeliveryCar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("isDeliveryChangable", new TableInfo.Column("isDeliveryChangable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("isLoyaltyProgram", new TableInfo.Column("isLoyaltyProgram", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntryDB.put("serviceTypeId", new TableInfo.Column("serviceTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntryDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntryDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntryDB = new TableInfo("UserEntryDB", _columnsUserEntryDB, _foreignKeysUserEntryDB, _indicesUserEntryDB);
        final TableInfo _existingUserEntryDB = TableInfo.read(_db, "UserEntryDB");
        if (!_infoUserEntryDB.equals(_existingUserEntryDB)) {
          return new RoomOpenHelper.ValidationResult(false, "UserEntryDB(ru.cylatra.rolf.main.entitiy.UserEntryDB).\n"
                  + " Expected:\n" + _infoUserEntryDB + "\n"
                  + " Found:\n" + _existingUserEntryDB);
        }
        // ChatDownloadEntity: two text columns, id as key and uri nullable.
        final HashMap<String, TableInfo.Column> _columnsChatDownloadEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsChatDownloadEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatDownloadEntity.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatDownloadEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatDownloadEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatDownloadEntity = new TableInfo("ChatDownloadEntity", _columnsChatDownloadEntity, _foreignKeysChatDownloadEntity, _indicesChatDownloadEntity);
        final TableInfo _existingChatDownloadEntity = TableInfo.read(_db, "ChatDownloadEntity");
        if (!_infoChatDownloadEntity.equals(_existingChatDownloadEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatDownloadEntity(ru.cylatra.rolf.main.persistance.ChatDownloadEntity).\n"
                  + " Expected:\n" + _infoChatDownloadEntity + "\n"
                  + " Found:\n" + _existingChatDownloadEntity);
        }
        // insurancepolicydb: 15 columns keyed by insurancePolicyId; the two timestamp integers,
        // insuranceTypeId and isPolicyHidden are flagged not null.
        final HashMap<String, TableInfo.Column> _columnsInsurancePolicyDb = new HashMap<String, TableInfo.Column>(15);
        _columnsInsurancePolicyDb.put("insurancePolicyId", new TableInfo.Column("insurancePolicyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("insuranceType", new TableInfo.Column("insuranceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("insuranceTypeId", new TableInfo.Column("insuranceTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("policySeria", new TableInfo.Column("policySeria", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("policyNum", new TableInfo.Column("policyNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("policyBgDateTimeStamp", new TableInfo.Column("policyBgDateTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("insuranceCost", new TableInfo.Column("insuranceCost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("insuranceCompany", new TableInfo.Column("insuranceCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("dcId", new TableInfo.Column("dcId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("policyEndDate", new TableInfo.Column("policyEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("policyEndDateTimeStamp", new TableInfo.Column("policyEndDateTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsurancePolicyDb.put("isPolicyHidden", new TableInfo.Column("isPolicyHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsurancePolicyDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsurancePolicyDb = new HashSet<TableInfo.Index>(0);
        // The lowercase name used for both the expected layout and the read matches the name in
        // CREATE TABLE; the message below shows the entity class in mixed case.
        final TableInfo _infoInsurancePolicyDb = new TableInfo("insurancepolicydb", _columnsInsurancePolicyDb, _foreignKeysInsurancePolicyDb, _indicesInsurancePolicyDb);
        final TableInfo _existingInsurancePolicyDb = TableInfo.read(_db, "insurancepolicydb");
        if (!_infoInsurancePolicyDb.equals(_existingInsurancePolicyDb)) {
          return new RoomOpenHelper.ValidationResult(false, "insurancepolicydb(ru.cylatra.rolf.main.persistance.InsurancePolicyDb).\n"
                  + " Expected:\n" + _infoInsurancePolicyDb + "\n"
                  + " Found:\n" + _existingInsurancePolicyDb);
        }
        // RatingFlag: AUTOINCREMENT is not part of what TableInfo compares; id only has to be
        // INTEGER, not null and at key position 1.
        final HashMap<String, TableInfo.Column> _columnsRatingFlag = new HashMap<String, TableInfo.Column>(4);
        _columnsRatingFlag.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingFlag.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingFlag.put("categoryType", new TableInfo.Column("categoryType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingFlag.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRatingFlag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRatingFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRatingFlag = new TableInfo("RatingFlag", _columnsRatingFlag, _foreignKeysRatingFlag, _indicesRatingFlag);
        final TableInfo _existingRatingFlag = TableInfo.read(_db, "RatingFlag");
        if (!_infoRatingFlag.equals(_existingRatingFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "RatingFlag(ru.cylatra.rolf.main.entitiy.RatingFlag).\n"
                  + " Expected:\n" + _infoRatingFlag + "\n"
                  + " Found:\n" + _existingRatingFlag);
        }
        // AboutInfo: text id key with nullable content and imageUrl.
        final HashMap<String, TableInfo.Column> _columnsAboutInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsAboutInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutInfo.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutInfo.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAboutInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAboutInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAboutInfo = new TableInfo("AboutInfo", _columnsAboutInfo, _foreignKeysAboutInfo, _indicesAboutInfo);
        final TableInfo _existingAboutInfo = TableInfo.read(_db, "AboutInfo");
        if (!_infoAboutInfo.equals(_existingAboutInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AboutInfo(ru.cylatra.rolf.main.persistance.AboutInfo).\n"
                  + " Expected:\n" + _infoAboutInfo + "\n"
                  + " Found:\n" + _existingAboutInfo);
        }
        // CampaignEntity: carId at key position 1 and campaignRecordId at 2.
        final HashMap<String, TableInfo.Column> _columnsCampaignEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsCampaignEntity.put("carId", new TableInfo.Column("carId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignEntity.put("campaignRecordId", new TableInfo.Column("campaignRecordId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignEntity.put("campaignSiteName", new TableInfo.Column("campaignSiteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaignEntity.put("isVisited", new TableInfo.Column("isVisited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaignEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaignEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaignEntity = new TableInfo("CampaignEntity", _columnsCampaignEntity, _foreignKeysCampaignEntity, _indicesCampaignEntity);
        final TableInfo _existingCampaignEntity = TableInfo.read(_db, "CampaignEntity");
        if (!_infoCampaignEntity.equals(_existingCampaignEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CampaignEntity(ru.cylatra.rolf.main.persistance.CampaignEntity).\n"
                  + " Expected:\n" + _infoCampaignEntity + "\n"
                  + " Found:\n" + _existingCampaignEntity);
        }
        // CarEntity: 54 columns keyed by carId; confirmed is the only text column flagged not
        // null.
        final HashMap<String, TableInfo.Column> _columnsCarEntity = new HashMap<String, TableInfo.Column>(54);
        _columnsCarEntity.put("carId", new TableInfo.Column("carId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("carType", new TableInfo.Column("carType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("carModel", new TableInfo.Column("carModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("mileage", new TableInfo.Column("mileage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("mileageUserLastDateTimeStamp", new TableInfo.Column("mileageUserLastDateTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("systemCarMileage", new TableInfo.Column("systemCarMileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("mileageLastDateTimeStamp", new TableInfo.Column("mileageLastDateTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("dcId", new TableInfo.Column("dcId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("dcName", new TableInfo.Column("dcName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("buyDate", new TableInfo.Column("buyDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("carYear", new TableInfo.Column("carYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("generationId", new TableInfo.Column("generationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("configurationId", new TableInfo.Column("configurationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("techParamsId", new TableInfo.Column("techParamsId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("carEngineSize", new TableInfo.Column("carEngineSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("carPower", new TableInfo.Column("carPower", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("carRegNumber", new TableInfo.Column("carRegNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("sellCarRequestEnabled", new TableInfo.Column("sellCarRequestEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("isFromRolfData", new TableInfo.Column("isFromRolfData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("generationName", new TableInfo.Column("generationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("bodyTypeName", new TableInfo.Column("bodyTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("techConfigurationName", new TableInfo.Column("techConfigurationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("manufacturerWarrantyEndDate", new TableInfo.Column("manufacturerWarrantyEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("warrantyMaxMileage", new TableInfo.Column("warrantyMaxMileage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("importerWarrantyName", new TableInfo.Column("importerWarrantyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("importerWarrantyEndDate", new TableInfo.Column("importerWarrantyEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("importerWarrantyMaxMileage", new TableInfo.Column("importerWarrantyMaxMileage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("warrantyEndDate", new TableInfo.Column("warrantyEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("rolfWarrantyLevel", new TableInfo.Column("rolfWarrantyLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("inspectionServiceWarrantyStatus", new TableInfo.Column("inspectionServiceWarrantyStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("lastInspectionServiceRequestDate", new TableInfo.Column("lastInspectionServiceRequestDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("isInvitedToService", new TableInfo.Column("isInvitedToService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("serviceInvitationDetails", new TableInfo.Column("serviceInvitationDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("hasRolfWarranty", new TableInfo.Column("hasRolfWarranty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("hasManufacturerWarranty", new TableInfo.Column("hasManufacturerWarranty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("hasImporterWarranty", new TableInfo.Column("hasImporterWarranty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("hasServicePackages", new TableInfo.Column("hasServicePackages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("nextMaintenanceDate", new TableInfo.Column("nextMaintenanceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("isMdsCalculated", new TableInfo.Column("isMdsCalculated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("mdsMinPrice", new TableInfo.Column("mdsMinPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("mdsMaxPrice", new TableInfo.Column("mdsMaxPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("positionInList", new TableInfo.Column("positionInList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("isStsDoc", new TableInfo.Column("isStsDoc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("hasBuyoutRequest", new TableInfo.Column("hasBuyoutRequest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("isBuyoutRequestSent", new TableInfo.Column("isBuyoutRequestSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("freeEvacuation", new TableInfo.Column("freeEvacuation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("freeTechEvacuations", new TableInfo.Column("freeTechEvacuations", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("freeUltEvacuations", new TableInfo.Column("freeUltEvacuations", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("freeOptiEvacuations", new TableInfo.Column("freeOptiEvacuations", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("priceTO", new TableInfo.Column("priceTO", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarEntity.put("confirmed", new TableInfo.Column("confirmed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarEntity = new TableInfo("CarEntity", _columnsCarEntity, _foreignKeysCarEntity, _indicesCarEntity);
        final TableInfo _existingCarEntity = TableInfo.read(_db, "CarEntity");
        if (!_infoCarEntity.equals(_existingCarEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CarEntity(ru.cylatra.rolf.main.entitiy.CarEntity).\n"
                  + " Expected:\n" + _infoCarEntity + "\n"
                  + " Found:\n" + _existingCarEntity);
        }
        // RecommendationEntity: carId first and id second in the key, matching PRIMARY
        // KEY(`carId`, `id`).
        final HashMap<String, TableInfo.Column> _columnsRecommendationEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsRecommendationEntity.put("carId", new TableInfo.Column("carId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationEntity.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationEntity.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationEntity.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationEntity.put("dcId", new TableInfo.Column("dcId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationEntity.put("workCode", new TableInfo.Column("workCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationEntity.put("mcFullName", new TableInfo.Column("mcFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationEntity.put("dcName", new TableInfo.Column("dcName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendationEntity.put("isVisited", new TableInfo.Column("isVisited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendationEntity = new TableInfo("RecommendationEntity", _columnsRecommendationEntity, _foreignKeysRecommendationEntity, _indicesRecommendationEntity);
        final TableInfo _existingRecommendationEntity = TableInfo.read(_db, "RecommendationEntity");
        if (!_infoRecommendationEntity.equals(_existingRecommendationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RecommendationEntity(ru.cylatra.rolf.main.persistance.RecommendationEntity).\n"
                  + " Expected:\n" + _infoRecommendationEntity + "\n"
                  + " Found:\n" + _existingRecommendationEntity);
        }
        // NextMaintenanceClosed: one column, carId, at key position 1.
        final HashMap<String, TableInfo.Column> _columnsNextMaintenanceClosed = new HashMap<String, TableInfo.Column>(1);
        _columnsNextMaintenanceClosed.put("carId", new TableInfo.Column("carId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNextMaintenanceClosed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNextMaintenanceClosed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNextMaintenanceClosed = new TableInfo("NextMaintenanceClosed", _columnsNextMaintenanceClosed, _foreignKeysNextMaintenanceClosed, _indicesNextMaintenanceClosed);
        final TableInfo _existingNextMaintenanceClosed = TableInfo.read(_db, "NextMaintenanceClosed");
        if (!_infoNextMaintenanceClosed.equals(_existingNextMaintenanceClosed)) {
          return new RoomOpenHelper.ValidationResult(false, "NextMaintenanceClosed(ru.cylatra.rolf.main.persistance.NextMaintenanceClosed).\n"
                  + " Expected:\n" + _infoNextMaintenanceClosed + "\n"
                  + " Found:\n" + _existingNextMaintenanceClosed);
        }
        // DocumentDb: id at key position 1 and documentTypeId at 2; carId stays nullable.
        final HashMap<String, TableInfo.Column> _columnsDocumentDb = new HashMap<String, TableInfo.Column>(12);
        _columnsDocumentDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDb.put("documentTypeId", new TableInfo.Column("documentTypeId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDb.put("carId", new TableInfo.Column("carId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDb.put("gosnomer", new TableInfo.Column("gosnomer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDb.put("documentSeries", new TableInfo.Column("documentSeries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDb.put("documentNumber", new TableInfo.Column("documentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDb.put("documentIssuedDate", new TableInfo.Column("documentIssuedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDb.put("documentExpireDate", new TableInfo.Column("documentExpireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDb.put("documentIssuer", new TableInfo.Column("documentIssuer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDb.put("billId", new TableInfo.Column("billId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDb.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentDb.put("carName", new TableInfo.Column("carName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentDb = new TableInfo("DocumentDb", _columnsDocumentDb, _foreignKeysDocumentDb, _indicesDocumentDb);
        final TableInfo _existingDocumentDb = TableInfo.read(_db, "DocumentDb");
        if (!_infoDocumentDb.equals(_existingDocumentDb)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentDb(ru.cylatra.rolf.main.persistance.documents.DocumentDb).\n"
                  + " Expected:\n" + _infoDocumentDb + "\n"
                  + " Found:\n" + _existingDocumentDb);
        }
        // InsuranceChapterRes: the map key and column name are the plain word order, since
        // backticks belong only in SQL text.
        final HashMap<String, TableInfo.Column> _columnsInsuranceChapterRes = new HashMap<String, TableInfo.Column>(3);
        _columnsInsuranceChapterRes.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceChapterRes.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceChapterRes.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsuranceChapterRes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsuranceChapterRes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsuranceChapterRes = new TableInfo("InsuranceChapterRes", _columnsInsuranceChapterRes, _foreignKeysInsuranceChapterRes, _indicesInsuranceChapterRes);
        final TableInfo _existingInsuranceChapterRes = TableInfo.read(_db, "InsuranceChapterRes");
        if (!_infoInsuranceChapterRes.equals(_existingInsuranceChapterRes)) {
          return new RoomOpenHelper.ValidationResult(false, "InsuranceChapterRes(ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes).\n"
                  + " Expected:\n" + _infoInsuranceChapterRes + "\n"
                  + " Found:\n" + _existingInsuranceChapterRes);
        }
        // InsuranceServiceRes: serviceId at key position 1, chapterId at 2, plus the nullable
        // order and new columns.
        final HashMap<String, TableInfo.Column> _columnsInsuranceServiceRes = new HashMap<String, TableInfo.Column>(5);
        _columnsInsuranceServiceRes.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceServiceRes.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceServiceRes.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceServiceRes.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsuranceServiceRes.put("new", new TableInfo.Column("new", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsuranceServiceRes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsuranceServiceRes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsuranceServiceRes = new TableInfo("InsuranceServiceRes", _columnsInsuranceServiceRes, _foreignKeysInsuranceServiceRes, _indicesInsuranceServiceRes);
        final TableInfo _existingInsuranceServiceRes = TableInfo.read(_db, "InsuranceServiceRes");
        if (!_infoInsuranceServiceRes.equals(_existingInsuranceServiceRes)) {
          return new RoomOpenHelper.ValidationResult(false, "InsuranceServiceRes(ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes).\n"
                  + " Expected:\n" + _infoInsuranceServiceRes + "\n"
                  + " Found:\n" + _existingInsuranceServiceRes);
        }
        // ServiceHistoryEntryDb: 30 columns; agId is the key and internalUserId, though required,
        // is position 0.
        final HashMap<String, TableInfo.Column> _columnsServiceHistoryEntryDb = new HashMap<String, TableInfo.Column>(30);
        _columnsServiceHistoryEntryDb.put("internalUserId", new TableInfo.Column("internalUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("agId", new TableInfo.Column("agId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("hid", new TableInfo.Column("hid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("modelName", new TableInfo.Column("modelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("recommendations", new TableInfo.Column("recommendations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("agDateTimeStamp", new TableInfo.Column("agDateTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("dcId", new TableInfo.Column("dcId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("dcName", new TableInfo.Column("dcName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("mcId", new TableInfo.Column("mcId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("mcFio", new TableInfo.Column("mcFio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("mcRating", new TableInfo.Column("mcRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("serviceRating", new TableInfo.Column("serviceRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("agtId", new TableInfo.Column("agtId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("ratingComment", new TableInfo.Column("ratingComment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("isIncadea", new TableInfo.Column("isIncadea", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("works", new TableInfo.Column("works", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("spares", new TableInfo.Column("spares", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("invoices", new TableInfo.Column("invoices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("mileage", new TableInfo.Column("mileage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("startStorageDate", new TableInfo.Column("startStorageDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("endStorageDate", new TableInfo.Column("endStorageDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("storageAmount", new TableInfo.Column("storageAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("storageDebtAmount", new TableInfo.Column("storageDebtAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("paymentState", new TableInfo.Column("paymentState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("paymentPercent", new TableInfo.Column("paymentPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceHistoryEntryDb.put("hidden", new TableInfo.Column("hidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceHistoryEntryDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceHistoryEntryDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceHistoryEntryDb = new TableInfo("ServiceHistoryEntryDb", _columnsServiceHistoryEntryDb, _foreignKeysServiceHistoryEntryDb, _indicesServiceHistoryEntryDb);
        final TableInfo _existingServiceHistoryEntryDb = TableInfo.read(_db, "ServiceHistoryEntryDb");
        if (!_infoServiceHistoryEntryDb.equals(_existingServiceHistoryEntryDb)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceHistoryEntryDb(ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDb).\n"
                  + " Expected:\n" + _infoServiceHistoryEntryDb + "\n"
                  + " Found:\n" + _existingServiceHistoryEntryDb);
        }
        // MainCatalogCar: isUsed is both the key and an INTEGER, so the check expects INTEGER, not
        // null, position 1.
        final HashMap<String, TableInfo.Column> _columnsMainCatalogCar = new HashMap<String, TableInfo.Column>(3);
        _columnsMainCatalogCar.put("isUsed", new TableInfo.Column("isUsed", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCatalogCar.put("cars", new TableInfo.Column("cars", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainCatalogCar.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainCatalogCar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainCatalogCar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainCatalogCar = new TableInfo("MainCatalogCar", _columnsMainCatalogCar, _foreignKeysMainCatalogCar, _indicesMainCatalogCar);
        final TableInfo _existingMainCatalogCar = TableInfo.read(_db, "MainCatalogCar");
        if (!_infoMainCatalogCar.equals(_existingMainCatalogCar)) {
          return new RoomOpenHelper.ValidationResult(false, "MainCatalogCar(ru.cylatra.rolf.main.persistance.main_catalog_cars.MainCatalogCar).\n"
                  + " Expected:\n" + _infoMainCatalogCar + "\n"
                  + " Found:\n" + _existingMainCatalogCar);
        }
        // PromoEventDb: six columns with nullable REAL timestamps and a required positionInList.
        final HashMap<String, TableInfo.Column> _columnsPromoEventDb = new HashMap<String, TableInfo.Column>(6);
        _columnsPromoEventDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoEventDb.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoEventDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoEventDb.put("begindateTimeStamp", new TableInfo.Column("begindateTimeStamp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoEventDb.put("endDateTimeStamp", new TableInfo.Column("endDateTimeStamp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoEventDb.put("positionInList", new TableInfo.Column("positionInList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromoEventDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromoEventDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromoEventDb = new TableInfo("PromoEventDb", _columnsPromoEventDb, _foreignKeysPromoEventDb, _indicesPromoEventDb);
        final TableInfo _existingPromoEventDb = TableInfo.read(_db, "PromoEventDb");
        if (!_infoPromoEventDb.equals(_existingPromoEventDb)) {
          return new RoomOpenHelper.ValidationResult(false, "PromoEventDb(ru.cylatra.rolf.main.persistance.promo_events.PromoEventDb).\n"
                  + " Expected:\n" + _infoPromoEventDb + "\n"
                  + " Found:\n" + _existingPromoEventDb);
        }
        // ExpertArticleDb: eleven columns; categories and positionInList are the required non-key
        // columns.
        final HashMap<String, TableInfo.Column> _columnsExpertArticleDb = new HashMap<String, TableInfo.Column>(11);
        _columnsExpertArticleDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertArticleDb.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertArticleDb.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertArticleDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertArticleDb.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertArticleDb.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertArticleDb.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertArticleDb.put("sitePageUrl", new TableInfo.Column("sitePageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertArticleDb.put("gallery", new TableInfo.Column("gallery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertArticleDb.put("positionInList", new TableInfo.Column("positionInList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpertArticleDb.put("isArticleNew", new TableInfo.Column("isArticleNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpertArticleDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpertArticleDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpertArticleDb = new TableInfo("ExpertArticleDb", _columnsExpertArticleDb, _foreignKeysExpertArticleDb, _indicesExpertArticleDb);
        final TableInfo _existingExpertArticleDb = TableInfo.read(_db, "ExpertArticleDb");
        if (!_infoExpertArticleDb.equals(_existingExpertArticleDb)) {
          return new RoomOpenHelper.ValidationResult(false, "ExpertArticleDb(ru.cylatra.rolf.main.persistance.expert_article.ExpertArticleDb).\n"
                  + " Expected:\n" + _infoExpertArticleDb + "\n"
                  + " Found:\n" + _existingExpertArticleDb);
        }
        // PersonalOfferDb: ten columns; endDateTimeStamp is checked as required REAL.
        final HashMap<String, TableInfo.Column> _columnsPersonalOfferDb = new HashMap<String, TableInfo.Column>(10);
        _columnsPersonalOfferDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalOfferDb.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalOfferDb.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalOfferDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalOfferDb.put("endDateTimeStamp", new TableInfo.Column("endDateTimeStamp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalOfferDb.put("phoneCallOptions", new TableInfo.Column("phoneCallOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalOfferDb.put("proposalType", new TableInfo.Column("proposalType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalOfferDb.put("serviceEnabled", new TableInfo.Column("serviceEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalOfferDb.put("sitePageUrl", new TableInfo.Column("sitePageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalOfferDb.put("positionInList", new TableInfo.Column("positionInList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalOfferDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalOfferDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalOfferDb = new TableInfo("PersonalOfferDb", _columnsPersonalOfferDb, _foreignKeysPersonalOfferDb, _indicesPersonalOfferDb);
        final TableInfo _existingPersonalOfferDb = TableInfo.read(_db, "PersonalOfferDb");
        if (!_infoPersonalOfferDb.equals(_existingPersonalOfferDb)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonalOfferDb(ru.cylatra.rolf.main.persistance.personal_offer.PersonalOfferDb).\n"
                  + " Expected:\n" + _infoPersonalOfferDb + "\n"
                  + " Found:\n" + _existingPersonalOfferDb);
        }
        // NotRatedUserEntryDb: id key plus required positionInList.
        final HashMap<String, TableInfo.Column> _columnsNotRatedUserEntryDb = new HashMap<String, TableInfo.Column>(2);
        _columnsNotRatedUserEntryDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotRatedUserEntryDb.put("positionInList", new TableInfo.Column("positionInList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotRatedUserEntryDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotRatedUserEntryDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotRatedUserEntryDb = new TableInfo("NotRatedUserEntryDb", _columnsNotRatedUserEntryDb, _foreignKeysNotRatedUserEntryDb, _indicesNotRatedUserEntryDb);
        final TableInfo _existingNotRatedUserEntryDb = TableInfo.read(_db, "NotRatedUserEntryDb");
        if (!_infoNotRatedUserEntryDb.equals(_existingNotRatedUserEntryDb)) {
          return new RoomOpenHelper.ValidationResult(false, "NotRatedUserEntryDb(ru.cylatra.rolf.main.persistance.not_rated_user_entries.NotRatedUserEntryDb).\n"
                  + " Expected:\n" + _infoNotRatedUserEntryDb + "\n"
                  + " Found:\n" + _existingNotRatedUserEntryDb);
        }
        // NotRatedServiceHistoryDb: id key plus required position, the only table here with a
        // column of that name.
        final HashMap<String, TableInfo.Column> _columnsNotRatedServiceHistoryDb = new HashMap<String, TableInfo.Column>(2);
        _columnsNotRatedServiceHistoryDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotRatedServiceHistoryDb.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotRatedServiceHistoryDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotRatedServiceHistoryDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotRatedServiceHistoryDb = new TableInfo("NotRatedServiceHistoryDb", _columnsNotRatedServiceHistoryDb, _foreignKeysNotRatedServiceHistoryDb, _indicesNotRatedServiceHistoryDb);
        final TableInfo _existingNotRatedServiceHistoryDb = TableInfo.read(_db, "NotRatedServiceHistoryDb");
        if (!_infoNotRatedServiceHistoryDb.equals(_existingNotRatedServiceHistoryDb)) {
          return new RoomOpenHelper.ValidationResult(false, "NotRatedServiceHistoryDb(ru.cylatra.rolf.main.persistance.not_rated_service_history_entries.NotRatedServiceHistoryDb).\n"
                  + " Expected:\n" + _infoNotRatedServiceHistoryDb + "\n"
                  + " Found:\n" + _existingNotRatedServiceHistoryDb);
        }
        // LoyaltyCard, the last table checked: userInternalId at key position 1 and five other
        // columns, of which only loyaltyUserId is required.
        final HashMap<String, TableInfo.Column> _columnsLoyaltyCard = new HashMap<String, TableInfo.Column>(6);
        _columnsLoyaltyCard.put("userInternalId", new TableInfo.Column("userInternalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("loyaltyUserId", new TableInfo.Column("loyaltyUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("loyaltyLevelId", new TableInfo.Column("loyaltyLevelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("nextLevelThreshold", new TableInfo.Column("nextLevelThreshold", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("currentImplementation", new TableInfo.Column("currentImplementation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("loyaltyLevelName", new TableInfo.Column("loyaltyLevelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyCard = new TableInfo("LoyaltyCard", _columnsLoyaltyCard, _foreignKeysLoyaltyCard, _indicesLoyaltyCard);
        final TableInfo _existingLoyaltyCard = TableInfo.read(_db, "LoyaltyCard");
        if (!_infoLoyaltyCard.equals(_existingLoyaltyCard)) {
          return new RoomOpenHelper.ValidationResult(false, "LoyaltyCard(ru.cylatra.rolf.main.persistance.LoyaltyCard).\n"
                  + " Expected:\n" + _infoLoyaltyCard + "\n"
                  + " Found:\n" + _existingLoyaltyCard);
        }
        // Reached only when every table matched; true with no message lets the open go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing to do after migrations; validation has already run by the time this is called.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "01294287f444be792a6de01dea5b8887", "e6ab6eb6f63e5ba1353b9bacb5a6b786");
    // The name comes straight from the configuration; with the platform SQLite helper a null name
    // means an in-memory database with no file behind it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the helper; with the platform helper nothing is opened and no
    // callback runs until a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes should notify observers. Room's tracker attaches triggers to
  // these names, so a table left out would still work for queries, but changes to it would not
  // refresh observing queries.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty, so no table name is redirected to another table for tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, so no view names are mapped to underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same 31 names in the same order as createAllTables, dropAllTables and clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LastAnonymNotification","OsagoParamsEntity","CatalogueCar","Compared","CatalogueCarFilter","MyRolfDataDb","OnboardingVersion","FineTable","ProfileDb","DksoTable","DealerDb","UserEntryDB","ChatDownloadEntity","insurancepolicydb","RatingFlag","AboutInfo","CampaignEntity","CarEntity","RecommendationEntity","NextMaintenanceClosed","DocumentDb","InsuranceChapterRes","InsuranceServiceRes","ServiceHistoryEntryDb","MainCatalogCar","PromoEventDb","ExpertArticleDb","PersonalOfferDb","NotRatedUserEntryDb","NotRatedServiceHistoryDb","LoyaltyCard");
  }

  // Deletes every row from every app table while keeping the tables, then compacts the file. All
  // deletes run in one transaction, so on failure none of them stick, and the finally block
  // checkpoints the write-ahead log and vacuums whether the deletes succeeded or not.
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless main-thread queries were allowed when
    // the database was built.
    super.assertNotMainThread();
    // Getting the writable database can trigger creation, migration and validation if nothing has
    // opened the file yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begun through the parent rather than the raw connection, so Room's invalidation tracker
      // syncs its triggers first and learns of the changes when the transaction ends.
      super.beginTransaction();
      // DELETE without WHERE keeps each table and its layout; the order follows createAllTables,
      // and since no table declares a foreign key, the order imposes no constraint.
      _db.execSQL("DELETE FROM `LastAnonymNotification`");
      _db.execSQL("DELETE FROM `OsagoParamsEntity`");
      _db.execSQL("DELETE FROM `CatalogueCar`");
      _db.execSQL("DELETE FROM `Compared`");
      _db.execSQL("DELETE FROM `CatalogueCarFilter`");
      _db.execSQL("DELETE FROM `MyRolfDataDb`");
      _db.execSQL("DELETE FROM `OnboardingVersion`");
      _db.execSQL("DELETE FROM `FineTable`");
      _db.execSQL("DELETE FROM `ProfileDb`");
      _db.execSQL("DELETE FROM `DksoTable`");
      _db.execSQL("DELETE FROM `DealerDb`");
      _db.execSQL("DELETE FROM `UserEntryDB`");
      _db.execSQL("DELETE FROM `ChatDownloadEntity`");
      _db.execSQL("DELETE FROM `insurancepolicydb`");
      _db.execSQL("DELETE FROM `RatingFlag`");
      _db.execSQL("DELETE FROM `AboutInfo`");
      _db.execSQL("DELETE FROM `CampaignEntity`");
      _db.execSQL("DELETE FROM `CarEntity`");
      _db.execSQL("DELETE FROM `RecommendationEntity`");
      _db.execSQL("DELETE FROM `NextMaintenanceClosed`");
      _db.execSQL("DELETE FROM `DocumentDb`");
      _db.execSQL("DELETE FROM `InsuranceChapterRes`");
      _db.execSQL("DELETE FROM `InsuranceServiceRes`");
      _db.execSQL("DELETE FROM `ServiceHistoryEntryDb`");
      _db.execSQL("DELETE FROM `MainCatalogCar`");
      _db.execSQL("DELETE FROM `PromoEventDb`");
      _db.execSQL("DELETE FROM `ExpertArticleDb`");
      _db.execSQL("DELETE FROM `PersonalOfferDb`");
      _db.execSQL("DELETE FROM `NotRatedUserEntryDb`");
      _db.execSQL("DELETE FROM `NotRatedServiceHistoryDb`");
      _db.execSQL("DELETE FROM `LoyaltyCard`");
      // Reached only after all deletes succeed; an exception from any DELETE skips this, and
      // endTransaction then rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, and lets the tracker report the cleared tables to observers.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already held an
      // outer transaction that the endTransaction above did not close.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each DAO implementation needs, keyed by the DAO
  // interface, so Room can match converter instances given in the builder to the DAOs that need
  // them. Each list comes from the static getRequiredConverters of the matching implementation
  // class.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry for each DAO type returned by the getters below.
    _typeConvertersMap.put(OsagoParamsDao.class, OsagoParamsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CatalogueCarDao.class, CatalogueCarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CatalogueCarFilterDao.class, CatalogueCarFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyRolfDao.class, MyRolfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnboardingVersionDao.class, OnboardingVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FineDao.class, FineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DksoDao.class, DksoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DealershipDao.class, DealershipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastAnonymNotificationDao.class, LastAnonymNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserEntryDao.class, UserEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDownloadDao.class, ChatDownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InsurancePolicyDao.class, InsurancePolicyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RatingFlagDao.class, RatingFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AboutInfoDao.class, AboutInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampaignEntityDao.class, CampaignEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileCarDao.class, ProfileCarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendationEntityDao.class, RecommendationEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NextMaintenanceClosedDao.class, NextMaintenanceClosedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentsDao.class, DocumentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InsuranceChapterDao.class, InsuranceChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InsuranceServiceDao.class, InsuranceServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceHistoryEntryDao.class, ServiceHistoryEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MainCatalogCarDao.class, MainCatalogCarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromoEventDao.class, PromoEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExpertArticleDao.class, ExpertArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalOfferDao.class, PersonalOfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotRatedUserEntryDao.class, NotRatedUserEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotRatedServiceHistoryEntryDao.class, NotRatedServiceHistoryEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyCardDao.class, LoyaltyCardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so no auto-migration spec classes need to be supplied.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list: Room gets no automatic migration steps from this class, so moving
  // between schema versions depends on migrations supplied through the configuration or on
  // destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the single OsagoParamsDao for this database, creating it on the first call with
  // double-checked locking. Example: two threads call at once and both see null; one takes the
  // lock and builds the DAO, the other then enters the lock, sees the field set and returns that
  // same object, so only one instance is ever built.
  @Override
  public OsagoParamsDao osagoParamsDao() {
    // Fast path without locking; because the field is volatile, a non-null value read here refers
    // to a fully constructed DAO.
    if (_osagoParamsDao != null) {
      return _osagoParamsDao;
    } else {
      // Locks on the database itself, the same monitor used by every DAO getter here, so
      // concurrent first calls to different getters briefly wait for each other.
      synchronized(this) {
        // The second check inside the lock catches a DAO built by another thread while this one
        // waited.
        if(_osagoParamsDao == null) {
          // The DAO receives this database, through which its queries and transactions run.
          _osagoParamsDao = new OsagoParamsDao_Impl(this);
        }
        // Returned inside the lock so the value handed back is the one just checked or written.
        return _osagoParamsDao;
      }
    }
  }

  // Same lazy, once-only creation as osagoParamsDao(); the returned CatalogueCarDao is shared by
  // all callers for the life of this database object.
  @Override
  public CatalogueCarDao catalogueCarDao() {
    if (_catalogueCarDao != null) {
      return _catalogueCarDao;
    } else {
      synchronized(this) {
        if(_catalogueCarDao == null) {
          _catalogueCarDao = new CatalogueCarDao_Impl(this);
        }
        return _catalogueCarDao;
      }
    }
  }

  // Lazily builds the filter DAO; callers on any thread get the same instance once the field is
  // set.
  @Override
  public CatalogueCarFilterDao catalogueCarFilterDao() {
    if (_catalogueCarFilterDao != null) {
      return _catalogueCarFilterDao;
    } else {
      synchronized(this) {
        if(_catalogueCarFilterDao == null) {
          _catalogueCarFilterDao = new CatalogueCarFilterDao_Impl(this);
        }
        return _catalogueCarFilterDao;
      }
    }
  }

  // Returns the cached DAO for this accessor, building it under the database lock on the first
  // call only.
  @Override
  public MyRolfDao myRolfDao() {
    if (_myRolfDao != null) {
      return _myRolfDao;
    } else {
      synchronized(this) {
        if(_myRolfDao == null) {
          _myRolfDao = new MyRolfDao_Impl(this);
        }
        return _myRolfDao;
      }
    }
  }

  // The accessor name omits the Dao suffix but follows the same lazy pattern; it overrides the
  // parent, so the name must stay as declared there.
  @Override
  public OnboardingVersionDao onboardingVersion() {
    if (_onboardingVersionDao != null) {
      return _onboardingVersionDao;
    } else {
      synchronized(this) {
        if(_onboardingVersionDao == null) {
          _onboardingVersionDao = new OnboardingVersionDao_Impl(this);
        }
        return _onboardingVersionDao;
      }
    }
  }

  // Despite its name this returns the FineDao, created on the first call and cached in _fineDao.
  @Override
  public FineDao fineTable() {
    if (_fineDao != null) {
      return _fineDao;
    } else {
      synchronized(this) {
        if(_fineDao == null) {
          _fineDao = new FineDao_Impl(this);
        }
        return _fineDao;
      }
    }
  }

  // Lazily creates ProfileDao; after the first call the unlocked read returns the cached object
  // without contention.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Builds DksoDao once; if two threads race, the second finds the field set inside the lock and
  // reuses it.
  @Override
  public DksoDao dksoDao() {
    if (_dksoDao != null) {
      return _dksoDao;
    } else {
      synchronized(this) {
        if(_dksoDao == null) {
          _dksoDao = new DksoDao_Impl(this);
        }
        return _dksoDao;
      }
    }
  }

  // Returns the shared DealershipDao, building it on first use.
  @Override
  public DealershipDao dealershipDao() {
    if (_dealershipDao != null) {
      return _dealershipDao;
    } else {
      synchronized(this) {
        if(_dealershipDao == null) {
          _dealershipDao = new DealershipDao_Impl(this);
        }
        return _dealershipDao;
      }
    }
  }

  // Lazily builds LastAnonymNotificationDao with the same null check, lock and second check as the
  // getters above.
  @Override
  public LastAnonymNotificationDao lastAnonymNotificationDao() {
    if (_lastAnonymNotificationDao != null) {
      return _lastAnonymNotificationDao;
    } else {
      synchronized(this) {
        if(_lastAnonymNotificationDao == null) {
          _lastAnonymNotificationDao = new LastAnonymNotificationDao_Impl(this);
        }
        return _lastAnonymNotificationDao;
      }
    }
  }

  // Returns the one UserEntryDao for this database; creation happens only while holding the lock
  // on this instance.
  @Override
  public UserEntryDao userEntryDao() {
    if (_userEntryDao != null) {
      return _userEntryDao;
    } else {
      synchronized(this) {
        if(_userEntryDao == null) {
          _userEntryDao = new UserEntryDao_Impl(this);
        }
        return _userEntryDao;
      }
    }
  }

  // Builds ChatDownloadDao on first request and returns the cached instance thereafter.
  @Override
  public ChatDownloadDao chatDownloadDao() {
    if (_chatDownloadDao != null) {
      return _chatDownloadDao;
    } else {
      synchronized(this) {
        if(_chatDownloadDao == null) {
          _chatDownloadDao = new ChatDownloadDao_Impl(this);
        }
        return _chatDownloadDao;
      }
    }
  }

  // Lazily creates InsurancePolicyDao; a call that finds the field set never touches the lock.
  @Override
  public InsurancePolicyDao insurancePolicyDao() {
    if (_insurancePolicyDao != null) {
      return _insurancePolicyDao;
    } else {
      synchronized(this) {
        if(_insurancePolicyDao == null) {
          _insurancePolicyDao = new InsurancePolicyDao_Impl(this);
        }
        return _insurancePolicyDao;
      }
    }
  }

  // Returns the cached RatingFlagDao, building it under the database lock if this is the first
  // call.
  @Override
  public RatingFlagDao ratingFlagDao() {
    if (_ratingFlagDao != null) {
      return _ratingFlagDao;
    } else {
      synchronized(this) {
        if(_ratingFlagDao == null) {
          _ratingFlagDao = new RatingFlagDao_Impl(this);
        }
        return _ratingFlagDao;
      }
    }
  }

  // Creates AboutInfoDao once and reuses it; the double check keeps concurrent first calls from
  // building two.
  @Override
  public AboutInfoDao aboutInfoDao() {
    if (_aboutInfoDao != null) {
      return _aboutInfoDao;
    } else {
      synchronized(this) {
        if(_aboutInfoDao == null) {
          _aboutInfoDao = new AboutInfoDao_Impl(this);
        }
        return _aboutInfoDao;
      }
    }
  }

  // Lazily builds CampaignEntityDao and caches it in its volatile field.
  @Override
  public CampaignEntityDao campaignEntityDao() {
    if (_campaignEntityDao != null) {
      return _campaignEntityDao;
    } else {
      synchronized(this) {
        if(_campaignEntityDao == null) {
          _campaignEntityDao = new CampaignEntityDao_Impl(this);
        }
        return _campaignEntityDao;
      }
    }
  }

  // Returns the single ProfileCarDao, created on first use under the lock on this database.
  @Override
  public ProfileCarDao profileCarDao() {
    if (_profileCarDao != null) {
      return _profileCarDao;
    } else {
      synchronized(this) {
        if(_profileCarDao == null) {
          _profileCarDao = new ProfileCarDao_Impl(this);
        }
        return _profileCarDao;
      }
    }
  }

  // Builds RecommendationEntityDao on the first call; later calls return the cached value
  // directly.
  @Override
  public RecommendationEntityDao recommendationEntityDao() {
    if (_recommendationEntityDao != null) {
      return _recommendationEntityDao;
    } else {
      synchronized(this) {
        if(_recommendationEntityDao == null) {
          _recommendationEntityDao = new RecommendationEntityDao_Impl(this);
        }
        return _recommendationEntityDao;
      }
    }
  }

  // Lazily creates NextMaintenanceClosedDao; the lock is held only while the field is still null
  // on entry.
  @Override
  public NextMaintenanceClosedDao nextMaintenanceClosedDao() {
    if (_nextMaintenanceClosedDao != null) {
      return _nextMaintenanceClosedDao;
    } else {
      synchronized(this) {
        if(_nextMaintenanceClosedDao == null) {
          _nextMaintenanceClosedDao = new NextMaintenanceClosedDao_Impl(this);
        }
        return _nextMaintenanceClosedDao;
      }
    }
  }

  // Returns the shared DocumentsDao, whose interface and implementation come from the documents
  // subpackage.
  @Override
  public DocumentsDao documentsDao() {
    if (_documentsDao != null) {
      return _documentsDao;
    } else {
      synchronized(this) {
        if(_documentsDao == null) {
          _documentsDao = new DocumentsDao_Impl(this);
        }
        return _documentsDao;
      }
    }
  }

  // Builds InsuranceChapterDao once, on demand, and reuses it for every later caller.
  @Override
  public InsuranceChapterDao insuranceChapterDao() {
    if (_insuranceChapterDao != null) {
      return _insuranceChapterDao;
    } else {
      synchronized(this) {
        if(_insuranceChapterDao == null) {
          _insuranceChapterDao = new InsuranceChapterDao_Impl(this);
        }
        return _insuranceChapterDao;
      }
    }
  }

  // Lazily creates InsuranceServiceDao, whose interface and implementation are imported from the
  // api.responses.data package.
  @Override
  public InsuranceServiceDao insuranceServiceDao() {
    if (_insuranceServiceDao != null) {
      return _insuranceServiceDao;
    } else {
      synchronized(this) {
        if(_insuranceServiceDao == null) {
          _insuranceServiceDao = new InsuranceServiceDao_Impl(this);
        }
        return _insuranceServiceDao;
      }
    }
  }

  // Returns the cached ServiceHistoryEntryDao, building it under the lock on first use.
  @Override
  public ServiceHistoryEntryDao serviceHistoryEntryDao() {
    if (_serviceHistoryEntryDao != null) {
      return _serviceHistoryEntryDao;
    } else {
      synchronized(this) {
        if(_serviceHistoryEntryDao == null) {
          _serviceHistoryEntryDao = new ServiceHistoryEntryDao_Impl(this);
        }
        return _serviceHistoryEntryDao;
      }
    }
  }

  // Creates MainCatalogCarDao on the first call; a racing second caller sees it set inside the
  // lock.
  @Override
  public MainCatalogCarDao mainCatalogCarDao() {
    if (_mainCatalogCarDao != null) {
      return _mainCatalogCarDao;
    } else {
      synchronized(this) {
        if(_mainCatalogCarDao == null) {
          _mainCatalogCarDao = new MainCatalogCarDao_Impl(this);
        }
        return _mainCatalogCarDao;
      }
    }
  }

  // Lazily builds PromoEventDao and returns the same object on every later call.
  @Override
  public PromoEventDao promoEventDao() {
    if (_promoEventDao != null) {
      return _promoEventDao;
    } else {
      synchronized(this) {
        if(_promoEventDao == null) {
          _promoEventDao = new PromoEventDao_Impl(this);
        }
        return _promoEventDao;
      }
    }
  }

  // Returns the single ExpertArticleDao, created the first time any thread asks.
  @Override
  public ExpertArticleDao expertArticleDao() {
    if (_expertArticleDao != null) {
      return _expertArticleDao;
    } else {
      synchronized(this) {
        if(_expertArticleDao == null) {
          _expertArticleDao = new ExpertArticleDao_Impl(this);
        }
        return _expertArticleDao;
      }
    }
  }

  // The accessor name is plural, but it returns the one PersonalOfferDao cached in
  // _personalOfferDao, built on first use.
  @Override
  public PersonalOfferDao personalOffersDao() {
    if (_personalOfferDao != null) {
      return _personalOfferDao;
    } else {
      synchronized(this) {
        if(_personalOfferDao == null) {
          _personalOfferDao = new PersonalOfferDao_Impl(this);
        }
        return _personalOfferDao;
      }
    }
  }

  // Lazily creates NotRatedUserEntryDao under the database lock.
  @Override
  public NotRatedUserEntryDao notRatedUserEntryDao() {
    if (_notRatedUserEntryDao != null) {
      return _notRatedUserEntryDao;
    } else {
      synchronized(this) {
        if(_notRatedUserEntryDao == null) {
          _notRatedUserEntryDao = new NotRatedUserEntryDao_Impl(this);
        }
        return _notRatedUserEntryDao;
      }
    }
  }

  // Returns the cached NotRatedServiceHistoryEntryDao, building it on the first call only.
  @Override
  public NotRatedServiceHistoryEntryDao notRatedServiceHistoryEntryDao() {
    if (_notRatedServiceHistoryEntryDao != null) {
      return _notRatedServiceHistoryEntryDao;
    } else {
      synchronized(this) {
        if(_notRatedServiceHistoryEntryDao == null) {
          _notRatedServiceHistoryEntryDao = new NotRatedServiceHistoryEntryDao_Impl(this);
        }
        return _notRatedServiceHistoryEntryDao;
      }
    }
  }

  // Last DAO getter: builds LoyaltyCardDao once with the same double-checked locking and returns
  // the cached instance afterwards.
  @Override
  public LoyaltyCardDao loyaltyCardDao() {
    if (_loyaltyCardDao != null) {
      return _loyaltyCardDao;
    } else {
      synchronized(this) {
        if(_loyaltyCardDao == null) {
          _loyaltyCardDao = new LoyaltyCardDao_Impl(this);
        }
        return _loyaltyCardDao;
      }
    }
  }
}
