/*
 * Holds direct references to the four child views of the cars catalog layout so callers reach them
 * without repeated lookups. inflate expands the layout into a caller-supplied parent and then
 * binds against that parent, so the root held here is the parent itself. bind looks up each child
 * by id in a fixed order, stops at the first one absent and reports that id's resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.main.ui.components.cars_catalog.CarsBlock;

public final class ViewMainCarsCatalogBinding implements ViewBinding {
  /**
   * When built through inflate this is the parent container the layout was attached to, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final CarsBlock newCarsBlock;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CarsBlock usedCarsBlock;

  private ViewMainCarsCatalogBinding(@NonNull View rootView, @NonNull ImageView filterImage,
      @NonNull CarsBlock newCarsBlock, @NonNull TabLayout tabLayout,
      @NonNull CarsBlock usedCarsBlock) {
    this.rootView = rootView;
    this.filterImage = filterImage;
    this.newCarsBlock = newCarsBlock;
    this.tabLayout = tabLayout;
    this.usedCarsBlock = usedCarsBlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainCarsCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated views to parent, so parent is required;
    // failing here names the argument instead of failing later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view returned by the inflater is ignored because the children are found by searching
    // from parent.
    inflater.inflate(R.layout.view_main_cars_catalog, parent);
    // Each id is searched among parent's children, so an earlier child of parent carrying the same
    // id would be returned instead of the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewMainCarsCatalogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.filterImage;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.newCarsBlock;
      CarsBlock newCarsBlock = ViewBindings.findChildViewById(rootView, id);
      if (newCarsBlock == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.usedCarsBlock;
      CarsBlock usedCarsBlock = ViewBindings.findChildViewById(rootView, id);
      if (usedCarsBlock == null) {
        break missingId;
      }

      return new ViewMainCarsCatalogBinding(rootView, filterImage, newCarsBlock, tabLayout,
          usedCarsBlock);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
