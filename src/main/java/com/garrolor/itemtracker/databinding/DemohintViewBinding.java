/*
 * Inflates the demohint_view layout and binds its four required children, label,
 * layoutForMessages, spaceEnd and spaceStart, to typed fields beside the ConstraintLayout root.
 * Both inflate overloads lead to bind, which checks each id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.garrolor.itemtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolor.itemtracker.R;

public final class DemohintViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout layoutForMessages;

  @NonNull
  public final View spaceEnd;

  @NonNull
  public final View spaceStart;

  private DemohintViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull FrameLayout layoutForMessages, @NonNull View spaceEnd, @NonNull View spaceStart) {
    this.rootView = rootView;
    this.label = label;
    this.layoutForMessages = layoutForMessages;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemohintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemohintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that the layout's
    // own root is what reaches bind.
    View root = inflater.inflate(R.layout.demohint_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemohintViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If both label and spaceStart are missing, the message names label, because it is checked
      // first.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.layoutForMessages;
      FrameLayout layoutForMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutForMessages == null) {
        break missingId;
      }

      id = R.id.spaceEnd;
      View spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.spaceStart;
      View spaceStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceStart == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type therefore
      // gets past the missing-view check and fails here with a ClassCastException.
      return new DemohintViewBinding((ConstraintLayout) rootView, label, layoutForMessages,
          spaceEnd, spaceStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
