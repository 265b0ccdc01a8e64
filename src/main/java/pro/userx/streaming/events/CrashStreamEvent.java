/*
 * Crash report event stamped with the current time at construction and rendered as JSON for
 * streaming. toJson adds the message and stack trace to the base event object, and adds the
 * external id only when it has text.
 */
package pro.userx.streaming.events;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import userx.TimeSource;

public class CrashStreamEvent extends BaseStreamEvent {

    private final String message;
    private final String stackTrace;
    private final String externalId;

    public CrashStreamEvent(String message, String stackTrace, String externalId) {
        super(StreamEventType.CRASH, TimeSource.now());
        this.message = message;
        this.stackTrace = stackTrace;
        this.externalId = externalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getMessage() {
        return message;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject jsonObject = getJsonObject();
        jsonObject.put("message", message);
        jsonObject.put("stackTrace", stackTrace);
        // isEmpty treats null and "" alike, so either leaves the key out. A null message or stack
        // trace also drops its key, since org.json's put removes a key whose value is null.
        if (!TextUtils.isEmpty(externalId)) {
            jsonObject.put("externalId", externalId);
        }
        return jsonObject.toString();
    }

}
