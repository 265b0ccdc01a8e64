/*
 * Gives typed access to the views of the screen_recommendations layout, whose root is a
 * NestedScrollView. The inflate methods build the tree and pass it to bind. bind finds five
 * descendants by id and takes the scroll view from the root itself, then builds an immutable
 * holder. A missing descendant ends bind with an exception naming the first id not found.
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

public final class ScreenRecommendationsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton inGarage;

  /**
   * The same object as the root returned by getRoot, because bind fills both from rootView. It is
   * exposed twice under two names.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final RecyclerView recommendations;

  @NonNull
  public final LinearLayout recommendationsBlock;

  @NonNull
  public final MaterialButton subscribe;

  private ScreenRecommendationsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton inGarage, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout placeholder, @NonNull RecyclerView recommendations,
      @NonNull LinearLayout recommendationsBlock, @NonNull MaterialButton subscribe) {
    this.rootView = rootView;
    this.inGarage = inGarage;
    this.nestedScrollView = nestedScrollView;
    this.placeholder = placeholder;
    this.recommendations = recommendations;
    this.recommendationsBlock = recommendationsBlock;
    this.subscribe = subscribe;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent may be given only for layout-param resolution. Attaching happens separately below
    // and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.screen_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRecommendationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the exception. Only a complete set of views
    // reaches the constructor.
    missingId: {
      id = R.id.in_garage;
      MaterialButton inGarage = ViewBindings.findChildViewById(rootView, id);
      if (inGarage == null) {
        break missingId;
      }

      // No lookup is done here, because ViewBindings.findChildViewById searches only the root's
      // children and would never match the root. The view is taken by casting the root, which
      // throws ClassCastException if the root is another type.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // id is not updated for nestedScrollView, so after the cast it still holds R.id.in_garage.
      // The next assignment keeps error reporting accurate.
      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recommendations;
      RecyclerView recommendations = ViewBindings.findChildViewById(rootView, id);
      if (recommendations == null) {
        break missingId;
      }

      id = R.id.recommendations_block;
      LinearLayout recommendationsBlock = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsBlock == null) {
        break missingId;
      }

      id = R.id.subscribe;
      MaterialButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      return new ScreenRecommendationsBinding((NestedScrollView) rootView, inGarage,
          nestedScrollView, placeholder, recommendations, recommendationsBlock, subscribe);
    }
    // For example, a tree lacking recommendations_block passes the first three lookups and reports
    // recommendations_block. The subscribe lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
