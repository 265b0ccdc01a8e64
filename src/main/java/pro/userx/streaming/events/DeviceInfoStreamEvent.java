/*
 * Snapshot of device, app and SDK details, timestamped at construction and sent as a DEVICE_INFO
 * stream event. The constructor copies its positional arguments into final fields and fixes the OS
 * name. The getters return those fields as they are, and toJson writes them under matching keys.
 * The core fields are put unconditionally. The advertising id, user id, external device id and
 * third-party ids are added only when they have content, and the trigger mode flag only when it is
 * true.
 */
package pro.userx.streaming.events;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pro.userx.server.model.request.ThirdPartyId;

import userx.TimeSource;

public class DeviceInfoStreamEvent extends BaseStreamEvent {

	private final String apiKey;
	private final String appPackage;
	private final String osName;
	private final String sdkVersion;
    private final int sdkVersionCode;
	private final boolean root;
	private final String deviceId;
    private final String deviceIdV2;
	private final String deviceManufacturer;
	private final String deviceModel;
	private final String appVersion;
	private final String appBuild;
	private final String osVersion;
	private final int screenWidth;
	private final int screenHeight;
	private final boolean tablet;
	private final int screenWidthDp;
	private final int screenHeightDp;
    private final String gaid;
    private final String userId;
    private final String externalDeviceId;
    /**
     * The map reference is kept as passed, not copied, so changes the caller makes later show up
     * in getThirdPartyIds and in toJson.
     */
    private final Map<ThirdPartyId, String> thirdPartyIds;
    private final boolean triggerMode;

    /**
     * Argument order matters: many neighbouring parameters share a type, such as deviceId and
     * deviceIdV2 or screenWidth and screenHeight, so a swapped call still compiles and sends wrong
     * data.
     */
    public DeviceInfoStreamEvent(String apiKey, String appPackage, String sdkVersion, int sdkVersionCode, boolean root,
                                 String deviceId, String deviceIdV2, String manufacturer, String model, String appVersion,
                                 String appBuild, String osVersion, int screenWidth, int screenHeight, boolean tablet,
                                 int screenWidthDp, int screenHeightDp, String gaid, String userId, String externalDeviceId,
                                 Map<ThirdPartyId, String> thirdPartyIds, boolean triggerMode) {
        super(StreamEventType.DEVICE_INFO, TimeSource.now());
        this.apiKey = apiKey;
        this.appPackage = appPackage;
        // The OS name is fixed here rather than passed in, so every instance reports the same
        // value.
        this.osName = "ANDROID";
        this.sdkVersion = sdkVersion;
        this.sdkVersionCode = sdkVersionCode;
        this.root = root;
        this.deviceId = deviceId;
        this.deviceIdV2 = deviceIdV2;
        this.deviceManufacturer = manufacturer;
        this.deviceModel = model;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.osVersion = osVersion;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.tablet = tablet;
        this.screenWidthDp = screenWidthDp;
        this.screenHeightDp = screenHeightDp;
        this.gaid = gaid;
        this.userId = userId;
        this.externalDeviceId = externalDeviceId;
        this.thirdPartyIds = thirdPartyIds;
        this.triggerMode = triggerMode;
    }

	public String getApiKey() {
		return apiKey;
	}

	public String getAppBuild() {
		return appBuild;
	}

	public String getAppPackage() {
		return appPackage;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceIdV2() {
		return deviceIdV2;
	}

	public String getDeviceManufacturer() {
		return deviceManufacturer;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public String getExternalDeviceId() {
		return externalDeviceId;
	}

	public String getGaid() {
		return gaid;
	}

    public String getOsName() {
        return osName;
    }

	public String getOsVersion() {
		return osVersion;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public int getScreenHeightDp() {
		return screenHeightDp;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public int getScreenWidthDp() {
		return screenWidthDp;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	public int getSdkVersionCode() {
		return sdkVersionCode;
	}

	public Map<ThirdPartyId, String> getThirdPartyIds() {
		return thirdPartyIds;
	}

	public String getUserId() {
		return userId;
	}

	public boolean isRoot() {
		return root;
	}

	public boolean isTablet() {
		return tablet;
	}

	public boolean isTriggerMode() {
		return triggerMode;
	}

	@Override
    public String toJson() throws JSONException {
        JSONObject jsonObject = getJsonObject();
        // A null String passed to org.json's put removes the key, so null core strings are left
        // out of the output rather than written as null.
        jsonObject.put("apiKey", apiKey);
        jsonObject.put("appPackage", appPackage);
        jsonObject.put("osName", osName);
        jsonObject.put("sdkVersion", sdkVersion);
        // Numbers and booleans are primitives, so these keys are always present, including zero
        // sizes and false flags.
        jsonObject.put("sdkVersionCode", sdkVersionCode);
        jsonObject.put("root", root);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("deviceIdV2", deviceIdV2);
        jsonObject.put("deviceManufacturer", deviceManufacturer);
        jsonObject.put("deviceModel", deviceModel);
        jsonObject.put("appVersion", appVersion);
        jsonObject.put("appBuild", appBuild);
        jsonObject.put("osVersion", osVersion);
        jsonObject.put("screenWidth", screenWidth);
        jsonObject.put("screenHeight", screenHeight);
        jsonObject.put("tablet", tablet);
        jsonObject.put("screenWidthDp", screenWidthDp);
        jsonObject.put("screenHeightDp", screenHeightDp);
        // isEmpty treats null and "" alike, so either one leaves the key out.
        if (!TextUtils.isEmpty(gaid)) {
            jsonObject.put("gaid", gaid);
        }
        if (!TextUtils.isEmpty(userId)) {
            jsonObject.put("userId", userId);
        }
        if (!TextUtils.isEmpty(externalDeviceId)) {
            jsonObject.put("externalDeviceId", externalDeviceId);
        }
        // JSON keys must be strings, so each enum key is rewritten by its constant name. A null or
        // empty map adds no thirdPartyIds key.
        if (thirdPartyIds != null && !thirdPartyIds.isEmpty()) {
            Map<String, String> map = new HashMap<>();
            for (ThirdPartyId thirdPartyId : thirdPartyIds.keySet()) {
                map.put(thirdPartyId.name(), thirdPartyIds.get(thirdPartyId));
            }
            jsonObject.put("thirdPartyIds", new JSONObject(map));
        }
        // Only true is written, so a missing triggerMode key in the output means false.
        if (triggerMode) {
            jsonObject.put("triggerMode", triggerMode);
        }
        return jsonObject.toString();
    }

}
