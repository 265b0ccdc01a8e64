/*
 * Gives typed access to the screen_choose_issue_types layout: a chat button, a divider, an
 * other-chat label and an issue list, under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up the four views in order and either builds the holder or throws naming the
 * first missing id.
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

public final class ScreenChooseIssueTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chatBtn;

  /**
   * Typed as a plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView otherChatLabel;

  @NonNull
  public final RecyclerView rvIssue;

  /**
   * Private, so callers obtain instances only through inflate or bind.
   */
  private ScreenChooseIssueTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chatBtn, @NonNull View divider, @NonNull TextView otherChatLabel,
      @NonNull RecyclerView rvIssue) {
    this.rootView = rootView;
    this.chatBtn = chatBtn;
    this.divider = divider;
    this.otherChatLabel = otherChatLabel;
    this.rvIssue = rvIssue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChooseIssueTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChooseIssueTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than by the inflater, so a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen_choose_issue_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChooseIssueTypesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // These ids are camel case, such as chatBtn and rvIssue; renaming one in the layout makes its
    // lookup miss and bind throw.
    missingId: {
      id = R.id.chatBtn;
      MaterialButton chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.otherChatLabel;
      TextView otherChatLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherChatLabel == null) {
        break missingId;
      }

      id = R.id.rvIssue;
      RecyclerView rvIssue = ViewBindings.findChildViewById(rootView, id);
      if (rvIssue == null) {
        break missingId;
      }

      return new ScreenChooseIssueTypesBinding((ConstraintLayout) rootView, chatBtn, divider,
          otherChatLabel, rvIssue);
    }
    // Only a break reaches here; for example, with chatBtn and divider found but otherChatLabel
    // missing, id is R.id.otherChatLabel and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
