/*
 * Binds the add_car_popup layout: it finds fourteen required views under the root and keeps them
 * as typed public fields next to a ConstraintLayout root. inflate creates the view tree and passes
 * its root to bind. bind looks each view up in a fixed order and stops at the first one that is
 * missing. Only when every lookup succeeds does it call the private constructor, so a built
 * binding never holds a null view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.edittext.CustomEditText;

/**
 * A binding only holds references found at bind time. If views are later added or removed under
 * the root, these fields are not updated.
 */
public final class AddCarPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addNewCar;

  /**
   * Typed as plain View, so any view type under this ID is accepted with no cast.
   */
  @NonNull
  public final View delimiterMark;

  @NonNull
  public final View delimiterModel;

  /**
   * Typed as the app's own CustomEditText, so the view under this ID has to be that class or a
   * subclass for the assignment in bind to work.
   */
  @NonNull
  public final CustomEditText gosNumberEt;

  @NonNull
  public final ConstraintLayout manualAddCarCl;

  @NonNull
  public final ImageView markArrowIv;

  @NonNull
  public final ConstraintLayout markCl;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final ImageView modelArrowIv;

  @NonNull
  public final ConstraintLayout modelCl;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final TextView notFoundedTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleAddCarIv;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been null-checked.
   */
  private AddCarPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addNewCar, @NonNull View delimiterMark,
      @NonNull View delimiterModel, @NonNull CustomEditText gosNumberEt,
      @NonNull ConstraintLayout manualAddCarCl, @NonNull ImageView markArrowIv,
      @NonNull ConstraintLayout markCl, @NonNull TextView markTv,
      @NonNull ImageView modelArrowIv, @NonNull ConstraintLayout modelCl,
      @NonNull TextView modelTv, @NonNull TextView notFoundedTv, @NonNull ProgressBar progressBar,
      @NonNull TextView titleAddCarIv) {
    this.rootView = rootView;
    this.addNewCar = addNewCar;
    this.delimiterMark = delimiterMark;
    this.delimiterModel = delimiterModel;
    this.gosNumberEt = gosNumberEt;
    this.manualAddCarCl = manualAddCarCl;
    this.markArrowIv = markArrowIv;
    this.markCl = markCl;
    this.markTv = markTv;
    this.modelArrowIv = modelArrowIv;
    this.modelCl = modelCl;
    this.modelTv = modelTv;
    this.notFoundedTv = notFoundedTv;
    this.progressBar = progressBar;
    this.titleAddCarIv = titleAddCarIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false; the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the popup's own root and not the parent. The
    // parent, if any, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.add_car_popup, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCarPopupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Each step sets id before it searches, so at any break id names exactly the view that was not
    // found. Example: if mark_tv is missing, the first seven lookups succeed, id is set to
    // R.id.mark_tv, and the break skips the remaining six lookups, so model_arrow_iv through
    // title_add_car_iv are never checked.
    missingId: {
      id = R.id.add_new_car;
      // findChildViewById returns the view already cast to the declared type. A view of a
      // different class under this ID fails with a ClassCastException rather than a null.
      MaterialButton addNewCar = ViewBindings.findChildViewById(rootView, id);
      if (addNewCar == null) {
        break missingId;
      }

      id = R.id.delimiter_mark;
      View delimiterMark = ViewBindings.findChildViewById(rootView, id);
      if (delimiterMark == null) {
        break missingId;
      }

      id = R.id.delimiter_model;
      View delimiterModel = ViewBindings.findChildViewById(rootView, id);
      if (delimiterModel == null) {
        break missingId;
      }

      id = R.id.gosNumber_et;
      CustomEditText gosNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (gosNumberEt == null) {
        break missingId;
      }

      id = R.id.manual_add_car_cl;
      ConstraintLayout manualAddCarCl = ViewBindings.findChildViewById(rootView, id);
      if (manualAddCarCl == null) {
        break missingId;
      }

      id = R.id.mark_arrow_iv;
      ImageView markArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (markArrowIv == null) {
        break missingId;
      }

      id = R.id.mark_cl;
      ConstraintLayout markCl = ViewBindings.findChildViewById(rootView, id);
      if (markCl == null) {
        break missingId;
      }

      id = R.id.mark_tv;
      TextView markTv = ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.model_arrow_iv;
      ImageView modelArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (modelArrowIv == null) {
        break missingId;
      }

      id = R.id.model_cl;
      ConstraintLayout modelCl = ViewBindings.findChildViewById(rootView, id);
      if (modelCl == null) {
        break missingId;
      }

      id = R.id.model_tv;
      TextView modelTv = ViewBindings.findChildViewById(rootView, id);
      if (modelTv == null) {
        break missingId;
      }

      id = R.id.not_founded_tv;
      TextView notFoundedTv = ViewBindings.findChildViewById(rootView, id);
      if (notFoundedTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_add_car_iv;
      TextView titleAddCarIv = ViewBindings.findChildViewById(rootView, id);
      if (titleAddCarIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout with a different root type throws
      // ClassCastException here even after every child was found.
      return new AddCarPopupBinding((ConstraintLayout) rootView, addNewCar, delimiterMark,
          delimiterModel, gosNumberEt, manualAddCarCl, markArrowIv, markCl, markTv, modelArrowIv,
          modelCl, modelTv, notFoundedTv, progressBar, titleAddCarIv);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name, which
    // is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
