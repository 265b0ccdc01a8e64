/*
 * Binds the short-info layout for a charging point: a ConstraintLayout root holding a more-info
 * button, a connector image and five text views. Unlike the bindings that inflate straight into a
 * parent, inflate here builds the layout as its own tree and attaches it only on request. bind
 * checks each child by ID before building the binding around the cast root.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ChargingPointShortInfoFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot gives callers the layout type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonMoreInfo;

  @NonNull
  public final AppCompatImageView imageViewConnector;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewConnectorTitle;

  @NonNull
  public final TextView textViewConnectors;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewWorkingHours;

  private ChargingPointShortInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonMoreInfo, @NonNull AppCompatImageView imageViewConnector,
      @NonNull TextView textViewAddress, @NonNull TextView textViewConnectorTitle,
      @NonNull TextView textViewConnectors, @NonNull TextView textViewDistance,
      @NonNull TextView textViewWorkingHours) {
    this.rootView = rootView;
    this.buttonMoreInfo = buttonMoreInfo;
    this.imageViewConnector = imageViewConnector;
    this.textViewAddress = textViewAddress;
    this.textViewConnectorTitle = textViewConnectorTitle;
    this.textViewConnectors = textViewConnectors;
    this.textViewDistance = textViewDistance;
    this.textViewWorkingHours = textViewWorkingHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingPointShortInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargingPointShortInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from that
    // parent while leaving the view unattached. The call then returns the inflated root rather
    // than the parent. Setting attachToParent to true adds the view with those parameters and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.charging_point_short_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingPointShortInfoFragmentBinding bind(@NonNull View rootView) {
    // On the first child that is not found, control breaks to the throw with id naming it.
    // buttonMoreInfo is checked first, so a layout lacking every child reports buttonMoreInfo.
    int id;
    missingId: {
      id = R.id.buttonMoreInfo;
      MaterialButton buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = R.id.imageViewConnector;
      AppCompatImageView imageViewConnector = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConnector == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewConnectorTitle;
      TextView textViewConnectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectorTitle == null) {
        break missingId;
      }

      id = R.id.textViewConnectors;
      TextView textViewConnectors = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectors == null) {
        break missingId;
      }

      id = R.id.textViewDistance;
      TextView textViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistance == null) {
        break missingId;
      }

      id = R.id.textViewWorkingHours;
      TextView textViewWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkingHours == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type would
      // fail here with a ClassCastException, after all seven children were found.
      return new ChargingPointShortInfoFragmentBinding((ConstraintLayout) rootView,
          buttonMoreInfo, imageViewConnector, textViewAddress, textViewConnectorTitle,
          textViewConnectors, textViewDistance, textViewWorkingHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
