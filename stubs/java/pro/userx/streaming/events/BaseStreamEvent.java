// Stand-in for the UserX SDK (not served): the base of the stream events in
// src/main/java/pro/userx/streaming/events; it holds the event type and time and starts their JSON.
package pro.userx.streaming.events;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseStreamEvent {

    private final StreamEventType type;
    private final long time;

    protected BaseStreamEvent(StreamEventType type, long time) {
        this.type = type;
        this.time = time;
    }

    public StreamEventType getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    /** A new JSON object holding the type and the time; subclasses add their own fields. */
    protected JSONObject getJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type.name());
        jsonObject.put("time", time);
        return jsonObject;
    }

    public abstract String toJson() throws JSONException;
}
