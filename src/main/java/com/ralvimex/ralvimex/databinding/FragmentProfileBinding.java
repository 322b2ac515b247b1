/*
 * Gives typed, ready-found references to every child view of the profile layout, so calling code
 * can reach each widget without its own lookups. Both inflate overloads build the view tree from
 * the layout resource and pass its root to bind; bind can also take a root that was inflated
 * elsewhere. bind finds 46 children by ID in a fixed order and only then calls the private
 * constructor, which stores them in final fields. A child that is absent stops the lookup at once,
 * and an exception names its resource ID, so no half-filled binding is ever returned. The object
 * holds references and no state of its own.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ralvimex.ralvimex.R;

/**
 * Instances come only from bind, which checks every field for null before constructing, so all
 * fields are non-null for the object's whole life.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this carbon ConstraintLayout type, so the layout's
   * top-level element must be that class or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundPrimary;

  /**
   * The city field uses the carbon TextView, while progress and several text fields use
   * android.widget.TextView; each field's type must match the element class in the layout, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView city;

  /**
   * Typed as plain View, so only View methods are reachable here; any element class in the layout
   * satisfies this type.
   */
  @NonNull
  public final View done;

  @NonNull
  public final ImageView iconAbout;

  @NonNull
  public final ImageView iconBag;

  @NonNull
  public final ImageView iconContactUs;

  @NonNull
  public final ImageView iconEdit;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final ImageView iconLogout;

  @NonNull
  public final ImageView iconShieldCheck;

  @NonNull
  public final ImageView iconUserProfile;

  @NonNull
  public final ImageView iconWebsite;

  @NonNull
  public final ImageView iconWork;

  /**
   * Like the other layout fields except layoutTop, this is carbon's ConstraintLayout and not the
   * androidx class, so carbon-specific methods are available on it.
   */
  @NonNull
  public final ConstraintLayout layoutAbout;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final ConstraintLayout layoutBuy;

  @NonNull
  public final ConstraintLayout layoutBuyPackage;

  @NonNull
  public final ConstraintLayout layoutContactUs;

  @NonNull
  public final ConstraintLayout layoutLogout;

  @NonNull
  public final ConstraintLayout layoutMissAddress;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ConstraintLayout layoutRegistration;

  /**
   * The only LinearLayout child; changing its element type in the layout requires changing this
   * field and its lookup in bind together.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutWebsite;

  @NonNull
  public final ConstraintLayout layoutWork;

  @NonNull
  public final View left;

  @NonNull
  public final TextView name;

  /**
   * Unlike name and city, this is the platform TextView, so carbon widget features are not
   * available through it.
   */
  @NonNull
  public final android.widget.TextView progress;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Each ripple field holds a MaterialRippleLayout wrapper around another view, so touch handlers
   * added here apply to the wrapper itself.
   */
  @NonNull
  public final MaterialRippleLayout rippleAbout;

  @NonNull
  public final MaterialRippleLayout rippleContactUs;

  @NonNull
  public final MaterialRippleLayout rippleLogout;

  @NonNull
  public final MaterialRippleLayout rippleWebsite;

  @NonNull
  public final MaterialRippleLayout rippleWork;

  /**
   * The scroll container is found like any other child; it is not the root, which stays the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView textAbout;

  @NonNull
  public final TextView textBuy;

  @NonNull
  public final android.widget.TextView textBuyPackage;

  @NonNull
  public final android.widget.TextView textContactUs;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final android.widget.TextView textLogout;

  @NonNull
  public final android.widget.TextView textProgress;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final android.widget.TextView textWebsite;

  @NonNull
  public final android.widget.TextView textWork;

  /**
   * Private, so bind is the only path to a new instance; each argument has already passed its null
   * check there.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundPrimary, @NonNull TextView city, @NonNull View done,
      @NonNull ImageView iconAbout, @NonNull ImageView iconBag, @NonNull ImageView iconContactUs,
      @NonNull ImageView iconEdit, @NonNull ImageView iconInfo, @NonNull ImageView iconLogout,
      @NonNull ImageView iconShieldCheck, @NonNull ImageView iconUserProfile,
      @NonNull ImageView iconWebsite, @NonNull ImageView iconWork,
      @NonNull ConstraintLayout layoutAbout, @NonNull ConstraintLayout layoutBackground,
      @NonNull ConstraintLayout layoutBuy, @NonNull ConstraintLayout layoutBuyPackage,
      @NonNull ConstraintLayout layoutContactUs, @NonNull ConstraintLayout layoutLogout,
      @NonNull ConstraintLayout layoutMissAddress, @NonNull ConstraintLayout layoutProfile,
      @NonNull ConstraintLayout layoutProgress, @NonNull ConstraintLayout layoutRegistration,
      @NonNull LinearLayout layoutTop, @NonNull ConstraintLayout layoutWebsite,
      @NonNull ConstraintLayout layoutWork, @NonNull View left, @NonNull TextView name,
      @NonNull android.widget.TextView progress, @NonNull RelativeLayout relativeLayout,
      @NonNull MaterialRippleLayout rippleAbout, @NonNull MaterialRippleLayout rippleContactUs,
      @NonNull MaterialRippleLayout rippleLogout, @NonNull MaterialRippleLayout rippleWebsite,
      @NonNull MaterialRippleLayout rippleWork, @NonNull NestedScrollView scrollView,
      @NonNull android.widget.TextView textAbout, @NonNull TextView textBuy,
      @NonNull android.widget.TextView textBuyPackage,
      @NonNull android.widget.TextView textContactUs, @NonNull TextView textInfo,
      @NonNull android.widget.TextView textLogout,
      @NonNull android.widget.TextView textProgress, @NonNull TextView textRegister,
      @NonNull android.widget.TextView textWebsite,
      @NonNull android.widget.TextView textWork) {
    // Stores the references as given; the binding points at the live views, so later changes made
    // through a field show on screen.
    this.rootView = rootView;
    this.backgroundPrimary = backgroundPrimary;
    this.city = city;
    this.done = done;
    this.iconAbout = iconAbout;
    this.iconBag = iconBag;
    this.iconContactUs = iconContactUs;
    this.iconEdit = iconEdit;
    this.iconInfo = iconInfo;
    this.iconLogout = iconLogout;
    this.iconShieldCheck = iconShieldCheck;
    this.iconUserProfile = iconUserProfile;
    this.iconWebsite = iconWebsite;
    this.iconWork = iconWork;
    this.layoutAbout = layoutAbout;
    this.layoutBackground = layoutBackground;
    this.layoutBuy = layoutBuy;
    this.layoutBuyPackage = layoutBuyPackage;
    this.layoutContactUs = layoutContactUs;
    this.layoutLogout = layoutLogout;
    this.layoutMissAddress = layoutMissAddress;
    this.layoutProfile = layoutProfile;
    this.layoutProgress = layoutProgress;
    this.layoutRegistration = layoutRegistration;
    this.layoutTop = layoutTop;
    this.layoutWebsite = layoutWebsite;
    this.layoutWork = layoutWork;
    this.left = left;
    this.name = name;
    this.progress = progress;
    this.relativeLayout = relativeLayout;
    this.rippleAbout = rippleAbout;
    this.rippleContactUs = rippleContactUs;
    this.rippleLogout = rippleLogout;
    this.rippleWebsite = rippleWebsite;
    this.rippleWork = rippleWork;
    this.scrollView = scrollView;
    this.textAbout = textAbout;
    this.textBuy = textBuy;
    this.textBuyPackage = textBuyPackage;
    this.textContactUs = textContactUs;
    this.textInfo = textInfo;
    this.textLogout = textLogout;
    this.textProgress = textProgress;
    this.textRegister = textRegister;
    this.textWebsite = textWebsite;
    this.textWork = textWork;
  }

  /**
   * Satisfies the ViewBinding contract by handing back the top-level view, typed as carbon
   * ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same object that was passed to bind, whether it came from inflate or from the
    // caller.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params for the root, so the
   * root element's layout_ attributes are not applied until someone adds the view to a parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch in the three-argument overload
    // never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls a method on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach; the parent is still
    // used so the root gets layout params suited to that container, and attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching after inflation means the returned root is the layout's own root view rather than
    // the parent, which is what bind needs to look children up.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child in the freshly inflated tree surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, as long as it is this layout's ConstraintLayout and contains
   * every required ID among its descendants.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the lookup and is reported.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call; id is
    // assigned before each search, so after a break it holds exactly the ID that was not found.
    missingId: {
      // Lookups run in this fixed order, so only the first missing ID is reported; for example, if
      // both city and name were absent, id would be R.id.city at the break and the message would
      // name city.
      id = R.id.background_primary;
      // The generic return type is inferred from the local variable, so a view that exists under
      // this ID but has a different class fails with ClassCastException here rather than returning
      // null.
      ImageView backgroundPrimary = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPrimary == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.done;
      View done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.icon_about;
      ImageView iconAbout = ViewBindings.findChildViewById(rootView, id);
      if (iconAbout == null) {
        break missingId;
      }

      id = R.id.icon_bag;
      ImageView iconBag = ViewBindings.findChildViewById(rootView, id);
      if (iconBag == null) {
        break missingId;
      }

      id = R.id.icon_contact_us;
      ImageView iconContactUs = ViewBindings.findChildViewById(rootView, id);
      if (iconContactUs == null) {
        break missingId;
      }

      id = R.id.icon_edit;
      ImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.icon_info;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.icon_logout;
      ImageView iconLogout = ViewBindings.findChildViewById(rootView, id);
      if (iconLogout == null) {
        break missingId;
      }

      id = R.id.icon_shield_check;
      ImageView iconShieldCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconShieldCheck == null) {
        break missingId;
      }

      id = R.id.icon_user_profile;
      ImageView iconUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (iconUserProfile == null) {
        break missingId;
      }

      id = R.id.icon_website;
      ImageView iconWebsite = ViewBindings.findChildViewById(rootView, id);
      if (iconWebsite == null) {
        break missingId;
      }

      id = R.id.icon_work;
      ImageView iconWork = ViewBindings.findChildViewById(rootView, id);
      if (iconWork == null) {
        break missingId;
      }

      id = R.id.layout_about;
      ConstraintLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_background;
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      ConstraintLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layout_buy_package;
      ConstraintLayout layoutBuyPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyPackage == null) {
        break missingId;
      }

      id = R.id.layout_contact_us;
      ConstraintLayout layoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      ConstraintLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_miss_address;
      ConstraintLayout layoutMissAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutMissAddress == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_registration;
      ConstraintLayout layoutRegistration = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistration == null) {
        break missingId;
      }

      // The target type here is LinearLayout; a layout that used another container under this ID
      // would fail at this assignment.
      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_website;
      ConstraintLayout layoutWebsite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebsite == null) {
        break missingId;
      }

      id = R.id.layout_work;
      ConstraintLayout layoutWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutWork == null) {
        break missingId;
      }

      // Declared as plain View, so any element class in the layout passes this lookup.
      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Found as a platform TextView; a carbon TextView subclass would also satisfy this type, but
      // the reverse does not hold for fields typed as carbon.
      id = R.id.progress;
      android.widget.TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.ripple_about;
      MaterialRippleLayout rippleAbout = ViewBindings.findChildViewById(rootView, id);
      if (rippleAbout == null) {
        break missingId;
      }

      id = R.id.ripple_contact_us;
      MaterialRippleLayout rippleContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rippleContactUs == null) {
        break missingId;
      }

      id = R.id.ripple_logout;
      MaterialRippleLayout rippleLogout = ViewBindings.findChildViewById(rootView, id);
      if (rippleLogout == null) {
        break missingId;
      }

      id = R.id.ripple_website;
      MaterialRippleLayout rippleWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rippleWebsite == null) {
        break missingId;
      }

      id = R.id.ripple_work;
      MaterialRippleLayout rippleWork = ViewBindings.findChildViewById(rootView, id);
      if (rippleWork == null) {
        break missingId;
      }

      // Located by ID among the root's descendants, so it may sit at any depth below the root.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_about;
      android.widget.TextView textAbout = ViewBindings.findChildViewById(rootView, id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.text_buy;
      TextView textBuy = ViewBindings.findChildViewById(rootView, id);
      if (textBuy == null) {
        break missingId;
      }

      id = R.id.text_buy_package;
      android.widget.TextView textBuyPackage = ViewBindings.findChildViewById(rootView, id);
      if (textBuyPackage == null) {
        break missingId;
      }

      id = R.id.text_contact_us;
      android.widget.TextView textContactUs = ViewBindings.findChildViewById(rootView, id);
      if (textContactUs == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_logout;
      android.widget.TextView textLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLogout == null) {
        break missingId;
      }

      id = R.id.text_progress;
      android.widget.TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_register;
      TextView textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.text_website;
      android.widget.TextView textWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textWebsite == null) {
        break missingId;
      }

      // The last check; reaching the constructor below means all lookups returned non-null views.
      id = R.id.text_work;
      android.widget.TextView textWork = ViewBindings.findChildViewById(rootView, id);
      if (textWork == null) {
        break missingId;
      }

      // The root is cast here, after every child has been found, so a root of the wrong class
      // fails only once all children are present.
      return new FragmentProfileBinding((ConstraintLayout) rootView, backgroundPrimary, city, done,
          iconAbout, iconBag, iconContactUs, iconEdit, iconInfo, iconLogout, iconShieldCheck,
          iconUserProfile, iconWebsite, iconWork, layoutAbout, layoutBackground, layoutBuy,
          layoutBuyPackage, layoutContactUs, layoutLogout, layoutMissAddress, layoutProfile,
          layoutProgress, layoutRegistration, layoutTop, layoutWebsite, layoutWork, left, name,
          progress, relativeLayout, rippleAbout, rippleContactUs, rippleLogout, rippleWebsite,
          rippleWork, scrollView, textAbout, textBuy, textBuyPackage, textContactUs, textInfo,
          textLogout, textProgress, textRegister, textWebsite, textWork);
    }
    // Runs only after a break; getResourceName gives the full name in the form package:type/entry,
    // which makes the message identify the view, and it throws Resources.NotFoundException if the
    // ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an exception rather than a null return, so callers of bind and
    // inflate never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
