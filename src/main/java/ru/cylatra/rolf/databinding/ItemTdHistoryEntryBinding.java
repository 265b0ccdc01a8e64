/*
 * Gives typed access to the nine child views of the item_td_history_entry layout, whose root is a
 * LinearLayout. inflate creates the tree detached, adds it to parent only when asked, and passes
 * the root to bind. bind resolves the views from date through rating_value in a fixed order and
 * either builds the binding from all nine or throws on the first missing id. The binding stores
 * references only and changes no view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemTdHistoryEntryBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout after all nine lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView number;

  /**
   * Must be an AppCompatRatingBar or a subclass, since bind assigns the lookup to a local of that
   * type.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ImageView ratingBorder;

  @NonNull
  public final TextView ratingValue;

  /**
   * Private; bind is the only caller and supplies non-null views for every field.
   */
  private ItemTdHistoryEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView dateLabel, @NonNull TextView dealer, @NonNull TextView itemDate,
      @NonNull TextView model, @NonNull TextView number, @NonNull AppCompatRatingBar ratingBar,
      @NonNull ImageView ratingBorder, @NonNull TextView ratingValue) {
    this.rootView = rootView;
    this.date = date;
    this.dateLabel = dateLabel;
    this.dealer = dealer;
    this.itemDate = itemDate;
    this.model = model;
    this.number = number;
    this.ratingBar = ratingBar;
    this.ratingBorder = ratingBorder;
    this.ratingValue = ratingValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTdHistoryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root yield no LayoutParams at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTdHistoryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_td_history_entry, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTdHistoryEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      // item_date has the same id name as the one ItemServiceHistoryBinding looks up. The lookup
      // stays within rootView, so only this layout's view matches.
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_border;
      ImageView ratingBorder = ViewBindings.findChildViewById(rootView, id);
      if (ratingBorder == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      // All nine views found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemTdHistoryEntryBinding((LinearLayout) rootView, date, dateLabel, dealer,
          itemDate, model, number, ratingBar, ratingBorder, ratingValue);
    }
    // Produces a message such as "Missing required view with ID: ru.cylatra.rolf:id/rating_value".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking date fails on the first check, before any other id is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
