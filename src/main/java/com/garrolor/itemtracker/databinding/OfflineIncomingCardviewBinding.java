/*
 * Gives typed access to the views of the offline_incoming_cardview layout, so callers can reach
 * them without repeated findViewById calls. Both inflate overloads build that layout and pass its
 * root to bind. bind looks up each of the 33 child views by id and stops at the first one that is
 * absent. If all are found, it hands them to the private constructor. Because only bind calls the
 * constructor, every instance holds non-null references to views under one root, and these stay
 * fixed for the object's life.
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

/**
 * Implements ViewBinding so that code working with any binding can reach the layout through
 * getRoot; all other access goes through the public final fields.
 */
public final class OfflineIncomingCardviewBinding implements ViewBinding {
  /**
   * Root that every other field was found under. bind casts it to LinearLayout, so the top element
   * of the layout must be a LinearLayout. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final CardView cv;

  /**
   * Each of the six record fields Anzahl, BuchungNr, Kategorie, Position, Status and Zulieferer
   * has an oversize ImageButton, a value TextView and a value ConstraintLayout. Position alone has
   * no labelRecord…Label TextView; labelPosition stands apart from that naming scheme.
   */
  @NonNull
  public final ImageButton imageRecordAnzahlOversize;

  @NonNull
  public final ImageButton imageRecordBuchungNrOversize;

  @NonNull
  public final ImageButton imageRecordKategorieOversize;

  @NonNull
  public final ImageButton imageRecordPositionOversize;

  @NonNull
  public final ImageButton imageRecordStatusOversize;

  @NonNull
  public final ImageButton imageRecordZuliefererOversize;

  @NonNull
  public final TextView labelBilder;

  @NonNull
  public final TextView labelPosition;

  @NonNull
  public final TextView labelRecordAnzahlLabel;

  @NonNull
  public final TextView labelRecordAnzahlValue;

  @NonNull
  public final TextView labelRecordBuchungNrLabel;

  @NonNull
  public final TextView labelRecordBuchungNrValue;

  @NonNull
  public final TextView labelRecordKategorieLabel;

  @NonNull
  public final TextView labelRecordKategorieValue;

  @NonNull
  public final TextView labelRecordPositionValue;

  @NonNull
  public final TextView labelRecordStatusLabel;

  @NonNull
  public final TextView labelRecordStatusValue;

  @NonNull
  public final TextView labelRecordZuliefererLabel;

  @NonNull
  public final TextView labelRecordZuliefererValue;

  @NonNull
  public final ConstraintLayout layoutAnzahl;

  @NonNull
  public final LinearLayout layoutBilder;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutImageGallery;

  @NonNull
  public final ConstraintLayout layoutPaket;

  @NonNull
  public final ConstraintLayout layoutPosition;

  @NonNull
  public final ConstraintLayout layoutRecordAnzahlValue;

  @NonNull
  public final ConstraintLayout layoutRecordBuchungNrValue;

  @NonNull
  public final ConstraintLayout layoutRecordKategorieValue;

  @NonNull
  public final ConstraintLayout layoutRecordPositionValue;

  @NonNull
  public final ConstraintLayout layoutRecordStatusValue;

  @NonNull
  public final ConstraintLayout layoutRecordZuliefererValue;

