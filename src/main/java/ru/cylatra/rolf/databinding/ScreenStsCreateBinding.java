/*
 * Binds the screen_sts_create layout to typed fields for a form: text inputs with their wrapping
 * layouts, scan and edit image views, and save and delete buttons. inflate creates the view tree
 * and delegates to bind. bind looks up all eighteen children by id in a fixed order and stops with
 * a NullPointerException at the first that is missing. Only after all eighteen lookups succeed are
 * the views passed to the private constructor, so a bound instance never holds a null field and
 * getRoot always returns the NestedScrollView root.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

/**
 * Each instance is tied to one inflated tree. A new tree, for example after the view is recreated,
 * needs a new bind call, because these references are final.
 */
public final class ScreenStsCreateBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class; a layout with a different
   * root type cannot be bound.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Text fields come in pairs: a TextInputEditText and a TextInputLayout whose name ends in Label,
   * each bound by its own id and checked on its own.
   */
  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final TextInputLayout accountNumberLabel;

  /**
   * The scan and edit controls are ImageViews, not buttons, so any click handling must be attached
   * to them by the caller.
   */
  @NonNull
  public final ImageView btnScan1;

  @NonNull
  public final ImageView btnScan2;

  @NonNull
  public final Button butDeleteDocument;

  @NonNull
  public final ImageView butEditScan1;

  @NonNull
  public final ImageView butEditScan2;

  @NonNull
  public final MaterialButton butSave;

  @NonNull
  public final TextInputEditText expireDate;

  @NonNull
  public final TextInputLayout expireDateLabel;

  @NonNull
  public final TextInputEditText insuranceCompany;

  @NonNull
  public final TextInputLayout insuranceCompanyLabel;

  @NonNull
  public final TextInputEditText issueDate;

  @NonNull
  public final TextInputLayout issueDateLabel;

  /**
   * Held as a container reference, separate from the root, for code that works on the inner
   * layout.
   */
  @NonNull
  public final ConstraintLayout mainContainerConstraintLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextInputEditText serialNumber;

  @NonNull
  public final TextInputLayout serialNumberLabel;

  /**
   * Parameters follow the same order as the lookups in bind, so adding a view means updating the
   * fields, the constructor and bind together.
   */
  private ScreenStsCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText accountNumber, @NonNull TextInputLayout accountNumberLabel,
      @NonNull ImageView btnScan1, @NonNull ImageView btnScan2, @NonNull Button butDeleteDocument,
      @NonNull ImageView butEditScan1, @NonNull ImageView butEditScan2,
      @NonNull MaterialButton butSave, @NonNull TextInputEditText expireDate,
      @NonNull TextInputLayout expireDateLabel, @NonNull TextInputEditText insuranceCompany,
      @NonNull TextInputLayout insuranceCompanyLabel, @NonNull TextInputEditText issueDate,
      @NonNull TextInputLayout issueDateLabel,
      @NonNull ConstraintLayout mainContainerConstraintLayout, @NonNull View separator,
      @NonNull TextInputEditText serialNumber, @NonNull TextInputLayout serialNumberLabel) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberLabel = accountNumberLabel;
    this.btnScan1 = btnScan1;
    this.btnScan2 = btnScan2;
    this.butDeleteDocument = butDeleteDocument;
    this.butEditScan1 = butEditScan1;
    this.butEditScan2 = butEditScan2;
    this.butSave = butSave;
    this.expireDate = expireDate;
    this.expireDateLabel = expireDateLabel;
    this.insuranceCompany = insuranceCompany;
    this.insuranceCompanyLabel = insuranceCompanyLabel;
    this.issueDate = issueDate;
    this.issueDateLabel = issueDateLabel;
    this.mainContainerConstraintLayout = mainContainerConstraintLayout;
    this.separator = separator;
    this.serialNumber = serialNumber;
    this.serialNumberLabel = serialNumberLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The result is not attached and has no parent
   * layout params.
   */
  @NonNull
  public static ScreenStsCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView after inflation has already
   * happened.
   */
  @NonNull
  public static ScreenStsCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false whatever the caller asked, so attachment happens in one
    // place only.
    View root = inflater.inflate(R.layout.screen_sts_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind any tree inflated from this layout. Lookups start below the given root and only
   * return views whose ids match.
   */
  @NonNull
  public static ScreenStsCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Id holds the id of the current lookup step, so whichever view fails is the one named in the
    // error.
    missingId: {
      // Order is fixed: account fields first, then scan and action views, then dates, insurance,
      // container, separator and serial number.
      id = R.id.account_number;
      TextInputEditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_number_label;
      TextInputLayout accountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLabel == null) {
        break missingId;
      }

      id = R.id.btnScan1;
      ImageView btnScan1 = ViewBindings.findChildViewById(rootView, id);
      if (btnScan1 == null) {
        break missingId;
      }

      id = R.id.btnScan2;
      ImageView btnScan2 = ViewBindings.findChildViewById(rootView, id);
      if (btnScan2 == null) {
        break missingId;
      }

      id = R.id.butDeleteDocument;
      Button butDeleteDocument = ViewBindings.findChildViewById(rootView, id);
      if (butDeleteDocument == null) {
        break missingId;
      }

      id = R.id.butEditScan1;
      ImageView butEditScan1 = ViewBindings.findChildViewById(rootView, id);
      if (butEditScan1 == null) {
        break missingId;
      }

      id = R.id.butEditScan2;
      ImageView butEditScan2 = ViewBindings.findChildViewById(rootView, id);
      if (butEditScan2 == null) {
        break missingId;
      }

      id = R.id.butSave;
      MaterialButton butSave = ViewBindings.findChildViewById(rootView, id);
      if (butSave == null) {
        break missingId;
      }

      id = R.id.expire_date;
      TextInputEditText expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.expire_date_label;
      TextInputLayout expireDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expireDateLabel == null) {
        break missingId;
      }

      id = R.id.insurance_company;
      TextInputEditText insuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompany == null) {
        break missingId;
      }

      id = R.id.insurance_company_label;
      TextInputLayout insuranceCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompanyLabel == null) {
        break missingId;
      }

      id = R.id.issue_date;
      TextInputEditText issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
        break missingId;
      }

      id = R.id.issue_date_label;
      TextInputLayout issueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (issueDateLabel == null) {
        break missingId;
      }

      // This lookup must also find a ConstraintLayout. A view of another class under this id fails
      // with ClassCastException, not through the missing-id path.
      id = R.id.mainContainerConstraintLayout;
      ConstraintLayout mainContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TextInputEditText serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.serial_number_label;
      TextInputLayout serialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned views.
      return new ScreenStsCreateBinding((NestedScrollView) rootView, accountNumber,
          accountNumberLabel, btnScan1, btnScan2, butDeleteDocument, butEditScan1, butEditScan2,
          butSave, expireDate, expireDateLabel, insuranceCompany, insuranceCompanyLabel, issueDate,
          issueDateLabel, mainContainerConstraintLayout, separator, serialNumber,
          serialNumberLabel);
    }
    // Converts the failing id to its full resource name, so the message reads as a name instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding aborts as a whole: no partly filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
