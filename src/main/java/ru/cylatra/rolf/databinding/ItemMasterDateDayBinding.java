/*
 * Binds the item_master_date_day layout, a CustomCardView root holding day and weekday TextViews.
 * Inflating builds the tree and passes its root to bind. bind looks up dayText, reuses the root as
 * masterCardBackground, then looks up weekdayText, and throws naming the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;

public final class ItemMasterDateDayBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final TextView dayText;

  /**
   * The root card itself: bind casts rootView for this field rather than finding it by id.
   */
  @NonNull
  public final CustomCardView masterCardBackground;

  @NonNull
  public final TextView weekdayText;

  private ItemMasterDateDayBinding(@NonNull CustomCardView rootView, @NonNull TextView dayText,
      @NonNull CustomCardView masterCardBackground, @NonNull TextView weekdayText) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.masterCardBackground = masterCardBackground;
    this.weekdayText = weekdayText;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterDateDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterDateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent supplies only layout params. When attachToParent is true,
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_master_date_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterDateDayBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException before weekdayText is
      // checked.
      CustomCardView masterCardBackground = (CustomCardView) rootView;

      id = R.id.weekdayText;
      TextView weekdayText = ViewBindings.findChildViewById(rootView, id);
      if (weekdayText == null) {
        break missingId;
      }

      return new ItemMasterDateDayBinding((CustomCardView) rootView, dayText, masterCardBackground,
          weekdayText);
    }
    // Reached only by break. For example, if dayText is missing, id is still R.id.dayText and
    // weekdayText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
