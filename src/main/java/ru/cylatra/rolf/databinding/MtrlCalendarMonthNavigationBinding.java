/*
 * Binds the mtrl_calendar_month_navigation layout to typed fields: its LinearLayout root, which
 * also serves as the month navigation bar, and three MaterialButton children. inflate builds the
 * tree and passes it to bind, which finds the buttons by ID and constructs the object; bind throws
 * at the first missing button.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class MtrlCalendarMonthNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView, because bind casts the root itself instead of
   * searching for a child with this ID.
   */
  @NonNull
  public final LinearLayout monthNavigationBar;

  @NonNull
  public final MaterialButton monthNavigationFragmentToggle;

  @NonNull
  public final MaterialButton monthNavigationNext;

  @NonNull
  public final MaterialButton monthNavigationPrevious;

  private MtrlCalendarMonthNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout monthNavigationBar,
      @NonNull MaterialButton monthNavigationFragmentToggle,
      @NonNull MaterialButton monthNavigationNext,
      @NonNull MaterialButton monthNavigationPrevious) {
    this.rootView = rootView;
    this.monthNavigationBar = monthNavigationBar;
    this.monthNavigationFragmentToggle = monthNavigationFragmentToggle;
    this.monthNavigationNext = monthNavigationNext;
    this.monthNavigationPrevious = monthNavigationPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtrlCalendarMonthNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtrlCalendarMonthNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root; addView attaches
    // it afterwards when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.mtrl_calendar_month_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtrlCalendarMonthNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout monthNavigationBar = (LinearLayout) rootView;

    int id;
    // id tracks the ID being sought, and a null lookup breaks out with it still set. For example,
    // if only the toggle is found, the message names month_navigation_next.
    missingId: {
      id = R.id.month_navigation_fragment_toggle;
      MaterialButton monthNavigationFragmentToggle = ViewBindings.findChildViewById(rootView, id);
      if (monthNavigationFragmentToggle == null) {
        break missingId;
      }

      id = R.id.month_navigation_next;
      MaterialButton monthNavigationNext = ViewBindings.findChildViewById(rootView, id);
      if (monthNavigationNext == null) {
        break missingId;
      }

      id = R.id.month_navigation_previous;
      MaterialButton monthNavigationPrevious = ViewBindings.findChildViewById(rootView, id);
      if (monthNavigationPrevious == null) {
        break missingId;
      }

      return new MtrlCalendarMonthNavigationBinding((LinearLayout) rootView, monthNavigationBar,
          monthNavigationFragmentToggle, monthNavigationNext, monthNavigationPrevious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
