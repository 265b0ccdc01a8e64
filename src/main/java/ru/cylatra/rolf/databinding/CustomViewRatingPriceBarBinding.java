/*
 * Inflates a rating bar layout whose views are added directly into a caller-supplied container,
 * then collects nine of them into final fields: a gradient view, a line and a pin image for each
 * of green, red and violet. inflate does the attaching and passes the same container on to bind,
 * so either route ends with that container as the root. bind stops at the first required id it
 * cannot find, so a returned instance holds every view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

/**
 * Binds the line, pin and gradient of each of the three price ratings. The layout's views are merged
 * into the bar, so the root is the bar passed to bind or inflate.
 */
public final class CustomViewRatingPriceBarBinding implements ViewBinding {
  /**
   * The container the views were merged into. It is not a view from the layout, and getRoot hands
   * it back as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View greenGradient;

  @NonNull
  public final View greenLine;

  @NonNull
  public final ImageView greenPin;

  @NonNull
  public final View redGradient;

  @NonNull
  public final View redLine;

  @NonNull
  public final ImageView redPin;

  @NonNull
  public final View violetGradient;

  @NonNull
  public final View violetLine;

  @NonNull
  public final ImageView violetPin;

  private CustomViewRatingPriceBarBinding(@NonNull View rootView, @NonNull View greenGradient,
      @NonNull View greenLine,
      @NonNull ImageView greenPin,
      @NonNull View redGradient,
      @NonNull View redLine,
      @NonNull ImageView redPin,
      @NonNull View violetGradient,
      @NonNull View violetLine,
      @NonNull ImageView violetPin) {
    this.rootView = rootView;
    this.greenGradient = greenGradient;
    this.greenLine = greenLine;
    this.greenPin = greenPin;
    this.redGradient = redGradient;
    this.redLine = redLine;
    this.redPin = redPin;
    this.violetGradient = violetGradient;
    this.violetLine = violetLine;
    this.violetPin = violetPin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewRatingPriceBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so it can only be inflated into an existing parent. A
    // null parent fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the children to it, so no addView
    // follows.
    inflater.inflate(R.layout.custom_view_rating_price_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewRatingPriceBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.green_gradient;
      View greenGradient = ViewBindings.findChildViewById(rootView, id);
      if (greenGradient == null) {
        break missingId;
      }

      id = R.id.green_line;
      View greenLine = ViewBindings.findChildViewById(rootView, id);
      if (greenLine == null) {
        break missingId;
      }

      id = R.id.green_pin;
      ImageView greenPin = ViewBindings.findChildViewById(rootView, id);
      if (greenPin == null) {
        break missingId;
      }

      id = R.id.red_gradient;
      View redGradient = ViewBindings.findChildViewById(rootView, id);
      if (redGradient == null) {
        break missingId;
      }

      id = R.id.red_line;
      View redLine = ViewBindings.findChildViewById(rootView, id);
      if (redLine == null) {
        break missingId;
      }

      id = R.id.red_pin;
      ImageView redPin = ViewBindings.findChildViewById(rootView, id);
      if (redPin == null) {
        break missingId;
      }

      id = R.id.violet_gradient;
      View violetGradient = ViewBindings.findChildViewById(rootView, id);
      if (violetGradient == null) {
        break missingId;
      }

      id = R.id.violet_line;
      View violetLine = ViewBindings.findChildViewById(rootView, id);
      if (violetLine == null) {
        break missingId;
      }

      id = R.id.violet_pin;
      ImageView violetPin = ViewBindings.findChildViewById(rootView, id);
      if (violetPin == null) {
        break missingId;
      }

      return new CustomViewRatingPriceBarBinding(rootView, greenGradient, greenLine, greenPin, redGradient, redLine, redPin, violetGradient, violetLine, violetPin);
    }
    // id still holds the lookup that failed, so the message carries its full resource name. If
    // green_gradient is present but green_line is absent, the message names green_line and the
    // seven later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
