/*
 * Gives callers typed, ready-made references to the views of the offline assignment menu layout,
 * so no screen code has to look views up by id itself. Both inflate methods end in bind, and a
 * caller holding an already inflated root can call bind directly. bind looks up each child by id
 * in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name. Only when all lookups succeed does it call the private constructor, so every field of a
 * returned instance refers to a view found in the given root.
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

public final class OfflineAssignmentMenuActivityBinding implements ViewBinding {
  /**
   * The inflated root view; bind stores the same object again in constraintLayoutScreen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final ConstraintLayout buttonCollect;

  @NonNull
  public final ImageView buttonCollectImage;

  @NonNull
  public final TextView buttonCollectText;

  @NonNull
  public final ConstraintLayout buttonView;

  @NonNull
  public final ImageView buttonViewImage;

  @NonNull
  public final TextView buttonViewText;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is always the same
   * object that getRoot returns.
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
  public final ConstraintLayout gridRow1;

  @NonNull
  public final ConstraintLayout gridRow2;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Typed as a plain View because bind only needs to confirm that a view with this id exists, not
   * call any subclass methods on it.
   */
  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final TextView loggedinLabel;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found; the parameter order must match the call at the end of bind.
   */
  private OfflineAssignmentMenuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2,
      @NonNull ConstraintLayout buttonCollect, @NonNull ImageView buttonCollectImage,
      @NonNull TextView buttonCollectText, @NonNull ConstraintLayout buttonView,
      @NonNull ImageView buttonViewImage, @NonNull TextView buttonViewText,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout gridRow1,
      @NonNull ConstraintLayout gridRow2, @NonNull TextView labelTitle,
      @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine,
      @NonNull TextView loggedinLabel) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonCollect = buttonCollect;
    this.buttonCollectImage = buttonCollectImage;
    this.buttonCollectText = buttonCollectText;
    this.buttonView = buttonView;
    this.buttonViewImage = buttonViewImage;
    this.buttonViewText = buttonViewText;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.gridRow1 = gridRow1;
    this.gridRow2 = gridRow2;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.loggedinLabel = loggedinLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind; for the inflate methods, that is the view they inflated.
    return rootView;
  }

  @NonNull
  public static OfflineAssignmentMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineAssignmentMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; a non-null parent here only
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.offline_assignment_menu_activity, parent, false);
    // Attachment happens here instead; with attachToParent true the caller must pass a non-null
    // parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static OfflineAssignmentMenuActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it looked for, so
    // the code after the block knows which one was missing.
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the first
      // missing one in this sequence wins.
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

      id = R.id.buttonCollect;
      ConstraintLayout buttonCollect = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollect == null) {
        break missingId;
      }

      id = R.id.buttonCollect_image;
      ImageView buttonCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollectImage == null) {
        break missingId;
      }

      id = R.id.buttonCollect_text;
      TextView buttonCollectText = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollectText == null) {
        break missingId;
      }

      id = R.id.buttonView;
      ConstraintLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.buttonView_image;
      ImageView buttonViewImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewImage == null) {
        break missingId;
      }

      id = R.id.buttonView_text;
      TextView buttonViewText = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewText == null) {
        break missingId;
      }

      // The root itself fills this field; the cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout, before any later lookups run.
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

      id = R.id.loggedin_label;
      TextView loggedinLabel = ViewBindings.findChildViewById(rootView, id);
      if (loggedinLabel == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast again here for the
      // private rootView field.
      return new OfflineAssignmentMenuActivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonBack2, buttonCollect, buttonCollectImage, buttonCollectText, buttonView,
          buttonViewImage, buttonViewText, constraintLayoutScreen, constraintLayoutTaskbar,
          constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintMain, gridRow1,
          gridRow2, labelTitle, layoutForMessages, layoutIdsLine, loggedinLabel);
    }
    // Runs only after a break. For example, if buttonBack is found but buttonBack2 is not, id
    // still holds R.id.buttonBack2 and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an unchecked NullPointerException, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
