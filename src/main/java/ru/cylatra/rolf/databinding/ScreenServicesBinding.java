/*
 * Binds the screen_services layout, whose root is a ScrollView, to five children: three TextViews
 * and two separator Views. Callers get an instance from inflate, which inflates the layout and
 * then runs bind, or from bind directly on an existing tree. Each field is looked up once and
 * kept; a missing view aborts binding with a NullPointerException that names it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenServicesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed only as View, so any view class in the layout satisfies this lookup, unlike the TextView
   * fields, which must match their declared type.
   */
  @NonNull
  public final View delimiter1;

  @NonNull
  public final View delimiter2;

  @NonNull
  public final TextView helpOnRoad;

  @NonNull
  public final TextView rent;

  @NonNull
  public final TextView testDrive;

  private ScreenServicesBinding(@NonNull ScrollView rootView, @NonNull View delimiter1,
      @NonNull View delimiter2, @NonNull TextView helpOnRoad, @NonNull TextView rent,
      @NonNull TextView testDrive) {
    this.rootView = rootView;
    this.delimiter1 = delimiter1;
    this.delimiter2 = delimiter2;
    this.helpOnRoad = helpOnRoad;
    this.rent = rent;
    this.testDrive = testDrive;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always inflating with attach set to false gives layout params
    // suited to the parent without attaching. Attaching then happens only through addView.
    View root = inflater.inflate(R.layout.screen_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup either yields a non-null view or breaks out of this block. No path leaves the
    // block normally without reaching the return inside it.
    missingId: {
      id = R.id.delimiter_1;
      View delimiter1 = ViewBindings.findChildViewById(rootView, id);
      if (delimiter1 == null) {
        break missingId;
      }

      id = R.id.delimiter_2;
      View delimiter2 = ViewBindings.findChildViewById(rootView, id);
      if (delimiter2 == null) {
        break missingId;
      }

      id = R.id.help_on_road;
      TextView helpOnRoad = ViewBindings.findChildViewById(rootView, id);
      if (helpOnRoad == null) {
        break missingId;
      }

      id = R.id.rent;
      TextView rent = ViewBindings.findChildViewById(rootView, id);
      if (rent == null) {
        break missingId;
      }

      id = R.id.test_drive;
      TextView testDrive = ViewBindings.findChildViewById(rootView, id);
      if (testDrive == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because the lookups above search only the views
      // below it.
      return new ScreenServicesBinding((ScrollView) rootView, delimiter1, delimiter2, helpOnRoad,
          rent, testDrive);
    }
    // For example, if help_on_road is absent, the two delimiters pass, id is left at help_on_road,
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
