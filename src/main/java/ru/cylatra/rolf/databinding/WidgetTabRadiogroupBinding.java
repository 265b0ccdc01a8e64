/*
 * Binds the RadioGroup and ConstraintLayout of the widget_tab_radiogroup layout to typed fields.
 * inflate attaches the layout to a required parent and binds that parent, so getRoot later returns
 * the parent. bind finds radioGroup, then selector, and throws naming the first one absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class WidgetTabRadiogroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout selector;

  private WidgetTabRadiogroupBinding(@NonNull View rootView, @NonNull RadioGroup radioGroup,
      @NonNull ConstraintLayout selector) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.selector = selector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null at run time and the layout's
    // views could not be attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_tab_radiogroup, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTabRadiogroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.selector;
      // The ConstraintLayout type comes from the variable, so a view of another class under
      // R.id.selector throws ClassCastException rather than the missing-view error.
      ConstraintLayout selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      // Reached only after both lookups returned views.
      return new WidgetTabRadiogroupBinding(rootView, radioGroup, selector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
