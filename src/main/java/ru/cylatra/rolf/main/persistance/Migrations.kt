package ru.cylatra.rolf.main.persistance

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Container with no state of its own: each nested object is a stateless Migration singleton, and
 * the private hasColumn helper is visible only to them.
 */
object Migrations {

    /**
     * Adds two nullable TEXT columns with no default, so every existing row in SearchesCarItem and
     * CatalogueCarFilter reads NULL in them until it is rewritten.
     */
    object v30_31 : Migration(30, 31) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite's ADD COLUMN takes one column per statement, which is why each table gets its
            // own execSQL call; the embedded newline is only whitespace to the parser.
            database.execSQL("ALTER TABLE SearchesCarItem\n" +
                    "ADD COLUMN generationIdNames TEXT")
            database.execSQL("ALTER TABLE CatalogueCarFilter\n" +
                    "ADD COLUMN generations TEXT")
        }
    }

    /**
     * Replaces CatalogueCar outright instead of altering it, so every cached catalogue row is lost
     * and the table starts empty under the new column set.
     */
    object v56_57 : Migration(56, 57) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The drop must come first: the CREATE below uses IF NOT EXISTS, so with the old table
            // still present it would do nothing and the old columns would remain.
            database.execSQL("DROP TABLE IF EXISTS CatalogueCar")
            // vin is both TEXT NOT NULL and the PRIMARY KEY; SQLite lets a non-INTEGER primary key
            // column hold NULL unless NOT NULL is spelled out, so the explicit constraint keeps
            // every row keyed by a real vin. The NOT NULL columns have no default, which is fine
            // for an empty table but means every insert must supply them.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `CatalogueCar` (\n" +
                    "            markId TEXT,\n" +
                    "            markName TEXT,\n" +
                    "            modelId TEXT,\n" +
                    "            modelName TEXT,\n" +
                    "            submodel TEXT,\n" +
                    "            modificationId TEXT,\n" +
                    "            bodyType TEXT,\n" +
                    "            complectation TEXT,\n" +
                    "            wheel TEXT,\n" +
                    "            color TEXT,\n" +
                    "            metallic TEXT,\n" +
                    "            availability TEXT,\n" +
                    "            custom TEXT,\n" +
                    "            year INTEGER NOT NULL,\n" +
                    "            price INTEGER NOT NULL,\n" +
                    "            currency TEXT,\n" +
                    "            vin TEXT NOT NULL,\n" +
                    "            id TEXT,\n" +
                    "            autoru TEXT,\n" +
                    "            creditDiscount INTEGER NOT NULL,\n" +
                    "            tradeinDiscount INTEGER NOT NULL,\n" +
                    "            insuranceDiscount INTEGER NOT NULL,\n" +
                    "            maxDiscount INTEGER NOT NULL,\n" +
                    "            generation TEXT,\n" +
                    "            images TEXT,\n" +
                    "            url TEXT,\n" +
                    "            contactName TEXT,\n" +
                    "            contactPhone TEXT,\n" +
                    "            priceRrc INTEGER NOT NULL,\n" +
                    "            ownersCount INTEGER,\n" +
                    "            doorsCount INTEGER,\n" +
                    "            dcName TEXT,\n" +
                    "            sWheelTypeValue TEXT,\n" +
                    "            transmissionValue TEXT,\n" +
                    "            engineTypeValue TEXT,\n" +
                    "            bodyTypeValue TEXT,\n" +
                    "            dcCityName TEXT,\n" +
                    "            dcCityId INTEGER,\n" +
                    "            driveTypeValue TEXT,\n" +
                    "            weelDriveValue TEXT,\n" +
                    "            favorited INTEGER NOT NULL,\n" +
                    "            compared INTEGER NOT NULL,\n" +
                    "            dcId INTEGER,\n" +
                    "            mileage INTEGER,\n" +
                    "            comment TEXT,\n" +
                    "            properties TEXT,\n" +
                    "            isMoto INTEGER NOT NULL,\n" +
                    "            horsePower INTEGER,\n" +
                    "            engineVolume REAL,\n" +
                    "            importerProgramValue TEXT,\n" +
                    "            pts INTEGER NOT NULL,\n" +
                    "            ownerType TEXT,\n" +
                    "            nds INTEGER NOT NULL,\n" +
                    "            serviceRolf INTEGER NOT NULL,\n" +
                    "            buyRolf TEXT,\n" +
                    "            specialPrice REAL NOT NULL,\n" +
                    "            carUID INTEGER NOT NULL,\n" +
                    "            subscribedToPriceChanges INTEGER NOT NULL,\n" +
                    "            panorama TEXT,\n" +
                    "            panoramaRolf TEXT,\n" +
                    "            restrictPrepay INTEGER,\n" +
                    "            carBrandType TEXT,\n" +
                    "            isUsed INTEGER NOT NULL,\n" +
                    "            discountPrice INTEGER NOT NULL,\n" +
                    "            PRIMARY KEY(vin)\n" +
                    "            )"
            )
        }
    }

    /**
     * SQLite refuses ADD COLUMN with NOT NULL unless a non-NULL default is given; DEFAULT 0
     * satisfies that and fills isArticleNew with 0 for every existing ExpertArticleDb row.
     */
    object v57_58 : Migration(57, 58) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE ExpertArticleDb ADD COLUMN isArticleNew INTEGER DEFAULT 0 NOT NULL")
        }
    }

    /**
     * Starts at the same version as v57_58 but spans two steps, and touches only ProfileDb and
     * ChatDownload, not ExpertArticleDb.
     */
    object v57_59 : Migration(57, 59) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE ProfileDb\n" +
                    "ADD COLUMN city TEXT"
            )
            // ChatDownload is keyed by name, so there is at most one uri per name, and inserting a
            // second row with the same name violates the key. v66_67 later replaces this table
            // with one keyed by id.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `ChatDownload` ( \n" +
                    "name TEXT NOT NULL, \n" +
                    "uri TEXT,\n" +
                    "PRIMARY KEY(name)\n" +
                    ")"
            )
        }
    }

    /**
     * Adds six nullable TEXT columns to DealerDb, one statement each because SQLite adds a single
     * column per ALTER TABLE; existing dealer rows read NULL in all six until they are refreshed.
     */
    object v59_60 : Migration(59, 60) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE DealerDb\n" +
                    "ADD COLUMN rlaStartWorkingTime TEXT"
            )
            database.execSQL(
                "ALTER TABLE DealerDb\n" +
                    "ADD COLUMN rlaEndWorkingTime TEXT"
            )
            database.execSQL(
                "ALTER TABLE DealerDb\n" +
                    "ADD COLUMN rlaEmail TEXT"
            )
            database.execSQL(
                "ALTER TABLE DealerDb\n" +
                    "ADD COLUMN rlaPhone TEXT"
            )
            database.execSQL(
                "ALTER TABLE DealerDb\n" +
                    "ADD COLUMN rlaLocksmithDivisionPhone TEXT"
            )
            database.execSQL(
                "ALTER TABLE DealerDb\n" +
                    "ADD COLUMN locksmithDivisions TEXT"
            )
        }
    }

    /**
     * Creates the insurance policy table only if it is absent, so a table already present under
     * that name is left as it is.
     */
    object v60_61 : Migration(60, 61) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The name is unquoted lowercase; SQLite matches table names case-insensitively, and
            // v98_99 recreates the table under the same lowercase name. Both timestamp columns and
            // insuranceTypeId are INTEGER NOT NULL with no default, so every insert must provide
            // them.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS insurancepolicydb (\n" +
                    "     insurancePolicyId INTEGER NOT NULL,\n" +
                    "     insuranceType TEXT,\n" +
                    "     insuranceTypeId INTEGER NOT NULL,\n" +
                    "     policySeria TEXT,\n" +
                    "     policyNum TEXT,\n" +
                    "     policyBg TEXT,\n" +
                    "     policyBgDateTimeStamp INTEGER NOT NULL,\n" +
                    "     brand TEXT,\n" +
                    "     model TEXT,\n" +
                    "     insuranceCost TEXT,\n" +
                    "     insuranceCompany TEXT,\n" +
                    "     dcId TEXT,\n" +
                    "     phone TEXT,\n" +
                    "     policyEndDate TEXT,\n" +
                    "     policyEndDateTimeStamp INTEGER NOT NULL,\n" +
                    "     isPolicyHidden INTEGER NOT NULL,\n" +
                    "     PRIMARY KEY(insurancePolicyId)\n" +
                    ")"
            )
        }
    }

    /**
     * Two nullable TEXT columns for DealerDb; existing rows read NULL in both.
     */
    object v61_62 : Migration(61, 62) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE DealerDb\n" +
                    "ADD COLUMN serviceWorkingHoursFrom TEXT"
            )
            database.execSQL(
                "ALTER TABLE DealerDb\n" +
                    "ADD COLUMN serviceWorkingHoursTo TEXT"
            )
        }
    }

    /**
     * Drops RatingFlag before recreating it so that the new column set takes effect; any stored
     * flags are lost. v98_99 later redefines id with AUTOINCREMENT.
     */
    object v62_63 : Migration(62, 63) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS RatingFlag")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `RatingFlag` (\n" +
                    "id INTEGER NOT NULL,\n" +
                    "userId INTEGER NOT NULL,\n" +
                    "categoryType INTEGER NOT NULL,\n" +
                    "version TEXT NOT NULL,\n" +
                    "PRIMARY KEY(id)\n" +
                    "        )"
            )
        }
    }

    /**
     * Adds the sort settings to saved filters; both columns are nullable with no default, so
     * existing filters carry NULL for sortBy and sortByAscending.
     */
    object v63_64 : Migration(63, 64) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE CatalogueCarFilter\n" +
                    "ADD COLUMN sortBy TEXT")
            database.execSQL("ALTER TABLE CatalogueCarFilter\n" +
                    "ADD COLUMN sortByAscending INTEGER")
        }
    }

    /**
     * Rebuilds UserEntryDB from scratch, so all stored entries are discarded.
     */
    object v64_65 : Migration(64, 65) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Without IF EXISTS, this statement raises an SQLite error when UserEntryDB is absent,
            // which aborts the migration; it assumes the table was created at an earlier version.
            database.execSQL("DROP TABLE UserEntryDB")
            // The key is the pair (id, brandCode), so the same id may appear once per brandCode:
            // rows (id 7, brandCode "X") and (id 7, brandCode "Y") coexist, while a second (7,
            // "X") conflicts. brandCode is TEXT NOT NULL because it is part of the key.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS UserEntryDB(\n" +
                        "internalUserId INTEGER NOT NULL,\n" +
                        "entryTypeId TEXT NOT NULL,\n" +
                        "dealerCenterId INTEGER,\n" +
                        "dealerCenterName TEXT,\n" +
                        "cityName TEXT,\n" +
                        "createDate TEXT,\n" +
                        "entryDate TEXT,\n" +
                        "documentNumber TEXT,\n" +
                        "employee TEXT,\n" +
                        "status TEXT,\n" +
                        "isClosed INTEGER NOT NULL,\n" +
                        "id INTEGER NOT NULL,\n" +
                        "brandId INTEGER,\n" +
                        "brandName TEXT,\n" +
                        "brandCode TEXT NOT NULL,\n" +
                        "isBrandProfile INTEGER,\n" +
                        "modelName TEXT,\n" +
                        "modelCode TEXT,\n" +
                        "modelId INTEGER,\n" +
                        "vin TEXT,\n" +
                        "carBrandType TEXT,\n" +
                        "productionYear INTEGER,\n" +
                        "regNumber TEXT,\n" +
                        "color TEXT,\n" +
                        "nextEventDate TEXT,\n" +
                        "price REAL,\n" +
                        "payAmount REAL,\n" +
                        "rating REAL,\n" +
                        "employeeRating REAL,\n" +
                        "ratingComments TEXT,\n" +
                        "servicePhone TEXT,\n" +
                        "serviceTypeIds TEXT,\n" +
                        "serviceTypeName TEXT,\n" +
                        "isPaymentRequired INTEGER,\n" +
                        "hidden INTEGER,\n" +
                        "mcId INTEGER,\n" +
                        "isFavouriteMc INTEGER,\n" +
                        " PRIMARY KEY(`id`, `brandCode`))"
            )
        }
    }

    /**
     * Adds consent fields to ProfileDb; the two date columns are nullable TEXT and start as NULL
     * for existing profiles.
     */
    object v65_66 : Migration(65, 66) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE ProfileDb\n" +
                    "ADD COLUMN activeProcessingOfPersonalDataAgreementDate TEXT")
            database.execSQL(
                "ALTER TABLE ProfileDb\n" +
                    "ADD COLUMN processingOfPersonalDataAgreementSubmitDate TEXT"
            )
            // The three agreement flags are INTEGER NOT NULL, which SQLite only accepts in ADD
            // COLUMN with a non-NULL default; default 0 also gives every existing profile the
            // value 0.
            database.execSQL(
                "ALTER TABLE ProfileDb\n" +
                    "ADD COLUMN communicationWithoutAdvertisingAgreement INTEGER NOT NULL default 0"
            )
            database.execSQL(
                "ALTER TABLE ProfileDb\n" +
                    "ADD COLUMN transferToThirdPartyAgreement INTEGER NOT NULL default 0"
            )
            database.execSQL(
                "ALTER TABLE ProfileDb\n" +
                    "ADD COLUMN receiveAdvertisingAgreement INTEGER NOT NULL default 0"
            )
        }
    }

    /**
     * Replaces ChatDownload so that it is keyed by id instead of name; stored rows are dropped,
     * not carried over.
     */
    object v66_67 : Migration(66, 67) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Plain DROP TABLE, so ChatDownload must exist at this point; it is created by v57_59.
            database.execSQL("DROP TABLE ChatDownload")
            database.execSQL(
                "CREATE TABLE if not exists ChatDownload(\n" +
                        "    id TEXT NOT NULL,\n" +
                        "    uri TEXT,\n" +
                        "    PRIMARY KEY(id)\n" +
                        ")"
            )
        }
    }

    /**
     * Clears every saved catalogue filter row while keeping the table's schema unchanged.
     */
    object v67_68 : Migration(67, 68) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DELETE FROM CatalogueCarFilter")
        }
    }

    /**
     * isSelled is nullable INTEGER with no default, so existing catalogue cars read NULL.
     */
    object v68_69 : Migration(68, 69) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE CatalogueCar\n" +
                    "ADD COLUMN isSelled INTEGER")
        }
    }

    /**
     * epts is NOT NULL, so the DEFAULT 0 is required by SQLite and gives existing cars the value
     * 0.
     */
    object v69_70 : Migration(69, 70) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE CatalogueCar\n" +
                    "ADD COLUMN epts INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * ratingPrice is nullable TEXT; existing rows read NULL.
     */
    object v70_71 : Migration(70, 71) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE CatalogueCar\n" +
                    "ADD COLUMN ratingPrice TEXT")
        }
    }

    /**
     * Drops and recreates FineTable, discarding its rows; each user's data then sits in one row
     * keyed by internalUserId, with the content in a single TEXT column.
     */
    object v71_72 : Migration(71, 72) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS FineTable")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `FineTable` (\n" +
                    "    internalUserId INTEGER NOT NULL,\n" +
                    "    fine TEXT,\n" +
                    "    PRIMARY KEY(internalUserId)\n" +
                    ")"
            )
        }
    }

    /**
     * Nullable TEXT column for ProfileDb; existing profiles read NULL.
     */
    object v72_73 : Migration(72, 73) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE ProfileDb\n" +
                    "ADD COLUMN cityKladrCode TEXT"
            )
        }
    }

    /**
     * Adds a nullable TEXT column; existing catalogue rows read NULL.
     */
    object v73_74 : Migration(73, 74) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE CatalogueCar\n" +
                    "ADD COLUMN panoramaArchiveUrl TEXT"
            )
        }
    }

    /**
     * Nullable INTEGER flag on UserEntryDB; existing entries read NULL, not 0, since no default is
     * given.
     */
    object v74_75 : Migration(74, 75) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE UserEntryDB\n" +
                    "ADD COLUMN isTiresDeliveryReady INTEGER"
            )
        }
    }

    /**
     * Nullable TEXT column on saved filters; existing filters read NULL.
     */
    object v75_76 : Migration(75, 76) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE CatalogueCarFilter\n" +
                    "ADD COLUMN colors TEXT"
            )
        }
    }

    /**
     * CREATE IF NOT EXISTS without a prior drop, so an AboutInfo table that is already present
     * keeps its rows and columns.
     */
    object v76_77 : Migration(76, 77) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS AboutInfo(\n" +
                    "id TEXT NOT NULL,\n" +
                    "content TEXT,\n" +
                    "imageUrl TEXT,\n" +
                    "PRIMARY KEY(id)\n" +
                    ")"
            )
        }
    }

    /**
     * isLeasingAvailable is NOT NULL, so DEFAULT 0 is mandatory for ADD COLUMN, and it fills 0
     * into existing rows.
     */
    object v77_78 : Migration(77, 78) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE CatalogueCar\n" +
                    "ADD COLUMN isLeasingAvailable INTEGER NOT NULL DEFAULT 0"
            )
        }
    }

    /**
     * Creates three tables in one step; none is dropped first, so each CREATE is skipped when its
     * table already exists.
     */
    object v78_79 : Migration(78, 79) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // CampaignEntity is keyed by (carId, campaignRecordId), so one car can hold many
            // campaigns, but each campaign record only once per car.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `CampaignEntity` (`carId` INTEGER NOT NULL, `campaignRecordId` INTEGER NOT NULL, " +
                    "`campaignNumber` TEXT, `campaignName` TEXT, `campaignSiteName` TEXT, PRIMARY KEY(`carId`, `campaignRecordId`))"
            )

            // Car uses carId as its only key. Several TEXT columns are NOT NULL with no default
            // (the mileage dates); CREATE TABLE allows that, but an insert that omits them fails.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `Car` (`carId` INTEGER NOT NULL, `brand` TEXT, " +
                    "`carType` INTEGER NOT NULL, `carModel` TEXT, `mileage` INTEGER, " +
                    "`mileageUserLastDate` TEXT NOT NULL, " +
                    "`mileageUserLastDateTimeStamp` INTEGER NOT NULL, " +
                    "`systemCarMileage` INTEGER NOT NULL, " +
                    "`mileageLastDate` TEXT NOT NULL, " +
                    "`mileageLastDateTimeStamp` INTEGER NOT NULL, " +
                    "`carComplectation` INTEGER NOT NULL, " +
                    "`dcId` INTEGER NOT NULL, " +
                    "`dcName` TEXT, " +
                    "`buyDate` TEXT, " +
                    "`carYear` TEXT, " +
                    "`generationId` INTEGER, " +
                    "`configurationId` INTEGER, " +
                    "`techParamsId` INTEGER, " +
                    "`carEngineSize` INTEGER, " +
                    "`carPower` INTEGER, " +
                    "`vin` TEXT, " +
                    "`carRegNumber` TEXT, " +
                    "`insuranceOsagoEndDate` TEXT, " +
                    "`insuranseKaskoEndDate` TEXT, " +
                    "`archived` INTEGER NOT NULL, " +
                    "`carOptions` TEXT, " +
                    "`sellCarRequestEnabled` INTEGER NOT NULL, " +
                    "`isFromRolfData` INTEGER NOT NULL, " +
                    "`generationName` TEXT, " +
                    "`bodyTypeName` TEXT, " +
                    "`techConfigurationName` TEXT, " +
                    "`manufacturerWarrantyEndDate` TEXT, " +
                    "`warrantyMaxMileage` INTEGER, " +
                    "`importerWarrantyName` TEXT, " +
                    "`importerWarrantyEndDate` TEXT, " +
                    "`importerWarrantyMaxMileage` INTEGER, " +
                    "`warrantyEndDate` TEXT, " +
                    "`rolfWarrantyLevel` TEXT, " +
                    "`inspectionServiceWarrantyStatus` INTEGER, " +
                    "`lastInspectionServiceRequestDate` TEXT, " +
                    "`isOwner` INTEGER NOT NULL, " +
                    "`isOtherOwner` INTEGER NOT NULL, " +
                    "`isInvitedToService` INTEGER NOT NULL, " +
                    "`serviceInvitationDetails` TEXT, " +
                    "`hasRolfWarranty` INTEGER, " +
                    "`hasManufacturerWarranty` INTEGER, " +
                    "`hasImporterWarranty` INTEGER, " +
                    "`priceMds` REAL, " +
                    "`hasServicePackages` INTEGER, " +
                    "`nextMaintenanceDate` TEXT, " +
                    "PRIMARY KEY(`carId`))"
            )

            // Recommendations are keyed by (carId, id), which allows the same recommendation id
            // under different cars.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `RecommendationEntity` (`carId` INTEGER NOT NULL, " +
                    "`id` INTEGER NOT NULL, " +
                    "`createDate` TEXT, " +
                    "`endDate` TEXT, " +
                    "`name` TEXT, " +
                    "`priority` INTEGER, " +
                    "`dcId` INTEGER, " +
                    "`mcId` INTEGER, " +
                    "`workCode` TEXT, " +
                    "`mcFullName` TEXT, " +
                    "`dcName` TEXT, " +
                    "PRIMARY KEY(`carId`, `id`))"
            )
        }
    }

    /**
     * A one-column table keyed by carId, so it holds each car id at most once.
     */
    object v79_80 : Migration(79, 80) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS NextMaintenanceClosed(" +
                    "carId INTEGER NOT NULL," +
                    " PRIMARY KEY(carId)" +
                    ")"
            )
        }
    }

    /**
     * Nullable INTEGER on Car; existing cars read NULL.
     */
    object v80_81 : Migration(80, 81) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE Car\n" +
                    "ADD COLUMN isMdsCalculated INTEGER"
            )
        }
    }

    /**
     * DocumentDb is keyed by (id, documentTypeId), so a document id may repeat across document
     * types; carId is nullable.
     */
    object v81_82 : Migration(81, 82) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS DocumentDb(\n" +
                        "    id INTEGER NOT NULL,\n" +
                        "    documentTypeId INTEGER NOT NULL,\n" +
                        "    carId INTEGER,\n" +
                        "    gosnomer TEXT,\n" +
                        "    documentSeries TEXT,\n" +
                        "    documentNumber TEXT,\n" +
                        "    documentIssuedDate TEXT,\n" +
                        "    documentExpireDate TEXT,\n" +
                        "    documentIssuer TEXT,\n" +
                        "    billId TEXT,\n" +
                        "    files TEXT,\n" +
                        "    finesMonitoringEnabled INTEGER,\n" +
                        "    carName TEXT,\n" +
                        "    PRIMARY KEY(id, documentTypeId)\n" +
                        ")"
            )
        }
    }

    /**
     * isVisited is nullable but has DEFAULT 0, so existing campaign rows read 0 and inserts that
     * omit it store 0.
     */
    object v82_83 : Migration(82, 83) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE CampaignEntity\n" +
                    "ADD COLUMN isVisited INTEGER DEFAULT 0"
            )
        }
    }

    /**
     * Follows the same pattern as the campaign flag: nullable with DEFAULT 0, so existing
     * recommendations read 0.
     */
    object v83_84 : Migration(83, 84) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE RecommendationEntity\n" +
                    "ADD COLUMN isVisited INTEGER DEFAULT 0"
            )
        }
    }

    /**
     * Two nullable INTEGER price columns on Car, one per statement; existing cars read NULL in
     * both.
     */
    object v84_85 : Migration(84, 85) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE Car\n" +
                    "ADD COLUMN mdsMinPrice INTEGER"
            )
            database.execSQL(
                "ALTER TABLE Car\n" +
                    "ADD COLUMN mdsMaxPrice INTEGER"
            )
        }
    }

    object v85_86 : Migration(85, 86) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // order is backquoted because ORDER is an SQL keyword, and unquoted it would be a
            // syntax error; any query that names this column needs the same quoting.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `InsuranceChapterRes` (\n" +
                    "            chapterId INTEGER NOT NULL,\n" +
                    "            chapterName TEXT,\n" +
                    "            `order` INTEGER,\n" +
                    "            PRIMARY KEY(chapterId)\n" +
                    "            )"
            )
        }
    }

    object v86_87 : Migration(86, 87) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Services are keyed by (serviceId, chapterId), so the same service may be listed
            // under several chapters.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `InsuranceServiceRes` (\n" +
                    "            serviceId INTEGER NOT NULL,\n" +
                    "            chapterId INTEGER NOT NULL,\n" +
                    "            serviceName TEXT,\n" +
                    "            `order` INTEGER,\n" +
                    "            PRIMARY KEY(serviceId, chapterId)\n" +
                    "            )"
            )
        }
    }

    /**
     * Bundles several changes: five tables created if absent, a column added to Car and to
     * UserEntryDB, and SpecialAnnouncementDb dropped. The ALTER statements need Car (from v78_79)
     * and UserEntryDB to exist; otherwise SQLite raises an error and the step fails.
     */
    object v87_88 : Migration(87, 88) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // One row per agId; internalUserId is NOT NULL but not part of the key, so a given
            // agId can belong to only one user in this table.
            database.execSQL("CREATE TABLE IF NOT EXISTS ServiceHistoryEntryDb(\n" +
                    "    internalUserId INTEGER NOT NULL,\n" +
                    "    agId INTEGER NOT NULL,\n" +
                    "    hid TEXT,\n" +
                    "    brandId INTEGER NOT NULL,\n" +
                    "    brandName TEXT,\n" +
                    "    modelName TEXT,\n" +
                    "    amount REAL,\n" +
                    "    comment TEXT,\n" +
                    "    recommendations TEXT,\n" +
                    "    agDateTimeStamp INTEGER NOT NULL,\n" +
                    "    dcId INTEGER,\n" +
                    "    dcName TEXT,\n" +
                    "    mcId INTEGER,\n" +
                    "    mcFio TEXT,\n" +
                    "    mcRating REAL,\n" +
                    "    serviceRating REAL,\n" +
                    "    agType TEXT,\n" +
                    "    agtId INTEGER,\n" +
                    "    ratingComment TEXT,\n" +
                    "    isIncadea INTEGER,\n" +
                    "    works TEXT,\n" +
                    "    spares TEXT,\n" +
                    "    invoices TEXT,\n" +
                    "    mileage REAL,\n" +
                    "    startStorageDate TEXT,\n" +
                    "    endStorageDate TEXT,\n" +
                    "    storageAmount REAL,\n" +
                    "    storageDebtAmount REAL,\n" +
                    "    paymentState INTEGER,\n" +
                    "    paymentPercent INTEGER,\n" +
                    "    hidden INTEGER,\n" +
                    "    mdsMinPrice INTEGER,\n" +
                    "    PRIMARY KEY(agId)\n" +
                    ")")

            // Keyed by isUsed alone, so there is one row per distinct isUsed value, holding its
            // car list in the cars TEXT column with count beside it.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS MainCatalogCar(\n" +
                        "    isUsed INTEGER NOT NULL,\n" +
                        "    cars TEXT,\n" +
                        "    count INTEGER NOT NULL,\n" +
                        "    PRIMARY KEY(isUsed)\n" +
                        ")"
            )

            database.execSQL(
                "CREATE TABLE IF NOT EXISTS PromoEventDb(\n" +
                        "    id INTEGER NOT NULL,\n" +
                        "    imageUrl TEXT,\n" +
                        "    title TEXT,\n" +
                        "    shortInfo TEXT,\n" +
                        "    begindateTimeStamp REAL,\n" +
                        "    endDateTimeStamp REAL,\n" +
                        "    city TEXT,\n" +
                        "    brandInd INTEGER,\n" +
                        "    eventType INTEGER,\n" +
                        "    positionInList INTEGER NOT NULL,\n" +
                        "    PRIMARY KEY(id)\n" +
                        ")"
            )
            // ExpertArticleDb is already altered by v57_58, so on databases that came through that
            // step this CREATE does nothing and the table keeps its current columns.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS ExpertArticleDb(\n" +
                        "    id INTEGER NOT NULL,\n" +
                        "    content TEXT,\n" +
                        "    imageUrl TEXT,\n" +
                        "    title TEXT,\n" +
                        "    shortDescription TEXT,\n" +
                        "    publishedAt TEXT,\n" +
                        "    status INTEGER NOT NULL,\n" +
                        "    categories TEXT NOT NULL,\n" +
                        "    sitePageUrl TEXT,\n" +
                        "    shareEnabled INTEGER NOT NULL,\n" +
                        "    gallery TEXT,\n" +
                        "    positionInList INTEGER NOT NULL,\n" +
                        "    PRIMARY KEY(id)\n" +
                        ")"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS PersonalOfferDb(\n" +
                        "    id INTEGER NOT NULL,\n" +
                        "    description TEXT,\n" +
                        "    imageUrl TEXT,\n" +
                        "    title TEXT,\n" +
                        "    shortDescription TEXT,\n" +
                        "    endDate TEXT,\n" +
                        "    endDateTimeStamp REAL NOT NULL,\n" +
                        "    floatingEnd INTEGER NOT NULL,\n" +
                        "    chatEnabled INTEGER NOT NULL,\n" +
                        "    phoneCallOptions TEXT,\n" +
                        "    shareEnabled INTEGER NOT NULL,\n" +
                        "    proposalType INTEGER NOT NULL,\n" +
                        "    serviceEnabled INTEGER NOT NULL,\n" +
                        "    sitePageUrl TEXT,\n" +
                        "    positionInList INTEGER NOT NULL,\n" +
                        "    PRIMARY KEY(id)\n" +
                        ")"
            )
            // This table and the next store only ids with a list position; the second one names
            // that column position rather than positionInList.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS NotRatedUserEntryDb(\n" +
                        "    id INTEGER NOT NULL,\n" +
                        "    positionInList INTEGER NOT NULL,\n" +
                        "    PRIMARY KEY(id)\n" +
                        ")"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS NotRatedServiceHistoryDb(\n" +
                        "    id INTEGER NOT NULL,\n" +
                        "    position INTEGER NOT NULL,\n" +
                        "    PRIMARY KEY(id)\n" +
                        ")"
            )

            // Nullable INTEGER on Car; existing cars read NULL.
            database.execSQL(
                "ALTER TABLE Car\n" +
                        "ADD COLUMN positionInList INTEGER"
            )
            // IF EXISTS makes this a no-op where the table was never created.
            database.execSQL("DROP TABLE IF EXISTS SpecialAnnouncementDb")

            // Nullable INTEGER on UserEntryDB; existing entries read NULL.
            database.execSQL(
                "ALTER TABLE UserEntryDB\n" +
                        "ADD COLUMN statusId INTEGER"
            )

        }
    }

    /**
     * NOT NULL with DEFAULT 0; existing catalogue cars read 0.
     */
    object v88_89 : Migration(88, 89) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE CatalogueCar\n" +
                    "ADD COLUMN isEdiagExists INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Nullable INTEGER; existing profiles read NULL.
     */
    object v89_90 : Migration(89, 90) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE ProfileDb\n" +
                    "ADD COLUMN hasLoyalty INTEGER")
        }
    }

    /**
     * LoyaltyCard holds one row per userInternalId; the level fields are nullable.
     */
    object v90_91 : Migration(90, 91) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS LoyaltyCard(\n" +
                    "    userInternalId INTEGER NOT NULL,\n" +
                    "    loyaltyUserId INTEGER NOT NULL,\n" +
                    "    loyaltyLevelId INTEGER,\n" +
                    "    loyaltyLevelName TEXT,\n" +
                    "    nextLevelThreshold REAL,\n" +
                    "    currentImplementation REAL,\n" +
                    "    PRIMARY KEY(userInternalId)\n" +
                    ")")
        }
    }

    /**
     * Creates LoyaltyLevel with this first column set; v92_93 drops it and replaces it with a
     * different one.
     */
    object v91_92 : Migration(91, 92) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS LoyaltyLevel(\n" +
                    "    id INTEGER NOT NULL,\n" +
                    "    loyaltyUserId INTEGER NOT NULL,\n" +
                    "    loyaltyLevelId TEXT,\n" +
                    "    loyaltyLevelName TEXT,\n" +
                    "    nextLevelThreshold REAL,\n" +
                    "    currentImplementation REAL,\n" +
                    "    PRIMARY KEY(id)\n" +
                    ")")
        }
    }

    /**
     * Replaces LoyaltyLevel's columns. The drop comes first so that the IF NOT EXISTS create
     * actually runs, and any stored levels are lost.
     */
    object v92_93 : Migration(92, 93) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS LoyaltyLevel")
            database.execSQL("CREATE TABLE IF NOT EXISTS LoyaltyLevel(\n" +
                    "      id INTEGER NOT NULL,\n" +
                    "      name TEXT,\n" +
                    "      privilege TEXT,\n" +
                    "      minValue INTEGER,\n" +
                    "      PRIMARY KEY(id)\n" +
                    ")")
        }
    }

    /**
     * Adds two columns and rebuilds Car by copying: rename the old table, create the new one under
     * the original name, copy rows across, drop the old one, then add isStsDoc. Each step depends
     * on the one before it, so the order cannot change.
     */
    object v93_94 : Migration(93, 94) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // multiservicePhone is nullable TEXT; isActiveEDM on the next statement is NOT NULL,
            // so it needs its DEFAULT 0, which existing profiles then read.
            database.execSQL("ALTER TABLE DealerDb\n" +
                    "ADD COLUMN multiservicePhone TEXT")
            database.execSQL("ALTER TABLE ProfileDb\n" +
                    "ADD COLUMN isActiveEDM INTEGER NOT NULL DEFAULT 0")
            // Renaming frees the name Car for the new table while keeping the rows readable under
            // Car_Temp for the copy.
            database.execSQL("ALTER TABLE Car RENAME TO Car_Temp")
            // The column set is the one Car has after v78_79, v80_81, v84_85 and v87_88, so every
            // column named in the copy below exists on both sides.
            database.execSQL(" CREATE TABLE IF NOT EXISTS Car (\n" +
                " carId INTEGER NOT NULL,\n" +
                " brand TEXT,\n" +
                " carType INTEGER NOT NULL,\n" +
                " carModel TEXT,\n" +
                " mileage INTEGER,\n" +
                " mileageUserLastDate TEXT NOT NULL,\n" +
                " mileageUserLastDateTimeStamp INTEGER NOT NULL,\n" +
                " systemCarMileage INTEGER NOT NULL,\n" +
                " mileageLastDate TEXT NOT NULL,\n" +
                " mileageLastDateTimeStamp INTEGER NOT NULL,\n" +
                " carComplectation INTEGER NOT NULL,\n" +
                " dcId INTEGER NOT NULL,\n" +
                " dcName TEXT,\n" +
                " buyDate TEXT,\n" +
                " carYear TEXT,\n" +
                " generationId INTEGER,\n" +
                " configurationId INTEGER,\n" +
                " techParamsId INTEGER,\n" +
                " carEngineSize INTEGER,\n" +
                " carPower INTEGER,\n" +
                " vin TEXT,\n" +
                " carRegNumber TEXT,\n" +
                " insuranceOsagoEndDate TEXT,\n" +
                " insuranseKaskoEndDate TEXT,\n" +
                " archived INTEGER NOT NULL,\n" +
                " carOptions TEXT,\n" +
                " sellCarRequestEnabled INTEGER NOT NULL,\n" +
                " isFromRolfData INTEGER NOT NULL,\n" +
                " generationName TEXT,\n" +
                " bodyTypeName TEXT,\n" +
                " techConfigurationName TEXT,\n" +
                " manufacturerWarrantyEndDate TEXT,\n" +
                " warrantyMaxMileage INTEGER,\n" +
                " importerWarrantyName TEXT,\n" +
                " importerWarrantyEndDate TEXT,\n" +
                " importerWarrantyMaxMileage INTEGER,\n" +
                " warrantyEndDate TEXT,\n" +
                " rolfWarrantyLevel TEXT,\n" +
                " inspectionServiceWarrantyStatus INTEGER,\n" +
                " lastInspectionServiceRequestDate TEXT,\n" +
                " isOwner INTEGER NOT NULL,\n" +
                " isOtherOwner INTEGER NOT NULL,\n" +
                " isInvitedToService INTEGER NOT NULL,\n" +
                " serviceInvitationDetails TEXT,\n" +
                " hasRolfWarranty INTEGER,\n" +
                " hasManufacturerWarranty INTEGER,\n" +
                " hasImporterWarranty INTEGER,\n" +
                " priceMds REAL,\n" +
                " hasServicePackages INTEGER,\n" +
                " nextMaintenanceDate TEXT,\n" +
                " isMdsCalculated INTEGER,\n" +
                " mdsMinPrice INTEGER,\n" +
                " mdsMaxPrice INTEGER,\n" +
                " positionInList INTEGER,\n" +
                " PRIMARY KEY(carId)\n" +
                ")")
            // The INSERT and the SELECT both list columns by name, so the copy does not depend on
            // the physical column order of Car_Temp. A listed name absent from Car_Temp would make
            // SQLite reject the statement, and a NOT NULL column left out of the lists would fail
            // the insert. Rows keep their carId primary key.
            database.execSQL("INSERT INTO Car(carId,brand,carType,carModel,mileage,mileageUserLastDate," +
                "mileageUserLastDateTimeStamp,systemCarMileage,mileageLastDate,mileageLastDateTimeStamp," +
                "carComplectation,dcId,dcName,buyDate,carYear,generationId,configurationId,techParamsId," +
                "carEngineSize,carPower,vin,carRegNumber,insuranceOsagoEndDate,insuranseKaskoEndDate,archived," +
                "carOptions,sellCarRequestEnabled,isFromRolfData,generationName,bodyTypeName,techConfigurationName," +
                "manufacturerWarrantyEndDate,warrantyMaxMileage,importerWarrantyName,importerWarrantyEndDate," +
                "importerWarrantyMaxMileage,warrantyEndDate,rolfWarrantyLevel,inspectionServiceWarrantyStatus," +
                "lastInspectionServiceRequestDate,isOwner,isOtherOwner,isInvitedToService,serviceInvitationDetails," +
                "hasRolfWarranty,hasManufacturerWarranty,hasImporterWarranty,priceMds,hasServicePackages,nextMaintenanceDate," +
                "isMdsCalculated,mdsMinPrice,mdsMaxPrice,positionInList)\n" +
                "SELECT carId,brand,carType,carModel,mileage,mileageUserLastDate,mileageUserLastDateTimeStamp," +
                "systemCarMileage,mileageLastDate,mileageLastDateTimeStamp,carComplectation,dcId,dcName,buyDate," +
                "carYear,generationId,configurationId,techParamsId,carEngineSize,carPower,vin,carRegNumber," +
                "insuranceOsagoEndDate,insuranseKaskoEndDate,archived,carOptions,sellCarRequestEnabled,isFromRolfData," +
                "generationName,bodyTypeName,techConfigurationName,manufacturerWarrantyEndDate,warrantyMaxMileage," +
                "importerWarrantyName,importerWarrantyEndDate,importerWarrantyMaxMileage,warrantyEndDate,rolfWarrantyLevel," +
                "inspectionServiceWarrantyStatus,lastInspectionServiceRequestDate,isOwner,isOtherOwner,isInvitedToService," +
                "serviceInvitationDetails,hasRolfWarranty,hasManufacturerWarranty,hasImporterWarranty,priceMds,hasServicePackages," +
                "nextMaintenanceDate,isMdsCalculated,mdsMinPrice,mdsMaxPrice,positionInList\n" +
                "FROM Car_Temp")
            // Dropped only after the copy, so the old rows are removed only once they are in the
            // new Car.
            database.execSQL("DROP TABLE IF EXISTS Car_Temp")
            // isStsDoc is added after the copy, so the INSERT list need not mention it. DEFAULT 0
            // is required for a NOT NULL column and gives every copied car 0; the newline before
            // the column name is whitespace to SQLite.
            database.execSQL("ALTER TABLE Car\n" +
                "ADD COLUMN \nisStsDoc INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Goes from 94 straight to 96 in one step, adding two NOT NULL flags to UserEntryDB; DEFAULT 0
     * is what lets SQLite add them, and existing entries read 0.
     */
    object v94_96: Migration(94, 96) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE UserEntryDB\n" +
                "ADD COLUMN isDeliveryCar INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE UserEntryDB\n" +
                "ADD COLUMN isDeliveryChangable INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Two NOT NULL flags on Car, each with DEFAULT 0, so existing cars read 0.
     */
    object v96_97: Migration(96, 97) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Car\n" +
                "ADD COLUMN hasBuyoutRequest INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE Car\n" +
                "ADD COLUMN isBuyoutRequestSent INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * NOT NULL with DEFAULT 0, so existing profiles read 0; the trailing semicolon ends the single
     * statement.
     */
    object v97_98: Migration(97, 98) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE ProfileDb\n" +
                "ADD COLUMN needShowEdmBanner INTEGER NOT NULL DEFAULT 0;")
        }
    }

    /**
     * Resets the schema: every listed table is dropped with IF EXISTS and then recreated empty, so
     * all cached data is discarded. Car and ChatDownload are dropped and not recreated; CarEntity
     * and ChatDownloadEntity are created in their place.
     */
    object v98_99 : Migration(98, 99) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // All drops run before any create; since each create uses IF NOT EXISTS, a table still
            // present would be kept with its old columns instead of the new definition.
            database.execSQL("DROP TABLE IF EXISTS `LastAnonymNotification`");
            database.execSQL("DROP TABLE IF EXISTS `OsagoParamsEntity`");
            database.execSQL("DROP TABLE IF EXISTS `OsagoParams`");
            database.execSQL("DROP TABLE IF EXISTS `CatalogueCar`");
            database.execSQL("DROP TABLE IF EXISTS `Compared`");
            database.execSQL("DROP TABLE IF EXISTS `Favorite`");
            database.execSQL("DROP TABLE IF EXISTS `CatalogueCarFilter`");
            database.execSQL("DROP TABLE IF EXISTS `MyRolfDataDb`");
            database.execSQL("DROP TABLE IF EXISTS `OnboardingVersion`");
            database.execSQL("DROP TABLE IF EXISTS `FineTable`");
            database.execSQL("DROP TABLE IF EXISTS `ProfileDb`");
            database.execSQL("DROP TABLE IF EXISTS `DksoTable`");
            database.execSQL("DROP TABLE IF EXISTS `DealerDb`");
            database.execSQL("DROP TABLE IF EXISTS `RecentCatalogCar`");
            database.execSQL("DROP TABLE IF EXISTS `UserEntryDB`");
            database.execSQL("DROP TABLE IF EXISTS `ChatDownloadEntity`");
            // ChatDownload is dropped here and not recreated; ChatDownloadEntity below has the
            // same id and uri columns.
            database.execSQL("DROP TABLE IF EXISTS `ChatDownload`");
            database.execSQL("DROP TABLE IF EXISTS `insurancepolicydb`");
            database.execSQL("DROP TABLE IF EXISTS `RatingFlag`");
            database.execSQL("DROP TABLE IF EXISTS `AboutInfo`");
            database.execSQL("DROP TABLE IF EXISTS `CampaignEntity`");
            database.execSQL("DROP TABLE IF EXISTS `CarEntity`");
            // Car is dropped here and not recreated; CarEntity below has a different column set,
            // without the TEXT mileage dates or the owner flags.
            database.execSQL("DROP TABLE IF EXISTS `Car`");
            database.execSQL("DROP TABLE IF EXISTS `RecommendationEntity`");
            database.execSQL("DROP TABLE IF EXISTS `NextMaintenanceClosed`");
            database.execSQL("DROP TABLE IF EXISTS `DocumentDb`");
            database.execSQL("DROP TABLE IF EXISTS `InsuranceChapterRes`");
            database.execSQL("DROP TABLE IF EXISTS `InsuranceServiceRes`");
            database.execSQL("DROP TABLE IF EXISTS `ServiceHistoryEntryDb`");
            database.execSQL("DROP TABLE IF EXISTS `MainCatalogCar`");
            database.execSQL("DROP TABLE IF EXISTS `PromoEventDb`");
            database.execSQL("DROP TABLE IF EXISTS `ExpertArticleDb`");
            database.execSQL("DROP TABLE IF EXISTS `PersonalOfferDb`");
            database.execSQL("DROP TABLE IF EXISTS `NotRatedUserEntryDb`");
            database.execSQL("DROP TABLE IF EXISTS `NotRatedServiceHistoryDb`");
            database.execSQL("DROP TABLE IF EXISTS `LoyaltyCard`");
            database.execSQL("DROP TABLE IF EXISTS `LoyaltyLevel`");

            // Each CREATE here matches a table dropped above, so after this step every recreated
            // table exists and is empty.
            database.execSQL("CREATE TABLE IF NOT EXISTS `LastAnonymNotification` (\n\t\t`id` TEXT NOT NULL,\n\t\t`timestamp` REAL NOT NULL,\n\t\tPRIMARY KEY(`id`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `OsagoParamsEntity` (\n\t\t`id` TEXT NOT NULL,\n\t\t`brand` TEXT,\n\t\t`model` TEXT,\n\t\t`kladrRegion` TEXT,\n\t\t`kladrCity` TEXT,\n\t\t`startDate` TEXT,\n\t\t`vin` TEXT,\n\t\t`year` TEXT,\n\t\t`enginePower` TEXT,\n\t\t`dealer` TEXT,\n\t\t`city` TEXT,\n\t\t`drivers` TEXT,\n\t\tPRIMARY KEY(`id`)\n)");
            // CatalogueCar here has neither an availability nor a loanPayment column; v109_110 and
            // v111_112 add them with ALTER TABLE.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueCar` (\n\t\t`markId` TEXT,\n\t\t`markName` TEXT,\n\t\t`modelId` TEXT,\n\t\t`modelName` TEXT,\n\t\t`submodel` TEXT,\n\t\t`modificationId` TEXT,\n\t\t`bodyType` TEXT,\n\t\t`complectation` TEXT,\n\t\t`wheel` TEXT,\n\t\t`color` TEXT,\n\t\t`metallic` TEXT,\n\t\t`year` INTEGER NOT NULL,\n\t\t`price` INTEGER NOT NULL,\n\t\t`vin` TEXT NOT NULL,\n\t\t`id` TEXT,\n\t\t`creditDiscount` INTEGER NOT NULL,\n\t\t`tradeinDiscount` INTEGER NOT NULL,\n\t\t`insuranceDiscount` INTEGER NOT NULL,\n\t\t`maxDiscount` INTEGER NOT NULL,\n\t\t`generation` TEXT,\n\t\t`images` TEXT,\n\t\t`url` TEXT,\n\t\t`contactPhone` TEXT,\n\t\t`ownersCount` INTEGER,\n\t\t`dcName` TEXT,\n\t\t`sWheelTypeValue` TEXT,\n\t\t`transmissionValue` TEXT,\n\t\t`engineTypeValue` TEXT,\n\t\t`bodyTypeValue` TEXT,\n\t\t`dcCityName` TEXT,\n\t\t`dcCityId` INTEGER,\n\t\t`driveTypeValue` TEXT,\n\t\t`weelDriveValue` TEXT,\n\t\t`favorited` INTEGER NOT NULL,\n\t\t`compared` INTEGER NOT NULL,\n\t\t`dcId` INTEGER,\n\t\t`mileage` INTEGER,\n\t\t`comment` TEXT,\n\t\t`properties` TEXT,\n\t\t`isMoto` INTEGER NOT NULL,\n\t\t`horsePower` INTEGER,\n\t\t`engineVolume` REAL,\n\t\t`importerProgramValue` TEXT,\n\t\t`pts` INTEGER NOT NULL,\n\t\t`epts` INTEGER NOT NULL,\n\t\t`ownerType` TEXT,\n\t\t`nds` INTEGER NOT NULL,\n\t\t`specialPrice` REAL NOT NULL,\n\t\t`carUID` INTEGER NOT NULL,\n\t\t`panorama` TEXT,\n\t\t`panoramaRolf` TEXT,\n\t\t`carBrandType` TEXT,\n\t\t`isUsed` INTEGER NOT NULL,\n\t\t`discountPrice` INTEGER NOT NULL,\n\t\t`isSelled` INTEGER,\n\t\t`ratingPrice` TEXT,\n\t\t`panoramaArchiveUrl` TEXT,\n\t\t`isLeasingAvailable` INTEGER NOT NULL,\n\t\t`isEdiagExists` INTEGER NOT NULL,\n\t\tPRIMARY KEY(`vin`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Compared` (\n\t\t`vin` TEXT NOT NULL,\n\t\tPRIMARY KEY(`vin`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (\n\t\t`vin` TEXT NOT NULL,\n\t\tPRIMARY KEY(`vin`)\n)");
            // The filter table is keyed by a TEXT id; the list-valued filter fields are TEXT NOT
            // NULL with no defaults, so every insert must supply them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CatalogueCarFilter` (\n\t\t`id` TEXT NOT NULL,\n\t\t`searchFiltersSaveId` TEXT,\n\t\t`isPushSubscribed` INTEGER,\n\t\t`isLocal` INTEGER NOT NULL,\n\t\t`sortBy` TEXT,\n\t\t`sortByAscending` INTEGER,\n\t\t`selectFilter` TEXT NOT NULL,\n\t\t`selectedBrand` TEXT NOT NULL,\n\t\t`transmissions` TEXT NOT NULL,\n\t\t`body` TEXT NOT NULL,\n\t\t`drive` TEXT NOT NULL,\n\t\t`engine` TEXT NOT NULL,\n\t\t`cities` TEXT NOT NULL,\n\t\t`importerProgram` TEXT NOT NULL,\n\t\t`dc` TEXT NOT NULL,\n\t\t`years` TEXT,\n\t\t`prices` TEXT,\n\t\t`horsePower` TEXT,\n\t\t`mileage` TEXT,\n\t\t`ownersCount` TEXT,\n\t\t`engineSize` TEXT,\n\t\t`userId` TEXT NOT NULL,\n\t\t`colors` TEXT,\n\t\tPRIMARY KEY(`id`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `MyRolfDataDb` (\n\t\t`internalUserId` INTEGER NOT NULL,\n\t\t`cityId` INTEGER NOT NULL,\n\t\t`data` TEXT NOT NULL,\n\t\tPRIMARY KEY(`internalUserId`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `OnboardingVersion` (\n\t\t`userId` TEXT NOT NULL,\n\t\t`chain` TEXT NOT NULL,\n\t\t`version` TEXT NOT NULL,\n\t\tPRIMARY KEY(`userId`, `chain`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `FineTable` (\n\t\t`internalUserId` INTEGER NOT NULL,\n\t\t`fine` TEXT,\n\t\tPRIMARY KEY(`internalUserId`)\n)");
            // needShowEdmBanner is the only column in this table with a DEFAULT; the other NOT
            // NULL columns must be given on insert.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ProfileDb` (\n\t\t`internalUserId` INTEGER NOT NULL,\n\t\t`firstName` TEXT,\n\t\t`lastName` TEXT,\n\t\t`city` TEXT,\n\t\t`middleName` TEXT,\n\t\t`phone` TEXT NOT NULL,\n\t\t`email` TEXT,\n\t\t`avatarUrl` TEXT,\n\t\t`birthDate` TEXT,\n\t\t`socialNetworks` TEXT NOT NULL,\n\t\t`driverLicenseNumber` TEXT,\n\t\t`driverLicenseSeries` TEXT,\n\t\t`driverLicenseIssueDate` TEXT,\n\t\t`driverLicenseExpireDate` TEXT,\n\t\t`allowPromoNotifications` INTEGER NOT NULL,\n\t\t`allowLoyaltyProgramNotifications` INTEGER NOT NULL,\n\t\t`allowVehiclePriceNotifications` INTEGER NOT NULL,\n\t\t`activeProcessingOfPersonalDataAgreementDate` TEXT,\n\t\t`processingOfPersonalDataAgreementSubmitDate` TEXT,\n\t\t`communicationWithoutAdvertisingAgreement` INTEGER NOT NULL,\n\t\t`transferToThirdPartyAgreement` INTEGER NOT NULL,\n\t\t`receiveAdvertisingAgreement` INTEGER NOT NULL,\n\t\t`cityKladrCode` TEXT,\n\t\t`hasLoyalty` INTEGER,\n\t\t`isActiveEDM` INTEGER NOT NULL,\n                       `needShowEdmBanner` INTEGER NOT NULL DEFAULT 0,\n\t\tPRIMARY KEY(`internalUserId`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `DksoTable` (\n\t\t`internalUserId` INTEGER NOT NULL,\n\t\t`dkso` TEXT,\n\t\tPRIMARY KEY(`internalUserId`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `DealerDb` (\n\t\t`internalDcId` INTEGER NOT NULL,\n\t\t`locationDcId` INTEGER NOT NULL,\n\t\t`imageUrl` TEXT,\n\t\t`displayName` TEXT,\n\t\t`address` TEXT,\n\t\t`workingHours` TEXT,\n\t\t`city` TEXT,\n\t\t`lng` REAL NOT NULL,\n\t\t`lat` REAL NOT NULL,\n\t\t`rlaStartWorkingTime` TEXT,\n\t\t`rlaEndWorkingTime` TEXT,\n\t\t`rlaPhone` TEXT,\n\t\t`rlaLocksmithDivisionPhone` TEXT,\n\t\t`locksmithDivisions` TEXT,\n\t\t`serviceBrands` TEXT,\n\t\t`sellingBrands` TEXT,\n\t\t`multiservicePhone` TEXT,\n\t\t`serviceWorkingHoursFrom` TEXT,\n\t\t`serviceWorkingHoursTo` TEXT,\n\t\t`departmentId` INTEGER,\n\t\tPRIMARY KEY(`internalDcId`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `RecentCatalogCar` (\n\t\t`id` INTEGER NOT NULL,\n\t\t`carBrandType` TEXT NOT NULL,\n\t\t`car` TEXT NOT NULL,\n\t\tPRIMARY KEY(`id`,\n\t\t`carBrandType`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `UserEntryDB` (\n\t\t`internalUserId` INTEGER NOT NULL,\n\t\t`entryTypeId` TEXT NOT NULL,\n\t\t`dealerCenterId` INTEGER,\n\t\t`dealerCenterName` TEXT,\n\t\t`cityName` TEXT,\n\t\t`createDate` TEXT,\n\t\t`entryDate` TEXT,\n\t\t`documentNumber` TEXT,\n\t\t`employee` TEXT,\n\t\t`status` TEXT,\n\t\t`isClosed` INTEGER NOT NULL,\n\t\t`id` INTEGER NOT NULL,\n\t\t`brandId` INTEGER,\n\t\t`brandName` TEXT,\n\t\t`brandCode` TEXT NOT NULL,\n\t\t`isBrandProfile` INTEGER,\n\t\t`modelName` TEXT,\n\t\t`modelCode` TEXT,\n\t\t`modelId` INTEGER,\n\t\t`vin` TEXT,\n\t\t`carBrandType` TEXT,\n\t\t`productionYear` INTEGER,\n\t\t`regNumber` TEXT,\n\t\t`color` TEXT,\n\t\t`price` REAL,\n\t\t`payAmount` REAL,\n\t\t`rating` REAL,\n\t\t`employeeRating` REAL,\n\t\t`ratingComments` TEXT,\n\t\t`serviceTypeIds` TEXT,\n\t\t`serviceTypeName` TEXT,\n\t\t`isPaymentRequired` INTEGER,\n\t\t`hidden` INTEGER,\n\t\t`mcId` INTEGER,\n\t\t`isFavouriteMc` INTEGER,\n\t\t`isTiresDeliveryReady` INTEGER,\n\t\t`statusId` INTEGER,\n\t\t`isDeliveryCar` INTEGER NOT NULL,\n\t\t`isDeliveryChangable` INTEGER NOT NULL,\n\t\tPRIMARY KEY(`id`, `brandCode`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ChatDownloadEntity` (\n\t\t`id` TEXT NOT NULL,\n\t\t`uri` TEXT,\n\t\tPRIMARY KEY(`id`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `insurancepolicydb` (\n\t\t`insurancePolicyId` INTEGER NOT NULL,\n\t\t`insuranceType` TEXT,\n\t\t`insuranceTypeId` INTEGER NOT NULL,\n\t\t`policySeria` TEXT,\n\t\t`policyNum` TEXT,\n\t\t`policyBgDateTimeStamp` INTEGER NOT NULL,\n\t\t`brand` TEXT,\n\t\t`model` TEXT,\n\t\t`insuranceCost` TEXT,\n\t\t`insuranceCompany` TEXT,\n\t\t`dcId` TEXT,\n\t\t`phone` TEXT,\n\t\t`policyEndDate` TEXT,\n\t\t`policyEndDateTimeStamp` INTEGER NOT NULL,\n\t\t`isPolicyHidden` INTEGER NOT NULL,\n\t\tPRIMARY KEY(`insurancePolicyId`)\n)");
            // id is now INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when it is
            // omitted. Through the sqlite_sequence table, SQLite never reuses an id, even after
            // rows are deleted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `RatingFlag` (\n\t\t`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n\t\t`userId` INTEGER NOT NULL,\n\t\t`categoryType` INTEGER NOT NULL,\n\t\t`version` TEXT NOT NULL\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `AboutInfo` (\n\t\t`id` TEXT NOT NULL,\n\t\t`content` TEXT,\n\t\t`imageUrl` TEXT,\n\t\tPRIMARY KEY(`id`)\n)");
            // CampaignEntity no longer has the campaignNumber and campaignName columns of the
            // table from v78_79, and isVisited has no default here.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CampaignEntity` (\n\t\t`carId` INTEGER NOT NULL,\n\t\t`campaignRecordId` INTEGER NOT NULL,\n\t\t`campaignSiteName` TEXT,\n\t\t`isVisited` INTEGER,\n\t\tPRIMARY KEY(`carId`, `campaignRecordId`)\n)");
            // The NOT NULL flags at the end (isStsDoc, hasBuyoutRequest, isBuyoutRequestSent) need
            // no default because the table is created empty; the ADD COLUMN rule for defaults does
            // not apply to CREATE TABLE.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CarEntity` (\n\t\t`carId` INTEGER NOT NULL,\n\t\t`brand` TEXT,\n\t\t`carType` INTEGER NOT NULL,\n\t\t`carModel` TEXT,\n\t\t`mileage` INTEGER,\n\t\t`mileageUserLastDateTimeStamp` INTEGER NOT NULL,\n\t\t`systemCarMileage` INTEGER NOT NULL,\n\t\t`mileageLastDateTimeStamp` INTEGER NOT NULL,\n\t\t`dcId` INTEGER NOT NULL,\n\t\t`dcName` TEXT,\n\t\t`buyDate` TEXT,\n\t\t`carYear` TEXT,\n\t\t`generationId` INTEGER,\n\t\t`configurationId` INTEGER,\n\t\t`techParamsId` INTEGER,\n\t\t`carEngineSize` INTEGER,\n\t\t`carPower` INTEGER,\n\t\t`vin` TEXT,\n\t\t`carRegNumber` TEXT,\n\t\t`archived` INTEGER NOT NULL,\n\t\t`sellCarRequestEnabled` INTEGER NOT NULL,\n\t\t`isFromRolfData` INTEGER NOT NULL,\n\t\t`generationName` TEXT,\n\t\t`bodyTypeName` TEXT,\n\t\t`techConfigurationName` TEXT,\n\t\t`manufacturerWarrantyEndDate` TEXT,\n\t\t`warrantyMaxMileage` INTEGER,\n\t\t`importerWarrantyName` TEXT,\n\t\t`importerWarrantyEndDate` TEXT,\n\t\t`importerWarrantyMaxMileage` INTEGER,\n\t\t`warrantyEndDate` TEXT,\n\t\t`rolfWarrantyLevel` TEXT,\n\t\t`inspectionServiceWarrantyStatus` INTEGER,\n\t\t`lastInspectionServiceRequestDate` TEXT,\n\t\t`isInvitedToService` INTEGER NOT NULL,\n\t\t`serviceInvitationDetails` TEXT,\n\t\t`hasRolfWarranty` INTEGER,\n\t\t`hasManufacturerWarranty` INTEGER,\n\t\t`hasImporterWarranty` INTEGER,\n\t\t`hasServicePackages` INTEGER,\n\t\t`nextMaintenanceDate` TEXT,\n\t\t`isMdsCalculated` INTEGER,\n\t\t`mdsMinPrice` INTEGER,\n\t\t`mdsMaxPrice` INTEGER,\n\t\t`positionInList` INTEGER,\n\t\t`isStsDoc` INTEGER NOT NULL,\n\t\t`hasBuyoutRequest` INTEGER NOT NULL,\n\t\t`isBuyoutRequestSent` INTEGER NOT NULL,\n\t\tPRIMARY KEY(`carId`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `RecommendationEntity` (\n\t\t`carId` INTEGER NOT NULL,\n\t\t`id` INTEGER NOT NULL,\n\t\t`createDate` TEXT,\n\t\t`endDate` TEXT,\n\t\t`name` TEXT,\n\t\t`priority` INTEGER,\n\t\t`dcId` INTEGER,\n\t\t`workCode` TEXT,\n\t\t`mcFullName` TEXT,\n\t\t`dcName` TEXT,\n\t\t`isVisited` INTEGER,\n\t\tPRIMARY KEY(`carId`, `id`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `NextMaintenanceClosed` (\n\t\t`carId` INTEGER NOT NULL,\n\t\tPRIMARY KEY(`carId`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `DocumentDb` (\n\t\t`id` INTEGER NOT NULL,\n\t\t`documentTypeId` INTEGER NOT NULL,\n\t\t`carId` INTEGER,\n\t\t`gosnomer` TEXT,\n\t\t`documentSeries` TEXT,\n\t\t`documentNumber` TEXT,\n\t\t`documentIssuedDate` TEXT,\n\t\t`documentExpireDate` TEXT,\n\t\t`documentIssuer` TEXT,\n\t\t`billId` TEXT,\n\t\t`files` TEXT,\n\t\t`carName` TEXT,\n\t\tPRIMARY KEY(`id`, `documentTypeId`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `InsuranceChapterRes` (\n\t\t`chapterId` INTEGER NOT NULL,\n\t\t`chapterName` TEXT,\n\t\t`order` INTEGER,\n\t\tPRIMARY KEY(`chapterId`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `InsuranceServiceRes` (\n\t\t`serviceId` INTEGER NOT NULL,\n\t\t`chapterId` INTEGER NOT NULL,\n\t\t`serviceName` TEXT,\n\t\t`order` INTEGER,\n\t\tPRIMARY KEY(`serviceId`, `chapterId`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ServiceHistoryEntryDb` (\n\t\t`internalUserId` INTEGER NOT NULL,\n\t\t`agId` INTEGER NOT NULL,\n\t\t`hid` TEXT,\n\t\t`brandId` INTEGER NOT NULL,\n\t\t`brandName` TEXT,\n\t\t`modelName` TEXT,\n\t\t`amount` REAL,\n\t\t`comment` TEXT,\n\t\t`recommendations` TEXT,\n\t\t`agDateTimeStamp` INTEGER NOT NULL,\n\t\t`dcId` INTEGER,\n\t\t`dcName` TEXT,\n\t\t`mcId` INTEGER,\n\t\t`mcFio` TEXT,\n\t\t`mcRating` REAL,\n\t\t`serviceRating` REAL,\n\t\t`agtId` INTEGER,\n\t\t`ratingComment` TEXT,\n\t\t`isIncadea` INTEGER,\n\t\t`works` TEXT,\n\t\t`spares` TEXT,\n\t\t`invoices` TEXT,\n\t\t`mileage` REAL,\n\t\t`startStorageDate` TEXT,\n\t\t`endStorageDate` TEXT,\n\t\t`storageAmount` REAL,\n\t\t`storageDebtAmount` REAL,\n\t\t`paymentState` INTEGER,\n\t\t`paymentPercent` INTEGER,\n\t\t`hidden` INTEGER,\n\t\tPRIMARY KEY(`agId`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `MainCatalogCar` (\n\t\t`isUsed` INTEGER NOT NULL,\n\t\t`cars` TEXT,\n\t\t`count` INTEGER NOT NULL,\n\t\tPRIMARY KEY(`isUsed`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `PromoEventDb` (\n\t\t`id` INTEGER NOT NULL,\n\t\t`imageUrl` TEXT,\n\t\t`title` TEXT,\n\t\t`begindateTimeStamp` REAL,\n\t\t`endDateTimeStamp` REAL,\n\t\t`positionInList` INTEGER NOT NULL,\n\t\tPRIMARY KEY(`id`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ExpertArticleDb` (\n\t\t`id` INTEGER NOT NULL,\n\t\t`content` TEXT,\n\t\t`imageUrl` TEXT,\n\t\t`title` TEXT,\n\t\t`shortDescription` TEXT,\n\t\t`publishedAt` TEXT,\n\t\t`categories` TEXT NOT NULL,\n\t\t`sitePageUrl` TEXT,\n\t\t`gallery` TEXT,\n\t\t`positionInList` INTEGER NOT NULL,\n\t\tPRIMARY KEY(`id`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `PersonalOfferDb` (\n\t\t`id` INTEGER NOT NULL,\n\t\t`description` TEXT,\n\t\t`imageUrl` TEXT,\n\t\t`title` TEXT,\n\t\t`endDateTimeStamp` REAL NOT NULL,\n\t\t`phoneCallOptions` TEXT,\n\t\t`proposalType` INTEGER NOT NULL,\n\t\t`serviceEnabled` INTEGER NOT NULL,\n\t\t`sitePageUrl` TEXT,\n\t\t`positionInList` INTEGER NOT NULL,\n\t\tPRIMARY KEY(`id`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `NotRatedUserEntryDb` (\n\t\t`id` INTEGER NOT NULL,\n\t\t`positionInList` INTEGER NOT NULL,\n\t\tPRIMARY KEY(`id`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `NotRatedServiceHistoryDb` (\n\t\t`id` INTEGER NOT NULL,\n\t\t`position` INTEGER NOT NULL,\n\t\tPRIMARY KEY(`id`)\n)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyCard` (\n\t\t`userInternalId` INTEGER NOT NULL,\n\t\t`loyaltyUserId` INTEGER NOT NULL,\n\t\t`loyaltyLevelId` INTEGER,\n\t\t`nextLevelThreshold` REAL,\n\t\t`currentImplementation` REAL,\n\t\tPRIMARY KEY(`userInternalId`)\n)");
            // LoyaltyLevel is recreated here and dropped again by v99_100.
            database.execSQL("CREATE TABLE IF NOT EXISTS `LoyaltyLevel` (\n\t\t`id` INTEGER NOT NULL,\n\t\t`name` TEXT,\n\t\t`privilege` TEXT,\n\t\t`minValue` INTEGER,\n\t\tPRIMARY KEY(`id`)\n)");
        }
    }

    /**
     * Removes LoyaltyLevel; IF EXISTS makes it a no-op if the table is absent.
     */
    object v99_100: Migration(99, 100) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS LoyaltyLevel")
        }
    }

    /**
     * Nullable with default 0: existing entries read 0, and an explicit NULL can still be stored.
     */
    object v100_101 : Migration(100, 101) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE UserEntryDB ADD COLUMN isLoyaltyProgram INTEGER default 0")
        }
    }

    /**
     * LoyaltyCard as recreated by v98_99 has no loyaltyLevelName; this adds it as nullable TEXT.
     */
    object v101_102 : Migration(101, 102) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE LoyaltyCard ADD COLUMN loyaltyLevelName TEXT")
        }
    }

    /**
     * Drops the favourites table created in v98_99; IF EXISTS tolerates its absence.
     */
    object v102_103 : Migration(102, 103) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS Favorite")
        }
    }

    /**
     * Drops RecentCatalogCar together with its rows.
     */
    object v103_104 : Migration(103, 104) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS RecentCatalogCar")
        }
    }

    /**
     * This shares its start and end versions with v104_105b. Room keeps one migration per
     * start/end pair, so only one of the two runs, and each of them makes both changes.
     */
    object v104_105a : Migration(104, 105) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // filtersCount is nullable with default 0, so existing saved filters read 0.
            database.execSQL("ALTER TABLE CatalogueCarFilter ADD COLUMN filtersCount INTEGER default 0")
            database.execSQL("ALTER TABLE UserEntryDB ADD COLUMN serviceTypeId INTEGER")
        }
    }

    object v104_105b : Migration(104, 105) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE CatalogueCarFilter ADD COLUMN filtersCount INTEGER default 0")
            // The triple-quoted string keeps its newlines and indentation, which SQLite treats as
            // whitespace, so this is the same statement as in v104_105a.
            database.execSQL("""
            ALTER TABLE UserEntryDB 
            ADD COLUMN serviceTypeId INTEGER
            """)
        }
    }

    object v105_106 : Migration(105, 106) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Adds a nullable TEXT column; existing catalogue cars read NULL.
            database.execSQL("""
           ALTER TABLE CatalogueCar
           ADD COLUMN reportAutoteka TEXT
            """)
        }
    }

    object v106_107 : Migration(106, 107) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Nullable TEXT; existing profiles read NULL.
            database.execSQL("""
             ALTER TABLE ProfileDb ADD COLUMN qrCode TEXT
            """)
        }
    }

    /**
     * Makes no schema change; it only writes the version number into SQLite's user_version header
     * field.
     */
    object v107_108 : Migration(107, 108) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("PRAGMA user_version = 108")
        }
    }

    object v108_109 : Migration(108, 109) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if (!hasColumn(database, "CarEntity", "isBuyoutRequestSent")) {
                database.execSQL("ALTER TABLE CarEntity ADD COLUMN isBuyoutRequestSent INTEGER NOT NULL DEFAULT 0")
            }
            if (!hasColumn(database, "CarEntity", "mdsMaxPrice")) {
                // mdsMaxPrice is nullable with DEFAULT 0, so existing CarEntity rows read 0 after
                // the add.
                database.execSQL("ALTER TABLE CarEntity ADD COLUMN mdsMaxPrice REAL DEFAULT 0")
            }
        }
    }

    /**
     * The CarEntity created in v98_99 already has mdsMaxPrice and isBuyoutRequestSent, and
     * v108_109 adds each of them where it is missing. Adding them again unconditionally would fail with a duplicate
     * column error, so each one is checked first.
     */
    object v109_110 : Migration(109, 110) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // проверка на наличие колонки
            var columnExists = false
            val cursor = database.query("PRAGMA table_info(CarEntity)")
            while (cursor.moveToNext()) {
                val colName = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                if (colName == "mdsMaxPrice") {
                    columnExists = true
                    break
                }
            }
            // The cursor is closed before the ALTER below changes the table it was reading.
            cursor.close()

            if (!columnExists) {
                database.execSQL("ALTER TABLE CarEntity ADD COLUMN mdsMaxPrice REAL DEFAULT 0")
            }
            // CatalogueCar as recreated in v98_99 has no availability column; this adds it as
            // nullable TEXT without first checking for it.
            database.execSQL("ALTER TABLE CatalogueCar ADD COLUMN availability TEXT")

            var columnExistsReq = false
            val cursorReq = database.query("PRAGMA table_info(CarEntity)")
            while (cursorReq.moveToNext()) {
                val colName = cursorReq.getString(cursorReq.getColumnIndexOrThrow("name"))
                if (colName == "isBuyoutRequestSent") {
                    columnExistsReq = true
                    break
                }
            }
            cursorReq.close()

            if (!columnExistsReq) {
                // NOT NULL needs the DEFAULT 0 in ADD COLUMN; existing cars read 0.
                database.execSQL("ALTER TABLE CarEntity ADD COLUMN isBuyoutRequestSent INTEGER NOT NULL DEFAULT 0")
            }

        }
    }

    /**
     * Nullable INTEGER; existing CarEntity rows read NULL.
     */
    object v110_111 : Migration(110, 111) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE CarEntity ADD COLUMN freeEvacuation INTEGER")
        }
    }

    /**
     * Two nullable INTEGER columns on different tables; existing rows read NULL.
     */
    object v111_112 : Migration(111, 112) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE CatalogueCar ADD COLUMN loanPayment INTEGER")
            database.execSQL("ALTER TABLE ProfileDb ADD COLUMN isEkb INTEGER")
        }
    }

    /**
     * Nullable TEXT; SQLite ignores the trailing space in the string.
     */
    object v112_113 : Migration(112, 113) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE CatalogueCar ADD COLUMN engineTypeId TEXT ")
        }
    }

    /**
     * Two nullable INTEGER columns on CarEntity; existing cars read NULL.
     */
    object v113_114 : Migration(113, 114) {
        override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE CarEntity ADD COLUMN priceTO INTEGER ")
                database.execSQL("ALTER TABLE CarEntity ADD COLUMN freeTechEvacuations INTEGER")
        }
    }

    /**
     * Adds ecredit to CatalogueCar and new to InsuranceServiceRes, both nullable INTEGER. v115_116
     * rebuilds CatalogueCar without ecredit.
     */
    object v114_115 : Migration(114, 115) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE CatalogueCar ADD COLUMN ecredit INTEGER")
            database.execSQL("ALTER TABLE InsuranceServiceRes ADD COLUMN new INTEGER")
        }
    }

    /**
     * Rebuilds CatalogueCar through a copy: create CatalogueCar_new, copy rows, drop the old
     * table, rename. The new table lacks ecredit and gains linkToBalance. ALTER TABLE DROP COLUMN
     * exists only in newer SQLite releases than many Android devices ship, so copying is the
     * portable way to remove a column.
     */
    object v115_116 : Migration(115, 116) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // The positional INSERT below relies on this column order, so adding, removing or
            // moving a column here means changing the SELECT list at the same position.
            database.execSQL("""CREATE TABLE IF NOT EXISTS CatalogueCar_new (
    markId TEXT, markName TEXT, modelId TEXT, modelName TEXT, submodel TEXT, 
    modificationId TEXT, bodyType TEXT, complectation TEXT, wheel TEXT, color TEXT, 
    metallic TEXT, year INTEGER NOT NULL, price INTEGER NOT NULL, vin TEXT NOT NULL, 
    id TEXT, creditDiscount INTEGER NOT NULL, tradeinDiscount INTEGER NOT NULL, 
    insuranceDiscount INTEGER NOT NULL, maxDiscount INTEGER NOT NULL, generation TEXT, 
    images TEXT, url TEXT, contactPhone TEXT, ownersCount INTEGER, dcName TEXT, 
    sWheelTypeValue TEXT, transmissionValue TEXT, engineTypeValue TEXT, engineTypeId TEXT, 
    bodyTypeValue TEXT, dcCityName TEXT, dcCityId INTEGER, driveTypeValue TEXT, 
    weelDriveValue TEXT, favorited INTEGER NOT NULL, compared INTEGER NOT NULL, dcId INTEGER, 
    mileage INTEGER, comment TEXT, properties TEXT, isMoto INTEGER NOT NULL, horsePower INTEGER, 
    engineVolume REAL, importerProgramValue TEXT, pts INTEGER NOT NULL, epts INTEGER NOT NULL, 
    ownerType TEXT, nds INTEGER NOT NULL, specialPrice REAL NOT NULL, carUID INTEGER NOT NULL, 
    panorama TEXT, panoramaRolf TEXT, carBrandType TEXT, isUsed INTEGER NOT NULL, 
    discountPrice INTEGER NOT NULL, isSelled INTEGER, ratingPrice TEXT, panoramaArchiveUrl TEXT, 
    isLeasingAvailable INTEGER NOT NULL, isEdiagExists INTEGER NOT NULL, reportAutoteka TEXT, 
    availability TEXT, loanPayment INTEGER, linkToBalance TEXT, 
    PRIMARY KEY(vin)
)""")

            // An INSERT without a column list fills columns by position, so the SELECT order must
            // match the CREATE above exactly; linkToBalance gets NULL for every copied row. vin
            // stays unique because it was also the key of the old table.
            database.execSQL("""INSERT INTO CatalogueCar_new 
SELECT markId, markName, modelId, modelName, submodel, modificationId, bodyType, complectation, 
       wheel, color, metallic, year, price, vin, id, creditDiscount, tradeinDiscount, 
       insuranceDiscount, maxDiscount, generation, images, url, contactPhone, ownersCount, 
       dcName, sWheelTypeValue, transmissionValue, engineTypeValue, engineTypeId, bodyTypeValue, 
       dcCityName, dcCityId, driveTypeValue, weelDriveValue, favorited, compared, dcId, mileage, 
       comment, properties, isMoto, horsePower, engineVolume, importerProgramValue, pts, epts, 
       ownerType, nds, specialPrice, carUID, panorama, panoramaRolf, carBrandType, isUsed, 
       discountPrice, isSelled, ratingPrice, panoramaArchiveUrl, isLeasingAvailable, 
       isEdiagExists, reportAutoteka, availability, loanPayment, NULL as linkToBalance
FROM CatalogueCar""")
            // Drop before rename, since RENAME TO fails while a table named CatalogueCar still
            // exists.
            database.execSQL("DROP TABLE CatalogueCar")
            database.execSQL("ALTER TABLE CatalogueCar_new RENAME TO CatalogueCar")
        }
    }

    /**
     * Nullable INTEGER on DealerDb; existing dealers read NULL.
     */
    object v117_118 : Migration(117, 118) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE DealerDb ADD COLUMN departmentId INTEGER")
        }
    }

    /**
     * Four nullable TEXT columns, one statement each; existing profiles read NULL.
     */
    object v118_119 : Migration(118, 119) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE ProfileDb ADD COLUMN firstNameEkb TEXT")
            database.execSQL("ALTER TABLE ProfileDb ADD COLUMN lastNameEkb TEXT")
            database.execSQL("ALTER TABLE ProfileDb ADD COLUMN middleNameEkb TEXT")
            database.execSQL("ALTER TABLE ProfileDb ADD COLUMN sexEkb TEXT")
        }
    }

    /**
     * Two nullable INTEGER columns; existing cars read NULL.
     */
    object v119_120 : Migration(119, 120) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE CarEntity ADD COLUMN freeUltEvacuations INTEGER")
            database.execSQL("ALTER TABLE CarEntity ADD COLUMN freeOptiEvacuations INTEGER")
        }
    }

    /**
     * Adds confirmed only if it is not present, using the same inline table_info scan as v109_110
     * rather than hasColumn.
     */
    object v120_121 : Migration(120, 121) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Проверка на существование колонки
            val cursor = database.query("PRAGMA table_info(CarEntity)")
            var columnExists = false

            while (cursor.moveToNext()) {
                val colName = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                if (colName == "confirmed") {
                    columnExists = true
                    break
                }
            }
            cursor.close()

            if (!columnExists) {
                // NOT NULL needs a default in ADD COLUMN; DEFAULT 'N' gives every existing
                // CarEntity row the text 'N'.
                database.execSQL("ALTER TABLE CarEntity ADD COLUMN confirmed TEXT NOT NULL DEFAULT 'N'")
            }
        }
    }

    private fun hasColumn(database: SupportSQLiteDatabase, table: String, column: String): Boolean {
        val cursor = database.query("PRAGMA table_info($table)")
        try {
            while (cursor.moveToNext()) {
                if (cursor.getString(cursor.getColumnIndexOrThrow("name")) == column) return true
            }
        } finally {
            // finally closes the cursor on every exit, including the early return of true inside
            // the loop.
            cursor.close()
        }
        // Reached only after every row has been scanned without a match.
        return false
    }

}
