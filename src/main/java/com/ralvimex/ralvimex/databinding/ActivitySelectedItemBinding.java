/*
 * Gives typed, non-null references to the views of the activity_selected_item layout, whose root
 * is an androidx ConstraintLayout. The inflate methods build that layout and hand its root to
 * bind. bind finds each required child by ID in a fixed order and passes them to the private
 * constructor, or throws naming the first ID it could not find. Views from several widget
 * libraries sit side by side, so some fields spell out carbon.widget class names to keep them
 * apart from the same simple names imported from android.widget and androidx.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

import co.ceryle.segmentedbutton.SegmentedButton;
import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.ralvimex.ralvimex.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public final class ActivitySelectedItemBinding implements ViewBinding {
  /**
   * Typed as the androidx ConstraintLayout imported above, not the carbon one used by
   * layoutBackground and shoppingBasket. bind casts the root to this type, so a root of another
   * class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backgroundPrimary;

  @NonNull
  public final SegmentedButton buttonComments;

  @NonNull
  public final SegmentedButtonGroup buttonGroup;

  @NonNull
  public final SegmentedButton buttonIntroduction;

  @NonNull
  public final JustifiedTextView description;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final ImageView image;

  /**
   * The only field typed as plain android.widget.TextView. The other text fields are
   * carbon.widget.TextView, written out in full because the import already claims the simple name
   * TextView.
   */
  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final carbon.widget.ConstraintLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final carbon.widget.TextView per;

  @NonNull
  public final carbon.widget.TextView price;

  @NonNull
  public final carbon.widget.ConstraintLayout shoppingBasket;

  @NonNull
  public final carbon.widget.TextView textShoppingBasket;

  @NonNull
  public final carbon.widget.TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final carbon.widget.TextView type;

  /**
   * Stores references only, with no checks. Many neighbours share a type, such as the carbon
   * TextViews per, price, title and type, so a swapped argument would compile unnoticed.
   */
  private ActivitySelectedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backgroundPrimary, @NonNull SegmentedButton buttonComments,
      @NonNull SegmentedButtonGroup buttonGroup, @NonNull SegmentedButton buttonIntroduction,
      @NonNull JustifiedTextView description, @NonNull ImageView iconType,
      @NonNull ImageView image, @NonNull TextView languageTitle,
      @NonNull carbon.widget.ConstraintLayout layoutBackground, @NonNull LinearLayout layoutPrice,
      @NonNull ImageView logo, @NonNull carbon.widget.TextView per,
      @NonNull carbon.widget.TextView price,
      @NonNull carbon.widget.ConstraintLayout shoppingBasket,
      @NonNull carbon.widget.TextView textShoppingBasket,
      @NonNull carbon.widget.TextView title, @NonNull Toolbar toolBar,
      @NonNull carbon.widget.TextView type) {
    this.rootView = rootView;
    this.back = back;
    this.backgroundPrimary = backgroundPrimary;
    this.buttonComments = buttonComments;
    this.buttonGroup = buttonGroup;
    this.buttonIntroduction = buttonIntroduction;
    this.description = description;
    this.iconType = iconType;
    this.image = image;
    this.languageTitle = languageTitle;
    this.layoutBackground = layoutBackground;
    this.layoutPrice = layoutPrice;
    this.logo = logo;
    this.per = per;
    this.price = price;
    this.shoppingBasket = shoppingBasket;
    this.textShoppingBasket = textShoppingBasket;
    this.title = title;
    this.toolBar = toolBar;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while leaving attachment to the branch below. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as each listed ID is found beneath
   * it with the expected class and the view itself is an androidx ConstraintLayout.
   */
  @NonNull
  public static ActivitySelectedItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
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

      id = R.id.button_comments;
      SegmentedButton buttonComments = ViewBindings.findChildViewById(rootView, id);
      if (buttonComments == null) {
        break missingId;
      }

      id = R.id.button_group;
      SegmentedButtonGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.button_introduction;
      SegmentedButton buttonIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (buttonIntroduction == null) {
        break missingId;
      }

      id = R.id.description;
      JustifiedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_type;
      ImageView iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.layout_background;
      // R.id values are shared across layouts, so layout_background, back and title are the same
      // IDs the profile binding uses. Limiting the search to rootView is what keeps the two
      // screens' views apart.
      carbon.widget.ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.per;
      carbon.widget.TextView per = ViewBindings.findChildViewById(rootView, id);
      if (per == null) {
        break missingId;
      }

      id = R.id.price;
      carbon.widget.TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.shopping_basket;
      carbon.widget.ConstraintLayout shoppingBasket = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBasket == null) {
        break missingId;
      }

      id = R.id.text_shopping_basket;
      carbon.widget.TextView textShoppingBasket = ViewBindings.findChildViewById(rootView, id);
      if (textShoppingBasket == null) {
        break missingId;
      }

      id = R.id.title;
      carbon.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.type;
      carbon.widget.TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast here is the one place a wrong root type
      // fails.
      return new ActivitySelectedItemBinding((ConstraintLayout) rootView, back, backgroundPrimary,
          buttonComments, buttonGroup, buttonIntroduction, description, iconType, image,
          languageTitle, layoutBackground, layoutPrice, logo, per, price, shoppingBasket,
          textShoppingBasket, title, toolBar, type);
    }
    // The message ends in the resource name; for example, a missing toolbar is reported as
    // "com.ralvimex.ralvimex:id/tool_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException needs no throws clause on inflate or bind. A missing view therefore
    // surfaces when the binding is created rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
