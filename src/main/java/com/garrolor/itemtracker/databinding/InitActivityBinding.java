/*
 * Binds the layout inflated from R.layout.init_activity to typed references for its title, its
 * message container and the constraint layouts around them. The inflate methods and bind follow
 * the same path as the info screen binding: both inflate routes end in bind. bind resolves each id
 * once and either builds the instance or throws a NullPointerException naming the first missing
 * id.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * After bind every field is non-null, and constraintLayoutScreen is the same object as the private
 * rootView.
 */
public final class InitActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutScreen;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbar;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  private InitActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar, @NonNull ConstraintLayout constraintMain,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages) {
    this.rootView = rootView;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintMain = constraintMain;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the root take layout params from it. addView
   * then attaches the root before bind checks any id.
   */
  @NonNull
  public static InitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.init_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any id is checked. After that the four ids are checked in field
   * order, and the first missing one is reported. For example, a layout lacking both labelTitle
   * and layoutForMessages throws naming labelTitle.
   */
  @NonNull
  public static InitActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The screen layout needs no lookup, so id stays unassigned until the taskbar check.
      ConstraintLayout constraintLayoutScreen = (ConstraintLayout) rootView;

      id = R.id.constraintLayout_taskbar;
      ConstraintLayout constraintLayoutTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTaskbar == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layoutForMessages;
      FrameLayout layoutForMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutForMessages == null) {
        break missingId;
      }

      return new InitActivityBinding((ConstraintLayout) rootView, constraintLayoutScreen,
          constraintLayoutTaskbar, constraintMain, labelTitle, layoutForMessages);
    }
    // id holds the last id looked up, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
