package org.openqa.selenium.devtools.v117.network.model;

import java.util.Optional;

import org.openqa.selenium.Beta;
import org.openqa.selenium.json.JsonInput;

@Beta
public class RequestPattern {

  private final Optional<String> urlPattern;  // Wildcards (&apos;*&apos; -> zero or more, &apos;?&apos; -> exactly one) are allowed. Escape character is backslash. Omitting is equivalent to &quot;*&quot;.
  private final Optional<ResourceType> resourceType;
  private final Optional<InterceptionStage> interceptionStage;
  /**
   * Each argument is stored unchecked and returned as is by its getter. Pass Optional.empty(), not
   * null, for an unset field.
   */
  public RequestPattern(Optional<String> urlPattern, Optional<ResourceType> resourceType, Optional<InterceptionStage> interceptionStage) {
    this.urlPattern = urlPattern;
    this.resourceType = resourceType;
    this.interceptionStage = interceptionStage;
  }

  /**
   * @return Wildcards ('*' -&gt; zero or more, '?' -&gt; exactly one) are allowed. Escape character is
   * backslash. Omitting is equivalent to "*".
   */
  public Optional<String> getUrlPattern() {
    return urlPattern;
  }

  public Optional<ResourceType> getResourceType() {
    return resourceType;
  }

  public Optional<InterceptionStage> getInterceptionStage() {
    return interceptionStage;
  }

  /**
   * Every field is optional, so an object with no known keys yields a pattern with all three
   * empty. An empty urlPattern counts as "*".
   */
  private static RequestPattern fromJson(JsonInput input) {
    Optional<String> urlPattern = Optional.empty();
    Optional<ResourceType> resourceType = Optional.empty();
    Optional<InterceptionStage> interceptionStage = Optional.empty();

    input.beginObject();
    while (input.hasNext()) {
      switch (input.nextName()) {
        case "urlPattern":
          // ofNullable turns a null result into empty instead of throwing, so the stored Optional
          // itself is never null.
          urlPattern = Optional.ofNullable(input.nextString());
          break;

        case "resourceType":
          resourceType = Optional.ofNullable(input.read(ResourceType.class));
          break;

        case "interceptionStage":
          interceptionStage = Optional.ofNullable(input.read(InterceptionStage.class));
          break;

        default:
          input.skipValue();
          break;
      }
    }
    input.endObject();

    return new RequestPattern(urlPattern, resourceType, interceptionStage);
  }
}
