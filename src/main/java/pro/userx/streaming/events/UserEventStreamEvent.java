/*
 * User-defined named event with optional string parameters, serialized as an EVENT stream event;
 * it has the same shape as the system event but a different type tag.
 */
package pro.userx.streaming.events;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import userx.TimeSource;

public class UserEventStreamEvent extends BaseStreamEvent {

    private final String name;
    private final Map<String, String> params;

    public UserEventStreamEvent(long time, String name, Map<String, String> params) {
        // Passing 0 stamps the event with the current time; any nonzero time, such as one recorded
        // earlier, is kept as given.
        super(StreamEventType.EVENT, time == 0 ? TimeSource.now() : time);
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject jsonObject = getJsonObject();
        jsonObject.put("name", name);
        if (params != null && !params.isEmpty()) {
            jsonObject.put("params", new JSONObject(params));
        }
        return jsonObject.toString();
    }

}
