/*
 * Binds the views of the fragment_maintenance_cost layout, whose root is a CoordinatorLayout, into
 * typed final fields. The inflate overloads inflate the layout without attaching it during
 * inflation and pass its root to bind. bind looks up ten child views by id in order and either
 * builds the binding through the private constructor or throws, naming the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class FragmentMaintenanceCostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final TextView calcToDesc;

  @NonNull
  public final MaterialButton chooseButton;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ConstraintLayout costContentContainer;

  /**
   * bind requires the empty-state views and costContentContainer alike, so the layout must contain
   * both whichever one is visible.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView icEmptyCost;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set here, and the
   * caller must supply both before it can display items.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView masterTitle;

  private FragmentMaintenanceCostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull TextView calcToDesc,
      @NonNull MaterialButton chooseButton, @NonNull AppCompatImageView closeBtn,
      @NonNull ConstraintLayout costContentContainer, @NonNull TextView empty,
      @NonNull ConstraintLayout emptyContainer, @NonNull ImageView icEmptyCost,
      @NonNull RecyclerView list, @NonNull TextView masterTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.calcToDesc = calcToDesc;
    this.chooseButton = chooseButton;
    this.closeBtn = closeBtn;
    this.costContentContainer = costContentContainer;
    this.empty = empty;
    this.emptyContainer = emptyContainer;
    this.icEmptyCost = icEmptyCost;
    this.list = list;
    this.masterTitle = masterTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attaching is done by hand so that
    // bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_maintenance_cost, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceCostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A null lookup breaks out of the block with id still set to the failing view's id, so the
    // code after the block runs only when a view is missing.
    missingId: {
      id = R.id.backBtn;
      // Assigning the lookup result to AppCompatImageView casts it, so a view under this id of
      // another type throws ClassCastException rather than being reported as missing.
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.calc_to_desc;
      TextView calcToDesc = ViewBindings.findChildViewById(rootView, id);
      if (calcToDesc == null) {
        break missingId;
      }

      id = R.id.choose_button;
      MaterialButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.costContentContainer;
      ConstraintLayout costContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (costContentContainer == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_container;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.ic_empty_cost;
      ImageView icEmptyCost = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyCost == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.masterTitle;
      TextView masterTitle = ViewBindings.findChildViewById(rootView, id);
      if (masterTitle == null) {
        break missingId;
      }

      // The root is cast after all ten lookups succeed, so a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new FragmentMaintenanceCostBinding((CoordinatorLayout) rootView, backBtn, calcToDesc,
          chooseButton, closeBtn, costContentContainer, empty, emptyContainer, icEmptyCost, list,
          masterTitle);
    }
    // Reports only the first missing id in lookup order; any later missing views go unmentioned
    // until this one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
