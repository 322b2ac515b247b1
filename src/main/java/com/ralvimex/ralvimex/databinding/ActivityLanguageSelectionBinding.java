/*
 * Binds the activity_language_selection layout. inflate builds the view tree and passes its root
 * to bind, which looks up seven required children by id and stores them with the root; getRoot
 * then returns that root RelativeLayout. Every view class here comes from the carbon widget
 * imports except DiscreteScrollView, so the root cast and most fields use carbon classes.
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
import carbon.widget.LinearLayout;
import carbon.widget.RelativeLayout;
import carbon.widget.TextView;

import com.ralvimex.ralvimex.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  /**
   * The root is a carbon RelativeLayout, the same class as backgroundCountry; bind casts the
   * inflated root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundCountry;

  @NonNull
  public final ImageView flag;

  /**
   * The main screen's binding uses the same flagScrollView id, but each bind searches only under
   * the root it is given, so the two lookups stay separate.
   */
  @NonNull
  public final DiscreteScrollView flagScrollView;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView imageBackgroundCountry;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final LinearLayout layoutDownload;

  /**
   * Parameters follow the order of the lookups in bind. The three ImageView parameters could be
   * swapped without any compile error, so that order must be kept by hand.
   */
  private ActivityLanguageSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundCountry, @NonNull ImageView flag,
      @NonNull DiscreteScrollView flagScrollView, @NonNull ImageView gradient,
      @NonNull ImageView imageBackgroundCountry, @NonNull TextView languageTitle,
      @NonNull LinearLayout layoutDownload) {
    this.rootView = rootView;
    this.backgroundCountry = backgroundCountry;
    this.flag = flag;
    this.flagScrollView = flagScrollView;
    this.gradient = gradient;
    this.imageBackgroundCountry = imageBackgroundCountry;
    this.languageTitle = languageTitle;
    this.layoutDownload = layoutDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent itself, so bind receives the layout
    // root rather than parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in order from background_country to layout_download. The first one that
   * returns null ends the search and is the one reported.
   */
  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.background_country;
      RelativeLayout backgroundCountry = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCountry == null) {
        break missingId;
      }

      id = R.id.flag;
      // Assigning the generic lookup result casts it to carbon ImageView, so a plain android
      // ImageView under this id throws ClassCastException.
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.flagScrollView;
      DiscreteScrollView flagScrollView = ViewBindings.findChildViewById(rootView, id);
      if (flagScrollView == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.image_background_country;
      ImageView imageBackgroundCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundCountry == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      // The root cast to carbon RelativeLayout throws ClassCastException if the layout's top view
      // is another class.
      return new ActivityLanguageSelectionBinding((RelativeLayout) rootView, backgroundCountry,
          flag, flagScrollView, gradient, imageBackgroundCountry, languageTitle, layoutDownload);
    }
    // Reached only by a break out of the block above; it turns the id of the failed lookup into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
