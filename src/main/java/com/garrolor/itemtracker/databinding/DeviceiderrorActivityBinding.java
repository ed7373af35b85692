/*
 * Inflates the deviceiderror_activity layout and binds ten views to typed fields: a back button,
 * title and error texts, nested layouts and a NestedScrollView. inflate leads to bind, which looks
 * up each required child by id in order and throws a NullPointerException naming the first one
 * absent. The root must be a ConstraintLayout and also serves as constraintLayoutScreen. Only
 * after every lookup succeeds does the private constructor store the views, so a returned binding
 * has no null field.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

public final class DeviceiderrorActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  /**
   * Refers to the root itself, which bind assigns here without an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutScreen;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutWorkArea;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * The only scrolling container in the binding; its contents are not bound unless they carry one
   * of the ids below.
   */
  @NonNull
  public final NestedScrollView scrollViewWorkArea;

  private DeviceiderrorActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTitle,
      @NonNull ConstraintLayout constraintLayoutWorkArea, @NonNull TextView errorText,
      @NonNull TextView errorTitle, @NonNull TextView labelTitle,
      @NonNull LinearLayout layoutFields, @NonNull FrameLayout layoutForMessages,
      @NonNull NestedScrollView scrollViewWorkArea) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.constraintLayoutWorkArea = constraintLayoutWorkArea;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.labelTitle = labelTitle;
    this.layoutFields = layoutFields;
    this.layoutForMessages = layoutForMessages;
    this.scrollViewWorkArea = scrollViewWorkArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceiderrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceiderrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred, so inflate returns this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.deviceiderror_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceiderrorActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // buttonBack is checked before the root is cast. If the root is not a ConstraintLayout and
      // buttonBack is missing, the missing-view error wins. If buttonBack is present, the cast on
      // the next step throws a ClassCastException.
      id = R.id.buttonBack;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // Not looked up by id; the screen layout is the root.
      ConstraintLayout constraintLayoutScreen = (ConstraintLayout) rootView;

      id = R.id.constraintLayout_title;
      ConstraintLayout constraintLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout_workArea;
      ConstraintLayout constraintLayoutWorkArea = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWorkArea == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // errorText is checked before errorTitle, so with both missing the message names errorText.
      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layout_fields;
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = R.id.layoutForMessages;
      FrameLayout layoutForMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutForMessages == null) {
        break missingId;
      }

      id = R.id.scrollView_workArea;
      NestedScrollView scrollViewWorkArea = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWorkArea == null) {
        break missingId;
      }

      // Reached only after all eight id lookups return non-null. The root appears twice, as
      // rootView and as constraintLayoutScreen.
      return new DeviceiderrorActivityBinding((ConstraintLayout) rootView, buttonBack,
          constraintLayoutScreen, constraintLayoutTitle, constraintLayoutWorkArea, errorText,
          errorTitle, labelTitle, layoutFields, layoutForMessages, scrollViewWorkArea);
    }
    // The numeric id left by the failed step becomes its full resource name, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
