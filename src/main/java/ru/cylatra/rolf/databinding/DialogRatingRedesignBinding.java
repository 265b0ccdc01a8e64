/*
 * Binds the dialog_rating_redesign layout, a ConstraintLayout root with thirteen required
 * children. They are the comment field and its commentLayout, the ratingItems bar, the
 * ratingStatus, description and title texts, the send button, a TabLayout, a NestedScrollView, a
 * nested ConstraintLayout itemsL, a LinearLayout dataLayout, a RelativeLayout spinner and a
 * Guideline. Control runs from inflate to bind to the private constructor. bind resolves every
 * child before constructing, so no partly bound instance is ever created.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class DialogRatingRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView description;

  /**
   * A ConstraintLayout Guideline only positions sibling views and draws nothing, yet bind still
   * treats it as required.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A separate ConstraintLayout inside the tree, distinct from rootView; getRoot() never returns
   * it.
   */
  @NonNull
  public final ConstraintLayout itemsL;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatRatingBar ratingItems;

  @NonNull
  public final TextView ratingStatus;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final RelativeLayout spinner;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  /**
   * bind passes the fourteen views by position. description, ratingStatus and title are all
   * TextView, so reordering these parameters would still compile but silently swap those views.
   */
  private DialogRatingRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText comment, @NonNull TextInputLayout commentLayout,
      @NonNull LinearLayout dataLayout, @NonNull TextView description,
      @NonNull Guideline guideline, @NonNull ConstraintLayout itemsL,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatRatingBar ratingItems,
      @NonNull TextView ratingStatus, @NonNull MaterialButton send,
      @NonNull RelativeLayout spinner, @NonNull TabLayout tabs, @NonNull TextView title) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.dataLayout = dataLayout;
    this.description = description;
    this.guideline = guideline;
    this.itemsL = itemsL;
    this.nestedScrollView = nestedScrollView;
    this.ratingItems = ratingItems;
    this.ratingStatus = ratingStatus;
    this.send = send;
    this.spinner = spinner;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_rating_redesign, parent, false);
    // A true value with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingRedesignBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order, and the first miss ends the block. For example, if both
    // tabs and title are absent, id holds R.id.tabs at the break and only tabs is named, because
    // tabs is checked first.
    missingId: {
      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // Ids in this layout are camelCase and match their fields exactly, so each field name is
      // also its resource entry name.
      id = R.id.commentLayout;
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.itemsL;
      ConstraintLayout itemsL = ViewBindings.findChildViewById(rootView, id);
      if (itemsL == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ratingItems;
      AppCompatRatingBar ratingItems = ViewBindings.findChildViewById(rootView, id);
      if (ratingItems == null) {
        break missingId;
      }

      id = R.id.ratingStatus;
      TextView ratingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ratingStatus == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.spinner;
      // spinner must be a RelativeLayout; a view of another type under this id fails the
      // assignment with ClassCastException, not with the missing-view message.
      RelativeLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type. The arguments must stay in the constructor's parameter order.
      return new DialogRatingRedesignBinding((ConstraintLayout) rootView, comment, commentLayout,
          dataLayout, description, guideline, itemsL, nestedScrollView, ratingItems, ratingStatus,
          send, spinner, tabs, title);
    }
    // Only reached by a break, so the message always names a child id, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
