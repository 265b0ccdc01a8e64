/*
 * Binds the issue type list item, whose layout is a single TextView that is both the root and
 * issueType, so both fields hold the same object. inflate builds the view unattached and adds it
 * to the parent only on request. bind just casts the view it is given.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ChooseIssueTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView issueType;

  private ChooseIssueTypeItemBinding(@NonNull TextView rootView, @NonNull TextView issueType) {
    this.rootView = rootView;
    this.issueType = issueType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseIssueTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseIssueTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_issue_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseIssueTypeItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this check is the only guard against a null view before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView issueType = (TextView) rootView;
    return new ChooseIssueTypeItemBinding((TextView) rootView, issueType);
  }
}
