/*
 * Gives typed access to the views of the settings_defaultuser_activity layout, so callers can use
 * fields instead of looking views up by id. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child by id, throws at the first one that is absent,
 * and otherwise hands all of them to the private constructor. All fields are final and set once,
 * so a binding always points at the single tree it was bound to. The layout root must be a
 * ConstraintLayout, because bind casts it.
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

public final class SettingsDefaultuserActivityBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout. getRoot returns it, and
   * constraintLayoutScreen holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final Button buttonSave;

  /**
   * This view is not found by id: bind stores the cast root view here, so it is the same instance
   * as rootView.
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
  public final EditText inputEmail;

  @NonNull
  public final ImageButton inputEmailKeyboard;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final ImageButton inputPasswordKeyboard;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Typed as plain View, so the view with this id may be of any view class.
   */
  @NonNull
  public final View layoutIdsLine;

  private SettingsDefaultuserActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2, @NonNull Button buttonSave,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull EditText inputEmail,
      @NonNull ImageButton inputEmailKeyboard, @NonNull EditText inputPassword,
      @NonNull ImageButton inputPasswordKeyboard, @NonNull TextView labelEmail,
      @NonNull TextView labelPassword, @NonNull TextView labelTitle,
      @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonSave = buttonSave;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.inputEmail = inputEmail;
    this.inputEmailKeyboard = inputEmailKeyboard;
    this.inputPassword = inputPassword;
    this.inputPasswordKeyboard = inputPasswordKeyboard;
    this.labelEmail = labelEmail;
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

  @NonNull
  public static SettingsDefaultuserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to build layout params from,
    // and the root stays unattached until the caller adds it, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDefaultuserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create layout params for the root. Attaching
    // is always false here and is done separately below, so root is the inflated view and not the
    // parent.
    View root = inflater.inflate(R.layout.settings_defaultuser_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout that lacks a required view is already added to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static SettingsDefaultuserActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw, with id still set to
    // the view that was not found. Lookups run in the order listed, so only the first missing view
    // is reported. For example, if buttonBack2 and buttonSave are both absent, the error names
    // buttonBack2.
    missingId: {
      id = R.id.buttonBack;
      // findChildViewById searches below rootView, and its generic result is cast on assignment. A
      // view with this id but of another class therefore raises ClassCastException instead of
      // giving null.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBack2;
      Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, once the three button lookups have succeeded.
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

      id = R.id.inputEmail;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputEmail_keyboard;
      ImageButton inputEmailKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailKeyboard == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputPassword_keyboard;
      ImageButton inputPasswordKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordKeyboard == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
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

      return new SettingsDefaultuserActivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonBack2, buttonSave, constraintLayoutScreen, constraintLayoutTaskbar,
          constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintMain, inputEmail,
          inputEmailKeyboard, inputPassword, inputPasswordKeyboard, labelEmail, labelPassword,
          labelTitle, layoutForMessages, layoutIdsLine);
    }
    // getResourceName turns the id into a name of the form package:id/entry. If buttonSave was the
    // first absent view, the message ends with id/buttonSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
