/*
 * Binds the views of the layout fragment_auto_garant_entry_scrollable to typed fields so callers
 * can use them without their own findViewById calls. Control runs from either inflate overload
 * into bind, which looks up each required child by id and only then calls the private constructor.
 * So an instance exists only when every view was found, and a missing one instead ends in a
 * NullPointerException naming its id. The root view must be a NestedScrollView, because bind casts
 * it before building the binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view tree for its whole life. A new inflate or bind call is needed to get references into a
 * different tree.
 */
public final class FragmentAutoGarantEntryScrollableBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind stores it after casting the View it was given
   * to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backNew;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonCheckReport;

  /**
   * Field names follow the layout ids turned into camel case, so the id cl_color_content becomes
   * clColorContent and icon_dealer_center becomes iconDealerCenter. Ids already in camel case,
   * such as clDealerName, keep their spelling.
   */
  @NonNull
  public final ConstraintLayout clColorContent;

  @NonNull
  public final ConstraintLayout clDealerName;

  @NonNull
  public final ConstraintLayout clNumberOfApplication;

  @NonNull
  public final ConstraintLayout clRequestDate;

  @NonNull
  public final ConstraintLayout clServiceType;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconDealerCenter;

  @NonNull
  public final LinearLayout llWhiteContent;

  @NonNull
  public final RecyclerView rvAutoGarantWorks;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView textViewChosenWorks;

  @NonNull
  public final TextView textViewDealerName;

  @NonNull
  public final TextView textViewDescriptionDealerName;

  @NonNull
  public final TextView textViewDescriptionOfApplicationNumber;

  @NonNull
  public final TextView textViewDescriptionRequestDate;

  @NonNull
  public final TextView textViewDescriptionServiceType;

  @NonNull
  public final TextView textViewNameOfApplicationNumber;

  @NonNull
  public final TextView textViewNameRequestDate;

  @NonNull
  public final TextView textViewServiceType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View viewSeparatorDealerName;

  @NonNull
  public final View viewSeparatorOfApplicationNumber;

  @NonNull
  public final View viewSeparatorRequestDate;

  @NonNull
  public final View viewSeparatorServiceType;

  /**
   * Private, so bind is the only way to build a binding, and bind reaches this call only after
   * each argument has passed its null check. The parameter order must match the argument list in
   * bind exactly; many parameters share a type, so a swap would still compile.
   */
  private FragmentAutoGarantEntryScrollableBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backNew, @NonNull MaterialButton buttonCancel,
      @NonNull MaterialButton buttonCheckReport, @NonNull ConstraintLayout clColorContent,
      @NonNull ConstraintLayout clDealerName, @NonNull ConstraintLayout clNumberOfApplication,
      @NonNull ConstraintLayout clRequestDate, @NonNull ConstraintLayout clServiceType,
      @NonNull ImageView icon, @NonNull ImageView iconDealerCenter,
      @NonNull LinearLayout llWhiteContent, @NonNull RecyclerView rvAutoGarantWorks,
      @NonNull TextView statusDescription, @NonNull TextView textViewChosenWorks,
      @NonNull TextView textViewDealerName, @NonNull TextView textViewDescriptionDealerName,
      @NonNull TextView textViewDescriptionOfApplicationNumber,
      @NonNull TextView textViewDescriptionRequestDate,
      @NonNull TextView textViewDescriptionServiceType,
      @NonNull TextView textViewNameOfApplicationNumber, @NonNull TextView textViewNameRequestDate,
      @NonNull TextView textViewServiceType, @NonNull TextView tvDescription,
      @NonNull View viewSeparatorDealerName, @NonNull View viewSeparatorOfApplicationNumber,
      @NonNull View viewSeparatorRequestDate, @NonNull View viewSeparatorServiceType) {
    this.rootView = rootView;
    this.backNew = backNew;
    this.buttonCancel = buttonCancel;
    this.buttonCheckReport = buttonCheckReport;
    this.clColorContent = clColorContent;
    this.clDealerName = clDealerName;
    this.clNumberOfApplication = clNumberOfApplication;
    this.clRequestDate = clRequestDate;
    this.clServiceType = clServiceType;
    this.icon = icon;
    this.iconDealerCenter = iconDealerCenter;
    this.llWhiteContent = llWhiteContent;
    this.rvAutoGarantWorks = rvAutoGarantWorks;
    this.statusDescription = statusDescription;
    this.textViewChosenWorks = textViewChosenWorks;
    this.textViewDealerName = textViewDealerName;
    this.textViewDescriptionDealerName = textViewDescriptionDealerName;
    this.textViewDescriptionOfApplicationNumber = textViewDescriptionOfApplicationNumber;
    this.textViewDescriptionRequestDate = textViewDescriptionRequestDate;
    this.textViewDescriptionServiceType = textViewDescriptionServiceType;
    this.textViewNameOfApplicationNumber = textViewNameOfApplicationNumber;
    this.textViewNameRequestDate = textViewNameRequestDate;
    this.textViewServiceType = textViewServiceType;
    this.tvDescription = tvDescription;
    this.viewSeparatorDealerName = viewSeparatorDealerName;
    this.viewSeparatorOfApplicationNumber = viewSeparatorOfApplicationNumber;
    this.viewSeparatorRequestDate = viewSeparatorRequestDate;
    this.viewSeparatorServiceType = viewSeparatorServiceType;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers can
   * use scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view object that bind received, not a copy or a newly inflated view.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root gets no layout parameters from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentAutoGarantEntryScrollableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The attach branch in the other overload is therefore
    // skipped, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentAutoGarantEntryScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. The parent is
    // still supplied so the inflater can build layout parameters for the root from it, and
    // attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.fragment_auto_garant_entry_scrollable, parent, false);
    if (attachToParent) {
      // addView runs before bind checks the views. If a required view is missing, the root is
      // already in the parent when the exception is thrown.
      parent.addView(root);
    }
    // The lookup happens on the freshly inflated tree, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAutoGarantEntryScrollableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block rather than a loop. break missingId jumps to the code after the block, and
    // the only normal exit from inside it is the return statement, so the code after the block
    // runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id of the view
      // that was not found.
      id = R.id.backNew;
      ImageView backNew = ViewBindings.findChildViewById(rootView, id);
      if (backNew == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonCheckReport;
      MaterialButton buttonCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckReport == null) {
        break missingId;
      }

      // The layout mixes snake_case ids such as cl_color_content with camelCase ones. Each R.id
      // constant must be spelled as the layout declares it, or this line will not compile.
      id = R.id.cl_color_content;
      ConstraintLayout clColorContent = ViewBindings.findChildViewById(rootView, id);
      if (clColorContent == null) {
        break missingId;
      }

      id = R.id.clDealerName;
      ConstraintLayout clDealerName = ViewBindings.findChildViewById(rootView, id);
      if (clDealerName == null) {
        break missingId;
      }

      id = R.id.clNumberOfApplication;
      ConstraintLayout clNumberOfApplication = ViewBindings.findChildViewById(rootView, id);
      if (clNumberOfApplication == null) {
        break missingId;
      }

      id = R.id.clRequestDate;
      ConstraintLayout clRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (clRequestDate == null) {
        break missingId;
      }

      id = R.id.clServiceType;
      ConstraintLayout clServiceType = ViewBindings.findChildViewById(rootView, id);
      if (clServiceType == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_dealer_center;
      ImageView iconDealerCenter = ViewBindings.findChildViewById(rootView, id);
      if (iconDealerCenter == null) {
        break missingId;
      }

      id = R.id.ll_white_content;
      LinearLayout llWhiteContent = ViewBindings.findChildViewById(rootView, id);
      if (llWhiteContent == null) {
        break missingId;
      }

      // The RecyclerView is only located here. No adapter or layout manager is set in this class,
      // so that setup is left to the caller.
      id = R.id.rv_auto_garant_works;
      RecyclerView rvAutoGarantWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoGarantWorks == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.textViewChosenWorks;
      TextView textViewChosenWorks = ViewBindings.findChildViewById(rootView, id);
      if (textViewChosenWorks == null) {
        break missingId;
      }

      id = R.id.textViewDealerName;
      TextView textViewDealerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealerName == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionDealerName;
      TextView textViewDescriptionDealerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionDealerName == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionOfApplicationNumber;
      TextView textViewDescriptionOfApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionOfApplicationNumber == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionRequestDate;
      TextView textViewDescriptionRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionRequestDate == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionServiceType;
      TextView textViewDescriptionServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionServiceType == null) {
        break missingId;
      }

      id = R.id.textViewNameOfApplicationNumber;
      TextView textViewNameOfApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOfApplicationNumber == null) {
        break missingId;
      }

      id = R.id.textViewNameRequestDate;
      TextView textViewNameRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameRequestDate == null) {
        break missingId;
      }

      id = R.id.textViewServiceType;
      TextView textViewServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceType == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The separators are bound as plain View, so only View methods are available on them without
      // a cast.
      id = R.id.viewSeparatorDealerName;
      View viewSeparatorDealerName = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorDealerName == null) {
        break missingId;
      }

      id = R.id.viewSeparatorOfApplicationNumber;
      View viewSeparatorOfApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOfApplicationNumber == null) {
        break missingId;
      }

      id = R.id.viewSeparatorRequestDate;
      View viewSeparatorRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorRequestDate == null) {
        break missingId;
      }

      id = R.id.viewSeparatorServiceType;
      View viewSeparatorServiceType = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorServiceType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a NestedScrollView,
      // even when every child view was found.
      return new FragmentAutoGarantEntryScrollableBinding((NestedScrollView) rootView, backNew,
          buttonCancel, buttonCheckReport, clColorContent, clDealerName, clNumberOfApplication,
          clRequestDate, clServiceType, icon, iconDealerCenter, llWhiteContent, rvAutoGarantWorks,
          statusDescription, textViewChosenWorks, textViewDealerName, textViewDescriptionDealerName,
          textViewDescriptionOfApplicationNumber, textViewDescriptionRequestDate,
          textViewDescriptionServiceType, textViewNameOfApplicationNumber, textViewNameRequestDate,
          textViewServiceType, tvDescription, viewSeparatorDealerName,
          viewSeparatorOfApplicationNumber, viewSeparatorRequestDate, viewSeparatorServiceType);
    }
    // getResourceName returns a name in the form package:type/entry. If, for example, the icon
    // lookup failed, id still holds R.id.icon, and the name ends in ":id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported by throwing an exception, never by returning null or a partly filled
    // binding. Callers therefore get either a complete binding or an exception whose message names
    // the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
