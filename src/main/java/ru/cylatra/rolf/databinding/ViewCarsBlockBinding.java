/*
 * Binds the R.layout.view_cars_block views after they have been inflated into a parent. It exposes
 * a RecyclerView, a LinearLayout data container, an ErrorCard, a MaterialButton and a
 * MainCatalogCarsSkeleton. inflate attaches the layout to parent and binds parent, so the root is
 * the caller's ViewGroup. bind guarantees that each of the five children exists, throwing on the
 * first absent ID in lookup order.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.main.ui.components.cars_catalog.skeleton.MainCatalogCarsSkeleton;
import ru.cylatra.rolf.main.ui.components.common.error.ErrorCard;

public final class ViewCarsBlockBinding implements ViewBinding {
  /**
   * The view handed to bind; when it comes from inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView cars;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * For this class and MainCatalogCarsSkeleton, the implicit cast on findChildViewById's result
   * means a view with the right ID but another class throws ClassCastException instead of giving
   * null.
   */
  @NonNull
  public final ErrorCard errorCard;

  @NonNull
  public final MaterialButton showAllButton;

  @NonNull
  public final MainCatalogCarsSkeleton skeleton;

  /**
   * The constructor is private, so every instance comes from bind after all five references were
   * checked.
   */
  private ViewCarsBlockBinding(@NonNull View rootView, @NonNull RecyclerView cars,
      @NonNull LinearLayout dataLayout, @NonNull ErrorCard errorCard,
      @NonNull MaterialButton showAllButton, @NonNull MainCatalogCarsSkeleton skeleton) {
    this.rootView = rootView;
    this.cars = cars;
    this.dataLayout = dataLayout;
    this.errorCard = errorCard;
    this.showAllButton = showAllButton;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at runtime, because the annotation is not enforced and inflate
    // both attaches to and binds parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent. The returned view is not needed because bind
    // searches parent.
    inflater.inflate(R.layout.view_cars_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCarsBlockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so if several IDs are absent only the first is reported.
    missingId: {
      id = R.id.cars;
      RecyclerView cars = ViewBindings.findChildViewById(rootView, id);
      if (cars == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.errorCard;
      ErrorCard errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.showAllButton;
      MaterialButton showAllButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllButton == null) {
        break missingId;
      }

      id = R.id.skeleton;
      MainCatalogCarsSkeleton skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is stored without a cast.
      return new ViewCarsBlockBinding(rootView, cars, dataLayout, errorCard, showAllButton,
          skeleton);
    }
    // id still holds the failing ID, which is turned into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
