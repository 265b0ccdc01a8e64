/*
 * Holds the result of a prerender attempt: its key, the frame that started it, the URL
 * prerendered, the final status and, if present, the name of an API method that was disallowed.
 * fromJson reads the JSON fields in any order into locals, and the constructor makes sure the four
 * required values are present. Instances cannot change once built.
 */
package org.openqa.selenium.devtools.v117.preload.model;

import java.util.Objects;
import java.util.Optional;

import org.openqa.selenium.devtools.v117.page.model.FrameId;
import org.openqa.selenium.json.JsonInput;

/**
 * Fired when a prerender attempt is completed.
 */
public class PrerenderAttemptCompleted {

    private final PreloadingAttemptKey key;
    private final FrameId initiatingFrameId;
    private final String prerenderingUrl;
    private final PrerenderFinalStatus finalStatus;
    /**
     * Empty unless the event names a method, because fromJson starts it empty and only a present,
     * non-null string fills it.
     */
    private final Optional<String> disallowedApiMethod;

    /**
     * A null key, initiatingFrameId, prerenderingUrl or finalStatus throws a NullPointerException,
     * while disallowedApiMethod is stored without a check.
     */
    public PrerenderAttemptCompleted(PreloadingAttemptKey key, FrameId initiatingFrameId, String prerenderingUrl, PrerenderFinalStatus finalStatus, Optional<String> disallowedApiMethod) {
        this.key = Objects.requireNonNull(key, "key is required");
        this.initiatingFrameId = Objects.requireNonNull(initiatingFrameId, "initiatingFrameId is required");
        this.prerenderingUrl = Objects.requireNonNull(prerenderingUrl, "prerenderingUrl is required");
        this.finalStatus = Objects.requireNonNull(finalStatus, "finalStatus is required");
        this.disallowedApiMethod = disallowedApiMethod;
    }

    public PreloadingAttemptKey getKey() {
        return key;
    }

    public FrameId getInitiatingFrameId() {
        return initiatingFrameId;
    }

    public String getPrerenderingUrl() {
        return prerenderingUrl;
    }

    public PrerenderFinalStatus getFinalStatus() {
        return finalStatus;
    }

    public Optional<String> getDisallowedApiMethod() {
        return disallowedApiMethod;
    }

    private static PrerenderAttemptCompleted fromJson(JsonInput input) {
        PreloadingAttemptKey key = null;
        FrameId initiatingFrameId = null;
        String prerenderingUrl = null;
        PrerenderFinalStatus finalStatus = null;
        Optional<String> disallowedApiMethod = Optional.empty();

        input.beginObject();

        while (input.hasNext()) {
            switch(input.nextName()) {
                case "key":
                    key = input.read(PreloadingAttemptKey.class);
                    break;

                case "initiatingFrameId":
                    initiatingFrameId = input.read(FrameId.class);
                    break;

                case "prerenderingUrl":
                    prerenderingUrl = input.nextString();
                    break;

                case "finalStatus":
                    finalStatus = input.read(PrerenderFinalStatus.class);
                    break;

                case "disallowedApiMethod":
                    // ofNullable turns a null string into empty, so when fromJson builds the
                    // object the getter returns either a value or empty, never null.
                    disallowedApiMethod = Optional.ofNullable(input.nextString());
                    break;

                // Skipping unknown names lets fields this class does not model pass without
                // breaking the read.
                default:
                    input.skipValue();
                    break;
            }
        }

        input.endObject();
        return new PrerenderAttemptCompleted(key, initiatingFrameId, prerenderingUrl, finalStatus, disallowedApiMethod);
    }
}
