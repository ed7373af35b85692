/*
 * Binds the views of the passwordquit_activity layout to typed final fields so callers reach them
 * without their own findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind, which looks up each required child by resource id in a fixed order and then passes
 * them all to the private constructor. The first child that is not found stops the lookups and
 * raises a NullPointerException naming that id, so any binding that is returned has every field
 * set.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

public final class PasswordquitActivityBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. It is the same object as constraintLayoutScreen,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final ImageButton buttonKeyboard;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it never triggers the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutScreen;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbar;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbarFooter;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbarHeader;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView labelInfoText;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  @NonNull
  public final View layoutIdsLine;

  /**
   * Private, so instances come only from bind, which has already rejected null for every view; the
   * constructor just stores the references.
   */
  private PasswordquitActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
      @NonNull Button buttonBack2, @NonNull ImageButton buttonKeyboard,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull EditText editPassword,
      @NonNull TextView labelInfoText, @NonNull TextView labelPassword,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonKeyboard = buttonKeyboard;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.editPassword = editPassword;
    this.labelInfoText = labelInfoText;
    this.labelPassword = labelPassword;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static PasswordquitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordquitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches by itself; a non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.passwordquit_activity, parent, false);
    // Attachment is done here with addView, so the caller's flag decides it; parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordquitActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out to the error path below,
    // and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.buttonBack;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBack2;
      Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.buttonKeyboard;
      ImageButton buttonKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboard == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-id error.
      ConstraintLayout constraintLayoutScreen = (ConstraintLayout) rootView;

      id = R.id.constraintLayout_taskbar;
      ConstraintLayout constraintLayoutTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTaskbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout_taskbarFooter;
      ConstraintLayout constraintLayoutTaskbarFooter = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTaskbarFooter == null) {
        break missingId;
      }

      id = R.id.constraintLayout_taskbarHeader;
      ConstraintLayout constraintLayoutTaskbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTaskbarHeader == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.labelInfoText;
      TextView labelInfoText = ViewBindings.findChildViewById(rootView, id);
      if (labelInfoText == null) {
        break missingId;
      }

      id = R.id.labelPassword;
      TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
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

      id = R.id.layout_ids_line;
      View layoutIdsLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdsLine == null) {
        break missingId;
      }

      return new PasswordquitActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
          buttonKeyboard, constraintLayoutScreen, constraintLayoutTaskbar,
          constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintMain, editPassword,
          labelInfoText, labelPassword, labelTitle, layoutForMessages, layoutIdsLine);
    }
    // Reached only through a break. For example, if both back buttons are found but buttonKeyboard
    // is not, id still holds R.id.buttonKeyboard and this yields a full resource name ending in
    // ":id/buttonKeyboard".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
