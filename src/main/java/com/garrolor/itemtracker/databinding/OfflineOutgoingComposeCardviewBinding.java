/*
 * Wraps one inflated offline_outgoing_compose_cardview layout, holding typed references to its
 * LinearLayout root and eight views beneath it so callers can use them without their own id
 * lookups. Both inflate overloads end in bind, which resolves the child ids in a fixed order. The
 * binding is built through the private constructor only when every one of those views is found.
 * All fields are final and set once, so a binding stays tied to the view tree it was created from.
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

public final class OfflineOutgoingComposeCardviewBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after each reference has been checked for null.
   */
  private OfflineOutgoingComposeCardviewBinding(@NonNull LinearLayout rootView,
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
  public static OfflineOutgoingComposeCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineOutgoingComposeCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; with
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.offline_outgoing_compose_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineOutgoingComposeCardviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw below, with id still holding the one
    // that failed; lookups stop at the first miss, so only that view is reported even if later
    // ones are also absent.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new OfflineOutgoingComposeCardviewBinding((LinearLayout) rootView, buttonDelete, cv,
          imageRecordBuchungNrOversize, labelRecordBuchungNrLabel, labelRecordBuchungNrValue,
          layoutDelete, layoutPaket, layoutRecordBuchungNrValue);
    }
    // Resolves the numeric id to its resource name in the form package:type/entry, so a missing cv
    // is reported by that name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
