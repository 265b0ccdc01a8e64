/*
 * Holds one prefetch status update for a preloading attempt: the attempt key, the frame that
 * started it, the URL being fetched, two status values and the network request id. fromJson walks
 * the JSON object field by field and collects the values in locals. It then passes them all to the
 * constructor, which rejects any null, and the result cannot change once built.
 */
package org.openqa.selenium.devtools.v117.preload.model;

import java.util.Objects;

import org.openqa.selenium.devtools.v117.network.model.RequestId;
import org.openqa.selenium.devtools.v117.page.model.FrameId;
import org.openqa.selenium.json.JsonInput;

public class PrefetchStatusUpdated {

    private final PreloadingAttemptKey key;
    private final FrameId initiatingFrameId;
    private final String prefetchUrl;
    private final PreloadingStatus status;
    private final PrefetchStatus prefetchStatus;
    private final RequestId requestId;

    /**
     * Every argument is mandatory, and a null one throws a NullPointerException that names the
     * field, so an instance never holds a null.
     */
    public PrefetchStatusUpdated(PreloadingAttemptKey key, FrameId initiatingFrameId, String prefetchUrl, PreloadingStatus status, PrefetchStatus prefetchStatus, RequestId requestId) {
        this.key = Objects.requireNonNull(key, "key is required");
        this.initiatingFrameId = Objects.requireNonNull(initiatingFrameId, "initiatingFrameId is required");
        this.prefetchUrl = Objects.requireNonNull(prefetchUrl, "prefetchUrl is required");
        this.status = Objects.requireNonNull(status, "status is required");
        this.prefetchStatus = Objects.requireNonNull(prefetchStatus, "prefetchStatus is required");
        this.requestId = Objects.requireNonNull(requestId, "requestId is required");
    }

    public PreloadingAttemptKey getKey() {
        return key;
    }

    public FrameId getInitiatingFrameId() {
        return initiatingFrameId;
    }

    public String getPrefetchUrl() {
        return prefetchUrl;
    }

    public PreloadingStatus getStatus() {
        return status;
    }

    public PrefetchStatus getPrefetchStatus() {
        return prefetchStatus;
    }

    public RequestId getRequestId() {
        return requestId;
    }

    /**
     * Field order in the JSON does not matter because each name is matched in the switch, and a
     * later duplicate overwrites an earlier one.
     */
    private static PrefetchStatusUpdated fromJson(JsonInput input) {
        input.beginObject();

        // The locals start as null, so a field missing from the JSON reaches the constructor as
        // null and makes it throw instead of producing a partial object.
        PreloadingAttemptKey key = null;
        FrameId initiatingFrameId = null;
        String prefetchUrl = null;
        PreloadingStatus status = null;
        PrefetchStatus prefetchStatus = null;
        RequestId requestId = null;

        while (input.hasNext()) {
            switch(input.nextName()) {
                case "key":
                    key = input.read(PreloadingAttemptKey.class);
                    break;

                case "initiatingFrameId":
                    initiatingFrameId = input.read(FrameId.class);
                    break;

                case "prefetchUrl":
                    prefetchUrl = input.nextString();
                    break;

                case "status":
                    status = input.read(PreloadingStatus.class);
                    break;

                case "prefetchStatus":
                    prefetchStatus = input.read(PrefetchStatus.class);
                    break;

                case "requestId":
                    requestId = input.read(RequestId.class);
                    break;

                // Names this reader does not know are skipped together with their values, so extra
                // fields do not disturb the parse.
                default:
                    input.skipValue();
                    break;
            }
        }

        input.endObject();
        return new PrefetchStatusUpdated(key, initiatingFrameId, prefetchUrl, status, prefetchStatus, requestId);
    }
}
