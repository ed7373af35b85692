/*
 * Inflates the cameramenu_activity layout and keeps typed references to nineteen of its views, so
 * callers use fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order. If a child is absent, bind stops at it and
 * throws a NullPointerException naming that id; otherwise it passes every view to the private
 * constructor. The root must be a ConstraintLayout, and constraintLayoutScreen is that root rather
 * than a separate child. All fields are final and are set once, when the binding is built.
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

public final class CameramenuActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here and to constraintLayoutScreen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  /**
   * buttonDeletePhoto, buttonSave and buttonTakePhoto are ConstraintLayouts, not Buttons. Each
   * one's ImageView is found by its own id and stored in its own field.
   */
  @NonNull
  public final ConstraintLayout buttonDeletePhoto;

  @NonNull
  public final ImageView buttonDeletePhotoImage;

  @NonNull
  public final ConstraintLayout buttonSave;

  @NonNull
  public final ImageView buttonSaveImage;

  @NonNull
  public final ConstraintLayout buttonTakePhoto;

  @NonNull
  public final ImageView buttonTakePhotoImage;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  /**
   * bind does not look this up by id. It is the root, so it can never trigger the missing-view
   * error.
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
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final ConstraintLayout layoutResultImage;

  @NonNull
  public final ImageView resultImage;

  /**
   * Private, so instances come only from bind, after every view has been found. The constructor
   * itself checks nothing.
   */
  private CameramenuActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
      @NonNull Button buttonBack2, @NonNull ConstraintLayout buttonDeletePhoto,
      @NonNull ImageView buttonDeletePhotoImage, @NonNull ConstraintLayout buttonSave,
      @NonNull ImageView buttonSaveImage, @NonNull ConstraintLayout buttonTakePhoto,
      @NonNull ImageView buttonTakePhotoImage, @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull TextView labelTitle,
      @NonNull FrameLayout layoutForMessages, @NonNull View layoutIdsLine,
      @NonNull ConstraintLayout layoutResultImage, @NonNull ImageView resultImage) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonDeletePhoto = buttonDeletePhoto;
    this.buttonDeletePhotoImage = buttonDeletePhotoImage;
    this.buttonSave = buttonSave;
    this.buttonSaveImage = buttonSaveImage;
    this.buttonTakePhoto = buttonTakePhoto;
    this.buttonTakePhotoImage = buttonTakePhotoImage;
    this.constraintLayoutContent = constraintLayoutContent;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.layoutResultImage = layoutResultImage;
    this.resultImage = resultImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static CameramenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameramenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build suitable layout params for the root, but
    // attaching is left to the next step. With attach set to true, inflate would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.cameramenu_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is this layout's root. If the root is
   * not a ConstraintLayout, bind throws a ClassCastException at the cast for
   * constraintLayoutScreen, which runs only after the first nine lookups succeed.
   */
  @NonNull
  public static CameramenuActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order only decides which id the error reports. For example, if both buttonSave and
      // resultImage are absent, the message names buttonSave, because it is checked first.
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

      id = R.id.buttonDeletePhoto;
      ConstraintLayout buttonDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeletePhoto == null) {
        break missingId;
      }

      id = R.id.buttonDeletePhoto_image;
      ImageView buttonDeletePhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeletePhotoImage == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      ConstraintLayout buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonSave_image;
      ImageView buttonSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveImage == null) {
        break missingId;
      }

      id = R.id.buttonTakePhoto;
      ConstraintLayout buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      id = R.id.buttonTakePhoto_image;
      ImageView buttonTakePhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhotoImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout_content;
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      // The screen layout is the root itself, so there is no lookup and no null check here.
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

      id = R.id.layout_resultImage;
      ConstraintLayout layoutResultImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultImage == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root is passed twice, as
      // rootView and as constraintLayoutScreen.
      return new CameramenuActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
          buttonDeletePhoto, buttonDeletePhotoImage, buttonSave, buttonSaveImage, buttonTakePhoto,
          buttonTakePhotoImage, constraintLayoutContent, constraintLayoutScreen,
          constraintLayoutTaskbar, constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader,
          constraintMain, labelTitle, layoutForMessages, layoutIdsLine, layoutResultImage,
          resultImage);
    }
    // getResourceName turns the int into the full resource name, for example
    // com.garrolor.itemtracker:id/resultImage, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
