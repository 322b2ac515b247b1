/*
 * Binds the sign-up screen: fourteen views under an androidx ConstraintLayout root. They are
 * images, a back image, title and app-name texts, email and password fields each inside a Material
 * TextInputLayout, and carbon containers. bind resolves them all in one pass and returns a holder
 * only when every one is present. The inflate overloads only produce the root and hand it to bind.
 * The layout mixes carbon and platform TextView, and carbon and androidx ConstraintLayout, so the
 * clashing types are written with full packages.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.ralvimex.ralvimex.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundPrimary;

  @NonNull
  public final ImageView back;

  @NonNull
  public final carbon.widget.TextView title;

  @NonNull
  public final ImageView backgroundWhite;

  @NonNull
  public final carbon.widget.ConstraintLayout layoutIcon;

  /**
   * appName is the platform TextView, while title and noAccount are carbon TextViews. Changing the
   * view type in the layout without changing this field makes the lookup's assignment throw
   * ClassCastException.
   */
  @NonNull
  public final android.widget.TextView appName;

  @NonNull
  public final ImageView ralvimex;

  /**
   * Each input comes as a pair: a TextInputLayout wrapper that carries hints and errors, and a
   * TextInputEditText that holds the text. The entered text is read from email and password, not
   * from the layouts.
   */
  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final carbon.widget.TextView noAccount;

  @NonNull
  public final carbon.widget.ConstraintLayout layoutEnter;

  @NonNull
  public final carbon.widget.ConstraintLayout layoutSignUp;

  /**
   * Private, so instances come only from bind with all fourteen references verified.
   */
  private ActivitySignUpBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ImageView backgroundPrimary, @NonNull ImageView back, @NonNull carbon.widget.TextView title, @NonNull ImageView backgroundWhite, @NonNull carbon.widget.ConstraintLayout layoutIcon, @NonNull android.widget.TextView appName, @NonNull ImageView ralvimex, @NonNull TextInputLayout layoutEmail, @NonNull TextInputEditText email, @NonNull TextInputLayout layoutPassword, @NonNull TextInputEditText password, @NonNull carbon.widget.TextView noAccount, @NonNull carbon.widget.ConstraintLayout layoutEnter, @NonNull carbon.widget.ConstraintLayout layoutSignUp) {
    this.rootView = rootView;
    this.backgroundPrimary = backgroundPrimary;
    this.back = back;
    this.title = title;
    this.backgroundWhite = backgroundWhite;
    this.layoutIcon = layoutIcon;
    this.appName = appName;
    this.ralvimex = ralvimex;
    this.layoutEmail = layoutEmail;
    this.email = email;
    this.layoutPassword = layoutPassword;
    this.password = password;
    this.noAccount = noAccount;
    this.layoutEnter = layoutEnter;
    this.layoutSignUp = layoutSignUp;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, then attaches only on request. A given parent still shapes the root's
    // LayoutParams. Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in field order and stop at the first null. If email is missing, the
    // eight lookups before it succeed and id holds R.id.email. The last five lookups are skipped,
    // and the exception names email alone even if later views are missing too.
    missingId: {
      id = R.id.background_primary;
      ImageView backgroundPrimary = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPrimary == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      carbon.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.background_white;
      ImageView backgroundWhite = ViewBindings.findChildViewById(rootView, id);
      if (backgroundWhite == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      carbon.widget.ConstraintLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      // findChildViewById is generic, so its result is cast to the variable's type at this
      // assignment. A view with id app_name that is not a TextView throws ClassCastException here,
      // not the missing-id exception.
      android.widget.TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.ralvimex;
      ImageView ralvimex = ViewBindings.findChildViewById(rootView, id);
      if (ralvimex == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.no_account;
      carbon.widget.TextView noAccount = ViewBindings.findChildViewById(rootView, id);
      if (noAccount == null) {
        break missingId;
      }

      id = R.id.layout_enter;
      carbon.widget.ConstraintLayout layoutEnter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnter == null) {
        break missingId;
      }

      id = R.id.layout_sign_up;
      carbon.widget.ConstraintLayout layoutSignUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignUp == null) {
        break missingId;
      }

      // The root must be an androidx ConstraintLayout for this cast to succeed.
      return new ActivitySignUpBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, backgroundPrimary, back, title, backgroundWhite, layoutIcon, appName, ralvimex, layoutEmail, email, layoutPassword, password, noAccount, layoutEnter, layoutSignUp);
    }
    // getResourceName gives the full package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