  private OfflineIncomingCardviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDelete, @NonNull CardView cv,
      @NonNull ImageButton imageRecordAnzahlOversize,
      @NonNull ImageButton imageRecordBuchungNrOversize,
      @NonNull ImageButton imageRecordKategorieOversize,
      @NonNull ImageButton imageRecordPositionOversize,
      @NonNull ImageButton imageRecordStatusOversize,
      @NonNull ImageButton imageRecordZuliefererOversize, @NonNull TextView labelBilder,
      @NonNull TextView labelPosition, @NonNull TextView labelRecordAnzahlLabel,
      @NonNull TextView labelRecordAnzahlValue, @NonNull TextView labelRecordBuchungNrLabel,
      @NonNull TextView labelRecordBuchungNrValue, @NonNull TextView labelRecordKategorieLabel,
      @NonNull TextView labelRecordKategorieValue, @NonNull TextView labelRecordPositionValue,
      @NonNull TextView labelRecordStatusLabel, @NonNull TextView labelRecordStatusValue,
      @NonNull TextView labelRecordZuliefererLabel, @NonNull TextView labelRecordZuliefererValue,
      @NonNull ConstraintLayout layoutAnzahl, @NonNull LinearLayout layoutBilder,
      @NonNull ConstraintLayout layoutDelete, @NonNull LinearLayout layoutImageGallery,
      @NonNull ConstraintLayout layoutPaket, @NonNull ConstraintLayout layoutPosition,
      @NonNull ConstraintLayout layoutRecordAnzahlValue,
      @NonNull ConstraintLayout layoutRecordBuchungNrValue,
      @NonNull ConstraintLayout layoutRecordKategorieValue,
      @NonNull ConstraintLayout layoutRecordPositionValue,
      @NonNull ConstraintLayout layoutRecordStatusValue,
      @NonNull ConstraintLayout layoutRecordZuliefererValue) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.cv = cv;
    this.imageRecordAnzahlOversize = imageRecordAnzahlOversize;
    this.imageRecordBuchungNrOversize = imageRecordBuchungNrOversize;
    this.imageRecordKategorieOversize = imageRecordKategorieOversize;
    this.imageRecordPositionOversize = imageRecordPositionOversize;
    this.imageRecordStatusOversize = imageRecordStatusOversize;
    this.imageRecordZuliefererOversize = imageRecordZuliefererOversize;
    this.labelBilder = labelBilder;
    this.labelPosition = labelPosition;
    this.labelRecordAnzahlLabel = labelRecordAnzahlLabel;
    this.labelRecordAnzahlValue = labelRecordAnzahlValue;
    this.labelRecordBuchungNrLabel = labelRecordBuchungNrLabel;
    this.labelRecordBuchungNrValue = labelRecordBuchungNrValue;
    this.labelRecordKategorieLabel = labelRecordKategorieLabel;
    this.labelRecordKategorieValue = labelRecordKategorieValue;
    this.labelRecordPositionValue = labelRecordPositionValue;
    this.labelRecordStatusLabel = labelRecordStatusLabel;
    this.labelRecordStatusValue = labelRecordStatusValue;
    this.labelRecordZuliefererLabel = labelRecordZuliefererLabel;
    this.labelRecordZuliefererValue = labelRecordZuliefererValue;
    this.layoutAnzahl = layoutAnzahl;
    this.layoutBilder = layoutBilder;
    this.layoutDelete = layoutDelete;
    this.layoutImageGallery = layoutImageGallery;
    this.layoutPaket = layoutPaket;
    this.layoutPosition = layoutPosition;
    this.layoutRecordAnzahlValue = layoutRecordAnzahlValue;
    this.layoutRecordBuchungNrValue = layoutRecordBuchungNrValue;
    this.layoutRecordKategorieValue = layoutRecordKategorieValue;
    this.layoutRecordPositionValue = layoutRecordPositionValue;
    this.layoutRecordStatusValue = layoutRecordStatusValue;
    this.layoutRecordZuliefererValue = layoutRecordZuliefererValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineIncomingCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineIncomingCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that container.
    // attachToRoot false makes inflate return the layout's own root rather than parent, which bind
    // needs so that its LinearLayout cast holds.
    View root = inflater.inflate(R.layout.offline_incoming_cardview, parent, false);
    // attachToParent true requires a non-null parent. The root is added only after inflation, so
    // it becomes the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineIncomingCardviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, so the error names the earliest missing view. For example, if
    // both cv and label_bilder are absent, id is still R.id.cv when the break happens, and only cv
    // is reported.
    missingId: {
      id = R.id.buttonDelete;
      // The generic result of findChildViewById is assigned to the declared type. A view that has
      // this id but a different class therefore fails with ClassCastException instead of giving
      // null.
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.image_record_anzahl_oversize;
      ImageButton imageRecordAnzahlOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordAnzahlOversize == null) {
        break missingId;
      }

      id = R.id.image_record_buchungNr_oversize;
      ImageButton imageRecordBuchungNrOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordBuchungNrOversize == null) {
        break missingId;
      }

      id = R.id.image_record_kategorie_oversize;
      ImageButton imageRecordKategorieOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordKategorieOversize == null) {
        break missingId;
      }

      id = R.id.image_record_position_oversize;
      ImageButton imageRecordPositionOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordPositionOversize == null) {
        break missingId;
      }

      id = R.id.image_record_status_oversize;
      ImageButton imageRecordStatusOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordStatusOversize == null) {
        break missingId;
      }

      id = R.id.image_record_zulieferer_oversize;
      ImageButton imageRecordZuliefererOversize = ViewBindings.findChildViewById(rootView, id);
      if (imageRecordZuliefererOversize == null) {
        break missingId;
      }

      id = R.id.label_bilder;
      TextView labelBilder = ViewBindings.findChildViewById(rootView, id);
      if (labelBilder == null) {
        break missingId;
      }

      id = R.id.label_position;
      TextView labelPosition = ViewBindings.findChildViewById(rootView, id);
      if (labelPosition == null) {
        break missingId;
      }

      id = R.id.label_record_anzahl_label;
      TextView labelRecordAnzahlLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordAnzahlLabel == null) {
        break missingId;
      }

      id = R.id.label_record_anzahl_value;
      TextView labelRecordAnzahlValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordAnzahlValue == null) {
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

      id = R.id.label_record_kategorie_label;
      TextView labelRecordKategorieLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordKategorieLabel == null) {
        break missingId;
      }

      id = R.id.label_record_kategorie_value;
      TextView labelRecordKategorieValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordKategorieValue == null) {
        break missingId;
      }

      id = R.id.label_record_position_value;
      TextView labelRecordPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordPositionValue == null) {
        break missingId;
      }

      id = R.id.label_record_status_label;
      TextView labelRecordStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordStatusLabel == null) {
        break missingId;
      }

      id = R.id.label_record_status_value;
      TextView labelRecordStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordStatusValue == null) {
        break missingId;
      }

      id = R.id.label_record_zulieferer_label;
      TextView labelRecordZuliefererLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordZuliefererLabel == null) {
        break missingId;
      }

      id = R.id.label_record_zulieferer_value;
      TextView labelRecordZuliefererValue = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordZuliefererValue == null) {
        break missingId;
      }

      id = R.id.layout_anzahl;
      ConstraintLayout layoutAnzahl = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnzahl == null) {
        break missingId;
      }

      id = R.id.layout_bilder;
      LinearLayout layoutBilder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBilder == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // The ids mix naming styles (buttonDelete, layoutImageGallery, buchungNr beside snake_case).
      // Each R.id constant must match the XML id exactly, or the lookup yields null and bind
      // throws.
      id = R.id.layoutImageGallery;
      LinearLayout layoutImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageGallery == null) {
        break missingId;
      }

      id = R.id.layout_paket;
      ConstraintLayout layoutPaket = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaket == null) {
        break missingId;
      }

      id = R.id.layout_position;
      ConstraintLayout layoutPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutPosition == null) {
        break missingId;
      }

      id = R.id.layout_record_anzahl_value;
      ConstraintLayout layoutRecordAnzahlValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordAnzahlValue == null) {
        break missingId;
      }

      id = R.id.layout_record_buchungNr_value;
      ConstraintLayout layoutRecordBuchungNrValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordBuchungNrValue == null) {
        break missingId;
      }

      id = R.id.layout_record_kategorie_value;
      ConstraintLayout layoutRecordKategorieValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordKategorieValue == null) {
        break missingId;
      }

      id = R.id.layout_record_position_value;
      ConstraintLayout layoutRecordPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordPositionValue == null) {
        break missingId;
      }

      id = R.id.layout_record_status_value;
      ConstraintLayout layoutRecordStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordStatusValue == null) {
        break missingId;
      }

      id = R.id.layout_record_zulieferer_value;
      ConstraintLayout layoutRecordZuliefererValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordZuliefererValue == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeed. The cast is what requires the layout root to be
      // a LinearLayout.
      return new OfflineIncomingCardviewBinding((LinearLayout) rootView, buttonDelete, cv,
          imageRecordAnzahlOversize, imageRecordBuchungNrOversize, imageRecordKategorieOversize,
          imageRecordPositionOversize, imageRecordStatusOversize, imageRecordZuliefererOversize,
          labelBilder, labelPosition, labelRecordAnzahlLabel, labelRecordAnzahlValue,
          labelRecordBuchungNrLabel, labelRecordBuchungNrValue, labelRecordKategorieLabel,
          labelRecordKategorieValue, labelRecordPositionValue, labelRecordStatusLabel,
          labelRecordStatusValue, labelRecordZuliefererLabel, labelRecordZuliefererValue,
          layoutAnzahl, layoutBilder, layoutDelete, layoutImageGallery, layoutPaket, layoutPosition,
          layoutRecordAnzahlValue, layoutRecordBuchungNrValue, layoutRecordKategorieValue,
          layoutRecordPositionValue, layoutRecordStatusValue, layoutRecordZuliefererValue);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the "package:type/entry" form, e.g. "com.garrolor.itemtracker:id/cv" when cv is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that want to handle a layout missing a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
