/*
 * Binds one card of the personrv_cardview layout, whose root must be a LinearLayout, to a card, a
 * photo and two text fields. Inflate creates the views and bind checks each of the four children
 * by id before building the binding, throwing a NullPointerException that names the first one
 * missing.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

public final class PersonrvCardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView personAge;

  @NonNull
  public final TextView personName;

  @NonNull
  public final ImageView personPhoto;

  /**
   * Private; bind calls it only after all four lookups return non-null views.
   */
  private PersonrvCardviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cv,
      @NonNull TextView personAge, @NonNull TextView personName, @NonNull ImageView personPhoto) {
    this.rootView = rootView;
    this.cv = cv;
    this.personAge = personAge;
    this.personName = personName;
    this.personPhoto = personPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonrvCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonrvCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; addView below does that, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.personrv_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonrvCardviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that the error path can name it.
    int id;
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.person_age;
      TextView personAge = ViewBindings.findChildViewById(rootView, id);
      if (personAge == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_photo;
      ImageView personPhoto = ViewBindings.findChildViewById(rootView, id);
      if (personPhoto == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new PersonrvCardviewBinding((LinearLayout) rootView, cv, personAge, personName,
          personPhoto);
    }
    // Reached only through a break. For example, with cv and person_age found but person_name
    // absent, id is R.id.person_name and the resource name ends in ":id/person_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
