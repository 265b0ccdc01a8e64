/*
 * Binds the screen_season_suggestion_filter_brands layout, with a LinearLayout root, to three
 * typed children. inflate builds the tree and hands it to bind. bind resolves each id in a fixed
 * order and throws with the first one it cannot find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenSeasonSuggestionFilterBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandsRecycler;

  @NonNull
  public final EditText query;

  @NonNull
  public final CardView queryCard;

  private ScreenSeasonSuggestionFilterBrandsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandsRecycler, @NonNull EditText query,
      @NonNull CardView queryCard) {
    this.rootView = rootView;
    this.brandsRecycler = brandsRecycler;
    this.query = query;
    this.queryCard = queryCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSeasonSuggestionFilterBrandsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSeasonSuggestionFilterBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true, the next step adds
    // the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.screen_season_suggestion_filter_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSeasonSuggestionFilterBrandsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is checked first, so if brandsRecycler and query are both missing, the message names
      // brandsRecycler.
      id = R.id.brandsRecycler;
      RecyclerView brandsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecycler == null) {
        break missingId;
      }

      id = R.id.query;
      EditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.queryCard;
      CardView queryCard = ViewBindings.findChildViewById(rootView, id);
      if (queryCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found. A root of
      // another type throws ClassCastException at this point.
      return new ScreenSeasonSuggestionFilterBrandsBinding((LinearLayout) rootView, brandsRecycler,
          query, queryCard);
    }
    // Only a break reaches this line, leaving id equal to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
