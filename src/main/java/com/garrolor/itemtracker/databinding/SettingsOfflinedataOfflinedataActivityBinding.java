/*
 * Binds the views of the settings_offlinedata_offlinedata_activity layout to typed fields, so
 * callers can reach each widget without looking it up by id. Callers either use one of the two
 * inflate methods, which both end in bind, or pass a root they already inflated straight to bind.
 * bind looks up every required child in a fixed order, stops at the first one that is absent and
 * throws with that view's resource name, and otherwise hands all the views to the private
 * constructor. The resulting object holds only final view references and keeps no other state.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view that bind found in the tree.
 */
public final class SettingsOfflinedataOfflinedataActivityBinding implements ViewBinding {
  /**
   * This is the top view of the layout, returned by getRoot. It is the same object as
   * constraintLayoutScreen, because bind passes the root to both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final Button buttonClearAll;

  @NonNull
  public final Button buttonEmail;

  /**
   * This field is not found by id. bind assigns the root view itself here, so this field and
   * getRoot return the same ConstraintLayout.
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
  public final LinearLayout constraintRowStatus;

  @NonNull
  public final ConstraintLayout constraintRowStatusInput;

  @NonNull
  public final ConstraintLayout constraintRowStatusLabel;

  @NonNull
  public final TextView labelDatei;

  @NonNull
  public final TextView labelDatenText;

  @NonNull
  public final TextView labelDatenTitle;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * It is declared as a plain View, so callers get only View methods through this field unless
   * they cast it.
   */
  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final ConstraintLayout layoutShareButtons;

  @NonNull
  public final LinearLayout linearLayoutGroupFields;

  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final ConstraintLayout scrollViewWorkAreaContainer;

  @NonNull
  public final Spinner spinnerOfflineData;

  private SettingsOfflinedataOfflinedataActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2, @NonNull Button buttonClearAll,
      @NonNull Button buttonEmail, @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull LinearLayout constraintRowStatus,
      @NonNull ConstraintLayout constraintRowStatusInput,
      @NonNull ConstraintLayout constraintRowStatusLabel, @NonNull TextView labelDatei,
      @NonNull TextView labelDatenText, @NonNull TextView labelDatenTitle,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine, @NonNull ConstraintLayout layoutShareButtons,
      @NonNull LinearLayout linearLayoutGroupFields, @NonNull NestedScrollView nestedMain,
      @NonNull ConstraintLayout scrollViewWorkAreaContainer, @NonNull Spinner spinnerOfflineData) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonClearAll = buttonClearAll;
    this.buttonEmail = buttonEmail;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.constraintRowStatus = constraintRowStatus;
    this.constraintRowStatusInput = constraintRowStatusInput;
    this.constraintRowStatusLabel = constraintRowStatusLabel;
    this.labelDatei = labelDatei;
    this.labelDatenText = labelDatenText;
    this.labelDatenTitle = labelDatenTitle;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.layoutShareButtons = layoutShareButtons;
    this.linearLayoutGroupFields = linearLayoutGroupFields;
    this.nestedMain = nestedMain;
    this.scrollViewWorkAreaContainer = scrollViewWorkAreaContainer;
    this.spinnerOfflineData = spinnerOfflineData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root gets no layout params from a container and is not
   * attached, so adding it to the screen is left to the caller.
   */
  @NonNull
  public static SettingsOfflinedataOfflinedataActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   * With a null parent and false, this behaves exactly like the one-argument overload.
   */
  @NonNull
  public static SettingsOfflinedataOfflinedataActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root picks up layout params for that parent type, while
    // attaching is always refused here. Attaching is done by the explicit addView below instead,
    // so the inflater returns the layout's own root, not the parent, and that root is what goes to
    // bind.
    View root = inflater.inflate(R.layout.settings_offlinedata_offlinedata_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and any root inflated elsewhere pass through the same lookups and the
    // same failure check in bind.
    return bind(root);
  }

  /**
   * rootView must be this layout's top ConstraintLayout. Any other view type fails with a
   * ClassCastException once the cast for constraintLayoutScreen is reached.
   */
  @NonNull
  public static SettingsOfflinedataOfflinedataActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, not in layout order. For example, if both
      // buttonClearAll and spinnerOfflineData are absent, the message names buttonClearAll.
      id = R.id.buttonBack;
      // findChildViewById searches only below rootView, not rootView itself. Its generic result is
      // cast to the declared type on assignment, so a view that has this id but a different class
      // throws ClassCastException instead of taking the missing-view path.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBack2;
      Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.buttonClearAll;
      Button buttonClearAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearAll == null) {
        break missingId;
      }

      id = R.id.buttonEmail;
      Button buttonEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmail == null) {
        break missingId;
      }

      // The root is used as is because findChildViewById never matches the view it starts from. id
      // is not updated on this step, so it can never be the id named in the message.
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

      id = R.id.constraint_row_Status;
      LinearLayout constraintRowStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowStatus == null) {
        break missingId;
      }

      id = R.id.constraint_row_Status_input;
      ConstraintLayout constraintRowStatusInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowStatusInput == null) {
        break missingId;
      }

      id = R.id.constraint_row_Status_label;
      ConstraintLayout constraintRowStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowStatusLabel == null) {
        break missingId;
      }

      id = R.id.labelDatei;
      TextView labelDatei = ViewBindings.findChildViewById(rootView, id);
      if (labelDatei == null) {
        break missingId;
      }

      id = R.id.labelDatenText;
      TextView labelDatenText = ViewBindings.findChildViewById(rootView, id);
      if (labelDatenText == null) {
        break missingId;
      }

      id = R.id.labelDatenTitle;
      TextView labelDatenTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelDatenTitle == null) {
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

      id = R.id.layoutShareButtons;
      ConstraintLayout layoutShareButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareButtons == null) {
        break missingId;
      }

      id = R.id.linearLayout_groupFields;
      LinearLayout linearLayoutGroupFields = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGroupFields == null) {
        break missingId;
      }

      id = R.id.nestedMain;
      NestedScrollView nestedMain = ViewBindings.findChildViewById(rootView, id);
      if (nestedMain == null) {
        break missingId;
      }

      id = R.id.scrollView_workAreaContainer;
      ConstraintLayout scrollViewWorkAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewWorkAreaContainer == null) {
        break missingId;
      }

      id = R.id.spinnerOfflineData;
      Spinner spinnerOfflineData = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOfflineData == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // parameter, so rootView and constraintLayoutScreen end up as one object.
      return new SettingsOfflinedataOfflinedataActivityBinding((ConstraintLayout) rootView,
          buttonBack, buttonBack2, buttonClearAll, buttonEmail, constraintLayoutScreen,
          constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
          constraintMain, constraintRowStatus, constraintRowStatusInput, constraintRowStatusLabel,
          labelDatei, labelDatenText, labelDatenTitle, labelTitle, layoutForMessages, layoutIdsLine,
          layoutShareButtons, linearLayoutGroupFields, nestedMain, scrollViewWorkAreaContainer,
          spinnerOfflineData);
    }
    // This is reached only through a break, when id holds the first id that was not found. Example
    // message: "Missing required view with ID: com.garrolor.itemtracker:id/buttonEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null and never builds a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
