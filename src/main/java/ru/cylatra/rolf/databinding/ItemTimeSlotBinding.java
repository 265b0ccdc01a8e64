/*
 * Binds a CustomCardView root that contains a TextView with id slotInfoText. Inflation runs
 * through bind, which requires slotInfoText and otherwise throws a NullPointerException naming it.
 * The same CustomCardView object is exposed both as getRoot() and as timeSlotCardView.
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

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final TextView slotInfoText;

  /**
   * Not a separate child: bind assigns the root view itself here, so changes through this field
   * and through getRoot() reach the same view.
   */
  @NonNull
  public final CustomCardView timeSlotCardView;

  private ItemTimeSlotBinding(@NonNull CustomCardView rootView, @NonNull TextView slotInfoText,
      @NonNull CustomCardView timeSlotCardView) {
    this.rootView = rootView;
    this.slotInfoText = slotInfoText;
    this.timeSlotCardView = timeSlotCardView;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens in the next step.
    View root = inflater.inflate(R.layout.item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      TextView slotInfoText = ViewBindings.findChildViewById(rootView, R.id.slotInfoText);
      if (slotInfoText == null) {
        id = R.id.slotInfoText;
        break missingId;
      }

      // No lookup happens for this field, so it can never be the missing id. Only a root of
      // another type fails, with ClassCastException at this cast.
      CustomCardView timeSlotCardView = (CustomCardView) rootView;

      return new ItemTimeSlotBinding((CustomCardView) rootView, slotInfoText, timeSlotCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
