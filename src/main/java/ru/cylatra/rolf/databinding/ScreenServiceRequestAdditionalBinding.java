/*
 * Holds direct references to the views of the screen_service_request_additional layout, so callers
 * can reach them without repeated id lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each required child by id and fails with a NullPointerException
 * naming the first id it cannot find; otherwise it hands every view to the private constructor.
 * The result never changes after construction: every field is final and set once, and getRoot
 * returns the ScrollView at the top of the tree.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenServiceRequestAdditionalBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot so the ViewBinding
   * contract has a single source.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView additionalRequestLabel;

  @NonNull
  public final LinearLayout additionalWorkClick;

  @NonNull
  public final AppCompatEditText additionalWorkValue;

  @NonNull
  public final LinearLayout carBackDateClick;

  @NonNull
  public final AppCompatEditText carBackDateValue;

  @NonNull
  public final LinearLayout carBackTimeClick;

  @NonNull
  public final AppCompatEditText carBackTimeValue;

  @NonNull
  public final CardView cardAdditional;

  @NonNull
  public final LinearLayout jointInspectionClick;

  @NonNull
  public final AppCompatEditText jointInspectionValue;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RolfButton send;

  @NonNull
  public final LinearLayout testRideClick;

  @NonNull
  public final AppCompatEditText testRideValue;

  @NonNull
  public final LinearLayout waitReadyClick;

  @NonNull
  public final AppCompatEditText waitReadyValue;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls this only after every
   * lookup has succeeded; that is why every field can carry NonNull.
   */
  private ScreenServiceRequestAdditionalBinding(@NonNull ScrollView rootView,
      @NonNull TextView additionalRequestLabel, @NonNull LinearLayout additionalWorkClick,
      @NonNull AppCompatEditText additionalWorkValue, @NonNull LinearLayout carBackDateClick,
      @NonNull AppCompatEditText carBackDateValue, @NonNull LinearLayout carBackTimeClick,
      @NonNull AppCompatEditText carBackTimeValue, @NonNull CardView cardAdditional,
      @NonNull LinearLayout jointInspectionClick, @NonNull AppCompatEditText jointInspectionValue,
      @NonNull ScrollView scrollView, @NonNull RolfButton send,
      @NonNull LinearLayout testRideClick, @NonNull AppCompatEditText testRideValue,
      @NonNull LinearLayout waitReadyClick, @NonNull AppCompatEditText waitReadyValue) {
    this.rootView = rootView;
    this.additionalRequestLabel = additionalRequestLabel;
    this.additionalWorkClick = additionalWorkClick;
    this.additionalWorkValue = additionalWorkValue;
    this.carBackDateClick = carBackDateClick;
    this.carBackDateValue = carBackDateValue;
    this.carBackTimeClick = carBackTimeClick;
    this.carBackTimeValue = carBackTimeValue;
    this.cardAdditional = cardAdditional;
    this.jointInspectionClick = jointInspectionClick;
    this.jointInspectionValue = jointInspectionValue;
    this.scrollView = scrollView;
    this.send = send;
    this.testRideClick = testRideClick;
    this.testRideValue = testRideValue;
    this.waitReadyClick = waitReadyClick;
    this.waitReadyValue = waitReadyValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating a detached tree: no parent, so the caller must attach getRoot() itself
   * before the views appear on screen.
   */
  @NonNull
  public static ScreenServiceRequestAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used to add the view
   * directly.
   */
  @NonNull
  public static ScreenServiceRequestAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachment is
    // always false here. Attaching is done by addView below, so the returned root is always the
    // layout's own top view and never the parent.
    View root = inflater.inflate(R.layout.screen_service_request_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated elsewhere. The root must be a ScrollView, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ScreenServiceRequestAdditionalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block stands in for repeated throw statements: any failed lookup breaks out with
    // id still holding the id that was not found, and only the code after the block builds the
    // error.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both additionalRequestLabel
      // and send are absent, only additionalRequestLabel is reported.
      id = R.id.additionalRequestLabel;
      TextView additionalRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalRequestLabel == null) {
        break missingId;
      }

      id = R.id.additionalWorkClick;
      LinearLayout additionalWorkClick = ViewBindings.findChildViewById(rootView, id);
      if (additionalWorkClick == null) {
        break missingId;
      }

      id = R.id.additionalWorkValue;
      AppCompatEditText additionalWorkValue = ViewBindings.findChildViewById(rootView, id);
      if (additionalWorkValue == null) {
        break missingId;
      }

      id = R.id.carBackDateClick;
      LinearLayout carBackDateClick = ViewBindings.findChildViewById(rootView, id);
      if (carBackDateClick == null) {
        break missingId;
      }

      id = R.id.carBackDateValue;
      AppCompatEditText carBackDateValue = ViewBindings.findChildViewById(rootView, id);
      if (carBackDateValue == null) {
        break missingId;
      }

      id = R.id.carBackTimeClick;
      LinearLayout carBackTimeClick = ViewBindings.findChildViewById(rootView, id);
      if (carBackTimeClick == null) {
        break missingId;
      }

      id = R.id.carBackTimeValue;
      AppCompatEditText carBackTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (carBackTimeValue == null) {
        break missingId;
      }

      id = R.id.card_additional;
      CardView cardAdditional = ViewBindings.findChildViewById(rootView, id);
      if (cardAdditional == null) {
        break missingId;
      }

      id = R.id.jointInspectionClick;
      LinearLayout jointInspectionClick = ViewBindings.findChildViewById(rootView, id);
      if (jointInspectionClick == null) {
        break missingId;
      }

      id = R.id.jointInspectionValue;
      AppCompatEditText jointInspectionValue = ViewBindings.findChildViewById(rootView, id);
      if (jointInspectionValue == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, so this step can never break out of
      // the block.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.send;
      RolfButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.testRideClick;
      LinearLayout testRideClick = ViewBindings.findChildViewById(rootView, id);
      if (testRideClick == null) {
        break missingId;
      }

      id = R.id.testRideValue;
      AppCompatEditText testRideValue = ViewBindings.findChildViewById(rootView, id);
      if (testRideValue == null) {
        break missingId;
      }

      id = R.id.waitReadyClick;
      LinearLayout waitReadyClick = ViewBindings.findChildViewById(rootView, id);
      if (waitReadyClick == null) {
        break missingId;
      }

      id = R.id.waitReadyValue;
      AppCompatEditText waitReadyValue = ViewBindings.findChildViewById(rootView, id);
      if (waitReadyValue == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups found a view, so no null ever reaches the
      // constructor.
      return new ScreenServiceRequestAdditionalBinding((ScrollView) rootView,
          additionalRequestLabel, additionalWorkClick, additionalWorkValue, carBackDateClick,
          carBackDateValue, carBackTimeClick, carBackTimeValue, cardAdditional, jointInspectionClick,
          jointInspectionValue, scrollView, send, testRideClick, testRideValue, waitReadyClick,
          waitReadyValue);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message names
    // the view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as this exception at bind time, instead of as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
