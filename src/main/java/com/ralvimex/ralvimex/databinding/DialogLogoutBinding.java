/*
 * Binds the logout dialog: a platform LinearLayout root holding two carbon LinearLayout
 * containers, layoutYes and layoutNo, so the caller can reach each one directly. bind checks that
 * both exist before building the holder.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.ralvimex.ralvimex.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final carbon.widget.LinearLayout layoutYes;

  @NonNull
  public final carbon.widget.LinearLayout layoutNo;

  /**
   * Private, so instances come only from bind, after both containers are found.
   */
  private DialogLogoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull carbon.widget.LinearLayout layoutYes, @NonNull carbon.widget.LinearLayout layoutNo) {
    this.rootView = rootView;
    this.layoutYes = layoutYes;
    this.layoutNo = layoutNo;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached. The root is added to parent only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // layout_yes is looked up before layout_no. If both are missing, only layout_yes is reported,
    // because the block is left at the first null.
    missingId: {
      id = R.id.layout_yes;
      carbon.widget.LinearLayout layoutYes = ViewBindings.findChildViewById(rootView, id);
      if (layoutYes == null) {
        break missingId;
      }

      id = R.id.layout_no;
      carbon.widget.LinearLayout layoutNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNo == null) {
        break missingId;
      }

      // The root must be the platform LinearLayout, not the carbon one used for the two children,
      // or this cast throws ClassCastException.
      return new DialogLogoutBinding((android.widget.LinearLayout) rootView, layoutYes, layoutNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
