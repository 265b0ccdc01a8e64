/*
 * Builds the DevTools Preload domain messages: two commands that turn the domain on and off, and
 * seven event descriptors, each pairing a protocol event name with a function that turns the
 * event's JSON parameters into a model object. Every method is static and returns a new Command or
 * Event, so calls share no state.
 */
package org.openqa.selenium.devtools.v117.preload;

import com.google.common.collect.ImmutableMap;

import org.openqa.selenium.Beta;
import org.openqa.selenium.devtools.Command;
import org.openqa.selenium.devtools.ConverterFunctions;
import org.openqa.selenium.devtools.Event;
import org.openqa.selenium.devtools.v117.preload.model.PrefetchStatusUpdated;
import org.openqa.selenium.devtools.v117.preload.model.PreloadEnabledStateUpdated;
import org.openqa.selenium.devtools.v117.preload.model.PreloadingAttemptSourcesUpdated;
import org.openqa.selenium.devtools.v117.preload.model.PrerenderAttemptCompleted;
import org.openqa.selenium.devtools.v117.preload.model.PrerenderStatusUpdated;
import org.openqa.selenium.devtools.v117.preload.model.RuleSet;
import org.openqa.selenium.devtools.v117.preload.model.RuleSetId;

@Beta
public class Preload {

    /**
     * Sends an empty parameter map, and the Void type means the reply carries no value for the
     * caller to read.
     */
    public static Command<Void> enable() {
      return new Command<>("Preload.enable", ImmutableMap.of());
    }

    public static Command<Void> disable() {
      return new Command<>("Preload.disable", ImmutableMap.of());
    }

    /**
     * map takes only the value under the "ruleSet" key from the event parameters and decodes it as
     * a RuleSet, instead of reading the whole parameter object.
     */
    public static Event<RuleSet> ruleSetUpdated() {
        return new Event<>(
          "Preload.ruleSetUpdated",
          ConverterFunctions.map("ruleSet", RuleSet.class));
    }

    /**
     * Unwraps the parameters the same way as ruleSetUpdated, here taking the "id" field as a
     * RuleSetId.
     */
    public static Event<RuleSetId> ruleSetRemoved() {
        return new Event<>(
          "Preload.ruleSetRemoved",
          ConverterFunctions.map("id", RuleSetId.class));
    }

    /**
     * For this event and the remaining ones, the whole parameter object is the model, so it is
     * read straight into the class.
     */
    public static Event<PrerenderAttemptCompleted> prerenderAttemptCompleted() {
        return new Event<>(
          "Preload.prerenderAttemptCompleted",
          input -> input.read(PrerenderAttemptCompleted.class));
    }

    public static Event<PreloadEnabledStateUpdated> preloadEnabledStateUpdated() {
        return new Event<>(
          "Preload.preloadEnabledStateUpdated",
          input -> input.read(PreloadEnabledStateUpdated.class));
    }

    public static Event<PrefetchStatusUpdated> prefetchStatusUpdated() {
        return new Event<>(
          "Preload.prefetchStatusUpdated",
          input -> input.read(PrefetchStatusUpdated.class));
    }

    public static Event<PrerenderStatusUpdated> prerenderStatusUpdated() {
        return new Event<>(
          "Preload.prerenderStatusUpdated",
          input -> input.read(PrerenderStatusUpdated.class));
    }

    public static Event<PreloadingAttemptSourcesUpdated> preloadingAttemptSourcesUpdated() {
        return new Event<>(
          "Preload.preloadingAttemptSourcesUpdated",
          input -> input.read(PreloadingAttemptSourcesUpdated.class));
    }
}
