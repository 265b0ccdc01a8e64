/*
 * Binds the fragment_add_car_gos_number layout, a ConstraintLayout root with a back image, two
 * MaterialButtons, a title and two CustomEditText fields, to typed fields. inflate produces the
 * view tree and passes it to bind. bind resolves the six children in declaration order, and the
 * first one not found aborts construction with a NullPointerException carrying its resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.edittext.CustomEditText;

public final class FragmentAddCarGosNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialButton notGosNumberBtn;

  @NonNull
  public final CustomEditText stateNumberLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomEditText vinNumberLayout;

  /**
   * Private, so the only way in is bind, which supplies each view after its null check.
   */
  private FragmentAddCarGosNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull MaterialButton nextBtn,
      @NonNull MaterialButton notGosNumberBtn, @NonNull CustomEditText stateNumberLayout,
      @NonNull TextView title, @NonNull CustomEditText vinNumberLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.nextBtn = nextBtn;
    this.notGosNumberBtn = notGosNumberBtn;
    this.stateNumberLayout = stateNumberLayout;
    this.title = title;
    this.vinNumberLayout = vinNumberLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCarGosNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCarGosNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; a non-null parent only lends its layout
    // parameters, and attachment follows when asked for.
    View root = inflater.inflate(R.layout.fragment_add_car_gos_number, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCarGosNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookup finds the view among rootView's descendants by id; a null result means the
      // layout lacks that id and triggers the break.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.notGosNumberBtn;
      MaterialButton notGosNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (notGosNumberBtn == null) {
        break missingId;
      }

      id = R.id.stateNumberLayout;
      CustomEditText stateNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateNumberLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vinNumberLayout;
      CustomEditText vinNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (vinNumberLayout == null) {
        break missingId;
      }

      // All six views are present here; the cast requires the root to be a ConstraintLayout.
      return new FragmentAddCarGosNumberBinding((ConstraintLayout) rootView, backBtn, nextBtn,
          notGosNumberBtn, stateNumberLayout, title, vinNumberLayout);
    }
    // id still holds the failed lookup, for example nextBtn when backBtn was found but nextBtn was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
