/*
 * Binds the scan_activity layout, a ConstraintLayout root holding a message area and a
 * ZXingScannerView from the barcodescanner library. Inflate builds the tree and bind checks the
 * two children in order, so layoutForMessages is checked before zxscan. A missing one raises a
 * NullPointerException with its resource name, so any binding that is returned holds both views.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ScanActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutForMessages;

  @NonNull
  public final ZXingScannerView zxscan;

  /**
   * Private; only bind creates instances, once both children are known to exist.
   */
  private ScanActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutForMessages, @NonNull ZXingScannerView zxscan) {
    this.rootView = rootView;
    this.layoutForMessages = layoutForMessages;
    this.zxscan = zxscan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView below alone applies the caller's flag; parent must be
    // non-null when that flag is true.
    View root = inflater.inflate(R.layout.scan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it is the id of the missing view.
    int id;
    missingId: {
      id = R.id.layoutForMessages;
      FrameLayout layoutForMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutForMessages == null) {
        break missingId;
      }

      id = R.id.zxscan;
      ZXingScannerView zxscan = ViewBindings.findChildViewById(rootView, id);
      if (zxscan == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException, not as the missing-id error.
      return new ScanActivityBinding((ConstraintLayout) rootView, layoutForMessages, zxscan);
    }
    // Converts the failing id to its resource name, for example one ending in ":id/zxscan" when
    // only the scanner view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
