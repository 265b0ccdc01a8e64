/*
 * Keeps the signed-in user's profile as separate entries in an AppStore, one key per field, and
 * rebuilds a Profile from them. saveProfile writes each field under its key, and getProfile reads
 * them back with defaults for missing entries and passes them positionally to
 * Profile.Companion.create. dropProfile clears the profile by saving a blank one through
 * saveProfile. The social network list is the one nested value; it is stored as JSON text through
 * Gson and parsed back with a type token.
 */
package ru.cylatra.rolf.core.storage;

import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.authorization.model.Profile;
import ru.cylatra.rolf.authorization.model.SocialNetwork;

public class RolfUserStorage implements UserStorage {

    /**
     * These strings are the storage keys. Renaming one leaves any value already saved under the
     * old key unread, and two fields sharing a key would overwrite each other.
     */
    private static final String PROFILE_ID = "profile-id";
    /**
     * This key is public, unlike the others. The value under it is the JSON text written by
     * fromSocialNetworks, not a plain string.
     */
    public static final String PROFILE_SOCIAL = "profile-social";
    private static final String PROFILE_FIRST_NAME = "profile-first-name";
    private static final String PROFILE_LAST_NAME = "profile-last-name";
    private static final String PROFILE_CITY = "profile-city";
    private static final String PROFILE_PHONE = "profile-phone";
    private static final String PROFILE_EMAIL = "profile-email";
    private static final String PROFILE_AVATAR = "profile-avatar";
    private static final String PROFILE_MIDDLENAME = "profile-middle-name";
    private static final String PROFILE_DRIVER_LICENSE_NUMBER = "profile_driver_license_number";
    private static final String PROFILE_DRIVER_LICENSE_SERIES = "profile_driver_license_series";
    private static final String PROFILE_DRIVER_LICENSE_ISSUE_DATE = "profile_driver_license_issue_date";
    private static final String PROFILE_DRIVER_LICENSE_EXPIRE_DATE = "profile_driver_license_expire_date";

    private static final String PROFILE_BIRTH_DATE = "profile_birth_date";
    private static final String PROFILE_ALLOW_PROMO_NOTIFICATIONS = "profile_allow_promo_notifications";
    private static final String PROFILE_ALLOW_CATALOG_NOTIFICATIONS = "profile_allow_catalog_notifications";
    private static final String PROFILE_ALLOW_LOYALTY_PROGRAM_NOTIFICATIONS = "profile_allow_loyalty_program_notifications";
    private static final String ACTIVE_PROCESSING_OF_PERSONAL_DATA_AGREEMENT_DATE = "active_processing_of_personal_data_agreement_date";
    private static final String PROCESSING_OF_PERSONAL_DATA_AGREEMENT_SUBMIT_DATE = "processing_of_personal_data_agreement_submit_date";

    private static final String COMM_WITHOUT_ADV = "COMM_WITHOUT_ADV";
    private static final String TRANSFER_THIRD_PARTY = "TRANSFER_THIRD_PARTY";
    private static final String RECIEVE_ADV = "RECIEVE_ADV";
    private static final String PROFILE_CITY_KLADR_CODE = "profile_city_kladr_code";

    private static final String PROFILE_HAS_LOYALTY = "profile_has_loyalty";

    private static final String PROFILE_IS_ACTIVE_EDM = "profile_is_active_edm";
    private static final String PROFILE_NEED_SHOW_EDM_BANNER = "profile_need_show_edm_banner";
    private static final String QR_CODE = "qr_code";

    private static final String APP_METRICA_PROFILE_ID = "app_metrica_user_profile_id";
    private static final String IS_EKB = "IS_EKB";

    private static final String PROFILE_FIRST_NAME_EKB = "profile-first-name-ekb";
    private static final String PROFILE_LAST_NAME_EKB = "profile-last-name-ekb";
    private static final String PROFILE_MIDDLE_NAME_EKB = "profile-middle-name-ekb";
    private static final String PROFILE_SEX_EKB = "profile-sex-ekb";


