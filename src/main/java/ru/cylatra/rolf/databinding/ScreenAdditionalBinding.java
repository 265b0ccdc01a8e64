/*
 * Binds R.layout.screen_additional, whose root is a NestedScrollView, to typed fields. inflate
 * builds the tree and passes it to bind, which looks up the checkbox and both buttons and throws,
 * naming the first one it cannot find. The nestedScrollView field is not looked up: it is the root
 * itself, so it and getRoot return the same object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenAdditionalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox doNotShow;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RolfButton rent;

  @NonNull
  public final RolfButton testDrive;

  private ScreenAdditionalBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox doNotShow, @NonNull NestedScrollView nestedScrollView,
      @NonNull RolfButton rent, @NonNull RolfButton testDrive) {
    this.rootView = rootView;
    this.doNotShow = doNotShow;
    this.nestedScrollView = nestedScrollView;
    this.rent = rent;
    this.testDrive = testDrive;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the result is detached and its root layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; attaching, when asked, is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAdditionalBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so the exception names the first view found missing.
    missingId: {
      id = R.id.do_not_show;
      CheckBox doNotShow = ViewBindings.findChildViewById(rootView, id);
      if (doNotShow == null) {
        break missingId;
      }

      // Cannot be reported missing, since it is the root cast directly. A root of another type
      // throws ClassCastException here, but only once do_not_show was found; if do_not_show is
      // absent, the missing-view exception is thrown first.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rent;
      RolfButton rent = ViewBindings.findChildViewById(rootView, id);
      if (rent == null) {
        break missingId;
      }

      id = R.id.test_drive;
      RolfButton testDrive = ViewBindings.findChildViewById(rootView, id);
      if (testDrive == null) {
        break missingId;
      }

      // Casts the same root again, so rootView and nestedScrollView always refer to one object.
      return new ScreenAdditionalBinding((NestedScrollView) rootView, doNotShow, nestedScrollView,
          rent, testDrive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
