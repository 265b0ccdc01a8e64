/*
 * Maps each RequestType ordinal to a switch case number: GET_CAMPAIGNS gives 1, POST_VISITS 2,
 * POST_ANSWERS 3, and every other constant 0. A constant missing at runtime throws
 * NoSuchFieldError, which is caught, so its slot stays 0.
 */
package xyz.dramenia.ui;

import feedback.shared.sdk.api.network.entities.RequestType;

public final class RequestTypeSwitchMap {
  public static final int[] $SwitchMap$feedback$shared$sdk$api$network$entities$RequestType;

  static {
    int[] map = new int[RequestType.values().length];
    try {
      map[RequestType.GET_CAMPAIGNS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[RequestType.POST_VISITS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[RequestType.POST_ANSWERS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$feedback$shared$sdk$api$network$entities$RequestType = map;
  }
}
