/*
 * Binds a ConstraintLayout-rooted layout that holds a RelativeLayout stored as progressBar, a
 * RecyclerView and a MaterialButton, and exposes each of them as a public field. Both inflate
 * overloads end in bind, which looks up the three children in a fixed order. It then either builds
 * the binding or throws with the resource name of the first view it could not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class FragmentTowTruckBodyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a RelativeLayout, not a ProgressBar, so only RelativeLayout and View methods are
   * available on it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton rolfButtonApply;

  private FragmentTowTruckBodyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout progressBar, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton rolfButtonApply) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rolfButtonApply = rolfButtonApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTowTruckBodyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTowTruckBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens in the addView below, so
    // bind gets the layout's own root. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tow_truck_body_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTowTruckBodyTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is progressBar, recyclerView, rolfButtonApply. If recyclerView and
    // rolfButtonApply are both missing, id stays R.id.recyclerView and only that view is reported.
    missingId: {
      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rolfButtonApply;
      MaterialButton rolfButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (rolfButtonApply == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all three children exist.
      return new FragmentTowTruckBodyTypeBinding((ConstraintLayout) rootView, progressBar,
          recyclerView, rolfButtonApply);
    }
    // Maps the id left by the break to its package:type/entry name, and the following throw means
    // no partly bound object is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
