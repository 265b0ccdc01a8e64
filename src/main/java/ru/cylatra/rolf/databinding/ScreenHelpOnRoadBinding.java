/*
 * Wraps the views of the screen_help_on_road layout in one object, so callers reach each widget
 * through a typed field instead of searching by id again. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up each required child by id in a
 * fixed order and hands the results to the private constructor. A failed lookup ends bind with a
 * NullPointerException that names the first missing id, so an instance exists only when every
 * field holds a view. getRoot returns the scroll container that bind was given.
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
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ScreenHelpOnRoadBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field below, this is set once in the constructor to a view that bind has
   * already checked is non-null, and it is found under the id that has the same name as the field.
   */
  @NonNull
  public final MaterialCardView btnCallBack;

  @NonNull
  public final MaterialCardView btnIndicators;

  @NonNull
  public final MaterialCardView btnTowTruck;

  @NonNull
  public final RecyclerView cardPager;

  @NonNull
  public final TextView contactSpecialists;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTowTruck;

  @NonNull
  public final MaterialButton needHelp;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCallBack;

  @NonNull
  public final TextView tvIndicators;

  @NonNull
  public final TextView tvTowTruck;

  @NonNull
  public final TextView tvTowTruckDescription;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores the references
   * as given and does no checks of its own.
   */
  private ScreenHelpOnRoadBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView btnCallBack, @NonNull MaterialCardView btnIndicators,
      @NonNull MaterialCardView btnTowTruck, @NonNull RecyclerView cardPager,
      @NonNull TextView contactSpecialists, @NonNull ImageView ivArrow,
      @NonNull ImageView ivTowTruck, @NonNull MaterialButton needHelp, @NonNull View separator,
      @NonNull TextView tvCallBack, @NonNull TextView tvIndicators, @NonNull TextView tvTowTruck,
      @NonNull TextView tvTowTruckDescription) {
    this.rootView = rootView;
    this.btnCallBack = btnCallBack;
    this.btnIndicators = btnIndicators;
    this.btnTowTruck = btnTowTruck;
    this.cardPager = cardPager;
    this.contactSpecialists = contactSpecialists;
    this.ivArrow = ivArrow;
    this.ivTowTruck = ivTowTruck;
    this.needHelp = needHelp;
    this.separator = separator;
    this.tvCallBack = tvCallBack;
    this.tvIndicators = tvIndicators;
    this.tvTowTruck = tvTowTruck;
    this.tvTowTruckDescription = tvTowTruckDescription;
  }

  /**
   * Returns the field itself, so every call gives back the same object that was passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ScreenHelpOnRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ScreenHelpOnRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent, while the attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.screen_help_on_road, parent, false);
    // Attaching happens before bind, so when attachToParent is true the returned binding's root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, since the lookups search only under rootView. The final cast
   * requires rootView itself to be a NestedScrollView; any other type throws ClassCastException
   * even after all thirteen lookups have succeeded.
   */
  @NonNull
  public static ScreenHelpOnRoadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block with id still holding the id just looked up. The only
    // other way out is the return at the block's end, so the code after the block runs only on a
    // failed lookup.
    missingId: {
      id = R.id.btnCallBack;
      // findChildViewById is generic and its result is cast to the declared type, so a view with
      // this id but an unrelated class throws ClassCastException here instead of yielding null.
      MaterialCardView btnCallBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCallBack == null) {
        break missingId;
      }

      id = R.id.btnIndicators;
      MaterialCardView btnIndicators = ViewBindings.findChildViewById(rootView, id);
      if (btnIndicators == null) {
        break missingId;
      }

      id = R.id.btnTowTruck;
      MaterialCardView btnTowTruck = ViewBindings.findChildViewById(rootView, id);
      if (btnTowTruck == null) {
        break missingId;
      }

      id = R.id.cardPager;
      RecyclerView cardPager = ViewBindings.findChildViewById(rootView, id);
      if (cardPager == null) {
        break missingId;
      }

      id = R.id.contactSpecialists;
      TextView contactSpecialists = ViewBindings.findChildViewById(rootView, id);
      if (contactSpecialists == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTowTruck;
      ImageView ivTowTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivTowTruck == null) {
        break missingId;
      }

      id = R.id.needHelp;
      MaterialButton needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is typed as a plain View, so a widget of any class under that id satisfies this
      // lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvCallBack;
      TextView tvCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBack == null) {
        break missingId;
      }

      id = R.id.tvIndicators;
      TextView tvIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicators == null) {
        break missingId;
      }

      id = R.id.tvTowTruck;
      TextView tvTowTruck = ViewBindings.findChildViewById(rootView, id);
      if (tvTowTruck == null) {
        break missingId;
      }

      id = R.id.tvTowTruckDescription;
      TextView tvTowTruckDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTowTruckDescription == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views, which is why every argument to the
      // constructor is non-null.
      return new ScreenHelpOnRoadBinding((NestedScrollView) rootView, btnCallBack, btnIndicators,
          btnTowTruck, cardPager, contactSpecialists, ivArrow, ivTowTruck, needHelp, separator,
          tvCallBack, tvIndicators, tvTowTruck, tvTowTruckDescription);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry. For example,
    // if ivArrow is the first absent view, the message ends in id/ivArrow, and the six ids after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
