/*
 * Holds one interest group record read from a JSON object: two origin strings, a name, an
 * expiration time, five optional URL or signal strings, a list of signal keys and two lists of
 * ads. The private fromJson walks the object key by key and collects each value in a local:
 * required values start at null and optional ones at Optional.empty(). It then passes all of them
 * to the constructor, which enforces completeness. Any required value still null at that point
 * stops construction with a NullPointerException naming the missing field.
 */
package org.openqa.selenium.devtools.v117.storage.model;

import com.google.common.reflect.TypeToken;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.openqa.selenium.devtools.v117.network.model.TimeSinceEpoch;
import org.openqa.selenium.json.JsonInput;

public class InterestGroupDetails {

  private final String ownerOrigin;
  private final String name;
  private final TimeSinceEpoch expirationTime;
  private final String joiningOrigin;
  private final Optional<String> biddingUrl;
  private final Optional<String> biddingWasmHelperUrl;
  private final Optional<String> updateUrl;
  private final Optional<String> trustedBiddingSignalsUrl;
  private final List<String> trustedBiddingSignalsKeys;
  private final Optional<String> userBiddingSignals;
  private final List<InterestGroupAd> ads;
  private final List<InterestGroupAd> adComponents;

  public InterestGroupDetails(
      String ownerOrigin,
      String name,
      TimeSinceEpoch expirationTime,
      String joiningOrigin,
      Optional<String> biddingUrl,
      Optional<String> biddingWasmHelperUrl,
      Optional<String> updateUrl,
      Optional<String> trustedBiddingSignalsUrl,
      List<String> trustedBiddingSignalsKeys,
      Optional<String> userBiddingSignals,
      List<InterestGroupAd> ads,
      List<InterestGroupAd> adComponents) {
    // Each requireNonNull message names its field, so a failed parse reports exactly which
    // required member was absent, for example "ownerOrigin is required".
    this.ownerOrigin = Objects.requireNonNull(ownerOrigin, "ownerOrigin is required");
    this.name = Objects.requireNonNull(name, "name is required");
    this.expirationTime = Objects.requireNonNull(expirationTime, "expirationTime is required");
    this.joiningOrigin = Objects.requireNonNull(joiningOrigin, "joiningOrigin is required");
    // The five Optional arguments are stored as given with no null check; only the seven other
    // arguments are verified.
    this.biddingUrl = biddingUrl;
    this.biddingWasmHelperUrl = biddingWasmHelperUrl;
    this.updateUrl = updateUrl;
    this.trustedBiddingSignalsUrl = trustedBiddingSignalsUrl;
    // The list is stored by reference, and the getter returns that same list object.
    this.trustedBiddingSignalsKeys =
        Objects.requireNonNull(trustedBiddingSignalsKeys, "trustedBiddingSignalsKeys is required");
    this.userBiddingSignals = userBiddingSignals;
    this.ads = Objects.requireNonNull(ads, "ads is required");
    this.adComponents = Objects.requireNonNull(adComponents, "adComponents is required");
  }

  public String getOwnerOrigin() {
    return ownerOrigin;
  }

  public String getName() {
    return name;
  }

  public TimeSinceEpoch getExpirationTime() {
    return expirationTime;
  }

  public String getJoiningOrigin() {
    return joiningOrigin;
  }

  public Optional<String> getBiddingUrl() {
    return biddingUrl;
  }

  public Optional<String> getBiddingWasmHelperUrl() {
    return biddingWasmHelperUrl;
  }

  public Optional<String> getUpdateUrl() {
    return updateUrl;
  }

  public Optional<String> getTrustedBiddingSignalsUrl() {
    return trustedBiddingSignalsUrl;
  }

  public List<String> getTrustedBiddingSignalsKeys() {
    return trustedBiddingSignalsKeys;
  }

  public Optional<String> getUserBiddingSignals() {
    return userBiddingSignals;
  }

  public List<InterestGroupAd> getAds() {
    return ads;
  }

  public List<InterestGroupAd> getAdComponents() {
    return adComponents;
  }

  /**
   * Key order in the JSON does not matter. A key that appears twice keeps its last value, because
   * each case simply overwrites its local.
   */
  private static InterestGroupDetails fromJson(JsonInput input) {
    String ownerOrigin = null;
    String name = null;
    TimeSinceEpoch expirationTime = null;
    String joiningOrigin = null;
    // Starting optional fields at Optional.empty() means a key missing from the JSON leaves the
    // field empty rather than null.
    Optional<String> biddingUrl = Optional.empty();
    Optional<String> biddingWasmHelperUrl = Optional.empty();
    Optional<String> updateUrl = Optional.empty();
    Optional<String> trustedBiddingSignalsUrl = Optional.empty();
    // Lists start at null, not at an empty list, so a JSON object without this key makes the
    // constructor throw.
    List<String> trustedBiddingSignalsKeys = null;
    Optional<String> userBiddingSignals = Optional.empty();
    List<InterestGroupAd> ads = null;
    List<InterestGroupAd> adComponents = null;

    input.beginObject();
    while (input.hasNext()) {
      switch(input.nextName()) {
        case "ownerOrigin":
          ownerOrigin = input.nextString();
          break;

        case "name":
          name = input.nextString();
          break;

        case "expirationTime":
          expirationTime = input.read(TimeSinceEpoch.class);
          break;

        case "joiningOrigin":
          joiningOrigin = input.nextString();
          break;

        case "biddingUrl":
          // Optional.ofNullable turns a null string result into an empty Optional instead of
          // throwing.
          biddingUrl = Optional.ofNullable(input.nextString());
          break;

        case "biddingWasmHelperUrl":
          biddingWasmHelperUrl = Optional.ofNullable(input.nextString());
          break;

        case "updateUrl":
          updateUrl = Optional.ofNullable(input.nextString());
          break;

        case "trustedBiddingSignalsUrl":
          trustedBiddingSignalsUrl = Optional.ofNullable(input.nextString());
          break;

        case "trustedBiddingSignalsKeys":
          // The anonymous TypeToken subclass captures the generic type List<String>, which a plain
          // class literal cannot express, so the reader knows to build a list of strings.
          trustedBiddingSignalsKeys = input.read(new TypeToken<List <String>>(){}.getType());
          break;

        case "userBiddingSignals":
          userBiddingSignals = Optional.ofNullable(input.nextString());
          break;

        case "ads":
          // The element type InterestGroupAd is captured the same way, so each array element is
          // read as that class.
          ads = input.read(new TypeToken<List <InterestGroupAd>>(){}.getType());
          break;

        case "adComponents":
          adComponents = input.read(new TypeToken<List <InterestGroupAd>>(){}.getType());
          break;

        default:
          // An unrecognized key has its whole value consumed, including any nested content, so the
          // next nextName() call lands on the following member.
          input.skipValue();
          break;
      }
    }
    input.endObject();
    // For example, JSON carrying only "ownerOrigin" and "name" leaves expirationTime null here,
    // and the constructor throws "expirationTime is required".
    return new InterestGroupDetails(
      ownerOrigin,
      name,
      expirationTime,
      joiningOrigin,
      biddingUrl,
      biddingWasmHelperUrl,
      updateUrl,
      trustedBiddingSignalsUrl,
      trustedBiddingSignalsKeys,
      userBiddingSignals,
      ads,
      adComponents);
  }
}
