/*
 * Binds the bottom_sheet_brand_and_model layout: it finds two image views, a RecyclerView, an
 * AppCompatEditText, a CardView and a title text under a FrameLayout root. inflate creates the
 * tree and passes its root to bind. bind finds the six views in a fixed order and throws as soon
 * as one is missing, so a binding exists only when all six are present.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class BottomSheetBrandAndModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView pin;

  /**
   * The list view itself is bound here, but no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final TextView title;

  private BottomSheetBrandAndModelBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView pin, @NonNull RecyclerView recycler, @NonNull AppCompatEditText search,
      @NonNull CardView searchCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pin = pin;
    this.recycler = recycler;
    this.search = search;
    this.searchCard = searchCard;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBrandAndModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBrandAndModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is this layout's root and not the parent; parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_brand_and_model, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBrandAndModelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Order of checks: backBtn, pin, recycler, search, searchCard, title. For example, a missing
      // search stops the block after three successful lookups, and searchCard and title are not
      // checked.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      // R.id values are shared across the whole app, so the same title ID can appear in other
      // layouts. The search only covers the views under rootView, so only this sheet's title is
      // matched.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetBrandAndModelBinding((FrameLayout) rootView, backBtn, pin, recycler,
          search, searchCard, title);
    }
    // id holds the ID of the failed step, because it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
