/*
 * Gives typed, non-null references to the views of the activity_profile layout, whose root is a
 * NestedScrollView. Both inflate methods build the view tree from that layout and pass its root to
 * bind. bind looks up each required child by ID in a fixed order, then hands them all to the
 * private constructor. A caller therefore gets a binding only when every view is present;
 * otherwise bind throws before any binding exists. An instance holds nothing beyond these final
 * references.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.ralvimex.ralvimex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * set once, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView because bind casts the root it receives to that
   * type; callers reach it through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is the view found under the root by the matching ID, for example
   * address from R.id.address and iconLockKey from R.id.icon_lock_key.
   */
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText family;

  @NonNull
  public final ImageView iconLockKey;

  @NonNull
  public final ImageView iconProfile;

  @NonNull
  public final ImageView iconSubmit;

  @NonNull
  public final TextInputLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final ConstraintLayout layoutChangePassword;

  @NonNull
  public final TextInputLayout layoutCity;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutFamily;

  @NonNull
  public final TextInputLayout layoutMobileNumber;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutPhoneNumber;

  @NonNull
  public final TextInputLayout layoutPostalCode;

  @NonNull
  public final TextInputLayout layoutState;

  @NonNull
  public final ConstraintLayout layoutSubmit;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputEditText postalCode;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextView textChangePassword;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView title;

  /**
   * Only stores the references in the order bind passes them. It does no lookups or checks of its
   * own, so the non-null guarantee on every field rests entirely on bind.
   */
  private ActivityProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText address, @NonNull ImageView back, @NonNull TextInputEditText city,
      @NonNull ImageView editProfile, @NonNull TextInputEditText email,
      @NonNull TextInputEditText family, @NonNull ImageView iconLockKey,
      @NonNull ImageView iconProfile, @NonNull ImageView iconSubmit,
      @NonNull TextInputLayout layoutAddress, @NonNull ConstraintLayout layoutBackground,
      @NonNull ConstraintLayout layoutChangePassword, @NonNull TextInputLayout layoutCity,
      @NonNull TextInputLayout layoutEmail, @NonNull TextInputLayout layoutFamily,
      @NonNull TextInputLayout layoutMobileNumber, @NonNull TextInputLayout layoutName,
      @NonNull TextInputLayout layoutPhoneNumber, @NonNull TextInputLayout layoutPostalCode,
      @NonNull TextInputLayout layoutState, @NonNull ConstraintLayout layoutSubmit,
      @NonNull TextInputEditText mobileNumber, @NonNull TextInputEditText name,
      @NonNull TextInputEditText phoneNumber, @NonNull TextInputEditText postalCode,
      @NonNull TextInputEditText state, @NonNull TextView textChangePassword,
      @NonNull TextView textSubmit, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.city = city;
    this.editProfile = editProfile;
    this.email = email;
    this.family = family;
    this.iconLockKey = iconLockKey;
    this.iconProfile = iconProfile;
    this.iconSubmit = iconSubmit;
    this.layoutAddress = layoutAddress;
    this.layoutBackground = layoutBackground;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutCity = layoutCity;
    this.layoutEmail = layoutEmail;
    this.layoutFamily = layoutFamily;
    this.layoutMobileNumber = layoutMobileNumber;
    this.layoutName = layoutName;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutPostalCode = layoutPostalCode;
    this.layoutState = layoutState;
    this.layoutSubmit = layoutSubmit;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.postalCode = postalCode;
    this.state = state;
    this.textChangePassword = textChangePassword;
    this.textSubmit = textSubmit;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance that bind received. Adding it to a window or container is the
    // caller's job unless inflate already attached it.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root's layout params are not built from
    // any parent. The caller must place getRoot() in a container or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the root from it, while attaching is left to the branch below. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_profile tree. Every required ID must be found beneath
   * it, and the root itself must be a NestedScrollView, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error path,
    // with no nested ifs. Lookups run in the order written, so if both back and title are missing,
    // the message names back, the earlier one.
    missingId: {
      id = R.id.address;
      // The lookup result is assigned straight to the field's type. A view of another class under
      // this ID therefore fails with a ClassCastException here rather than reaching the null
      // check.
      TextInputEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      ImageView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.family;
      TextInputEditText family = ViewBindings.findChildViewById(rootView, id);
      if (family == null) {
        break missingId;
      }

      id = R.id.icon_lock_key;
      ImageView iconLockKey = ViewBindings.findChildViewById(rootView, id);
      if (iconLockKey == null) {
        break missingId;
      }

      id = R.id.icon_profile;
      ImageView iconProfile = ViewBindings.findChildViewById(rootView, id);
      if (iconProfile == null) {
        break missingId;
      }

      id = R.id.icon_submit;
      ImageView iconSubmit = ViewBindings.findChildViewById(rootView, id);
      if (iconSubmit == null) {
        break missingId;
      }

      id = R.id.layout_address;
      TextInputLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_background;
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_change_password;
      ConstraintLayout layoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layout_city;
      TextInputLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_family;
      TextInputLayout layoutFamily = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamily == null) {
        break missingId;
      }

      id = R.id.layout_mobile_number;
      TextInputLayout layoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_phone_number;
      TextInputLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_postal_code;
      TextInputLayout layoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostalCode == null) {
        break missingId;
      }

      id = R.id.layout_state;
      TextInputLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.layout_submit;
      ConstraintLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      TextInputEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.postal_code;
      TextInputEditText postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = R.id.state;
      TextInputEditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.text_change_password;
      TextView textChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (textChangePassword == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      // title is looked up last, so its ID is reported only when every other view was found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The argument order must match the
      // constructor's parameters, because many neighbours share a type and a swap would still
      // compile.
      return new ActivityProfileBinding((NestedScrollView) rootView, address, back, city,
          editProfile, email, family, iconLockKey, iconProfile, iconSubmit, layoutAddress,
          layoutBackground, layoutChangePassword, layoutCity, layoutEmail, layoutFamily,
          layoutMobileNumber, layoutName, layoutPhoneNumber, layoutPostalCode, layoutState,
          layoutSubmit, mobileNumber, name, phoneNumber, postalCode, state, textChangePassword,
          textSubmit, title);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing title view is
    // reported as "com.ralvimex.ralvimex:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName either returns a name or throws Resources.NotFoundException for an unknown
    // ID, so concat never receives null here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
