/*
 * Connects the inflated order details layout to typed fields, so callers can reach each input
 * field, price label, icon and container without repeating view lookups. A caller either inflates
 * the layout through one of the inflate overloads, which finish by calling bind, or passes an
 * already inflated view tree straight to bind. bind looks up every required id in a fixed order
 * and, only if all of them are found, hands the views to the private constructor, which stores
 * them in final fields. If any lookup fails it throws instead of returning a partially filled
 * object. getRoot then exposes the scroll container that the caller shows or attaches.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Instances come only from the static inflate and bind factories, because the constructor is
 * private, and every field is final, so a binding never changes which views it points to after
 * creation.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to NestedScrollView, so the outermost element of the layout
   * must be that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each TextInputEditText field here has a TextInputLayout field with a matching name, but bind
   * finds the two by separate ids, so neither is reached through the other.
   */
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final ImageView arrowProductSum;

  @NonNull
  public final ImageView arrowSendPrice;

  @NonNull
  public final ImageView arrowTotalPrice;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText family;

  @NonNull
  public final ImageView iconSubmit;

  @NonNull
  public final TextInputLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutBackground;

  /**
   * Written with its full package because the short name ConstraintLayout is imported from
   * carbon.widget, so this field and layoutBackground hold two different classes despite the
   * shared simple name.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutCart;

  @NonNull
  public final TextInputLayout layoutCity;

  @NonNull
  public final TextInputLayout layoutDescription;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDetails;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutFactor;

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
  public final androidx.constraintlayout.widget.ConstraintLayout layoutProductSum;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSendPrice;

  @NonNull
  public final TextInputLayout layoutState;

  @NonNull
  public final ConstraintLayout layoutSubmit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTotalPrice;

  @NonNull
  public final ImageView line;

  /**
   * The only plain LinearLayout in the binding; bind checks it against LinearLayout when assigning
   * it, not against any carbon type.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputEditText postalCode;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productSum;

  @NonNull
  public final TextView sendPrice;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextView textBill;

  @NonNull
  public final TextView textProductSum;

  @NonNull
  public final TextView textSendPrice;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textTotalPrice;

  @NonNull
  public final TextView title;

  /**
   * Uses the platform TextView while the imported short name TextView refers to carbon.widget, so
   * these last two labels are typed differently from price, productSum and the other text fields.
   */
  @NonNull
  public final android.widget.TextView totalPrice;

  @NonNull
  public final android.widget.TextView totalPriceText;

  /**
   * Only bind calls this. Many parameters share a type, for example the many TextInputEditText and
   * TextInputLayout arguments, so swapping two of them at the call site would still compile and
   * silently wire the wrong view to a field.
   */
  private ActivityOrderDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText address, @NonNull ImageView arrowProductSum,
      @NonNull ImageView arrowSendPrice, @NonNull ImageView arrowTotalPrice,
      @NonNull ImageView back, @NonNull TextInputEditText city,
      @NonNull TextInputEditText description, @NonNull TextInputEditText email,
      @NonNull TextInputEditText family, @NonNull ImageView iconSubmit,
      @NonNull TextInputLayout layoutAddress, @NonNull ConstraintLayout layoutBackground,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutCart, @NonNull TextInputLayout layoutCity,
      @NonNull TextInputLayout layoutDescription, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutDetails,
      @NonNull TextInputLayout layoutEmail, @NonNull ConstraintLayout layoutFactor,
      @NonNull TextInputLayout layoutFamily, @NonNull TextInputLayout layoutMobileNumber,
      @NonNull TextInputLayout layoutName, @NonNull TextInputLayout layoutPhoneNumber,
      @NonNull TextInputLayout layoutPostalCode, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutProductSum,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutSendPrice, @NonNull TextInputLayout layoutState,
      @NonNull ConstraintLayout layoutSubmit, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutTotalPrice,
      @NonNull ImageView line, @NonNull LinearLayout loading,
      @NonNull TextInputEditText mobileNumber, @NonNull TextInputEditText name,
      @NonNull TextInputEditText phoneNumber, @NonNull TextInputEditText postalCode,
      @NonNull TextView price, @NonNull TextView productSum, @NonNull TextView sendPrice,
      @NonNull TextInputEditText state, @NonNull TextView textBill,
      @NonNull TextView textProductSum, @NonNull TextView textSendPrice,
      @NonNull TextView textSubmit, @NonNull TextView textTotalPrice, @NonNull TextView title,
      @NonNull android.widget.TextView totalPrice, @NonNull android.widget.TextView totalPriceText) {
    // No null checks happen here; the @NonNull annotations are only hints, and non-null values are
    // guaranteed solely because bind leaves its labeled block before this call whenever a lookup
    // returns null.
    this.rootView = rootView;
    this.address = address;
    this.arrowProductSum = arrowProductSum;
    this.arrowSendPrice = arrowSendPrice;
    this.arrowTotalPrice = arrowTotalPrice;
    this.back = back;
    this.city = city;
    this.description = description;
    this.email = email;
    this.family = family;
    this.iconSubmit = iconSubmit;
    this.layoutAddress = layoutAddress;
    this.layoutBackground = layoutBackground;
    this.layoutCart = layoutCart;
    this.layoutCity = layoutCity;
    this.layoutDescription = layoutDescription;
    this.layoutDetails = layoutDetails;
    this.layoutEmail = layoutEmail;
    this.layoutFactor = layoutFactor;
    this.layoutFamily = layoutFamily;
    this.layoutMobileNumber = layoutMobileNumber;
    this.layoutName = layoutName;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutPostalCode = layoutPostalCode;
    this.layoutProductSum = layoutProductSum;
    this.layoutSendPrice = layoutSendPrice;
    this.layoutState = layoutState;
    this.layoutSubmit = layoutSubmit;
    this.layoutTotalPrice = layoutTotalPrice;
    this.line = line;
    this.loading = loading;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.postalCode = postalCode;
    this.price = price;
    this.productSum = productSum;
    this.sendPrice = sendPrice;
    this.state = state;
    this.textBill = textBill;
    this.textProductSum = textProductSum;
    this.textSendPrice = textSendPrice;
    this.textSubmit = textSubmit;
    this.textTotalPrice = textTotalPrice;
    this.title = title;
    this.totalPrice = totalPrice;
    this.totalPriceText = totalPriceText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance that bind received, so repeated calls never create or look up a
    // new view.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout attributes on the root element are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent is
    // still passed so it can build layout parameters, and the attach step follows by hand.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced
    // directly; for example inflate(inflater, null, true) fails here with a NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a required view is missing and bind throws,
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block lets every failed lookup jump with a single break to the error code after
    // it, skipping the return. Lookups run in a fixed order and stop at the first null, so only
    // the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.address;
      // The generic return type is taken from the assignment target, so a view that has this id
      // but is of an unrelated class causes a ClassCastException at assignment rather than taking
      // the missing-view path.
      TextInputEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arrow_product_sum;
      ImageView arrowProductSum = ViewBindings.findChildViewById(rootView, id);
      if (arrowProductSum == null) {
        break missingId;
      }

      id = R.id.arrow_send_price;
      ImageView arrowSendPrice = ViewBindings.findChildViewById(rootView, id);
      if (arrowSendPrice == null) {
        break missingId;
      }

      id = R.id.arrow_total_price;
      ImageView arrowTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (arrowTotalPrice == null) {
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

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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
      // Checked against the carbon ConstraintLayout, while the lookups for layoutCart,
      // layoutDetails and the price rows expect the androidx class; a layout change that swaps one
      // of these classes for the other breaks binding.
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      androidx.constraintlayout.widget.ConstraintLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.layout_city;
      TextInputLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_description;
      TextInputLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_details;
      androidx.constraintlayout.widget.ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_factor;
      ConstraintLayout layoutFactor = ViewBindings.findChildViewById(rootView, id);
      if (layoutFactor == null) {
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

      id = R.id.layout_product_sum;
      androidx.constraintlayout.widget.ConstraintLayout layoutProductSum = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductSum == null) {
        break missingId;
      }

      id = R.id.layout_send_price;
      androidx.constraintlayout.widget.ConstraintLayout layoutSendPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendPrice == null) {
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

      id = R.id.layout_total_price;
      androidx.constraintlayout.widget.ConstraintLayout layoutTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Typed as LinearLayout, so replacing this element in the layout with another container kind
      // makes the assignment fail with a ClassCastException.
      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_sum;
      TextView productSum = ViewBindings.findChildViewById(rootView, id);
      if (productSum == null) {
        break missingId;
      }

      id = R.id.send_price;
      TextView sendPrice = ViewBindings.findChildViewById(rootView, id);
      if (sendPrice == null) {
        break missingId;
      }

      id = R.id.state;
      TextInputEditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.text_bill;
      TextView textBill = ViewBindings.findChildViewById(rootView, id);
      if (textBill == null) {
        break missingId;
      }

      id = R.id.text_product_sum;
      TextView textProductSum = ViewBindings.findChildViewById(rootView, id);
      if (textProductSum == null) {
        break missingId;
      }

      id = R.id.text_send_price;
      TextView textSendPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSendPrice == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.text_total_price;
      TextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_price;
      // Both of the last two lookups assign to the platform TextView type, so the view found for
      // either id must be a TextView or a subclass of it.
      android.widget.TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      android.widget.TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // Reached only when all the lookups above returned a view. The cast of rootView happens
      // here, after the searches, so a wrong root type surfaces as a ClassCastException only once
      // every child has already been found.
      return new ActivityOrderDetailsBinding((NestedScrollView) rootView, address, arrowProductSum,
          arrowSendPrice, arrowTotalPrice, back, city, description, email, family, iconSubmit,
          layoutAddress, layoutBackground, layoutCart, layoutCity, layoutDescription, layoutDetails,
          layoutEmail, layoutFactor, layoutFamily, layoutMobileNumber, layoutName,
          layoutPhoneNumber, layoutPostalCode, layoutProductSum, layoutSendPrice, layoutState,
          layoutSubmit, layoutTotalPrice, line, loading, mobileNumber, name, phoneNumber, postalCode,
          price, productSum, sendPrice, state, textBill, textProductSum, textSendPrice, textSubmit,
          textTotalPrice, title, totalPrice, totalPriceText);
    }
    // The id still holds the value of the lookup that failed, because each step assigns it before
    // searching. getResourceName gives the full "package:type/entry" form, for example
    // "com.ralvimex.ralvimex:id/address".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message joins the fixed prefix
    // with the resolved resource name, so code that catches a broader exception type sees this
    // failure alongside ordinary null dereferences.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
