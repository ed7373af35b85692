/*
 * Connects the views of the layout resource offline_menu_activity to typed fields for a menu
 * screen. That screen has six entries, each made of a container, an image and a text view, plus
 * back buttons, header and footer bars, three grid rows and labels. inflate builds the tree and
 * always ends in bind. bind looks up each required child by id in a fixed order, takes the root by
 * cast, and constructs the binding only when nothing is missing. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

/**
 * Holds final references into one inflated tree. The fields never change after construction, so a
 * new tree needs a new binding from bind.
 */
public final class OfflineMenuActivityBinding implements ViewBinding {
  /**
   * Same object as constraintLayoutScreen, since bind fills both from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The entries whose names start with button are ConstraintLayouts, not Button widgets. Each has
   * its own _image and _text child, bound as separate fields. The same three-part pattern repeats
   * for the incoming collect, incoming view, outgoing collect, outgoing view and set-state
   * entries.
   */
  @NonNull
  public final ConstraintLayout buttonAssignment;

  @NonNull
  public final ImageView buttonAssignmentImage;

  @NonNull
  public final TextView buttonAssignmentText;

  /**
   * Unlike the menu entries, buttonBack and buttonBack2 are real Button widgets.
   */
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final ConstraintLayout buttonIncomingCollect;

  @NonNull
  public final ImageView buttonIncomingCollectImage;

  @NonNull
  public final TextView buttonIncomingCollectText;

  @NonNull
  public final ConstraintLayout buttonIncomingView;

  @NonNull
  public final ImageView buttonIncomingViewImage;

  @NonNull
  public final TextView buttonIncomingViewText;

  @NonNull
  public final ConstraintLayout buttonOutgoingCollect;

  @NonNull
  public final ImageView buttonOutgoingCollectImage;

  @NonNull
  public final TextView buttonOutgoingCollectText;

  @NonNull
  public final ConstraintLayout buttonOutgoingView;

  @NonNull
  public final ImageView buttonOutgoingViewImage;

  @NonNull
  public final TextView buttonOutgoingViewText;

  @NonNull
  public final ConstraintLayout buttonSetState;

  @NonNull
  public final ImageView buttonSetStateImage;

  @NonNull
  public final TextView buttonSetStateText;

  /**
   * Not found by id: bind assigns the root view here, so it must be the layout's top-level
   * ConstraintLayout.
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

  /**
   * The three grid rows are found by the ids grid_row1 to grid_row3. The Java names drop the
   * underscore.
   */
  @NonNull
  public final ConstraintLayout gridRow1;

  @NonNull
  public final ConstraintLayout gridRow2;

  @NonNull
  public final ConstraintLayout gridRow3;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  @NonNull
  public final View layoutIdsLine;

  /**
   * Bound from the id loggedin_menu_activity_label. The field name follows that id rather than the
   * pattern of the other fields.
   */
  @NonNull
  public final TextView loggedinMenuActivityLabel;

