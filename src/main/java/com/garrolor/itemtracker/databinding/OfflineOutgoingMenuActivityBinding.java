/*
 * Wraps one inflated offline_outgoing_menu_activity layout with typed references to its
 * ConstraintLayout root and nineteen public view fields, so callers can reach the screen's
 * buttons, labels and containers directly. Both inflate overloads delegate to bind, which looks up
 * eighteen child ids in a fixed order. The binding is created through the private constructor only
 * once all eighteen are present. The root is held twice: as rootView for getRoot and as
 * constraintLayoutScreen, which comes from the root itself rather than from a search. A missing
 * child aborts binding with a NullPointerException that names its id.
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

public final class OfflineOutgoingMenuActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  /**
   * Typed as ConstraintLayout rather than Button; its image and text are separate fields,
   * buttonCollectImage and buttonCollectText, each bound by its own id. buttonView follows the
   * same pattern.
   */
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
   * Refers to the same object as rootView; bind takes it from the root instead of looking it up by
   * id.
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
   * Typed as plain View, so the lookup accepts whatever view carries this id, and callers need a
   * cast to use any subclass methods.
   */
  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final TextView loggedinLabel;

  /**
   * Private, so the only way to get an instance is bind, which has already ruled out null for
   * every argument.
   */
  private OfflineOutgoingMenuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2,
      @NonNull ConstraintLayout buttonCollect, @NonNull ImageView buttonCollectImage,
      @NonNull TextView buttonCollectText, @NonNull ConstraintLayout buttonView,
      @NonNull ImageView buttonViewImage, @NonNull TextView buttonViewText,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader, @NonNull ConstraintLayout constraintMain,
      @NonNull ConstraintLayout gridRow1, @NonNull ConstraintLayout gridRow2,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine, @NonNull TextView loggedinLabel) {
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
    return rootView;
  }

  @NonNull
  public static OfflineOutgoingMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineOutgoingMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added by hand,
    // which requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.offline_outgoing_menu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineOutgoingMenuActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out to the throw after this block with id naming the view that was
    // missing; later ids are never checked, so only the first absent view is reported.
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

      // No search here, and id is left unchanged, but no break can happen before the next
      // assignment, so the error message can never name the wrong view; if the root is not a
      // ConstraintLayout this cast throws ClassCastException before the remaining lookups run.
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

      // Repeats the root cast for rootView, so the same object fills both the private root field
      // and constraintLayoutScreen.
      return new OfflineOutgoingMenuActivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonBack2, buttonCollect, buttonCollectImage, buttonCollectText, buttonView,
          buttonViewImage, buttonViewText, constraintLayoutScreen, constraintLayoutTaskbar,
          constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintMain, gridRow1,
          gridRow2, labelTitle, layoutForMessages, layoutIdsLine, loggedinLabel);
    }
    // Resolves the failed id to its package:type/entry resource name; for example, a layout
    // without loggedin_label fails here with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
