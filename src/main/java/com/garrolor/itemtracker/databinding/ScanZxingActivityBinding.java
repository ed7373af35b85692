/*
 * Binds the views of the scan_zxing_activity layout to typed final fields: a ZXingScannerView from
 * the barcodescanner library, a flashlight control, a title, the taskbar header and footer, and
 * the back buttons. An inflate overload builds the tree and hands the root to bind, which looks up
 * each required child by id in a fixed order before the private constructor stores them. The first
 * absent child raises a NullPointerException naming its id, so any binding that is returned has
 * every field set.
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

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ScanZxingActivityBinding implements ViewBinding {
  /**
   * The root view; bind also stores this same object in constraintLayoutScreen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  /**
   * Typed as a FrameLayout, not a Button, because bind fetches it as a FrameLayout;
   * imageFlashlight is checked as a separate view.
   */
  @NonNull
  public final FrameLayout buttonFlashlight;

  /**
   * Assigned from the cast root in bind rather than found by id.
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
  public final ConstraintLayout constraintLayoutWorkingArea;

  @NonNull
  public final ImageView imageFlashlight;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  @NonNull
  public final View layoutIdsLine;

  /**
   * The scanner view from the barcodescanner library; this class only holds the reference and does
   * not start or stop it.
   */
  @NonNull
  public final ZXingScannerView zxscan;

  /**
   * Private; only bind calls it, after all thirteen child lookups have succeeded.
   */
  private ScanZxingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
      @NonNull Button buttonBack2, @NonNull FrameLayout buttonFlashlight,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintLayoutWorkingArea, @NonNull ImageView imageFlashlight,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine, @NonNull ZXingScannerView zxscan) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.buttonFlashlight = buttonFlashlight;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintLayoutWorkingArea = constraintLayoutWorkingArea;
    this.imageFlashlight = imageFlashlight;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.zxscan = zxscan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanZxingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanZxingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.scan_zxing_activity, parent, false);
    // The attachment happens here through addView on parent, which therefore must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanZxingActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block knows which view was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the exception, and only a complete pass
    // reaches the return.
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

      id = R.id.buttonFlashlight;
      FrameLayout buttonFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlashlight == null) {
        break missingId;
      }

      // The root is cast here, after the first three lookups, so a non-ConstraintLayout root
      // throws ClassCastException once those three views have been found.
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

      id = R.id.imageFlashlight;
      ImageView imageFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (imageFlashlight == null) {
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

      id = R.id.zxscan;
      ZXingScannerView zxscan = ViewBindings.findChildViewById(rootView, id);
      if (zxscan == null) {
        break missingId;
      }

      // The same root is passed as both rootView and constraintLayoutScreen.
      return new ScanZxingActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
          buttonFlashlight, constraintLayoutScreen, constraintLayoutTaskbar,
          constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintLayoutWorkingArea,
          imageFlashlight, labelTitle, layoutForMessages, layoutIdsLine, zxscan);
    }
    // Reached only through a break. For example, if every view up to imageFlashlight is found but
    // labelTitle is not, the name ends in ":id/labelTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
