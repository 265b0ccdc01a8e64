/*
 * Records the reasons preloading is turned off as five Boolean flags, each saying whether one
 * cause applies. fromJson reads the JSON object, fills whichever flags it finds and builds an
 * unchangeable instance through the constructor. Unlike the other event types here, missing fields
 * do not make parsing fail, because every flag starts as false.
 */
package org.openqa.selenium.devtools.v117.preload.model;

import java.util.Objects;

import org.openqa.selenium.json.JsonInput;

public class PreloadEnabledStateUpdated {

    private final Boolean disabledByPreference;
    private final Boolean disabledByDataSaver;
    private final Boolean disabledByBatterySaver;
    private final Boolean disabledByHoldbackPrefetchSpeculationRules;
    private final Boolean disabledByHoldbackPrerenderSpeculationRules;

    /**
     * The null checks matter only for direct callers, because fromJson starts every flag at false
     * and so never passes an absent field as null.
     */
    public PreloadEnabledStateUpdated(Boolean disabledByPreference, Boolean disabledByDataSaver, Boolean disabledByBatterySaver, Boolean disabledByHoldbackPrefetchSpeculationRules, Boolean disabledByHoldbackPrerenderSpeculationRules) {
        this.disabledByPreference = Objects.requireNonNull(disabledByPreference, "disabledByPreference is required");
        this.disabledByDataSaver = Objects.requireNonNull(disabledByDataSaver, "disabledByDataSaver is required");
        this.disabledByBatterySaver = Objects.requireNonNull(disabledByBatterySaver, "disabledByBatterySaver is required");
        this.disabledByHoldbackPrefetchSpeculationRules = Objects.requireNonNull(disabledByHoldbackPrefetchSpeculationRules, "disabledByHoldbackPrefetchSpeculationRules is required");
        this.disabledByHoldbackPrerenderSpeculationRules = Objects.requireNonNull(disabledByHoldbackPrerenderSpeculationRules, "disabledByHoldbackPrerenderSpeculationRules is required");
    }

    /**
     * Returns the boxed Boolean stored at construction, which the constructor's check keeps from
     * being null.
     */
    public Boolean getDisabledByPreference() {
        return disabledByPreference;
    }

    public Boolean getDisabledByDataSaver() {
        return disabledByDataSaver;
    }

    public Boolean getDisabledByBatterySaver() {
        return disabledByBatterySaver;
    }

    public Boolean getDisabledByHoldbackPrefetchSpeculationRules() {
        return disabledByHoldbackPrefetchSpeculationRules;
    }

    public Boolean getDisabledByHoldbackPrerenderSpeculationRules() {
        return disabledByHoldbackPrerenderSpeculationRules;
    }

    private static PreloadEnabledStateUpdated fromJson(JsonInput input) {
        // Because the defaults are false, an event that leaves out a flag reads as not disabled by
        // that cause. For example, an object holding only disabledByDataSaver set to true gives
        // true from that getter and false from the other four.
        Boolean disabledByPreference = false;
        Boolean disabledByDataSaver = false;
        Boolean disabledByBatterySaver = false;
        Boolean disabledByHoldbackPrefetchSpeculationRules = false;
        Boolean disabledByHoldbackPrerenderSpeculationRules = false;

        input.beginObject();

        while (input.hasNext()) {
            switch(input.nextName()) {
                case "disabledByPreference":
                    disabledByPreference = input.nextBoolean();
                    break;

                case "disabledByDataSaver":
                    disabledByDataSaver = input.nextBoolean();
                    break;

                case "disabledByBatterySaver":
                    disabledByBatterySaver = input.nextBoolean();
                    break;

                case "disabledByHoldbackPrefetchSpeculationRules":
                    disabledByHoldbackPrefetchSpeculationRules = input.nextBoolean();
                    break;

                case "disabledByHoldbackPrerenderSpeculationRules":
                    disabledByHoldbackPrerenderSpeculationRules = input.nextBoolean();
                    break;

                // Unknown names are skipped together with their values, which leaves the reader
                // positioned on the next name.
                default:
                    input.skipValue();
                    break;
            }
        }

        input.endObject();
        return new PreloadEnabledStateUpdated(disabledByPreference, disabledByDataSaver, disabledByBatterySaver, disabledByHoldbackPrefetchSpeculationRules, disabledByHoldbackPrerenderSpeculationRules);
    }
}
