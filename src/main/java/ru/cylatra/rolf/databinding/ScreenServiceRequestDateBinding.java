/*
 * Binds the screen_service_request_date layout: a FrameLayout root holding two RecyclerViews (days
 * and time), several TextViews, a ConstraintLayout with an ImageView and a TextView, a
 * RolfProgressButton and a CustomSwitch. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or call bind directly on a view tree already inflated
 * from this layout. bind looks up every child by id once, and the instance keeps those references
 * in final fields so later code reads fields instead of searching the tree.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.customviews.CustomSwitch;
import ru.cylatra.rolf.customviews.RolfProgressButton;

/**
 * Class with generated binding for screen_service_request_date.xml.
 */
public final class ScreenServiceRequestDateBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to FrameLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTowTruck;

  @NonNull
  public final RecyclerView days;

  @NonNull
  public final TextView emptyRealSlots;

  @NonNull
  public final TextView fakeSlotsHint;

  @NonNull
  public final ImageView imageViewTowTruck;

  @NonNull
  public final TextView month;

  @NonNull
  public final RolfProgressButton rolfApplyButton;

  @NonNull
  public final CustomSwitch switchView;

  @NonNull
  public final TextView textViewTowTruckInfo;

  @NonNull
  public final RecyclerView time;

  /**
   * Private so that instances come only from bind, which has already rejected any null view before
   * calling this.
   */
  private ScreenServiceRequestDateBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTowTruck, @NonNull RecyclerView days,
      @NonNull TextView emptyRealSlots, @NonNull TextView fakeSlotsHint,
      @NonNull ImageView imageViewTowTruck, @NonNull TextView month,
      @NonNull RolfProgressButton rolfApplyButton, @NonNull CustomSwitch switchView,
      @NonNull TextView textViewTowTruckInfo, @NonNull RecyclerView time) {
    this.rootView = rootView;
    this.constraintLayoutTowTruck = constraintLayoutTowTruck;
    this.days = days;
    this.emptyRealSlots = emptyRealSlots;
    this.fakeSlotsHint = fakeSlotsHint;
    this.imageViewTowTruck = imageViewTowTruck;
    this.month = month;
    this.rolfApplyButton = rolfApplyButton;
    this.switchView = switchView;
    this.textViewTowTruckInfo = textViewTowTruckInfo;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceRequestDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceRequestDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent without adding it; the conditional addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.screen_service_request_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceRequestDateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup returns null, break leaves the labeled block
    // with id still set to that view, so the exception names the first missing view in the order
    // listed here.
    int id;
    missingId: {
      id = R.id.constraintLayoutTowTruck;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id, which sends control past the return to the throw.
      ConstraintLayout constraintLayoutTowTruck = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTowTruck == null) {
        break missingId;
      }

      id = R.id.days;
      RecyclerView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.emptyRealSlots;
      TextView emptyRealSlots = ViewBindings.findChildViewById(rootView, id);
      if (emptyRealSlots == null) {
        break missingId;
      }

      id = R.id.fakeSlotsHint;
      TextView fakeSlotsHint = ViewBindings.findChildViewById(rootView, id);
      if (fakeSlotsHint == null) {
        break missingId;
      }

      id = R.id.imageViewTowTruck;
      ImageView imageViewTowTruck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTowTruck == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rolfApplyButton;
      RolfProgressButton rolfApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (rolfApplyButton == null) {
        break missingId;
      }

      id = R.id.switchView;
      CustomSwitch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.textViewTowTruckInfo;
      TextView textViewTowTruckInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTowTruckInfo == null) {
        break missingId;
      }

      id = R.id.time;
      RecyclerView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ScreenServiceRequestDateBinding((FrameLayout) rootView, constraintLayoutTowTruck,
          days, emptyRealSlots, fakeSlotsHint, imageViewTowTruck, month, rolfApplyButton,
          switchView, textViewTowTruckInfo, time);
    }
    // getResourceName turns the int id into its full package:type/entry name, so if the days
    // RecyclerView is absent the message ends in id/days rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
