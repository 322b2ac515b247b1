/*
 * Binds the filter dialog's content under a platform LinearLayout root. The views are a
 * RubberRangePicker, two carbon TextViews, startValue and endValue, a RadioGroup and a carbon
 * LinearLayout, submitFilter. bind resolves all five in order and returns a holder only when each
 * is present; both inflate overloads go through it. The root is the platform LinearLayout and
 * submitFilter the carbon one, so both are written with full package names.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.RadioGroup;
import carbon.widget.TextView;
import com.jem.rubberpicker.RubberRangePicker;

import com.ralvimex.ralvimex.R;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The picker and the two value texts are independent views and nothing here links them. Any text
   * that should follow the picker has to be set by the caller.
   */
  @NonNull
  public final RubberRangePicker rubberRangePicker;

  @NonNull
  public final TextView startValue;

  @NonNull
  public final TextView endValue;

  @NonNull
  public final RadioGroup radioGroupTime;

  @NonNull
  public final carbon.widget.LinearLayout submitFilter;

  /**
   * Private, so instances come only from bind with all five references checked.
   */
  private DialogFilterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull RubberRangePicker rubberRangePicker, @NonNull TextView startValue, @NonNull TextView endValue, @NonNull RadioGroup radioGroupTime, @NonNull carbon.widget.LinearLayout submitFilter) {
    this.rootView = rootView;
    this.rubberRangePicker = rubberRangePicker;
    this.startValue = startValue;
    this.endValue = endValue;
    this.radioGroupTime = radioGroupTime;
    this.submitFilter = submitFilter;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With the single-argument overload the parent is null, so LayoutInflater does not turn the
    // root's layout_ attributes into LayoutParams. Pass a parent to keep them.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the chain. If radio_group_time is absent, the picker and both
    // texts have already been found, id holds R.id.radio_group_time, submit_filter is never
    // searched, and the message names radio_group_time.
    missingId: {
      id = R.id.rubber_range_picker;
      RubberRangePicker rubberRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (rubberRangePicker == null) {
        break missingId;
      }

      id = R.id.start_value;
      TextView startValue = ViewBindings.findChildViewById(rootView, id);
      if (startValue == null) {
        break missingId;
      }

      id = R.id.end_value;
      TextView endValue = ViewBindings.findChildViewById(rootView, id);
      if (endValue == null) {
        break missingId;
      }

      id = R.id.radio_group_time;
      RadioGroup radioGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTime == null) {
        break missingId;
      }

      id = R.id.submit_filter;
      carbon.widget.LinearLayout submitFilter = ViewBindings.findChildViewById(rootView, id);
      if (submitFilter == null) {
        break missingId;
      }

      // The root must be a platform LinearLayout. A carbon LinearLayout root is a different class
      // and would fail this cast.
      return new DialogFilterBinding((android.widget.LinearLayout) rootView, rubberRangePicker, startValue, endValue, radioGroupTime, submitFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
