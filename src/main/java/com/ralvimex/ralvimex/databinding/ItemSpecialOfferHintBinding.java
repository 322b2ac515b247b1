/*
 * Wraps the item_special_offer_hint layout: inflate creates the view tree and bind resolves its
 * icon_more_discount image and its title_discount and title_more_discount labels into public final
 * fields. content and the private root point to the same androidx ConstraintLayout.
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

public final class ItemSpecialOfferHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, not a separate child; getRoot returns the same instance.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView iconMoreDiscount;

  @NonNull
  public final TextView titleDiscount;

  @NonNull
  public final TextView titleMoreDiscount;

  private ItemSpecialOfferHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView iconMoreDiscount,
      @NonNull TextView titleDiscount, @NonNull TextView titleMoreDiscount) {
    this.rootView = rootView;
    this.content = content;
    this.iconMoreDiscount = iconMoreDiscount;
    this.titleDiscount = titleDiscount;
    this.titleMoreDiscount = titleMoreDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialOfferHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialOfferHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_offer_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialOfferHintBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Here ConstraintLayout is the androidx class, unlike the carbon one in ItemSeeMoreBinding,
      // so the layout's root must be that type for this cast to succeed.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.icon_more_discount;
      ImageView iconMoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (iconMoreDiscount == null) {
        break missingId;
      }

      id = R.id.title_discount;
      TextView titleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscount == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both titles are missing the exception names
      // title_discount, the earlier one.
      id = R.id.title_more_discount;
      TextView titleMoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (titleMoreDiscount == null) {
        break missingId;
      }

      return new ItemSpecialOfferHintBinding((ConstraintLayout) rootView, content, iconMoreDiscount,
          titleDiscount, titleMoreDiscount);
    }
    // Reached only through a break; id then holds the resource id whose lookup returned null, and
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