    /**
     * Every read and write of profile data goes through this store, so its defaults for missing
     * keys decide what getProfile returns before anything is saved.
     */
    private AppStore appStore;
    /**
     * A plain Gson instance with no custom adapters, used only for the social network list.
     */
    private Gson gson;

    @Inject
    public RolfUserStorage(AppStore appStore) {
        this.appStore = appStore;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gson = gsonBuilder.create();
    }

    /**
     * Each field goes through its own put call rather than one batch. With
     * SharedPreferencesWrapper, that means one edit and apply per field.
     */
    @Override
    public void saveProfile(Profile profile) {
        appStore.putString(PROFILE_FIRST_NAME, profile.getFirstName());
        appStore.putString(PROFILE_LAST_NAME, profile.getLastName());
        appStore.putString(PROFILE_MIDDLENAME, profile.getMiddleName());
        appStore.putString(PROFILE_PHONE, profile.getPhone());
        appStore.putString(PROFILE_EMAIL, profile.getEmail());
        appStore.putString(PROFILE_CITY, profile.getCity());
        appStore.putString(PROFILE_AVATAR, profile.getAvatarUrl());
        appStore.putInt(PROFILE_ID, profile.getInternalUserId());
        appStore.putString(PROFILE_DRIVER_LICENSE_NUMBER, profile.getDriverLicenseNumber());
        appStore.putString(PROFILE_DRIVER_LICENSE_SERIES, profile.getDriverLicenseSeries());
        appStore.putString(PROFILE_DRIVER_LICENSE_ISSUE_DATE, profile.getDriverLicenseIssueDate());
        appStore.putString(PROFILE_DRIVER_LICENSE_EXPIRE_DATE, profile.getDriverLicenseExpireDate());
        // The list is stored as JSON text, so an empty list becomes [].
        appStore.putString(PROFILE_SOCIAL, fromSocialNetworks(profile.getSocialNetworks()));
        
        appStore.putString(PROFILE_BIRTH_DATE, profile.getBirthDate());
        appStore.putBoolean(PROFILE_ALLOW_PROMO_NOTIFICATIONS, profile.getAllowPromoNotifications());
        // The vehicle price flag is stored under the catalog key, and getProfile returns it as
        // allowCatalogNotifications.
        appStore.putBoolean(PROFILE_ALLOW_CATALOG_NOTIFICATIONS, profile.getAllowVehiclePriceNotifications());
        appStore.putBoolean(PROFILE_ALLOW_LOYALTY_PROGRAM_NOTIFICATIONS, profile.getAllowLoyaltyProgramNotifications());
        appStore.putString(ACTIVE_PROCESSING_OF_PERSONAL_DATA_AGREEMENT_DATE, profile.getActiveProcessingOfPersonalDataAgreementDate());
        appStore.putString(PROCESSING_OF_PERSONAL_DATA_AGREEMENT_SUBMIT_DATE, profile.getProcessingOfPersonalDataAgreementSubmitDate());
        // Agreement states are stored as ints, and getProfile reads them back with 0 as the
        // default when they are absent.
        appStore.putInt(TRANSFER_THIRD_PARTY, profile.getTransferToThirdPartyAgreement());
        appStore.putInt(COMM_WITHOUT_ADV, profile.getCommunicationWithoutAdvertisingAgreement());
        appStore.putInt(RECIEVE_ADV, profile.getReceiveAdvertisingAgreement());
        appStore.putString(PROFILE_CITY_KLADR_CODE, profile.getCityKladrCode());

        appStore.putBoolean(PROFILE_IS_ACTIVE_EDM, profile.isActiveEDM());
        appStore.putBoolean(PROFILE_NEED_SHOW_EDM_BANNER, profile.getNeedShowEdmBanner());

        // A null loyalty flag removes the key instead of storing false, so getProfile falls back
        // to its default of false. A stored false and a missing value therefore read the same.
        if (profile.getHasLoyalty() != null) {
            appStore.putBoolean(PROFILE_HAS_LOYALTY, profile.getHasLoyalty());
        } else {
            appStore.remove(PROFILE_HAS_LOYALTY);
        }

        appStore.putString(QR_CODE, profile.getQrCode());

        appStore.putString(APP_METRICA_PROFILE_ID, profile.getAppMetricaProfileId());

        appStore.putString(PROFILE_FIRST_NAME_EKB, profile.getFirstNameEkb());
        appStore.putString(PROFILE_LAST_NAME_EKB, profile.getLastNameEkb());
        appStore.putString(PROFILE_MIDDLE_NAME_EKB, profile.getMiddleNameEkb());
        appStore.putString(PROFILE_SEX_EKB, profile.getSexEkb());

        // A null isEkb is stored as 0, which matches the default getProfile uses when the key is
        // missing.
        Integer isEkb = profile.isEkb() != null ? profile.isEkb() : 0;
        if (isEkb != null) {
            appStore.putInt(IS_EKB, isEkb); 
        }
    }

