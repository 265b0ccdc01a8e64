/*
 * Holds typed references to the views of the screen_warranty_program layout: a ScrollView root,
 * twelve image views and twelve text views that pair up by suffix. A caller gets an instance from
 * either inflate overload, which inflates the layout and passes the root to bind, or from bind on
 * a view that is already inflated. bind looks up each child by id in a fixed order. It builds the
 * object only when every lookup succeeds; otherwise it throws with the resource name of the first
 * id it could not find. All fields are final, so one instance stays tied to one view tree.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenWarrantyProgramBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; it is the same object as scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each image view from ivBrake to ivVariator has a text view with the same suffix, from tvBrake
   * to tvVariator. All twenty-four ids must be present under the root, or bind throws before any
   * instance exists.
   */
  @NonNull
  public final ImageView ivBrake;

  @NonNull
  public final ImageView ivConditioning;

  @NonNull
  public final ImageView ivCooling;

  @NonNull
  public final ImageView ivElectrical;

  @NonNull
  public final ImageView ivEngine;

  @NonNull
  public final ImageView ivFuel;

  @NonNull
  public final ImageView ivGearbox;

  @NonNull
  public final ImageView ivParts;

  @NonNull
  public final ImageView ivSteering;

  @NonNull
  public final ImageView ivTransmission;

  @NonNull
  public final ImageView ivTurbocharger;

  @NonNull
  public final ImageView ivVariator;

  /**
   * Not looked up by id: bind fills it with the root itself cast to ScrollView, so this field and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBrake;

  @NonNull
  public final TextView tvConditioning;

  @NonNull
  public final TextView tvCooling;

  @NonNull
  public final TextView tvElectrical;

  @NonNull
  public final TextView tvEngine;

  @NonNull
  public final TextView tvFuel;

  @NonNull
  public final TextView tvGearbox;

  @NonNull
  public final TextView tvParts;

  @NonNull
  public final TextView tvSteering;

  @NonNull
  public final TextView tvTransmission;

  @NonNull
  public final TextView tvTurbocharger;

  @NonNull
  public final TextView tvVariator;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null; the constructor only stores them.
   */
  private ScreenWarrantyProgramBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBrake,
      @NonNull ImageView ivConditioning, @NonNull ImageView ivCooling,
      @NonNull ImageView ivElectrical, @NonNull ImageView ivEngine, @NonNull ImageView ivFuel,
      @NonNull ImageView ivGearbox, @NonNull ImageView ivParts, @NonNull ImageView ivSteering,
      @NonNull ImageView ivTransmission, @NonNull ImageView ivTurbocharger,
      @NonNull ImageView ivVariator, @NonNull ScrollView scrollView, @NonNull TextView tvBrake,
      @NonNull TextView tvConditioning, @NonNull TextView tvCooling, @NonNull TextView tvElectrical,
      @NonNull TextView tvEngine, @NonNull TextView tvFuel, @NonNull TextView tvGearbox,
      @NonNull TextView tvParts, @NonNull TextView tvSteering, @NonNull TextView tvTransmission,
      @NonNull TextView tvTurbocharger, @NonNull TextView tvVariator) {
    this.rootView = rootView;
    this.ivBrake = ivBrake;
    this.ivConditioning = ivConditioning;
    this.ivCooling = ivCooling;
    this.ivElectrical = ivElectrical;
    this.ivEngine = ivEngine;
    this.ivFuel = ivFuel;
    this.ivGearbox = ivGearbox;
    this.ivParts = ivParts;
    this.ivSteering = ivSteering;
    this.ivTransmission = ivTransmission;
    this.ivTurbocharger = ivTurbocharger;
    this.ivVariator = ivVariator;
    this.scrollView = scrollView;
    this.tvBrake = tvBrake;
    this.tvConditioning = tvConditioning;
    this.tvCooling = tvCooling;
    this.tvElectrical = tvElectrical;
    this.tvEngine = tvEngine;
    this.tvFuel = tvFuel;
    this.tvGearbox = tvGearbox;
    this.tvParts = tvParts;
    this.tvSteering = tvSteering;
    this.tvTransmission = tvTransmission;
    this.tvTurbocharger = tvTurbocharger;
    this.tvVariator = tvVariator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWarrantyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root gets layout params that
   * suit it; attaching is done separately by addView. attachToParent set to true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ScreenWarrantyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_warranty_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws after the root may already have been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ScreenWarrantyProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that just failed.
    // For example, with ivFuel and tvBrake both absent, the lookups stop at ivFuel and never reach
    // tvBrake, so the message names ivFuel.
    missingId: {
      id = R.id.ivBrake;
      ImageView ivBrake = ViewBindings.findChildViewById(rootView, id);
      if (ivBrake == null) {
        break missingId;
      }

      id = R.id.ivConditioning;
      ImageView ivConditioning = ViewBindings.findChildViewById(rootView, id);
      if (ivConditioning == null) {
        break missingId;
      }

      id = R.id.ivCooling;
      ImageView ivCooling = ViewBindings.findChildViewById(rootView, id);
      if (ivCooling == null) {
        break missingId;
      }

      id = R.id.ivElectrical;
      ImageView ivElectrical = ViewBindings.findChildViewById(rootView, id);
      if (ivElectrical == null) {
        break missingId;
      }

      id = R.id.ivEngine;
      ImageView ivEngine = ViewBindings.findChildViewById(rootView, id);
      if (ivEngine == null) {
        break missingId;
      }

      id = R.id.ivFuel;
      ImageView ivFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivFuel == null) {
        break missingId;
      }

      id = R.id.ivGearbox;
      ImageView ivGearbox = ViewBindings.findChildViewById(rootView, id);
      if (ivGearbox == null) {
        break missingId;
      }

      id = R.id.ivParts;
      ImageView ivParts = ViewBindings.findChildViewById(rootView, id);
      if (ivParts == null) {
        break missingId;
      }

      id = R.id.ivSteering;
      ImageView ivSteering = ViewBindings.findChildViewById(rootView, id);
      if (ivSteering == null) {
        break missingId;
      }

      id = R.id.ivTransmission;
      ImageView ivTransmission = ViewBindings.findChildViewById(rootView, id);
      if (ivTransmission == null) {
        break missingId;
      }

      id = R.id.ivTurbocharger;
      ImageView ivTurbocharger = ViewBindings.findChildViewById(rootView, id);
      if (ivTurbocharger == null) {
        break missingId;
      }

      id = R.id.ivVariator;
      ImageView ivVariator = ViewBindings.findChildViewById(rootView, id);
      if (ivVariator == null) {
        break missingId;
      }

      // The cast sits between the image and text lookups, so a root of the wrong type surfaces as
      // ClassCastException only after all twelve image views were found.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvBrake;
      TextView tvBrake = ViewBindings.findChildViewById(rootView, id);
      if (tvBrake == null) {
        break missingId;
      }

      id = R.id.tvConditioning;
      TextView tvConditioning = ViewBindings.findChildViewById(rootView, id);
      if (tvConditioning == null) {
        break missingId;
      }

      id = R.id.tvCooling;
      TextView tvCooling = ViewBindings.findChildViewById(rootView, id);
      if (tvCooling == null) {
        break missingId;
      }

      id = R.id.tvElectrical;
      TextView tvElectrical = ViewBindings.findChildViewById(rootView, id);
      if (tvElectrical == null) {
        break missingId;
      }

      id = R.id.tvEngine;
      TextView tvEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvEngine == null) {
        break missingId;
      }

      id = R.id.tvFuel;
      TextView tvFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R.id.tvGearbox;
      TextView tvGearbox = ViewBindings.findChildViewById(rootView, id);
      if (tvGearbox == null) {
        break missingId;
      }

      id = R.id.tvParts;
      TextView tvParts = ViewBindings.findChildViewById(rootView, id);
      if (tvParts == null) {
        break missingId;
      }

      id = R.id.tvSteering;
      TextView tvSteering = ViewBindings.findChildViewById(rootView, id);
      if (tvSteering == null) {
        break missingId;
      }

      id = R.id.tvTransmission;
      TextView tvTransmission = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmission == null) {
        break missingId;
      }

      id = R.id.tvTurbocharger;
      TextView tvTurbocharger = ViewBindings.findChildViewById(rootView, id);
      if (tvTurbocharger == null) {
        break missingId;
      }

      id = R.id.tvVariator;
      TextView tvVariator = ViewBindings.findChildViewById(rootView, id);
      if (tvVariator == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views.
      return new ScreenWarrantyProgramBinding((ScrollView) rootView, ivBrake, ivConditioning,
          ivCooling, ivElectrical, ivEngine, ivFuel, ivGearbox, ivParts, ivSteering,
          ivTransmission, ivTurbocharger, ivVariator, scrollView, tvBrake, tvConditioning,
          tvCooling, tvElectrical, tvEngine, tvFuel, tvGearbox, tvParts, tvSteering,
          tvTransmission, tvTurbocharger, tvVariator);
    }
    // getResourceName turns the failed id into its full package:type/entry name, which is appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
