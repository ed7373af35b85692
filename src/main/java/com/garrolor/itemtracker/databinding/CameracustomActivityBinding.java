/*
 * Wraps the views of the cameracustom_activity layout in typed final fields for a screen built
 * around a TextureView, an ImageView and a row of image-backed controls. Both inflate overloads
 * inflate the layout, optionally attach it to a parent, then delegate to bind. bind checks each
 * required ID in a fixed order and throws on the first one missing, so every field of a returned
 * binding is non-null. The root must be a ConstraintLayout and serves as both the private root and
 * constraintLayoutScreen.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
 * Instances come only from bind, because the constructor is private. getRoot exposes the layout
 * root for use as content.
 */
public final class CameracustomActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to constraintLayoutScreen, since bind passes the same cast
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  /**
   * The flashlight, save and swap-camera controls are each typed as a ConstraintLayout, and each
   * is paired with a separate ImageView field. Changing a control's view class in the layout
   * breaks the typed lookup in bind.
   */
  @NonNull
  public final ConstraintLayout buttonFlashlight;

  @NonNull
  public final ImageView buttonFlashlightImage;

  @NonNull
  public final ConstraintLayout buttonSave;

  @NonNull
  public final ImageView buttonSaveImage;

  @NonNull
  public final ConstraintLayout buttonSwapCamera;

  @NonNull
  public final ImageView buttonSwapCameraImage;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final ConstraintLayout constraintLayoutScreen;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbar;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbarFooter;

  @NonNull
  public final ConstraintLayout constraintLayoutTaskbarHeader;

  @NonNull
  public final ConstraintLayout constraintLayoutWorkingArea;

  @NonNull
  public final ImageView imageImage;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  /**
   * Typed as a plain View, so any subclass-specific access needs a cast by the caller.
   */
  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final TextureView textureImage;

  /**
   * Assigns every argument unchanged and validates nothing; bind has already rejected any null.
   */
  private CameracustomActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBack, @NonNull Button buttonBack2,
      @NonNull ConstraintLayout buttonFlashlight, @NonNull ImageView buttonFlashlightImage,
      @NonNull ConstraintLayout buttonSave, @NonNull ImageView buttonSaveImage,
      @NonNull ConstraintLayout buttonSwapCamera, @NonNull ImageView buttonSwapCameraImage,
      @NonNull ConstraintLayout buttons, @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintLayoutWorkingArea, @NonNull ImageView imageImage,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine, @NonNull ConstraintLayout layoutImage,
      @NonNull TextureView textureImage) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonFlashlight = buttonFlashlight;
    this.buttonFlashlightImage = buttonFlashlightImage;
    this.buttonSave = buttonSave;
    this.buttonSaveImage = buttonSaveImage;
    this.buttonSwapCamera = buttonSwapCamera;
    this.buttonSwapCameraImage = buttonSwapCameraImage;
    this.buttons = buttons;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintLayoutWorkingArea = constraintLayoutWorkingArea;
    this.imageImage = imageImage;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.layoutImage = layoutImage;
    this.textureImage = textureImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static CameracustomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameracustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually, so that bind receives the layout root rather than the
    // parent, which LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.cameracustom_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is the root of this layout. A non-ConstraintLayout root throws
   * ClassCastException at the constraintLayoutScreen cast, after the first nine lookups pass.
   */
  @NonNull
  public static CameracustomActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the missing ID. For example, if
    // texture_image is absent, every earlier lookup has passed and id equals R.id.texture_image
    // when the message is built.
    missingId: {
      id = R.id.buttonBack;
      // Searches the root's descendants but not the root itself. A view with the right ID but a
      // different class throws ClassCastException here instead of returning null.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBack2;
      Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.buttonFlashlight;
      ConstraintLayout buttonFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlashlight == null) {
        break missingId;
      }

      id = R.id.buttonFlashlight_image;
      ImageView buttonFlashlightImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlashlightImage == null) {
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

      id = R.id.buttonSwapCamera;
      ConstraintLayout buttonSwapCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwapCamera == null) {
        break missingId;
      }

      id = R.id.buttonSwapCamera_image;
      ImageView buttonSwapCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwapCameraImage == null) {
        break missingId;
      }

      id = R.id.buttons;
      ConstraintLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // No search is made for this view, because it is the root itself, so it can never be the
      // reported missing view.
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

      id = R.id.constraintLayout_workingArea;
      ConstraintLayout constraintLayoutWorkingArea = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWorkingArea == null) {
        break missingId;
      }

      id = R.id.image_image;
      ImageView imageImage = ViewBindings.findChildViewById(rootView, id);
      if (imageImage == null) {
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

      id = R.id.layout_image;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.texture_image;
      TextureView textureImage = ViewBindings.findChildViewById(rootView, id);
      if (textureImage == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root appears twice, as rootView and as
      // constraintLayoutScreen.
      return new CameracustomActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
          buttonFlashlight, buttonFlashlightImage, buttonSave, buttonSaveImage, buttonSwapCamera,
          buttonSwapCameraImage, buttons, constraintLayoutScreen, constraintLayoutTaskbar,
          constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintLayoutWorkingArea,
          imageImage, labelTitle, layoutForMessages, layoutIdsLine, layoutImage, textureImage);
    }
    // Turns the numeric ID into its resource name. An ID with no name would make getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; any others surface one at a time as
    // each is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