    /**
     * Missing strings come back as the default of AppStore.getString, which is an empty string
     * with SharedPreferencesWrapper. Flags default to false and agreement ints default to 0.
     */
    @Override
    public Profile getProfile() {
        String firstName = appStore.getString(PROFILE_FIRST_NAME);
        String lastName = appStore.getString(PROFILE_LAST_NAME);
        String middleName = appStore.getString(PROFILE_MIDDLENAME);
        String phone = appStore.getString(PROFILE_PHONE);
        String email = appStore.getString(PROFILE_EMAIL);
        String city = appStore.getString(PROFILE_CITY);
        String avatar = appStore.getString(PROFILE_AVATAR);
        String driverLicenseNumber = appStore.getString(PROFILE_DRIVER_LICENSE_NUMBER);
        String driverLicenseSeries = appStore.getString(PROFILE_DRIVER_LICENSE_SERIES);
        String driverLicenseIssueDate = appStore.getString(PROFILE_DRIVER_LICENSE_ISSUE_DATE);
        String driverLicenseExpireDate = appStore.getString(PROFILE_DRIVER_LICENSE_EXPIRE_DATE);

        String birthDate = appStore.getString(PROFILE_BIRTH_DATE);
        boolean allowPromoNotifications = appStore.getBoolean(PROFILE_ALLOW_PROMO_NOTIFICATIONS, false);
        boolean allowCatalogNotifications = appStore.getBoolean(PROFILE_ALLOW_CATALOG_NOTIFICATIONS, false);
        boolean allowLoyaltyProgramNotifications = appStore.getBoolean(PROFILE_ALLOW_LOYALTY_PROGRAM_NOTIFICATIONS, false);
        String activeProcessingOfPersonalDataAgreementDate = appStore.getString(ACTIVE_PROCESSING_OF_PERSONAL_DATA_AGREEMENT_DATE);
        String processingOfPersonalDataAgreementSubmitDate = appStore.getString(PROCESSING_OF_PERSONAL_DATA_AGREEMENT_SUBMIT_DATE);
        int transferToThirdPartyAgreement = appStore.getInt(TRANSFER_THIRD_PARTY, 0);
        int communicationWithoutAdvertisingAgreement = appStore.getInt(COMM_WITHOUT_ADV, 0);
        int receiveAdvertisingAgreement = appStore.getInt(RECIEVE_ADV, 0);
        String cityKladrCode = appStore.getString(PROFILE_CITY_KLADR_CODE);

        // This uses the single-argument getInt, so the default is the store's own;
        // SharedPreferencesWrapper returns 0.
        int internalUserId = appStore.getInt(PROFILE_ID);
        // Empty or absent JSON gives an empty list rather than null.
        List<SocialNetwork> socialNetworks = toSocialNetworks(appStore.getString(PROFILE_SOCIAL));
        
        boolean hasLoyalty = appStore.getBoolean(PROFILE_HAS_LOYALTY, false);
        boolean isActiveEdm = appStore.getBoolean(PROFILE_IS_ACTIVE_EDM, false);
        boolean needShowEdmBanner = appStore.getBoolean(PROFILE_NEED_SHOW_EDM_BANNER, false);
        String qrCode = appStore.getString(QR_CODE);

        String appMetricaProfileId = appStore.getString(APP_METRICA_PROFILE_ID);
        // With a non-null default of 0, SharedPreferencesWrapper's getInt returns 0 for an absent
        // key, so isEkb is not null here.
        Integer isEkb = appStore.getInt(IS_EKB, 0);
        String firstNameEkb = appStore.getString(PROFILE_FIRST_NAME_EKB);
        String lastNameEkb = appStore.getString(PROFILE_LAST_NAME_EKB);
        String middleNameEkb = appStore.getString(PROFILE_MIDDLE_NAME_EKB);
        String sexEkb = appStore.getString(PROFILE_SEX_EKB);
        // The arguments are positional, and their order differs from the field order in
        // saveProfile. City comes before phone, middleName after avatar, and the communication
        // agreement before the transfer one, so any new field must go in the matching position of
        // create.
        return Profile.Companion.create(
                firstName, 
                lastName, 
                city, 
                phone, 
                email, 
                avatar, 
                middleName, 
                internalUserId, 
                socialNetworks, 
                driverLicenseNumber, 
                driverLicenseSeries, 
                driverLicenseIssueDate, 
                driverLicenseExpireDate, 
                birthDate,
                allowPromoNotifications,
                allowLoyaltyProgramNotifications,
                allowCatalogNotifications, 
                activeProcessingOfPersonalDataAgreementDate, 
                processingOfPersonalDataAgreementSubmitDate, 
                communicationWithoutAdvertisingAgreement, 
                transferToThirdPartyAgreement,
                receiveAdvertisingAgreement, 
                cityKladrCode, 
                hasLoyalty, 
                isActiveEdm,
                needShowEdmBanner, 
                qrCode, 
                isEkb,
                appMetricaProfileId,
                firstNameEkb,
                lastNameEkb,
                middleNameEkb,
                sexEkb);
    }

