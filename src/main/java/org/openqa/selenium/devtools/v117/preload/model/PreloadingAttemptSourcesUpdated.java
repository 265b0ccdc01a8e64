/*
 * Carries the full list of preloading attempt sources reported for one loader. fromJson decodes
 * the loader id and a list in which each entry is read as a PreloadingAttemptSource, which in turn
 * decodes its own key and id lists. The constructor requires both values.
 */
package org.openqa.selenium.devtools.v117.preload.model;

import com.google.common.reflect.TypeToken;

import java.util.List;
import java.util.Objects;

import org.openqa.selenium.devtools.v117.network.model.LoaderId;
import org.openqa.selenium.json.JsonInput;

public class PreloadingAttemptSourcesUpdated {

    private final LoaderId loaderId;
    private final List<PreloadingAttemptSource> preloadingAttemptSources;

    public PreloadingAttemptSourcesUpdated(LoaderId loaderId, List<PreloadingAttemptSource> preloadingAttemptSources) {
        this.loaderId = Objects.requireNonNull(loaderId, "loaderId is required");
        this.preloadingAttemptSources = Objects.requireNonNull(preloadingAttemptSources, "preloadingAttemptSources is required");
    }

    public LoaderId getLoaderId() {
        return loaderId;
    }

    public List<PreloadingAttemptSource> getPreloadingAttemptSources() {
        return preloadingAttemptSources;
    }

    private static PreloadingAttemptSourcesUpdated fromJson(JsonInput input) {
        LoaderId loaderId = null;
        List<PreloadingAttemptSource> preloadingAttemptSources = null;

        input.beginObject();

        while (input.hasNext()) {
            switch(input.nextName()) {
                case "loaderId":
                    loaderId = input.read(LoaderId.class);
                    break;

                case "preloadingAttemptSources":
                    // The TypeToken captures List<PreloadingAttemptSource>, so each element is
                    // built as that class. An empty JSON array gives an empty list, which passes
                    // the constructor's null check.
                    preloadingAttemptSources = input.read(new TypeToken<List<PreloadingAttemptSource>>() {}.getType());
                    break;

                // Unknown fields are skipped with their values, so the loop moves on to the next
                // name.
                default:
                    input.skipValue();
                    break;
            }
        }

        input.endObject();
        return new PreloadingAttemptSourcesUpdated(loaderId, preloadingAttemptSources);
    }
}
