/*
 * Binds the screen_test_drive_date layout. The inflate overloads create the view tree and pass its
 * root to bind, which looks up five required children and wraps them, with the ConstraintLayout
 * root, in a holder whose fields never change. Two of the children are RecyclerViews, and this
 * class sets neither list's adapter nor its layout manager.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenTestDriveDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendar;

  @NonNull
  public final MaterialButton choose;

  @NonNull
  public final RecyclerView days;

  @NonNull
  public final TextView month;

  @NonNull
  public final RecyclerView time;

  private ScreenTestDriveDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calendar,
      @NonNull MaterialButton choose, @NonNull RecyclerView days, @NonNull TextView month,
      @NonNull RecyclerView time) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.choose = choose;
    this.days = days;
    this.month = month;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTestDriveDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTestDriveDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so parent only supplies layout
    // params. addView below attaches the root only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_test_drive_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTestDriveDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so a break leaves it
    // holding the first id not found. For example, with days missing, calendar and choose resolve,
    // id is R.id.days, and month and time are never searched.
    missingId: {
      id = R.id.calendar;
      TextView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.choose;
      MaterialButton choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.days;
      RecyclerView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.time;
      RecyclerView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new ScreenTestDriveDateBinding((ConstraintLayout) rootView, calendar, choose, days,
          month, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
