/*
 * Binds the video screen: an ExoPlayer StyledPlayerView and a loading TextView inside a
 * FrameLayout root. One bind call yields both views. The player and the loading text are separate
 * views, so changing the visibility of one leaves the other as it is.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import com.ralvimex.ralvimex.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView txtLoading;

  /**
   * Private, so only bind creates instances, after both views are found.
   */
  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull StyledPlayerView playerView, @NonNull TextView txtLoading) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is built detached. It is added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // player_view is checked first. If it is missing, the txt_loading lookup never runs, so the
    // error names only the first absent view.
    missingId: {
      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new ActivityVideoBinding((FrameLayout) rootView, playerView, txtLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
