/*
 * Gives typed access to the eight child views of the offline_incoming_compose_cardview layout.
 * That layout holds only the BuchungNr fields plus buttonDelete, cv, layoutDelete and layoutPaket.
 * The inflate overloads build the layout and pass its root to bind. bind finds each view by id in
 * a fixed order and throws on the first missing one. Otherwise it calls the private constructor,
 * so every instance holds all eight references non-null.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

public final class OfflineIncomingComposeCardviewBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one; getRoot returns
   * this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageButton imageRecordBuchungNrOversize;

  @NonNull
  public final TextView labelRecordBuchungNrLabel;

  @NonNull
  public final TextView labelRecordBuchungNrValue;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutPaket;

  @NonNull
  public final ConstraintLayout layoutRecordBuchungNrValue;

  /**
   * Private, so bind is the only source of instances, and it calls this only after all eight
   * lookups are non-null.
   */
  private OfflineIncomingComposeCardviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDelete, @NonNull CardView cv,
      @NonNull ImageButton imageRecordBuchungNrOversize,
      @NonNull TextView labelRecordBuchungNrLabel, @NonNull TextView labelRecordBuchungNrValue,
      @NonNull ConstraintLayout layoutDelete, @NonNull ConstraintLayout layoutPaket,
      @NonNull ConstraintLayout layoutRecordBuchungNrValue) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.cv = cv;
    this.imageRecordBuchungNrOversize = imageRecordBuchungNrOversize;
    this.labelRecordBuchungNrLabel = labelRecordBuchungNrLabel;
    this.labelRecordBuchungNrValue = labelRecordBuchungNrValue;
    this.layoutDelete = layoutDelete;
    this.layoutPaket = layoutPaket;
    this.layoutRecordBuchungNrValue = layoutRecordBuchungNrValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineIncomingComposeCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineIncomingComposeCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot false keeps the inflated root as the return
    // value, which bind then casts.
    View root = inflater.inflate(R.layout.offline_incoming_compose_cardview, parent, false);
    // A true attachToParent needs a non-null parent; the root is appended only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineIncomingComposeCardviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, so if several views are absent, the message names the first in
    // that order, e.g. buttonDelete before cv.
    missingId: {
      id = R.id.buttonDelete;
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.image_record_buchungNr_oversize;
      ImageButton imageRecordBuchungNrOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordBuchungNrOversize == null) {
        break missingId;
      }

      id = R.id.label_record_buchungNr_label;
      TextView labelRecordBuchungNrLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordBuchungNrLabel == null) {
        break missingId;
      }

      id = R.id.label_record_buchungNr_value;
      TextView labelRecordBuchungNrValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordBuchungNrValue == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_paket;
      ConstraintLayout layoutPaket = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaket == null) {
        break missingId;
      }

      id = R.id.layout_record_buchungNr_value;
      ConstraintLayout layoutRecordBuchungNrValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordBuchungNrValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a LinearLayout root.
      return new OfflineIncomingComposeCardviewBinding((LinearLayout) rootView, buttonDelete, cv,
          imageRecordBuchungNrOversize, labelRecordBuchungNrLabel, labelRecordBuchungNrValue,
          layoutDelete, layoutPaket, layoutRecordBuchungNrValue);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
