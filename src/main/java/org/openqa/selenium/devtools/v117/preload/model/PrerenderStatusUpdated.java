/*
 * Holds one prerender status change for an attempt. The key and the current preloading status are
 * required, and a final prerender status and a disallowed interface name are optional. fromJson
 * reads the fields in any order into locals and passes them to the constructor. Both optional
 * values stay empty when the JSON leaves them out.
 */
package org.openqa.selenium.devtools.v117.preload.model;

import java.util.Objects;
import java.util.Optional;

import org.openqa.selenium.json.JsonInput;

/**
 * Fired when a prerender status is updated.
 */
public class PrerenderStatusUpdated {

    private final PreloadingAttemptKey key;
    private final PreloadingStatus status;
    /**
     * Uses the PrerenderFinalStatus type and is filled only when the JSON carries a non-null
     * prerenderStatus.
     */
    private final Optional<PrerenderFinalStatus> prerenderStatus;
    private final Optional<String> disallowedMojoInterface;

    /**
     * Only key and status are checked for null, and the two Optionals are stored as passed.
     */
    public PrerenderStatusUpdated(PreloadingAttemptKey key, PreloadingStatus status, Optional<PrerenderFinalStatus> prerenderStatus, Optional<String> disallowedMojoInterface) {
        this.key = Objects.requireNonNull(key, "key is required");
        this.status = Objects.requireNonNull(status, "status is required");
        this.prerenderStatus = prerenderStatus;
        this.disallowedMojoInterface = disallowedMojoInterface;
    }

    public PreloadingAttemptKey getKey() {
        return key;
    }

    public PreloadingStatus getStatus() {
        return status;
    }

    public Optional<PrerenderFinalStatus> getPrerenderStatus() {
        return prerenderStatus;
    }

    public Optional<String> getDisallowedMojoInterface() {
        return disallowedMojoInterface;
    }

    private static PrerenderStatusUpdated fromJson(JsonInput input) {
        PreloadingAttemptKey key = null;
        PreloadingStatus status = null;
        Optional<PrerenderFinalStatus> prerenderStatus = Optional.empty();
        Optional<String> disallowedMojoInterface = Optional.empty();

        input.beginObject();

        while (input.hasNext()) {
            switch(input.nextName()) {
                case "key":
                    key = input.read(PreloadingAttemptKey.class);
                    break;

                case "status":
                    status = input.read(PreloadingStatus.class);
                    break;

                case "prerenderStatus":
                    // A null read becomes empty, the same as when the field is missing.
                    prerenderStatus = Optional.ofNullable(input.read(PrerenderFinalStatus.class));
                    break;

                case "disallowedMojoInterface":
                    disallowedMojoInterface = Optional.ofNullable(input.nextString());
                    break;

                // Unknown names are skipped together with their values.
                default:
                    input.skipValue();
                    break;
            }
        }

        input.endObject();
        return new PrerenderStatusUpdated(key, status, prerenderStatus, disallowedMojoInterface);
    }
}
