/*
 * Gives typed access to the screen_choose_car layout, whose root is a NestedScrollView holding an
 * empty-state layout, a list and an other-brand button. Inflation goes through bind, which finds
 * each child by id and fails on the first one that is absent. The root is exposed twice, through
 * getRoot and through the nestedScrollView field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenChooseCarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView list;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton otherBrand;

  private ScreenChooseCarBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout empty,
      @NonNull RecyclerView list, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialButton otherBrand) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.nestedScrollView = nestedScrollView;
    this.otherBrand = otherBrand;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChooseCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_choose_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChooseCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No id is set or looked up for this field, so it can never be the view named in the error;
      // the cast throws ClassCastException if the root is another type.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.other_brand;
      MaterialButton otherBrand = ViewBindings.findChildViewById(rootView, id);
      if (otherBrand == null) {
        break missingId;
      }

      return new ScreenChooseCarBinding((NestedScrollView) rootView, empty, list, nestedScrollView,
          otherBrand);
    }
    // Reached only through a break; for example, if empty and list are found but other_brand is
    // not, id still holds R.id.other_brand and that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
