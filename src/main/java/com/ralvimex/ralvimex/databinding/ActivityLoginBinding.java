/*
 * Binds the activity_login layout, with its email and password inputs, to typed fields. inflate
 * builds the tree, bind looks up nineteen required views by id in a fixed order, and the private
 * constructor stores them with the root ConstraintLayout that getRoot returns. A missing view
 * makes bind throw NullPointerException naming its id, so no binding is ever created with absent
 * fields. Three text classes meet here: android.widget.TextView for appName, the carbon TextView
 * for the other labels, and the material TextInputEditText for typed input.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.ralvimex.ralvimex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * There is no public constructor, so every instance comes through bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only android.widget.TextView here, since that is the simple name imported; the other
   * labels use the fully qualified carbon class.
   */
  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backgroundPrimary;

  @NonNull
  public final ImageView backgroundWhite;

  @NonNull
  public final ImageView ralvimex;

  /**
   * Holds the editable field itself, while layoutEmail holds its TextInputLayout wrapper; the two
   * are found by separate ids, so the layout must contain both.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final carbon.widget.TextView forgotPassword;

  @NonNull
  public final ImageView iconEnter;

  @NonNull
  public final ImageView iconRegister;

  /**
   * The wrapper and the inner field are separate lookups. A layout that has layout_email but no
   * view with id email still fails bind.
   */
  @NonNull
  public final TextInputLayout layoutEmail;

  /**
   * Written fully qualified because the simple name ConstraintLayout means the androidx root class
   * imported above.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout layoutEnter;

  @NonNull
  public final carbon.widget.ConstraintLayout layoutIcon;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final carbon.widget.ConstraintLayout layoutSignUp;

  @NonNull
  public final carbon.widget.TextView noAccount;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final carbon.widget.TextView textEnter;

  @NonNull
  public final carbon.widget.TextView textRegister;

  @NonNull
  public final carbon.widget.TextView title;

  /**
   * Takes nineteen views plus the root, in the order bind passes them. There are six ImageView and
   * five carbon TextView parameters, so a reorder among them would swap fields without a compile
   * error.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull ImageView back, @NonNull ImageView backgroundPrimary,
      @NonNull ImageView backgroundWhite, @NonNull ImageView ralvimex,
      @NonNull TextInputEditText email, @NonNull carbon.widget.TextView forgotPassword,
      @NonNull ImageView iconEnter, @NonNull ImageView iconRegister,
      @NonNull TextInputLayout layoutEmail, @NonNull carbon.widget.ConstraintLayout layoutEnter,
      @NonNull carbon.widget.ConstraintLayout layoutIcon, @NonNull TextInputLayout layoutPassword,
      @NonNull carbon.widget.ConstraintLayout layoutSignUp, @NonNull carbon.widget.TextView noAccount,
      @NonNull TextInputEditText password, @NonNull carbon.widget.TextView textEnter,
      @NonNull carbon.widget.TextView textRegister,
      @NonNull carbon.widget.TextView title) {
    this.rootView = rootView;
    this.appName = appName;
    this.back = back;
    this.backgroundPrimary = backgroundPrimary;
    this.backgroundWhite = backgroundWhite;
    this.ralvimex = ralvimex;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.iconEnter = iconEnter;
    this.iconRegister = iconRegister;
    this.layoutEmail = layoutEmail;
    this.layoutEnter = layoutEnter;
    this.layoutIcon = layoutIcon;
    this.layoutPassword = layoutPassword;
    this.layoutSignUp = layoutSignUp;
    this.noAccount = noAccount;
    this.password = password;
    this.textEnter = textEnter;
    this.textRegister = textRegister;
    this.title = title;
  }

  /**
   * Returns the androidx ConstraintLayout cast in bind, not the carbon ConstraintLayout class used
   * for layoutEnter and the other containers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here because attachToParent is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout root; any attaching
    // happens on the next lines through addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nineteen ids from app_name to title in field order. For example, a layout lacking
   * both email and password reports only email, the earlier lookup.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background_primary;
      ImageView backgroundPrimary = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPrimary == null) {
        break missingId;
      }

      id = R.id.background_white;
      ImageView backgroundWhite = ViewBindings.findChildViewById(rootView, id);
      if (backgroundWhite == null) {
        break missingId;
      }

      id = R.id.ralvimex;
      ImageView ralvimex = ViewBindings.findChildViewById(rootView, id);
      if (ralvimex == null) {
        break missingId;
      }

      id = R.id.email;
      // Assigning the generic result to a TextInputEditText casts it here. A plain EditText under
      // this id therefore throws ClassCastException instead of being treated as missing.
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      carbon.widget.TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.icon_enter;
      ImageView iconEnter = ViewBindings.findChildViewById(rootView, id);
      if (iconEnter == null) {
        break missingId;
      }

      id = R.id.icon_register;
      ImageView iconRegister = ViewBindings.findChildViewById(rootView, id);
      if (iconRegister == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_enter;
      carbon.widget.ConstraintLayout layoutEnter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnter == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      carbon.widget.ConstraintLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_password;
      // Same wrapper-and-field pairing as layoutEmail: layout_password and password are checked
      // separately, and layout_password is looked up after layout_icon and before layout_sign_up.
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_sign_up;
      carbon.widget.ConstraintLayout layoutSignUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignUp == null) {
        break missingId;
      }

      id = R.id.no_account;
      carbon.widget.TextView noAccount = ViewBindings.findChildViewById(rootView, id);
      if (noAccount == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.text_enter;
      carbon.widget.TextView textEnter = ViewBindings.findChildViewById(rootView, id);
      if (textEnter == null) {
        break missingId;
      }

      id = R.id.text_register;
      carbon.widget.TextView textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.title;
      carbon.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to the androidx ConstraintLayout requires the layout's top view to be
      // that class or a subclass of it.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appName, back, backgroundPrimary,
          backgroundWhite, ralvimex, email, forgotPassword, iconEnter, iconRegister, layoutEmail,
          layoutEnter, layoutIcon, layoutPassword, layoutSignUp, noAccount, password, textEnter,
          textRegister, title);
    }
    // This builds the full resource name of the missing id, for example
    // "com.ralvimex.ralvimex:id/app_name", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the labeled block's last statement returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
