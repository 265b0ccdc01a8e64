/*
 * Inflates or binds the charging point full info layout and exposes its address, description,
 * distance and working hours as KeyValueInfoView fields, their dividers, a connectors list and a
 * get-direction button. Both inflate overloads pass the layout root to bind, which looks up the
 * nine children by ID in a fixed order and, at the first one absent, throws a NullPointerException
 * carrying that ID's resource name. The constructor runs only once every lookup has succeeded, so
 * a built instance holds no null field. The root must be a ConstraintLayout.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.charging_point.ui.full_info.view.KeyValueInfoView;

public final class ScreenChargingPointsFullInfoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyValueInfoView address;

  /**
   * Typed as plain View, so any view class under addressDivider passes the lookup; the same holds
   * for the other two dividers.
   */
  @NonNull
  public final View addressDivider;

  @NonNull
  public final MaterialButton buttonGetDirection;

  @NonNull
  public final RecyclerView connectors;

  @NonNull
  public final KeyValueInfoView description;

  @NonNull
  public final KeyValueInfoView distance;

  @NonNull
  public final View distanceDivider;

  @NonNull
  public final KeyValueInfoView workingHours;

  @NonNull
  public final View workingHoursDivider;

  /**
   * Only bind calls this, once all nine references are known to be non-null.
   */
  private ScreenChargingPointsFullInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyValueInfoView address, @NonNull View addressDivider,
      @NonNull MaterialButton buttonGetDirection, @NonNull RecyclerView connectors,
      @NonNull KeyValueInfoView description, @NonNull KeyValueInfoView distance,
      @NonNull View distanceDivider, @NonNull KeyValueInfoView workingHours,
      @NonNull View workingHoursDivider) {
    this.rootView = rootView;
    this.address = address;
    this.addressDivider = addressDivider;
    this.buttonGetDirection = buttonGetDirection;
    this.connectors = connectors;
    this.description = description;
    this.distance = distance;
    this.distanceDivider = distanceDivider;
    this.workingHours = workingHours;
    this.workingHoursDivider = workingHoursDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without layout params from a
   * container.
   */
  @NonNull
  public static ScreenChargingPointsFullInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ScreenChargingPointsFullInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root rather than parent; bind
    // relies on receiving that root.
    View root = inflater.inflate(R.layout.screen_charging_points_full_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view is reported only after the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the final cast throws ClassCastException even
   * if all IDs resolve.
   */
  @NonNull
  public static ScreenChargingPointsFullInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it on the first ID not found; with address
    // through connectors present but description missing, the error names description and distance
    // onward is never checked.
    missingId: {
      id = R.id.address;
      // The result is assigned as KeyValueInfoView; a view of a different class under this ID
      // raises ClassCastException, not the missing-view message.
      KeyValueInfoView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressDivider;
      View addressDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressDivider == null) {
        break missingId;
      }

      id = R.id.buttonGetDirection;
      MaterialButton buttonGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetDirection == null) {
        break missingId;
      }

      id = R.id.connectors;
      RecyclerView connectors = ViewBindings.findChildViewById(rootView, id);
      if (connectors == null) {
        break missingId;
      }

      id = R.id.description;
      KeyValueInfoView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.distance;
      KeyValueInfoView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceDivider;
      View distanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (distanceDivider == null) {
        break missingId;
      }

      id = R.id.workingHours;
      KeyValueInfoView workingHours = ViewBindings.findChildViewById(rootView, id);
      if (workingHours == null) {
        break missingId;
      }

      id = R.id.workingHoursDivider;
      View workingHoursDivider = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursDivider == null) {
        break missingId;
      }

      return new ScreenChargingPointsFullInfoBinding((ConstraintLayout) rootView, address,
          addressDivider, buttonGetDirection, connectors, description, distance, distanceDivider,
          workingHours, workingHoursDivider);
    }
    // Resolves the numeric ID to a full package:id/entry name; an ID the resources do not know
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only workingHoursDivider is absent, the message ends with the full name of
    // R.id.workingHoursDivider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
