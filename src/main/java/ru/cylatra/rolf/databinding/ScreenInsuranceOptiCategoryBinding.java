/*
 * Binds the screen_insurance_opti_category layout: a ConstraintLayout root holding a button, a
 * card, a nested scroll view and one included sub-layout wrapped as
 * IncludeInsuranceNearCardOptiBinding. bind checks the four ids in order and builds the nested
 * binding from the include's root as soon as that root is found. It constructs the object only
 * when all four are present; otherwise it throws a NullPointerException naming the first missing
 * id. The four ids and field types are the same as those used for the same names in
 * ScreenInsuranceCategoryBinding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ScreenInsuranceOptiCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buyButton;

  /**
   * Holds the nested binding rather than a view: the include's root is found under id
   * optiCardInfo, and its children are reached through this object.
   */
  @NonNull
  public final IncludeInsuranceNearCardOptiBinding optiCardInfo;

  @NonNull
  public final MaterialCardView programConditionCard;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private; bind passes it the nested binding already built, so construction does no lookups.
   */
  private ScreenInsuranceOptiCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buyButton,
      @NonNull IncludeInsuranceNearCardOptiBinding optiCardInfo,
      @NonNull MaterialCardView programConditionCard, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.optiCardInfo = optiCardInfo;
    this.programConditionCard = programConditionCard;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenInsuranceOptiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenInsuranceOptiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; it must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.screen_insurance_opti_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInsuranceOptiCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buyButton;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.optiCardInfo;
      // Fetched as a plain View, since only its presence is checked before it is handed to the
      // nested bind.
      View optiCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (optiCardInfo == null) {
        break missingId;
      }
      // Built right after its presence check, so if a later id is missing this object is discarded
      // along with the rest when bind throws.
      IncludeInsuranceNearCardOptiBinding binding_optiCardInfo = IncludeInsuranceNearCardOptiBinding.bind(optiCardInfo);

      id = R.id.programConditionCard;
      MaterialCardView programConditionCard = ViewBindings.findChildViewById(rootView, id);
      if (programConditionCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ScreenInsuranceOptiCategoryBinding((ConstraintLayout) rootView, buyButton,
          binding_optiCardInfo, programConditionCard, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
