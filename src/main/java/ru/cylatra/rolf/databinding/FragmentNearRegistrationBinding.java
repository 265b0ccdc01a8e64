/*
 * Binds the views of the fragment_near_registration layout to typed final fields, so callers can
 * reach each view without their own lookups. A caller gets an instance in one of two ways: from
 * inflate, which inflates the layout and passes the result to bind, or from bind directly with a
 * view already inflated from that layout. bind looks up each id in a fixed order. It either builds
 * the object through the private constructor or throws as soon as one id is not found, so any
 * instance that exists has every field filled. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

/**
 * Implementing ViewBinding lets code that works against that interface get the top view through
 * getRoot without knowing this layout's set of fields.
 */
public final class FragmentNearRegistrationBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and read only through getRoot. It is the same view that was
   * passed to bind, so it is the layout's top view rather than one found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so bind accepts whatever View carries this id, and using it as a subclass
   * needs a cast that may fail.
   */
  @NonNull
  public final View firstNameDivider;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final LinearLayout firstNameInputLayout;

  @NonNull
  public final View genderDividerDisabled;

  @NonNull
  public final MaterialButton genderFemaleButton;

  @NonNull
  public final LinearLayout genderInputLayout;

  @NonNull
  public final LinearLayout genderInputLayoutDisabled;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final MaterialButton genderMaleButton;

  @NonNull
  public final TextView genderRequiredStar;

  @NonNull
  public final TextView genderTextDisabled;

  /**
   * Looked up on its own, apart from genderFemaleButton and genderMaleButton; bind does not check
   * that those buttons sit inside this group.
   */
  @NonNull
  public final MaterialButtonToggleGroup genderToggleGroup;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, which this class does not record.
   */
  @NonNull
  public final Group groupHelpCall;

  @NonNull
  public final ConstraintLayout helpActions;

  @NonNull
  public final ImageView helpCallIcon;

  @NonNull
  public final TextView helpCallText;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final ImageView helpWriteIcon;

  @NonNull
  public final TextView helpWriteText;

  @NonNull
  public final View lastNameDivider;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final LinearLayout lastNameInputLayout;

  @NonNull
  public final MaterialCardView middleNameCard;

  @NonNull
  public final View middleNameDivider;

  @NonNull
  public final View middleNameDividerDisabled;

  @NonNull
  public final EditText middleNameInput;

  @NonNull
  public final LinearLayout middleNameInputLayout;

  @NonNull
  public final LinearLayout middleNameInputLayoutDisabled;

  @NonNull
  public final TextView middleNameRequiredStar;

  @NonNull
  public final TextView middleNameTextDisabled;

  @NonNull
  public final CheckBox noMiddleNameCheckbox;

  @NonNull
  public final MaterialCardView personalCard;

  @NonNull
  public final TextView personalHeader;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout phoneInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout stepIndicator;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final MaterialCardView vehicleCard;

  @NonNull
  public final TextView vehicleHeader;

  @NonNull
  public final TextView vehicleHint;

  /**
   * Declared as TextView, not EditText like the other fields ending in Input, so it offers no
   * editable-text calls without a cast.
   */
  @NonNull
  public final TextView vehicleInput;

  @NonNull
  public final LinearLayout vehicleInputLayout;

  @NonNull
  public final TextView vehicleLabel;

  private FragmentNearRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton closeButton,
      @NonNull NestedScrollView contentScroll, @NonNull TextView description,
      @NonNull View firstNameDivider, @NonNull EditText firstNameInput,
      @NonNull LinearLayout firstNameInputLayout, @NonNull View genderDividerDisabled,
      @NonNull MaterialButton genderFemaleButton, @NonNull LinearLayout genderInputLayout,
      @NonNull LinearLayout genderInputLayoutDisabled, @NonNull TextView genderLabel,
      @NonNull MaterialButton genderMaleButton, @NonNull TextView genderRequiredStar,
      @NonNull TextView genderTextDisabled, @NonNull MaterialButtonToggleGroup genderToggleGroup,
      @NonNull Group groupHelpCall, @NonNull ConstraintLayout helpActions,
      @NonNull ImageView helpCallIcon, @NonNull TextView helpCallText, @NonNull TextView helpTitle,
      @NonNull ImageView helpWriteIcon, @NonNull TextView helpWriteText,
      @NonNull View lastNameDivider, @NonNull EditText lastNameInput,
      @NonNull LinearLayout lastNameInputLayout, @NonNull MaterialCardView middleNameCard,
      @NonNull View middleNameDivider, @NonNull View middleNameDividerDisabled,
      @NonNull EditText middleNameInput, @NonNull LinearLayout middleNameInputLayout,
      @NonNull LinearLayout middleNameInputLayoutDisabled,
      @NonNull TextView middleNameRequiredStar, @NonNull TextView middleNameTextDisabled,
      @NonNull CheckBox noMiddleNameCheckbox, @NonNull MaterialCardView personalCard,
      @NonNull TextView personalHeader, @NonNull View phoneDivider, @NonNull EditText phoneInput,
      @NonNull LinearLayout phoneInputLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout stepIndicator, @NonNull MaterialButton submitButton,
      @NonNull TextView titleView, @NonNull ConstraintLayout topBar,
      @NonNull MaterialCardView vehicleCard, @NonNull TextView vehicleHeader,
      @NonNull TextView vehicleHint, @NonNull TextView vehicleInput,
      @NonNull LinearLayout vehicleInputLayout, @NonNull TextView vehicleLabel) {
    // Plain assignments in declaration order; no view is read or changed here.
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.contentScroll = contentScroll;
    this.description = description;
    this.firstNameDivider = firstNameDivider;
    this.firstNameInput = firstNameInput;
    this.firstNameInputLayout = firstNameInputLayout;
    this.genderDividerDisabled = genderDividerDisabled;
    this.genderFemaleButton = genderFemaleButton;
    this.genderInputLayout = genderInputLayout;
    this.genderInputLayoutDisabled = genderInputLayoutDisabled;
    this.genderLabel = genderLabel;
    this.genderMaleButton = genderMaleButton;
    this.genderRequiredStar = genderRequiredStar;
    this.genderTextDisabled = genderTextDisabled;
    this.genderToggleGroup = genderToggleGroup;
    this.groupHelpCall = groupHelpCall;
    this.helpActions = helpActions;
    this.helpCallIcon = helpCallIcon;
    this.helpCallText = helpCallText;
    this.helpTitle = helpTitle;
    this.helpWriteIcon = helpWriteIcon;
    this.helpWriteText = helpWriteText;
    this.lastNameDivider = lastNameDivider;
    this.lastNameInput = lastNameInput;
    this.lastNameInputLayout = lastNameInputLayout;
    this.middleNameCard = middleNameCard;
    this.middleNameDivider = middleNameDivider;
    this.middleNameDividerDisabled = middleNameDividerDisabled;
    this.middleNameInput = middleNameInput;
    this.middleNameInputLayout = middleNameInputLayout;
    this.middleNameInputLayoutDisabled = middleNameInputLayoutDisabled;
    this.middleNameRequiredStar = middleNameRequiredStar;
    this.middleNameTextDisabled = middleNameTextDisabled;
    this.noMiddleNameCheckbox = noMiddleNameCheckbox;
    this.personalCard = personalCard;
    this.personalHeader = personalHeader;
    this.phoneDivider = phoneDivider;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.progressBar = progressBar;
    this.stepIndicator = stepIndicator;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.topBar = topBar;
    this.vehicleCard = vehicleCard;
    this.vehicleHeader = vehicleHeader;
    this.vehicleHint = vehicleHint;
    this.vehicleInput = vehicleInput;
    this.vehicleInputLayout = vehicleInputLayout;
    this.vehicleLabel = vehicleLabel;
  }

  /**
   * Returns the same root on every call, narrowed to ConstraintLayout so callers can use its
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * turned into LayoutParams at inflation, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentNearRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so that the root's layout_ attributes become
    // LayoutParams of the parent's type; passing false keeps the root detached at this point.
    View root = inflater.inflate(R.layout.fragment_near_registration, parent, false);
    // Attaching after inflation appends the root as the parent's last child. A true flag with a
    // null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, so a caller can bind a layout that is already in
   * place. The view must be a ConstraintLayout that holds every listed id beneath it. Lookups use
   * ViewBindings.findChildViewById, which searches the views under rootView and not rootView
   * itself.
   */
  @NonNull
  public static FragmentNearRegistrationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a failed lookup breaks out, it still holds
    // that id, and that is how the error message names the missing view.
    int id;
    // The labeled block works as a forward jump. Each break missingId skips the remaining lookups
    // and the return and lands on the throw below, so there is one error path instead of one per
    // view.
    missingId: {
      // Lookups follow the field order, which is alphabetical by id name, and when several views
      // are missing only the first in this order is reported. For example, with both closeButton
      // and vehicleLabel absent, the message names closeButton.
      id = R.id.backButton;
      // The result type is inferred from the variable, so a view found under this id but of
      // another class fails with ClassCastException here instead of coming back as null.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.firstNameDivider;
      View firstNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstNameDivider == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      LinearLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.genderDividerDisabled;
      View genderDividerDisabled = ViewBindings.findChildViewById(rootView, id);
      if (genderDividerDisabled == null) {
        break missingId;
      }

      id = R.id.genderFemaleButton;
      MaterialButton genderFemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (genderFemaleButton == null) {
        break missingId;
      }

      id = R.id.genderInputLayout;
      LinearLayout genderInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderInputLayout == null) {
        break missingId;
      }

      id = R.id.genderInputLayoutDisabled;
      LinearLayout genderInputLayoutDisabled = ViewBindings.findChildViewById(rootView, id);
      if (genderInputLayoutDisabled == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.genderMaleButton;
      MaterialButton genderMaleButton = ViewBindings.findChildViewById(rootView, id);
      if (genderMaleButton == null) {
        break missingId;
      }

      id = R.id.genderRequiredStar;
      TextView genderRequiredStar = ViewBindings.findChildViewById(rootView, id);
      if (genderRequiredStar == null) {
        break missingId;
      }

      id = R.id.genderTextDisabled;
      TextView genderTextDisabled = ViewBindings.findChildViewById(rootView, id);
      if (genderTextDisabled == null) {
        break missingId;
      }

      id = R.id.genderToggleGroup;
      MaterialButtonToggleGroup genderToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderToggleGroup == null) {
        break missingId;
      }

      // A Group is found by id like any ordinary view, so it too must be present under the root or
      // bind throws.
      id = R.id.groupHelpCall;
      Group groupHelpCall = ViewBindings.findChildViewById(rootView, id);
      if (groupHelpCall == null) {
        break missingId;
      }

      id = R.id.helpActions;
      ConstraintLayout helpActions = ViewBindings.findChildViewById(rootView, id);
      if (helpActions == null) {
        break missingId;
      }

      id = R.id.helpCallIcon;
      ImageView helpCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpCallIcon == null) {
        break missingId;
      }

      id = R.id.helpCallText;
      TextView helpCallText = ViewBindings.findChildViewById(rootView, id);
      if (helpCallText == null) {
        break missingId;
      }

      id = R.id.helpTitle;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.helpWriteIcon;
      ImageView helpWriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpWriteIcon == null) {
        break missingId;
      }

      id = R.id.helpWriteText;
      TextView helpWriteText = ViewBindings.findChildViewById(rootView, id);
      if (helpWriteText == null) {
        break missingId;
      }

      id = R.id.lastNameDivider;
      View lastNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastNameDivider == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      LinearLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.middleNameCard;
      MaterialCardView middleNameCard = ViewBindings.findChildViewById(rootView, id);
      if (middleNameCard == null) {
        break missingId;
      }

      id = R.id.middleNameDivider;
      View middleNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleNameDivider == null) {
        break missingId;
      }

      id = R.id.middleNameDividerDisabled;
      View middleNameDividerDisabled = ViewBindings.findChildViewById(rootView, id);
      if (middleNameDividerDisabled == null) {
        break missingId;
      }

      id = R.id.middleNameInput;
      EditText middleNameInput = ViewBindings.findChildViewById(rootView, id);
      if (middleNameInput == null) {
        break missingId;
      }

      id = R.id.middleNameInputLayout;
      LinearLayout middleNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleNameInputLayout == null) {
        break missingId;
      }

      id = R.id.middleNameInputLayoutDisabled;
      LinearLayout middleNameInputLayoutDisabled = ViewBindings.findChildViewById(rootView, id);
      if (middleNameInputLayoutDisabled == null) {
        break missingId;
      }

      id = R.id.middleNameRequiredStar;
      TextView middleNameRequiredStar = ViewBindings.findChildViewById(rootView, id);
      if (middleNameRequiredStar == null) {
        break missingId;
      }

      id = R.id.middleNameTextDisabled;
      TextView middleNameTextDisabled = ViewBindings.findChildViewById(rootView, id);
      if (middleNameTextDisabled == null) {
        break missingId;
      }

      id = R.id.noMiddleNameCheckbox;
      CheckBox noMiddleNameCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (noMiddleNameCheckbox == null) {
        break missingId;
      }

      id = R.id.personalCard;
      MaterialCardView personalCard = ViewBindings.findChildViewById(rootView, id);
      if (personalCard == null) {
        break missingId;
      }

      id = R.id.personalHeader;
      TextView personalHeader = ViewBindings.findChildViewById(rootView, id);
      if (personalHeader == null) {
        break missingId;
      }

      id = R.id.phoneDivider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      LinearLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stepIndicator;
      LinearLayout stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vehicleCard;
      MaterialCardView vehicleCard = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCard == null) {
        break missingId;
      }

      id = R.id.vehicleHeader;
      TextView vehicleHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHeader == null) {
        break missingId;
      }

      id = R.id.vehicleHint;
      TextView vehicleHint = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHint == null) {
        break missingId;
      }

      id = R.id.vehicleInput;
      // Requested as TextView, so an EditText under this id also passes, because EditText is a
      // TextView subclass.
      TextView vehicleInput = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInput == null) {
        break missingId;
      }

      id = R.id.vehicleInputLayout;
      LinearLayout vehicleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInputLayout == null) {
        break missingId;
      }

      id = R.id.vehicleLabel;
      TextView vehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout. Because the cast comes after the lookups, a missing
      // child is reported before a wrong root type.
      return new FragmentNearRegistrationBinding((ConstraintLayout) rootView, backButton,
          closeButton, contentScroll, description, firstNameDivider, firstNameInput,
          firstNameInputLayout, genderDividerDisabled, genderFemaleButton, genderInputLayout,
          genderInputLayoutDisabled, genderLabel, genderMaleButton, genderRequiredStar,
          genderTextDisabled, genderToggleGroup, groupHelpCall, helpActions, helpCallIcon,
          helpCallText, helpTitle, helpWriteIcon, helpWriteText, lastNameDivider, lastNameInput,
          lastNameInputLayout, middleNameCard, middleNameDivider, middleNameDividerDisabled,
          middleNameInput, middleNameInputLayout, middleNameInputLayoutDisabled,
          middleNameRequiredStar, middleNameTextDisabled, noMiddleNameCheckbox, personalCard,
          personalHeader, phoneDivider, phoneInput, phoneInputLayout, progressBar, stepIndicator,
          submitButton, titleView, topBar, vehicleCard, vehicleHeader, vehicleHint, vehicleInput,
          vehicleInputLayout, vehicleLabel);
    }
    // Reached only through a break. Turns the numeric id into its full resource name, in the form
    // package:id/name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException means callers of bind and inflate need no throws clause.
    // The constructor is never reached on this path, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
