/*
 * Binds the popup layout, whose root is a LinearLayout holding a RelativeLayout btn1 and an
 * ImageView startimg, all platform widgets. inflate builds the tree and defers to bind, which
 * requires both children and returns them with the root.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvimex.ralvimex.R;

public final class PopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final ImageView startimg;

  private PopupBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btn1,
      @NonNull ImageView startimg) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.startimg = startimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately below so the returned root is the popup's LinearLayout, not
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Unlike the item bindings, the root is not exposed as a content field, so rootView is cast
      // only when the binding is constructed, after both lookups succeed.
      id = R.id.btn1;
      RelativeLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.startimg;
      ImageView startimg = ViewBindings.findChildViewById(rootView, id);
      if (startimg == null) {
        break missingId;
      }

      return new PopupBinding((LinearLayout) rootView, btn1, startimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
