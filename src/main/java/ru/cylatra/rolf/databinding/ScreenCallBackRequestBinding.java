/*
 * Gives typed access to the screen_call_back_request layout, whose NestedScrollView root holds two
 * RecyclerViews, an ImageView, a send button and two TextViews. inflate inflates the layout,
 * optionally adds it to a parent, and delegates to bind, which resolves all six children by id and
 * builds the binding or throws a NullPointerException naming the first one it cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenCallBackRequestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView cities;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final RecyclerView reasons;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvModel;

  private ScreenCallBackRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView cities, @NonNull ImageView ivBrand, @NonNull RecyclerView reasons,
      @NonNull MaterialButton send, @NonNull TextView tvLicenseNumber, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.cities = cities;
    this.ivBrand = ivBrand;
    this.reasons = reasons;
    this.send = send;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCallBackRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCallBackRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the view passed to bind is
    // always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.screen_call_back_request, parent, false);
    // parent must not be null here; the single-argument inflate passes false and so never reaches
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCallBackRequestBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the alphabetical order of the field names, so when several views are
    // absent only the first of them, in that order, is reported.
    missingId: {
      id = R.id.cities;
      // findChildViewById is generic, so a match of the wrong class fails at this assignment with
      // a ClassCastException rather than being treated as missing.
      RecyclerView cities = ViewBindings.findChildViewById(rootView, id);
      if (cities == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.reasons;
      RecyclerView reasons = ViewBindings.findChildViewById(rootView, id);
      if (reasons == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tvLicenseNumber;
      TextView tvLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ScreenCallBackRequestBinding((NestedScrollView) rootView, cities, ivBrand, reasons,
          send, tvLicenseNumber, tvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
