/*
 * Binds the views of the fragment_entry_tow_truck layout to typed fields so callers can reach them
 * without repeated lookups. Instances come only from bind, which both inflate overloads call after
 * inflating the layout. The private constructor just stores what bind found. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. The root must be a NestedScrollView, and getRoot returns that same
 * view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

/**
 * Every field is final and set once by the constructor. A binding is therefore a fixed snapshot of
 * the views bind found, and inflating the layout again needs a new binding.
 */
public final class FragmentEntryTowTruckBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backNew;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final ConstraintLayout clCar;

  @NonNull
  public final ConstraintLayout clColorContent;

  @NonNull
  public final ConstraintLayout clNumberOfApplication;

  @NonNull
  public final ConstraintLayout clRequestDate;

  @NonNull
  public final ConstraintLayout clServiceType;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llWhiteContent;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView textViewCar;

  @NonNull
  public final TextView textViewDescriptionCar;

  @NonNull
  public final TextView textViewDescriptionOfApplicationNumber;

  @NonNull
  public final TextView textViewDescriptionRequestDate;

  @NonNull
  public final TextView textViewDescriptionServiceType;

  @NonNull
  public final TextView textViewNameOfApplicationNumber;

  @NonNull
  public final TextView textViewNameRequestDate;

  @NonNull
  public final TextView textViewServiceType;

  @NonNull
  public final TextView tvDescription;

  /**
   * The four separator fields are typed as plain View, so only View methods such as visibility are
   * reachable on them without a cast.
   */
  @NonNull
  public final View viewSeparatorCar;

  @NonNull
  public final View viewSeparatorOfApplicationNumber;

  @NonNull
  public final View viewSeparatorRequestDate;

  @NonNull
  public final View viewSeparatorServiceType;

  /**
   * Private, so a binding can only come from bind, which has already rejected every null argument.
   * The parameters arrive in the same order as the field declarations.
   */
  private FragmentEntryTowTruckBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backNew, @NonNull MaterialButton buttonCancel,
      @NonNull ConstraintLayout clCar, @NonNull ConstraintLayout clColorContent,
      @NonNull ConstraintLayout clNumberOfApplication, @NonNull ConstraintLayout clRequestDate,
      @NonNull ConstraintLayout clServiceType, @NonNull ImageView icon,
      @NonNull LinearLayout llWhiteContent, @NonNull TextView statusDescription,
      @NonNull TextView textViewCar, @NonNull TextView textViewDescriptionCar,
      @NonNull TextView textViewDescriptionOfApplicationNumber,
      @NonNull TextView textViewDescriptionRequestDate,
      @NonNull TextView textViewDescriptionServiceType,
      @NonNull TextView textViewNameOfApplicationNumber, @NonNull TextView textViewNameRequestDate,
      @NonNull TextView textViewServiceType, @NonNull TextView tvDescription,
      @NonNull View viewSeparatorCar, @NonNull View viewSeparatorOfApplicationNumber,
      @NonNull View viewSeparatorRequestDate, @NonNull View viewSeparatorServiceType) {
    this.rootView = rootView;
    this.backNew = backNew;
    this.buttonCancel = buttonCancel;
    this.clCar = clCar;
    this.clColorContent = clColorContent;
    this.clNumberOfApplication = clNumberOfApplication;
    this.clRequestDate = clRequestDate;
    this.clServiceType = clServiceType;
    this.icon = icon;
    this.llWhiteContent = llWhiteContent;
    this.statusDescription = statusDescription;
    this.textViewCar = textViewCar;
    this.textViewDescriptionCar = textViewDescriptionCar;
    this.textViewDescriptionOfApplicationNumber = textViewDescriptionOfApplicationNumber;
    this.textViewDescriptionRequestDate = textViewDescriptionRequestDate;
    this.textViewDescriptionServiceType = textViewDescriptionServiceType;
    this.textViewNameOfApplicationNumber = textViewNameOfApplicationNumber;
    this.textViewNameRequestDate = textViewNameRequestDate;
    this.textViewServiceType = textViewServiceType;
    this.tvDescription = tvDescription;
    this.viewSeparatorCar = viewSeparatorCar;
    this.viewSeparatorOfApplicationNumber = viewSeparatorOfApplicationNumber;
    this.viewSeparatorRequestDate = viewSeparatorRequestDate;
    this.viewSeparatorServiceType = viewSeparatorServiceType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryTowTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryTowTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entry_tow_truck, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so the lookups work on a view that is already in the
      // parent's hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryTowTruckBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still names the view that was not found.
    int id;
    // Any missing view breaks out of this labeled block to the throw below. Reaching the return
    // means all twenty-three children were found.
    missingId: {
      id = R.id.backNew;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is checked against the declared type on assignment, so a view of another class
      // under this id fails here with ClassCastException.
      ImageView backNew = ViewBindings.findChildViewById(rootView, id);
      if (backNew == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.clCar;
      ConstraintLayout clCar = ViewBindings.findChildViewById(rootView, id);
      if (clCar == null) {
        break missingId;
      }

      id = R.id.cl_color_content;
      ConstraintLayout clColorContent = ViewBindings.findChildViewById(rootView, id);
      if (clColorContent == null) {
        break missingId;
      }

      id = R.id.clNumberOfApplication;
      ConstraintLayout clNumberOfApplication = ViewBindings.findChildViewById(rootView, id);
      if (clNumberOfApplication == null) {
        break missingId;
      }

      id = R.id.clRequestDate;
      ConstraintLayout clRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (clRequestDate == null) {
        break missingId;
      }

      id = R.id.clServiceType;
      ConstraintLayout clServiceType = ViewBindings.findChildViewById(rootView, id);
      if (clServiceType == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_white_content;
      LinearLayout llWhiteContent = ViewBindings.findChildViewById(rootView, id);
      if (llWhiteContent == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.textViewCar;
      TextView textViewCar = ViewBindings.findChildViewById(rootView, id);
      if (textViewCar == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionCar;
      TextView textViewDescriptionCar = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionCar == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionOfApplicationNumber;
      TextView textViewDescriptionOfApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionOfApplicationNumber == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionRequestDate;
      TextView textViewDescriptionRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionRequestDate == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionServiceType;
      TextView textViewDescriptionServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionServiceType == null) {
        break missingId;
      }

      id = R.id.textViewNameOfApplicationNumber;
      TextView textViewNameOfApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOfApplicationNumber == null) {
        break missingId;
      }

      id = R.id.textViewNameRequestDate;
      TextView textViewNameRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameRequestDate == null) {
        break missingId;
      }

      id = R.id.textViewServiceType;
      TextView textViewServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceType == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.viewSeparatorCar;
      View viewSeparatorCar = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorCar == null) {
        break missingId;
      }

      id = R.id.viewSeparatorOfApplicationNumber;
      View viewSeparatorOfApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOfApplicationNumber == null) {
        break missingId;
      }

      id = R.id.viewSeparatorRequestDate;
      View viewSeparatorRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorRequestDate == null) {
        break missingId;
      }

      id = R.id.viewSeparatorServiceType;
      View viewSeparatorServiceType = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorServiceType == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of the wrong class is
      // reported only once all ids are present.
      return new FragmentEntryTowTruckBinding((NestedScrollView) rootView, backNew, buttonCancel,
          clCar, clColorContent, clNumberOfApplication, clRequestDate, clServiceType, icon,
          llWhiteContent, statusDescription, textViewCar, textViewDescriptionCar,
          textViewDescriptionOfApplicationNumber, textViewDescriptionRequestDate,
          textViewDescriptionServiceType, textViewNameOfApplicationNumber, textViewNameRequestDate,
          textViewServiceType, tvDescription, viewSeparatorCar, viewSeparatorOfApplicationNumber,
          viewSeparatorRequestDate, viewSeparatorServiceType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name. For example, if backNew and buttonCancel exist but clCar does not,
    // id is R.id.clCar here and the message ends in id/clCar.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need no throws clause, and a layout
    // mismatch fails at the call itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
