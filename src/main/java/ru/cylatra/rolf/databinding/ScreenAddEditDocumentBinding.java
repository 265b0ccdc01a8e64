/*
 * Binds the add/edit-document screen's layout to typed view references. inflate builds the tree
 * from R.layout.screen_add_edit_document and passes its root to bind. bind looks up twenty-two
 * child views by id and hands them, with the root, to the private constructor. bind can also be
 * called on a tree that was inflated elsewhere. The object keeps only final references, so it
 * reflects the tree as it was when bind ran; callers reach the controls through the public fields
 * and the root through getRoot.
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

public final class ScreenAddEditDocumentBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts it to NestedScrollView, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each edit text field here has a TextInputLayout field paired with it by name, and the layout
   * field is where Material shows hints and errors.
   */
  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final TextInputLayout accountNumberLabel;

  @NonNull
  public final ImageView btnScan1;

  @NonNull
  public final ImageView btnScan2;

  @NonNull
  public final ImageView butEditScan1;

  @NonNull
  public final ImageView butEditScan2;

  @NonNull
  public final MaterialButton butSave;

  @NonNull
  public final Button buttonDeleteDocument;

  @NonNull
  public final TextInputEditText countOfOwnersEditText;

  @NonNull
  public final TextInputLayout countOfOwnersLabel;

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
   * Found by id below the root, so this is a descendant of rootView and not the root itself.
   */
  @NonNull
  public final ConstraintLayout mainContainerConstraintLayout;

  /**
   * Typed only as View, so a caller needs a cast to use any widget-specific method.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextInputEditText serialNumber;

  @NonNull
  public final TextInputLayout serialNumberLabel;

  @NonNull
  public final TextInputEditText typePtsEditText;

  @NonNull
  public final TextInputLayout typePtsLabel;

  /**
   * Private, so instances come only through bind, directly or through inflate, and bind calls it
   * only after every lookup has succeeded.
   */
  private ScreenAddEditDocumentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText accountNumber, @NonNull TextInputLayout accountNumberLabel,
      @NonNull ImageView btnScan1, @NonNull ImageView btnScan2, @NonNull ImageView butEditScan1,
      @NonNull ImageView butEditScan2, @NonNull MaterialButton butSave,
      @NonNull Button buttonDeleteDocument, @NonNull TextInputEditText countOfOwnersEditText,
      @NonNull TextInputLayout countOfOwnersLabel, @NonNull TextInputEditText expireDate,
      @NonNull TextInputLayout expireDateLabel, @NonNull TextInputEditText insuranceCompany,
      @NonNull TextInputLayout insuranceCompanyLabel, @NonNull TextInputEditText issueDate,
      @NonNull TextInputLayout issueDateLabel,
      @NonNull ConstraintLayout mainContainerConstraintLayout, @NonNull View separator,
      @NonNull TextInputEditText serialNumber, @NonNull TextInputLayout serialNumberLabel,
      @NonNull TextInputEditText typePtsEditText, @NonNull TextInputLayout typePtsLabel) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberLabel = accountNumberLabel;
    this.btnScan1 = btnScan1;
    this.btnScan2 = btnScan2;
    this.butEditScan1 = butEditScan1;
    this.butEditScan2 = butEditScan2;
    this.butSave = butSave;
    this.buttonDeleteDocument = buttonDeleteDocument;
    this.countOfOwnersEditText = countOfOwnersEditText;
    this.countOfOwnersLabel = countOfOwnersLabel;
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
    this.typePtsEditText = typePtsEditText;
    this.typePtsLabel = typePtsLabel;
  }

  /**
   * Returns the outermost view, which is the one to pass to setContentView or to return from a
   * fragment's onCreateView; the narrowed return type spares callers a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ScreenAddEditDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ScreenAddEditDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching,
    // so root is the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.screen_add_edit_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if an id is missing the exception is thrown when the
    // view is already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree that already holds this layout's views, because it only searches by id below
   * rootView.
   */
  @NonNull
  public static ScreenAddEditDocumentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block and skips the return, so control falls through to
    // the throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.account_number;
      // Lookups run in this fixed order and stop at the first miss, so when several ids are
      // missing only the earliest one in the sequence is reported.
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
      // For example, if butSave is absent, the six lookups above it succeed, this one returns
      // null, id still holds R.id.butSave, and the exception names that id.
      MaterialButton butSave = ViewBindings.findChildViewById(rootView, id);
      if (butSave == null) {
        break missingId;
      }

      id = R.id.buttonDeleteDocument;
      Button buttonDeleteDocument = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteDocument == null) {
        break missingId;
      }

      id = R.id.countOfOwnersEditText;
      TextInputEditText countOfOwnersEditText = ViewBindings.findChildViewById(rootView, id);
      if (countOfOwnersEditText == null) {
        break missingId;
      }

      id = R.id.countOfOwnersLabel;
      TextInputLayout countOfOwnersLabel = ViewBindings.findChildViewById(rootView, id);
      if (countOfOwnersLabel == null) {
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

      id = R.id.typePtsEditText;
      TextInputEditText typePtsEditText = ViewBindings.findChildViewById(rootView, id);
      if (typePtsEditText == null) {
        break missingId;
      }

      id = R.id.typePtsLabel;
      TextInputLayout typePtsLabel = ViewBindings.findChildViewById(rootView, id);
      if (typePtsLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null, so the constructor never
      // receives a missing view.
      return new ScreenAddEditDocumentBinding((NestedScrollView) rootView, accountNumber,
          accountNumberLabel, btnScan1, btnScan2, butEditScan1, butEditScan2, butSave,
          buttonDeleteDocument, countOfOwnersEditText, countOfOwnersLabel, expireDate,
          expireDateLabel, insuranceCompany, insuranceCompanyLabel, issueDate, issueDateLabel,
          mainContainerConstraintLayout, separator, serialNumber, serialNumberLabel,
          typePtsEditText, typePtsLabel);
    }
    // getResourceName gives the package:type/entry form, such as ru.cylatra.rolf:id/butSave for
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get an object with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
