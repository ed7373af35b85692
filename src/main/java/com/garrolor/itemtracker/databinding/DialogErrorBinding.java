/*
 * Inflates the dialog_error layout, whose root is a LinearLayout. It binds four buttons, a
 * ConstraintLayout holding them, a NestedScrollView, a field group and a TextView. bind checks
 * each required id in order and throws a NullPointerException naming the first one missing.
 * customToastContainer is the root itself rather than a looked-up child.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

public final class DialogErrorBinding implements ViewBinding {
  /**
   * A LinearLayout rather than a ConstraintLayout, so getRoot returns that type, and bind casts to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  /**
   * Holds the same object as rootView, because bind assigns the root here.
   */
  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final LinearLayout linearLayoutGroupFields;

  @NonNull
  public final NestedScrollView scrollViewWorkArea;

  @NonNull
  public final TextView text;

  private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonNo, @NonNull Button buttonOk, @NonNull Button buttonYes,
      @NonNull ConstraintLayout buttonsLayout, @NonNull LinearLayout customToastContainer,
      @NonNull LinearLayout linearLayoutGroupFields, @NonNull NestedScrollView scrollViewWorkArea,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNo = buttonNo;
    this.buttonOk = buttonOk;
    this.buttonYes = buttonYes;
    this.buttonsLayout = buttonsLayout;
    this.customToastContainer = customToastContainer;
    this.linearLayoutGroupFields = linearLayoutGroupFields;
    this.scrollViewWorkArea = scrollViewWorkArea;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferring attachment keeps the return value as this layout's root, while the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // All four buttons, Cancel, No, Ok and Yes, must exist in the layout, or binding fails. With
      // both buttonNo and buttonYes missing, the message names buttonNo.
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonNo;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // The root is cast after the first five lookups. If the root is not a LinearLayout, a
      // ClassCastException is thrown here, unless one of those five views was already reported
      // missing.
      LinearLayout customToastContainer = (LinearLayout) rootView;

      id = R.id.linearLayout_groupFields;
      LinearLayout linearLayoutGroupFields = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGroupFields == null) {
        break missingId;
      }

      id = R.id.scrollView_workArea;
      NestedScrollView scrollViewWorkArea = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWorkArea == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views. The root is passed as both rootView
      // and customToastContainer.
      return new DialogErrorBinding((LinearLayout) rootView, buttonCancel, buttonNo, buttonOk,
          buttonYes, buttonsLayout, customToastContainer, linearLayoutGroupFields,
          scrollViewWorkArea, text);
    }
    // No binding is created on this path; the resource name gives the message the missing view's
    // full id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
