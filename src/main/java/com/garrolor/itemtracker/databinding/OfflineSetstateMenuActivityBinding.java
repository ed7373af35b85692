/*
 * Gives typed access to the views of the offline_setstate_menu_activity layout, so callers read
 * fields instead of looking views up by id. An instance comes from inflate, which inflates the
 * layout, optionally adds it to a parent and hands the root to bind, or from bind called on a root
 * that already exists. bind resolves the child ids one by one in a fixed order and reaches the
 * private constructor only when every lookup succeeded, so no field of a built instance is null.
 * The first id that cannot be found ends the lookups and is reported in a NullPointerException.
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

public final class OfflineSetstateMenuActivityBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind passes the same cast root object here
   * and into constraintLayoutScreen.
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
   * Not found by id like the other fields: bind fills it with the root itself, so it and getRoot
   * refer to one view.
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
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final TextView loggedinLabel;

  private OfflineSetstateMenuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2, @NonNull ConstraintLayout buttonCollect,
      @NonNull ImageView buttonCollectImage, @NonNull TextView buttonCollectText,
      @NonNull ConstraintLayout buttonView, @NonNull ImageView buttonViewImage,
      @NonNull TextView buttonViewText, @NonNull ConstraintLayout constraintLayoutScreen,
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
    return rootView;
  }

  @NonNull
  public static OfflineSetstateMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so layout_ attributes
    // on the layout's root element are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineSetstateMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; parent is still passed
    // so the root gets layout params of the parent's type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.offline_setstate_menu_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static OfflineSetstateMenuActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break jumps straight past this block with id still set to the lookup that failed; for
    // example, if buttonBack and buttonBack2 are found but buttonCollect is not, id equals
    // R.id.buttonCollect when the throw below builds its message.
    missingId: {
      id = R.id.buttonBack;
      // Each lookup writes id first, then searches the root's descendants; a null result is the
      // only thing that leaves the block early.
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

      // The root is cast rather than searched for; if the root is not a ConstraintLayout this
      // throws ClassCastException instead of the missing-view error.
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

      // Last of the eighteen searched ids; getting past this check means every lookup succeeded.
      id = R.id.loggedin_label;
      TextView loggedinLabel = ViewBindings.findChildViewById(rootView, id);
      if (loggedinLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two of the same type,
      // such as buttonBack and buttonBack2, would still compile but bind the wrong views.
      return new OfflineSetstateMenuActivityBinding((ConstraintLayout) rootView, buttonBack,
          buttonBack2, buttonCollect, buttonCollectImage, buttonCollectText, buttonView,
          buttonViewImage, buttonViewText, constraintLayoutScreen, constraintLayoutTaskbar,
          constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintMain, gridRow1,
          gridRow2, labelTitle, layoutForMessages, layoutIdsLine, loggedinLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // an id the resources do not know it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
