/*
 * Gives typed, non-null references to the views of one inflated login_activity tree so callers
 * avoid their own findViewById calls. Both inflate methods build the tree and pass it to bind,
 * which looks up 19 children by id in a fixed order and either throws on the first one absent or
 * hands every view to the private constructor. Instances hold only final fields, and the root
 * object is exposed both by getRoot and as constraintLayoutScreen.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/** A View Binding class for the layout file /res/layout/login_activity.xml */
public final class LoginActivityBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same object as constraintLayoutScreen, since bind passes the
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final ImageButton buttonKeyboardEmail;

  @NonNull
  public final ImageButton buttonKeyboardPassword;

  @NonNull
  public final ConstraintLayout buttonLogin;

  /**
   * Field names come from layout ids with each underscore dropped and the next letter raised, so
   * id buttonLogin_image becomes buttonLoginImage; rename by the id in the XML, not the field.
   */
  @NonNull
  public final ImageView buttonLoginImage;

  @NonNull
  public final TextView buttonLoginText;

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
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelInfoText;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View layoutIdsLine;

  /**
   * Called only from bind once every lookup has succeeded; many parameters share a type, so a
   * reordered argument in bind would still compile and bind the wrong view.
   */
  private LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
      @NonNull Button buttonBack2, @NonNull ImageButton buttonKeyboardEmail,
      @NonNull ImageButton buttonKeyboardPassword, @NonNull ConstraintLayout buttonLogin,
      @NonNull ImageView buttonLoginImage, @NonNull TextView buttonLoginText,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull EditText editEmail,
      @NonNull EditText editPassword, @NonNull TextView labelEmail,
      @NonNull TextView labelInfoText, @NonNull TextView labelPassword,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonKeyboardEmail = buttonKeyboardEmail;
    this.buttonKeyboardPassword = buttonKeyboardPassword;
    this.buttonLogin = buttonLogin;
    this.buttonLoginImage = buttonLoginImage;
    this.buttonLoginText = buttonLoginText;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.labelEmail = labelEmail;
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
   * Passing no parent means the inflater gives the root no layout params until something adds it
   * to a container.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root, not the parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // A true flag with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in parent before bind runs, so a missing view throws
    // with the tree left attached.
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below; because checks run in field order, only the first absent id is reported.
    missingId: {
      id = R.id.buttonBack;
      // The result type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException here instead of yielding null.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBack2;
      Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.buttonKeyboardEmail;
      ImageButton buttonKeyboardEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboardEmail == null) {
        break missingId;
      }

      id = R.id.buttonKeyboardPassword;
      ImageButton buttonKeyboardPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboardPassword == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      ConstraintLayout buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonLogin_image;
      ImageView buttonLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginImage == null) {
        break missingId;
      }

      id = R.id.buttonLogin_text;
      TextView buttonLoginText = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginText == null) {
        break missingId;
      }

      // The screen layout is the root itself, so it is cast rather than searched for and cannot be
      // missing; a root of another class throws ClassCastException here, after the first seven
      // lookups.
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

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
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

      // Reached only when all 19 lookups returned a view.
      return new LoginActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
          buttonKeyboardEmail, buttonKeyboardPassword, buttonLogin, buttonLoginImage,
          buttonLoginText, constraintLayoutScreen, constraintLayoutTaskbar,
          constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintMain, editEmail,
          editPassword, labelEmail, labelInfoText, labelPassword, labelTitle, layoutForMessages,
          layoutIdsLine);
    }
    // getResourceName gives a name of the form package:id/editPassword, so a layout lacking
    // editPassword, with the twelve views checked before it present, yields a message ending in
    // id/editPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
