/*
 * Identifies one preloading attempt by the loader that owns it, the speculation action, the target
 * URL and an optional target hint. The status and source types here embed it and decode it as a
 * nested object through input.read. fromJson gathers the fields in any order and builds a value
 * that cannot change.
 */
package org.openqa.selenium.devtools.v117.preload.model;

import java.util.Objects;
import java.util.Optional;

import org.openqa.selenium.devtools.v117.network.model.LoaderId;
import org.openqa.selenium.json.JsonInput;

public class PreloadingAttemptKey {

    private final LoaderId loaderId;
    private final SpeculationAction action;
    private final String url;
    private final Optional<SpeculationTargetHint> targetHint;

    /**
     * loaderId, action and url must be non-null. targetHint is stored without a check, and
     * fromJson always supplies a non-null Optional for it.
     */
    public PreloadingAttemptKey(LoaderId loaderId, SpeculationAction action, String url, Optional<SpeculationTargetHint> targetHint) {
        this.loaderId = Objects.requireNonNull(loaderId, "loaderId is required");
        this.action = Objects.requireNonNull(action, "action is required");
        this.url = Objects.requireNonNull(url, "url is required");
        this.targetHint = targetHint;
    }

    public LoaderId getLoaderId() {
        return loaderId;
    }

    public SpeculationAction getAction() {
        return action;
    }

    public String getUrl() {
        return url;
    }

    public Optional<SpeculationTargetHint> getTargetHint() {
        return targetHint;
    }

    private static PreloadingAttemptKey fromJson(JsonInput input) {
        LoaderId loaderId = null;
        SpeculationAction action = null;
        String url = null;
        Optional<SpeculationTargetHint> targetHint = Optional.empty();

        input.beginObject();

        while (input.hasNext()) {
            switch(input.nextName()) {
                case "loaderId":
                    loaderId = input.read(LoaderId.class);
                    break;

                case "action":
                    action = input.read(SpeculationAction.class);
                    break;

                case "url":
                    url = input.nextString();
                    break;

                case "targetHint":
                    // A missing or null hint leaves the Optional empty, because the local starts
                    // empty and ofNullable turns a null read into empty.
                    targetHint = Optional.ofNullable(input.read(SpeculationTargetHint.class));
                    break;

                default:
                    input.skipValue();
                    break;
            }
        }

        input.endObject();
        return new PreloadingAttemptKey(loaderId, action, url, targetHint);
    }
}
