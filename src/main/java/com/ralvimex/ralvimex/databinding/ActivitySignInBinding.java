/*
 * Binds the sign-in layout: a back image, a phone EditText, a PinView, a Lottie animation view and
 * three carbon containers under an androidx ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up all seven views and either returns a holder with every field set or throws,
 * so no field of a built instance is null. The root is the androidx ConstraintLayout and
 * layoutEnter is the carbon one; both are written with full package names because the simple names
 * clash.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.EditText;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;

import com.ralvimex.ralvimex.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText phone;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout layoutSendPhone;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final carbon.widget.ConstraintLayout layoutEnter;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivitySignInBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ImageView back, @NonNull EditText phone, @NonNull PinView pinView, @NonNull LottieAnimationView animationView, @NonNull LinearLayout layoutSendPhone, @NonNull LinearLayout layoutSubmit, @NonNull carbon.widget.ConstraintLayout layoutEnter) {
    this.rootView = rootView;
    this.back = back;
    this.phone = phone;
    this.pinView = pinView;
    this.animationView = animationView;
    this.layoutSendPhone = layoutSendPhone;
    this.layoutSubmit = layoutSubmit;
    this.layoutEnter = layoutEnter;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true. A given parent
    // still supplies the root's layout params. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. If pin_view is missing, id still holds
    // R.id.pin_view when the block is left. The remaining four lookups are skipped, and the
    // message below names pin_view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pin_view;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.layout_send_phone;
      LinearLayout layoutSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendPhone == null) {
        break missingId;
      }

      id = R.id.layout_submit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.layout_enter;
      carbon.widget.ConstraintLayout layoutEnter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an androidx ConstraintLayout. A carbon
      // ConstraintLayout root would fail here with ClassCastException.
      return new ActivitySignInBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, back, phone, pinView, animationView, layoutSendPhone, layoutSubmit, layoutEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a layout that lacks a required id. This happens at bind
    // time, before any caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
