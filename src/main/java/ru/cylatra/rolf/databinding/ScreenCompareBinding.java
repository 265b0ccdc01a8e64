/*
 * Gives typed access to the views of the screen_compare layout: two WrappableViewPager views
 * (carsLeft, carsRight) with two indicator text views and a divider, a SwitchCompat with its own
 * divider, the compare list, and a ViewStub for the empty state. inflate creates the tree and
 * passes the root to bind. bind resolves nine IDs in a fixed order and either returns a holder
 * with all of them or throws. The holder only keeps references and adds no behavior.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.WrappableViewPager;

public final class ScreenCompareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View carsDivider;

  @NonNull
  public final WrappableViewPager carsLeft;

  @NonNull
  public final WrappableViewPager carsRight;

  @NonNull
  public final RecyclerView compareList;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it leaves the hierarchy, so this
   * reference still points at the stub, not at the view that replaces it.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final TextView leftIndicator;

  @NonNull
  public final TextView rightIndicator;

  @NonNull
  public final SwitchCompat unique;

  @NonNull
  public final View uniqueDivider;

  /**
   * Argument order must match the call in bind. carsLeft and carsRight share a type, as do
   * leftIndicator and rightIndicator, so swapping either pair compiles but binds the wrong views.
   */
  private ScreenCompareBinding(@NonNull FrameLayout rootView, @NonNull View carsDivider,
      @NonNull WrappableViewPager carsLeft, @NonNull WrappableViewPager carsRight,
      @NonNull RecyclerView compareList, @NonNull ViewStub empty, @NonNull TextView leftIndicator,
      @NonNull TextView rightIndicator, @NonNull SwitchCompat unique, @NonNull View uniqueDivider) {
    this.rootView = rootView;
    this.carsDivider = carsDivider;
    this.carsLeft = carsLeft;
    this.carsRight = carsRight;
    this.compareList = compareList;
    this.empty = empty;
    this.leftIndicator = leftIndicator;
    this.rightIndicator = rightIndicator;
    this.unique = unique;
    this.uniqueDivider = uniqueDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.screen_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCompareBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, naming its ID.
    int id;
    // IDs are checked in this order, so when several are missing the first one wins. If both
    // cars_right and unique are absent, the message names cars_right.
    missingId: {
      id = R.id.cars_divider;
      View carsDivider = ViewBindings.findChildViewById(rootView, id);
      if (carsDivider == null) {
        break missingId;
      }

      id = R.id.cars_left;
      WrappableViewPager carsLeft = ViewBindings.findChildViewById(rootView, id);
      if (carsLeft == null) {
        break missingId;
      }

      id = R.id.cars_right;
      WrappableViewPager carsRight = ViewBindings.findChildViewById(rootView, id);
      if (carsRight == null) {
        break missingId;
      }

      id = R.id.compare_list;
      RecyclerView compareList = ViewBindings.findChildViewById(rootView, id);
      if (compareList == null) {
        break missingId;
      }

      // bind must run before this stub is inflated, because afterwards the stub is gone from the
      // tree and this lookup fails.
      id = R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.left_indicator;
      TextView leftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (leftIndicator == null) {
        break missingId;
      }

      id = R.id.right_indicator;
      TextView rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = R.id.unique;
      SwitchCompat unique = ViewBindings.findChildViewById(rootView, id);
      if (unique == null) {
        break missingId;
      }

      id = R.id.unique_divider;
      View uniqueDivider = ViewBindings.findChildViewById(rootView, id);
      if (uniqueDivider == null) {
        break missingId;
      }

      return new ScreenCompareBinding((FrameLayout) rootView, carsDivider, carsLeft, carsRight,
          compareList, empty, leftIndicator, rightIndicator, unique, uniqueDivider);
    }
    // getResourceName gives the full name, for example one ending in id/empty, which is easier to
    // trace in the layout than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
