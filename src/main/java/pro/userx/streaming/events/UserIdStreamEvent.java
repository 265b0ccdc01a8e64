/*
 * USER_ID stream event that carries one user identifier and is stamped with the current time at
 * construction.
 */
package pro.userx.streaming.events;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import userx.TimeSource;

public class UserIdStreamEvent extends BaseStreamEvent {

	private final String value;

	public UserIdStreamEvent(String value) {
		super(StreamEventType.USER_ID, TimeSource.now());
		this.value = value;
	}

	public String getValue() {
		return value;
	}

    @Override
    public String toJson() throws JSONException {
        JSONObject jsonObject = getJsonObject();
        // A null or empty value produces only the base event's fields, with no value key.
        if (!TextUtils.isEmpty(value)) {
            jsonObject.put("value", value);
        }
        return jsonObject.toString();
    }

}
