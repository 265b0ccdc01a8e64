/*
 * Binds a layout that is inflated straight into a parent supplied by the caller, so the binding's
 * root is that parent rather than a view of its own. inflate adds the layout's views to the parent
 * and then binds the parent. bind finds the bottom block view, the characteristics RecyclerView
 * and its TextView by id, and throws with the name of the first one missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewProfileCarDescriptionBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomCharacteristicsBlock;

  @NonNull
  public final RecyclerView rvCharacteristics;

  @NonNull
  public final TextView tvCharacteristics;

  private ViewProfileCarDescriptionBlockBinding(@NonNull View rootView,
      @NonNull View bottomCharacteristicsBlock, @NonNull RecyclerView rvCharacteristics,
      @NonNull TextView tvCharacteristics) {
    this.rootView = rootView;
    this.bottomCharacteristicsBlock = bottomCharacteristicsBlock;
    this.rvCharacteristics = rvCharacteristics;
    this.tvCharacteristics = tvCharacteristics;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileCarDescriptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added directly to it, so a null parent
    // is rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so the result is ignored and
    // parent itself is bound.
    inflater.inflate(R.layout.view_profile_car_description_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileCarDescriptionBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run bottom_characteristics_block, rvCharacteristics, tvCharacteristics; the first
    // one that is null breaks out and is named in the exception.
    missingId: {
      id = R.id.bottom_characteristics_block;
      View bottomCharacteristicsBlock = ViewBindings.findChildViewById(rootView, id);
      if (bottomCharacteristicsBlock == null) {
        break missingId;
      }

      id = R.id.rvCharacteristics;
      RecyclerView rvCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (rvCharacteristics == null) {
        break missingId;
      }

      id = R.id.tvCharacteristics;
      TextView tvCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacteristics == null) {
        break missingId;
      }

      // No cast is done: rootView is stored as a plain View, so any parent type is accepted.
      return new ViewProfileCarDescriptionBlockBinding(rootView, bottomCharacteristicsBlock,
          rvCharacteristics, tvCharacteristics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
