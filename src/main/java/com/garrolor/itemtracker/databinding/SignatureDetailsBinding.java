/*
 * Binds the signature_details layout, whose root serves as detailsLayout, to eight typed child
 * views grouped as two name and value rows. inflate inflates the layout and hands the result to
 * bind. bind checks the eight child ids in order and throws with the resource name of the first
 * one it cannot find. On success, the private constructor stores the views in final fields, and
 * getRoot returns the root they were found under.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

public final class SignatureDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, so this field and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * Plain View, like signatoryColumnValue, so any view type with this id is accepted.
   */
  @NonNull
  public final View entrydateColumnValue;

  @NonNull
  public final TextView entrydateName;

  @NonNull
  public final ConstraintLayout entrydateRow;

  @NonNull
  public final TextView entrydateValue;

  @NonNull
  public final View signatoryColumnValue;

  @NonNull
  public final TextView signatoryName;

  @NonNull
  public final ConstraintLayout signatoryRow;

  @NonNull
  public final TextView signatoryValue;

  /**
   * Reached only from bind after every lookup succeeded, so none of the stored views is null.
   */
  private SignatureDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailsLayout, @NonNull View entrydateColumnValue,
      @NonNull TextView entrydateName, @NonNull ConstraintLayout entrydateRow,
      @NonNull TextView entrydateValue, @NonNull View signatoryColumnValue,
      @NonNull TextView signatoryName, @NonNull ConstraintLayout signatoryRow,
      @NonNull TextView signatoryValue) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.entrydateColumnValue = entrydateColumnValue;
    this.entrydateName = entrydateName;
    this.entrydateRow = entrydateRow;
    this.entrydateValue = entrydateValue;
    this.signatoryColumnValue = signatoryColumnValue;
    this.signatoryName = signatoryName;
    this.signatoryRow = signatoryRow;
    this.signatoryValue = signatoryValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent only shapes the root's layout params, and addView
    // does the attaching when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.signature_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes first, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any lookup. After that, the first missing child id is the one
   * reported.
   */
  @NonNull
  public static SignatureDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout detailsLayout = (ConstraintLayout) rootView;

      id = R.id.entrydate_column_value;
      View entrydateColumnValue = ViewBindings.findChildViewById(rootView, id);
      if (entrydateColumnValue == null) {
        break missingId;
      }

      id = R.id.entrydate_name;
      TextView entrydateName = ViewBindings.findChildViewById(rootView, id);
      if (entrydateName == null) {
        break missingId;
      }

      id = R.id.entrydate_row;
      ConstraintLayout entrydateRow = ViewBindings.findChildViewById(rootView, id);
      if (entrydateRow == null) {
        break missingId;
      }

      id = R.id.entrydate_value;
      TextView entrydateValue = ViewBindings.findChildViewById(rootView, id);
      if (entrydateValue == null) {
        break missingId;
      }

      id = R.id.signatory_column_value;
      View signatoryColumnValue = ViewBindings.findChildViewById(rootView, id);
      if (signatoryColumnValue == null) {
        break missingId;
      }

      id = R.id.signatory_name;
      TextView signatoryName = ViewBindings.findChildViewById(rootView, id);
      if (signatoryName == null) {
        break missingId;
      }

      id = R.id.signatory_row;
      ConstraintLayout signatoryRow = ViewBindings.findChildViewById(rootView, id);
      if (signatoryRow == null) {
        break missingId;
      }

      id = R.id.signatory_value;
      TextView signatoryValue = ViewBindings.findChildViewById(rootView, id);
      if (signatoryValue == null) {
        break missingId;
      }

      return new SignatureDetailsBinding((ConstraintLayout) rootView, detailsLayout,
          entrydateColumnValue, entrydateName, entrydateRow, entrydateValue, signatoryColumnValue,
          signatoryName, signatoryRow, signatoryValue);
    }
    // id holds the id of the lookup that broke out of the block. It is turned into a resource name
    // and thrown as a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
