/*
 * Binds the views of the fragment_near_add_transport layout into typed final fields, including
 * four CustomEditText inputs and a save button. The inflate overloads inflate the layout without
 * attaching it during inflation and hand the root to bind. bind looks up 14 views by id, takes the
 * root itself as the fifteenth by a cast, and then either builds the binding through the private
 * constructor or throws, naming the first missing id. Because the fields are final and set once, a
 * newly inflated tree needs a new binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.edittext.CustomEditText;

public final class FragmentNearAddTransportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CustomEditText, so the layout must declare that class for this id.
   * Otherwise the assignment of the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final CustomEditText brandInput;

  @NonNull
  public final RelativeLayout carCharacteristicLoading;

  @NonNull
  public final LinearLayout carCharacteristicsLoadingLayout;

  @NonNull
  public final ProgressBar carCharacteristicsSpinner;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final MaterialCardView fieldsCard;

  @NonNull
  public final TextView message;

  @NonNull
  public final CustomEditText modelInput;

  /**
   * The same object as rootView and as getRoot's result, not a separate child. bind fills it by
   * casting the root instead of by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final CustomEditText stateNumberInput;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final CustomEditText vinInput;

  /**
   * Private, so instances only come from bind, which has found every argument. root and rootView
   * arrive as the same object.
   */
  private FragmentNearAddTransportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText brandInput, @NonNull RelativeLayout carCharacteristicLoading,
      @NonNull LinearLayout carCharacteristicsLoadingLayout,
      @NonNull ProgressBar carCharacteristicsSpinner, @NonNull ImageButton closeButton,
      @NonNull ScrollView contentScroll, @NonNull MaterialCardView fieldsCard,
      @NonNull TextView message, @NonNull CustomEditText modelInput, @NonNull ConstraintLayout root,
      @NonNull MaterialButton saveButton, @NonNull CustomEditText stateNumberInput,
      @NonNull TextView titleView, @NonNull ConstraintLayout topBar,
      @NonNull CustomEditText vinInput) {
    this.rootView = rootView;
    this.brandInput = brandInput;
    this.carCharacteristicLoading = carCharacteristicLoading;
    this.carCharacteristicsLoadingLayout = carCharacteristicsLoadingLayout;
    this.carCharacteristicsSpinner = carCharacteristicsSpinner;
    this.closeButton = closeButton;
    this.contentScroll = contentScroll;
    this.fieldsCard = fieldsCard;
    this.message = message;
    this.modelInput = modelInput;
    this.root = root;
    this.saveButton = saveButton;
    this.stateNumberInput = stateNumberInput;
    this.titleView = titleView;
    this.topBar = topBar;
    this.vinInput = vinInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearAddTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearAddTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching stays false so that inflate
    // returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_near_add_transport, parent, false);
    // A null parent here makes addView throw NullPointerException, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearAddTransportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any lookup that returns null breaks out with id holding that view's id. Reaching the return
    // means all 14 lookups succeeded.
    missingId: {
      id = R.id.brandInput;
      // findChildViewById searches only below rootView, trying its children in order. It returns
      // null when nothing matches, and with a duplicate id the earliest child's match wins.
      CustomEditText brandInput = ViewBindings.findChildViewById(rootView, id);
      if (brandInput == null) {
        break missingId;
      }

      id = R.id.car_characteristic_loading;
      RelativeLayout carCharacteristicLoading = ViewBindings.findChildViewById(rootView, id);
      if (carCharacteristicLoading == null) {
        break missingId;
      }

      id = R.id.car_characteristics_loading_layout;
      LinearLayout carCharacteristicsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (carCharacteristicsLoadingLayout == null) {
        break missingId;
      }

      id = R.id.car_characteristics_spinner;
      ProgressBar carCharacteristicsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (carCharacteristicsSpinner == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.fieldsCard;
      MaterialCardView fieldsCard = ViewBindings.findChildViewById(rootView, id);
      if (fieldsCard == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.modelInput;
      CustomEditText modelInput = ViewBindings.findChildViewById(rootView, id);
      if (modelInput == null) {
        break missingId;
      }

      // No lookup is made here because the root is the view itself, and a child search would not
      // find it. The cast runs before saveButton is looked up, so a root of another type throws
      // ClassCastException even when a later view is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.stateNumberInput;
      CustomEditText stateNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (stateNumberInput == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topBar;
      // topBar is a nested ConstraintLayout found by id, distinct from root even though both have
      // the same type.
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vinInput;
      CustomEditText vinInput = ViewBindings.findChildViewById(rootView, id);
      if (vinInput == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside root, so the private rootView field and
      // the public root field point at the same view.
      return new FragmentNearAddTransportBinding((ConstraintLayout) rootView, brandInput,
          carCharacteristicLoading, carCharacteristicsLoadingLayout, carCharacteristicsSpinner,
          closeButton, contentScroll, fieldsCard, message, modelInput, root, saveButton,
          stateNumberInput, titleView, topBar, vinInput);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding that is returned has all 15 public
    // fields non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