    /**
     * This updates only the avatar entry; every other profile field stays as saved.
     */
    @Override
    public void saveAvatarUrl(String avatarUrl) {
        appStore.putString(PROFILE_AVATAR, avatarUrl);
    }

    /**
     * Clears the profile by overwriting the entries through saveProfile rather than removing the
     * keys. It writes empty strings, zeros, false and an empty social list, so later reads see
     * blank values instead of the previous user's data. The arguments follow the same positional
     * order as in getProfile.
     */
    @Override
    public void dropProfile() {
        saveProfile(Profile.Companion.create(
                "", 
                "", 
                "", 
                "", 
                "", 
                "",
                "", 
                0, 
                Collections.emptyList(), 
                "",
                "",
                "",
                "",
                "",
                false,
                false,
                false,
                "",
                "",
                0,
                0,
                0,
                null,
                null,
                false, 
                false,
                null,
                0,
                null,
                "",
                "",
                "",
                ""));
   
    }

    /**
     * Gson writes a null list as the text null, which toSocialNetworks reads back as an empty
     * list.
     */
    private String fromSocialNetworks(List<SocialNetwork> socialNetworks) {
        return gson.toJson(socialNetworks);
    }

    /**
     * Null or empty text returns an empty list without calling Gson. Otherwise the text must be
     * valid JSON for a SocialNetwork list, and Gson's parse exception on malformed text is not
     * caught here.
     */
    private List<SocialNetwork> toSocialNetworks(String json) {
        List<SocialNetwork> socialNetworks;
        if (!TextUtils.isEmpty(json)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SocialNetwork objects rather than untyped maps. This TypeToken is Guava's, and Gson
            // accepts the Type it returns.
            socialNetworks = gson.fromJson(json, new TypeToken<List<SocialNetwork>>() {}.getType());
            // Gson returns null for the JSON text null, for example after a null list was saved,
            // so that case also becomes an empty list.
            return socialNetworks == null ? Collections.emptyList() : socialNetworks;
        }
        return Collections.emptyList();
    }

}