  /**
   * The parameters are positional, and many share a type. The argument list in bind must keep this
   * exact order, because swapping two TextViews or two ImageViews would still compile but bind the
   * wrong views.
   */
  private OfflineMenuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonAssignment, @NonNull ImageView buttonAssignmentImage,
      @NonNull TextView buttonAssignmentText, @NonNull Button buttonBack,
      @NonNull Button buttonBack2, @NonNull ConstraintLayout buttonIncomingCollect,
      @NonNull ImageView buttonIncomingCollectImage, @NonNull TextView buttonIncomingCollectText,
      @NonNull ConstraintLayout buttonIncomingView, @NonNull ImageView buttonIncomingViewImage,
      @NonNull TextView buttonIncomingViewText, @NonNull ConstraintLayout buttonOutgoingCollect,
      @NonNull ImageView buttonOutgoingCollectImage, @NonNull TextView buttonOutgoingCollectText,
      @NonNull ConstraintLayout buttonOutgoingView, @NonNull ImageView buttonOutgoingViewImage,
      @NonNull TextView buttonOutgoingViewText, @NonNull ConstraintLayout buttonSetState,
      @NonNull ImageView buttonSetStateImage, @NonNull TextView buttonSetStateText,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout gridRow1,
      @NonNull ConstraintLayout gridRow2, @NonNull ConstraintLayout gridRow3,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine, @NonNull TextView loggedinMenuActivityLabel) {
    this.rootView = rootView;
    this.buttonAssignment = buttonAssignment;
    this.buttonAssignmentImage = buttonAssignmentImage;
    this.buttonAssignmentText = buttonAssignmentText;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonIncomingCollect = buttonIncomingCollect;
    this.buttonIncomingCollectImage = buttonIncomingCollectImage;
    this.buttonIncomingCollectText = buttonIncomingCollectText;
    this.buttonIncomingView = buttonIncomingView;
    this.buttonIncomingViewImage = buttonIncomingViewImage;
    this.buttonIncomingViewText = buttonIncomingViewText;
    this.buttonOutgoingCollect = buttonOutgoingCollect;
    this.buttonOutgoingCollectImage = buttonOutgoingCollectImage;
    this.buttonOutgoingCollectText = buttonOutgoingCollectText;
    this.buttonOutgoingView = buttonOutgoingView;
    this.buttonOutgoingViewImage = buttonOutgoingViewImage;
    this.buttonOutgoingViewText = buttonOutgoingViewText;
    this.buttonSetState = buttonSetState;
    this.buttonSetStateImage = buttonSetStateImage;
    this.buttonSetStateText = buttonSetStateText;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.gridRow1 = gridRow1;
    this.gridRow2 = gridRow2;
    this.gridRow3 = gridRow3;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.loggedinMenuActivityLabel = loggedinMenuActivityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, the view a caller places on screen. Every other field lies within
    // it.
    return rootView;
  }

  @NonNull
  public static OfflineMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. Without a parent, the inflater cannot create
    // layout params for the root, so its layout size attributes take effect only once it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout's root, which bind
    // needs. A given parent is used only to generate matching layout params.
    View root = inflater.inflate(R.layout.offline_menu_activity, parent, false);
    // Manual attach. This requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMenuActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findChildViewById returns null at once when rootView is not a ViewGroup. In that case this
      // first lookup fails, and the error names buttonAssignment whatever the real problem is.
      id = R.id.buttonAssignment;
      ConstraintLayout buttonAssignment = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssignment == null) {
        break missingId;
      }

      // Each image and text child is searched from rootView, not from its entry layout, so it is
      // found at any depth. If two views shared an id, the one in the earliest child subtree would
      // win.
      id = R.id.buttonAssignment_image;
      ImageView buttonAssignmentImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssignmentImage == null) {
        break missingId;
      }

      id = R.id.buttonAssignment_text;
      TextView buttonAssignmentText = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssignmentText == null) {
        break missingId;
      }

      // The back buttons are looked up between the assignment entry and the incoming entries. This
      // order only matters for which id is reported when several are missing.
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

      id = R.id.buttonIncomingCollect;
      ConstraintLayout buttonIncomingCollect = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncomingCollect == null) {
        break missingId;
      }

      id = R.id.buttonIncomingCollect_image;
      ImageView buttonIncomingCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncomingCollectImage == null) {
        break missingId;
      }

      id = R.id.buttonIncomingCollect_text;
      TextView buttonIncomingCollectText = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncomingCollectText == null) {
        break missingId;
      }

      id = R.id.buttonIncomingView;
      ConstraintLayout buttonIncomingView = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncomingView == null) {
        break missingId;
      }

      id = R.id.buttonIncomingView_image;
      ImageView buttonIncomingViewImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncomingViewImage == null) {
        break missingId;
      }

      id = R.id.buttonIncomingView_text;
      TextView buttonIncomingViewText = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncomingViewText == null) {
        break missingId;
      }

      id = R.id.buttonOutgoingCollect;
      ConstraintLayout buttonOutgoingCollect = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutgoingCollect == null) {
        break missingId;
      }

      id = R.id.buttonOutgoingCollect_image;
      ImageView buttonOutgoingCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutgoingCollectImage == null) {
        break missingId;
      }

      id = R.id.buttonOutgoingCollect_text;
      TextView buttonOutgoingCollectText = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutgoingCollectText == null) {
        break missingId;
      }

      id = R.id.buttonOutgoingView;
      ConstraintLayout buttonOutgoingView = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutgoingView == null) {
        break missingId;
      }

      id = R.id.buttonOutgoingView_image;
      ImageView buttonOutgoingViewImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutgoingViewImage == null) {
        break missingId;
      }

      id = R.id.buttonOutgoingView_text;
      TextView buttonOutgoingViewText = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutgoingViewText == null) {
        break missingId;
      }

      id = R.id.buttonSetState;
      ConstraintLayout buttonSetState = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetState == null) {
        break missingId;
      }

      id = R.id.buttonSetState_image;
      ImageView buttonSetStateImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetStateImage == null) {
        break missingId;
      }

      id = R.id.buttonSetState_text;
      TextView buttonSetStateText = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetStateText == null) {
        break missingId;
      }

      // Only reached for a ViewGroup root, since any earlier lookup would have failed otherwise. A
      // ViewGroup that is not a ConstraintLayout makes this cast throw ClassCastException rather
      // than the missing-view error.
      ConstraintLayout constraintLayoutScreen = (ConstraintLayout) rootView;

      // The taskbar container and its header and footer are each required. A layout variant
      // lacking any of them fails binding even if that bar is never shown.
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

      // The row containers are required too, although no entry is linked to a row here. Each is
      // only stored for callers.
      id = R.id.grid_row1;
      ConstraintLayout gridRow1 = ViewBindings.findChildViewById(rootView, id);
      if (gridRow1 == null) {
        break missingId;
      }

      id = R.id.grid_row2;
      ConstraintLayout gridRow2 = ViewBindings.findChildViewById(rootView, id);
      if (gridRow2 == null) {
        break missingId;
      }

      id = R.id.grid_row3;
      ConstraintLayout gridRow3 = ViewBindings.findChildViewById(rootView, id);
      if (gridRow3 == null) {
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

      // This is the last lookup; if it fails, every other view was present.
      id = R.id.loggedin_menu_activity_label;
      TextView loggedinMenuActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (loggedinMenuActivityLabel == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast a second time for the
      // rootView parameter, so it and constraintLayoutScreen receive the same object.
      return new OfflineMenuActivityBinding((ConstraintLayout) rootView, buttonAssignment,
          buttonAssignmentImage, buttonAssignmentText, buttonBack, buttonBack2,
          buttonIncomingCollect, buttonIncomingCollectImage, buttonIncomingCollectText,
          buttonIncomingView, buttonIncomingViewImage, buttonIncomingViewText,
          buttonOutgoingCollect, buttonOutgoingCollectImage, buttonOutgoingCollectText,
          buttonOutgoingView, buttonOutgoingViewImage, buttonOutgoingViewText, buttonSetState,
          buttonSetStateImage, buttonSetStateText, constraintLayoutScreen, constraintLayoutTaskbar,
          constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintMain, gridRow1,
          gridRow2, gridRow3, labelTitle, layoutForMessages, layoutIdsLine,
          loggedinMenuActivityLabel);
    }
    // id still holds the lookup that broke out. For example, a missing grid_row2 gives a message
    // ending in the full resource name of that id, in package:id/grid_row2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
