/*
 * Holds typed references to a layout whose root is a ScrollView containing a counter text, an
 * icon, a title text and a MaterialButton named next. The inflate overloads inflate the layout and
 * delegate to bind. bind finds each child by id in the order counter, icon, next, title, and
 * throws with the name of the first one missing. The root itself serves as the scrollView field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenWarrantyRolfConditionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton next;

  /**
   * Set from the root by a cast, not by an id lookup, so it is the same view getRoot() returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private ScreenWarrantyRolfConditionsBinding(@NonNull ScrollView rootView,
      @NonNull TextView counter, @NonNull ImageView icon, @NonNull MaterialButton next,
      @NonNull ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.counter = counter;
    this.icon = icon;
    this.next = next;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWarrantyRolfConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; attachToParent true needs a
   * non-null parent for addView.
   */
  @NonNull
  public static ScreenWarrantyRolfConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_warranty_rolf_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWarrantyRolfConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and id holds the current one when a break happens. For example,
    // if both icon and title are absent, the exception names icon, because title is never
    // searched.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The cast comes after next is found and before title is looked up, so a non-ScrollView root
      // throws ClassCastException only once the first three views exist.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ScreenWarrantyRolfConditionsBinding((ScrollView) rootView, counter, icon, next,
          scrollView, title);
    }
    // The failed id's full resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
