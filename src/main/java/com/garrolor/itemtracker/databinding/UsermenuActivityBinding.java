/*
 * Binds the views of the usermenu_activity layout into one object so callers can reach each child
 * view through a typed field instead of repeated id lookups. The inflate overloads create the view
 * tree and pass its root to bind. bind looks up each required child by id in a fixed order, stops
 * at the first one not found, and throws with that view's resource name. When every lookup
 * succeeds, it hands all the views to the private constructor, so any instance that exists holds a
 * non-null reference in every field.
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
 * Holds references that are set once in the constructor and never reassigned, so they stay tied to
 * the view tree that was bound.
 */
public final class UsermenuActivityBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree, returned by getRoot; it is the same object as
   * constraintLayoutScreen.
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
  public final ConstraintLayout buttonOpen;

  @NonNull
  public final ImageView buttonOpenImage;

  @NonNull
  public final TextView buttonOpenText;

  @NonNull
  public final ConstraintLayout buttonTransfer;

  @NonNull
  public final ImageView buttonTransferImage;

  @NonNull
  public final TextView buttonTransferText;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it always refers to the same
   * view as rootView.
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
  public final ConstraintLayout gridRow3;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Typed as plain View, so only View members are reachable on it without a cast.
   */
  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final TextView loggedinLabel;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null.
   */
  private UsermenuActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
      @NonNull Button buttonBack2, @NonNull ConstraintLayout buttonCollect,
      @NonNull ImageView buttonCollectImage, @NonNull TextView buttonCollectText,
      @NonNull ConstraintLayout buttonOpen, @NonNull ImageView buttonOpenImage,
      @NonNull TextView buttonOpenText, @NonNull ConstraintLayout buttonTransfer,
      @NonNull ImageView buttonTransferImage, @NonNull TextView buttonTransferText,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout gridRow1,
      @NonNull ConstraintLayout gridRow2, @NonNull ConstraintLayout gridRow3,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine, @NonNull TextView loggedinLabel) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonCollect = buttonCollect;
    this.buttonCollectImage = buttonCollectImage;
    this.buttonCollectText = buttonCollectText;
    this.buttonOpen = buttonOpen;
    this.buttonOpenImage = buttonOpenImage;
    this.buttonOpenText = buttonOpenText;
    this.buttonTransfer = buttonTransfer;
    this.buttonTransferImage = buttonTransferImage;
    this.buttonTransferText = buttonTransferText;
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
    this.loggedinLabel = loggedinLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, whether it came from inflate or from a tree the
    // caller built.
    return rootView;
  }

  @NonNull
  public static UsermenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the XML root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsermenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated root, when it attaches; adding the view by hand below keeps root as the layout's
    // own top view for bind.
    View root = inflater.inflate(R.layout.usermenu_activity, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsermenuActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after the block, and only a run in
    // which every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.buttonBack;
      // findChildViewById searches rootView's children by id and returns null when none matches.
      // The result is cast to the declared type, so a view with the right id but a different class
      // fails with a ClassCastException rather than a null.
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

      id = R.id.buttonOpen;
      ConstraintLayout buttonOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpen == null) {
        break missingId;
      }

      id = R.id.buttonOpen_image;
      ImageView buttonOpenImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenImage == null) {
        break missingId;
      }

      id = R.id.buttonOpen_text;
      TextView buttonOpenText = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenText == null) {
        break missingId;
      }

      id = R.id.buttonTransfer;
      ConstraintLayout buttonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransfer == null) {
        break missingId;
      }

      id = R.id.buttonTransfer_image;
      ImageView buttonTransferImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransferImage == null) {
        break missingId;
      }

      id = R.id.buttonTransfer_text;
      TextView buttonTransferText = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransferText == null) {
        break missingId;
      }

      // Needs no lookup, but the cast is unchecked: a root that is not a ConstraintLayout throws
      // ClassCastException here.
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

      // Resolved like the others; because it is typed as View, any view class with this id passes.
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

      // The arguments must follow the constructor's parameter order. Many share a type (eleven are
      // ConstraintLayout), so swapping two of them would still compile but would leave the fields
      // pointing at the wrong views.
      return new UsermenuActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
          buttonCollect, buttonCollectImage, buttonCollectText, buttonOpen, buttonOpenImage,
          buttonOpenText, buttonTransfer, buttonTransferImage, buttonTransferText,
          constraintLayoutScreen, constraintLayoutTaskbar, constraintLayoutTaskbarFooter,
          constraintLayoutTaskbarHeader, constraintMain, gridRow1, gridRow2, gridRow3, labelTitle,
          layoutForMessages, layoutIdsLine, loggedinLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // "package:type/entry" name. For example, if buttonOpen_image is absent, id is still
    // R.id.buttonOpen_image and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the resource name, so the first
    // missing view in lookup order is the one reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
