/*
 * Screen-view event, timestamped at construction, recording the screen's class name, an optional
 * title, the screen type and whether it was reported manually. toJson adds these to the base event
 * object, leaving out an empty title.
 */
package pro.userx.streaming.events;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import pro.userx.server.model.request.DeviceScreenType;

import userx.TimeSource;

public class ScreenStreamEvent extends BaseStreamEvent {

    private final String className;
    private final String title;
    private final DeviceScreenType screenType;
    private final boolean manual;

    public ScreenStreamEvent(String className, String title, DeviceScreenType screenType, boolean manual) {
        super(StreamEventType.SCREEN, TimeSource.now());
        this.className = className;
        this.title = title;
        this.screenType = screenType;
        this.manual = manual;
    }

    public String getClassName() {
        return className;
    }

    public DeviceScreenType getScreenType() {
        return screenType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isManual() {
        return manual;
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject jsonObject = getJsonObject();
        jsonObject.put("className", className);
        // isEmpty treats null and "" alike, so an untitled screen has no title key.
        if (!TextUtils.isEmpty(title)) {
            jsonObject.put("title", title);
        }
        // screenType must not be null: calling name() on null throws NullPointerException, which
        // is not a JSONException, so it escapes toJson's declared exception.
        jsonObject.put("screenType", screenType.name());
        jsonObject.put("manual", manual);
        return jsonObject.toString();
    }

}
