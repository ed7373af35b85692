/*
 * Binds the info screen's layout to typed view references, so callers can reach its buttons, text
 * fields, logo and containers without repeated id lookups. A caller either inflates
 * R.layout.info_activity through one of the two inflate methods or passes an already inflated root
 * to bind. Both routes end in bind, which resolves every required id once and hands the views to
 * the private constructor. The resulting object holds only final references, so the views it
 * exposes never change for its lifetime. If a required id is missing, binding stops with a
 * NullPointerException that names that id.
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

/**
 * Instances come only from bind, which rejects any null lookup, so every field is non-null once
 * construction returns.
 */
public final class InfoActivityBinding implements ViewBinding {
  /**
   * This is the same object as constraintLayoutScreen, because bind passes the cast root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBack2;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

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
  public final ImageView imageLogo;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final FrameLayout layoutForMessages;

  @NonNull
  public final View layoutIdsLine;

  @NonNull
  public final TextView textCompany;

  @NonNull
  public final TextView textContact1;

  @NonNull
  public final TextView textContact2;

  @NonNull
  public final TextView textProductDeviceID;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductVersion;

  @NonNull
  public final TextView textStreet;

  @NonNull
  public final TextView textZipAndCity;

  /**
   * Only stores references. All lookups and checks happen in bind, which is the only caller.
   */
  private InfoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack,
      @NonNull Button buttonBack2, @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull ConstraintLayout constraintLayoutScreen,
      @NonNull ConstraintLayout constraintLayoutTaskbar,
      @NonNull ConstraintLayout constraintLayoutTaskbarFooter,
      @NonNull ConstraintLayout constraintLayoutTaskbarHeader,
      @NonNull ConstraintLayout constraintMain, @NonNull ImageView imageLogo,
      @NonNull TextView labelTitle, @NonNull FrameLayout layoutForMessages,
      @NonNull View layoutIdsLine, @NonNull TextView textCompany, @NonNull TextView textContact1,
      @NonNull TextView textContact2, @NonNull TextView textProductDeviceID,
      @NonNull TextView textProductName, @NonNull TextView textProductVersion,
      @NonNull TextView textStreet, @NonNull TextView textZipAndCity) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBack2 = buttonBack2;
    this.constraintLayoutContent = constraintLayoutContent;
    this.constraintLayoutScreen = constraintLayoutScreen;
    this.constraintLayoutTaskbar = constraintLayoutTaskbar;
    this.constraintLayoutTaskbarFooter = constraintLayoutTaskbarFooter;
    this.constraintLayoutTaskbarHeader = constraintLayoutTaskbarHeader;
    this.constraintMain = constraintMain;
    this.imageLogo = imageLogo;
    this.labelTitle = labelTitle;
    this.layoutForMessages = layoutForMessages;
    this.layoutIdsLine = layoutIdsLine;
    this.textCompany = textCompany;
    this.textContact1 = textContact1;
    this.textContact2 = textContact2;
    this.textProductDeviceID = textProductDeviceID;
    this.textProductName = textProductName;
    this.textProductVersion = textProductVersion;
    this.textStreet = textStreet;
    this.textZipAndCity = textZipAndCity;
  }

  /**
   * The other views, apart from constraintLayoutScreen, were found beneath this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to any
   * view.
   */
  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the layout params can be built
   * from it while attachment waits for the explicit addView. Because the root is added before bind
   * runs, a failing bind still leaves the new view inside parent.
   */
  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast below throws ClassCastException. The required
   * ids are looked up in a fixed order, and the first one not found breaks out of the labeled
   * block to the throw. For example, if buttonBack is present but buttonBack2 is not, id still
   * holds R.id.buttonBack2 at the break. The message then names that id, and no later lookup runs.
   */
  @NonNull
  public static InfoActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.buttonBack;
      // ViewBindings.findChildViewById returns null instead of throwing when nothing matches the
      // id, which lets each check fall through to the break.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonBack2;
      Button buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout_content;
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      // The screen layout is the root view itself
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

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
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

      id = R.id.textCompany;
      TextView textCompany = ViewBindings.findChildViewById(rootView, id);
      if (textCompany == null) {
        break missingId;
      }

      id = R.id.textContact1;
      TextView textContact1 = ViewBindings.findChildViewById(rootView, id);
      if (textContact1 == null) {
        break missingId;
      }

      id = R.id.textContact2;
      TextView textContact2 = ViewBindings.findChildViewById(rootView, id);
      if (textContact2 == null) {
        break missingId;
      }

      id = R.id.textProductDeviceID;
      TextView textProductDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (textProductDeviceID == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textProductVersion;
      TextView textProductVersion = ViewBindings.findChildViewById(rootView, id);
      if (textProductVersion == null) {
        break missingId;
      }

      id = R.id.textStreet;
      TextView textStreet = ViewBindings.findChildViewById(rootView, id);
      if (textStreet == null) {
        break missingId;
      }

      id = R.id.textZipAndCity;
      TextView textZipAndCity = ViewBindings.findChildViewById(rootView, id);
      if (textZipAndCity == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here for the private
      // rootView field.
      return new InfoActivityBinding((ConstraintLayout) rootView, buttonBack, buttonBack2,
          constraintLayoutContent, constraintLayoutScreen, constraintLayoutTaskbar,
          constraintLayoutTaskbarFooter, constraintLayoutTaskbarHeader, constraintMain, imageLogo,
          labelTitle, layoutForMessages, layoutIdsLine, textCompany, textContact1, textContact2,
          textProductDeviceID, textProductName, textProductVersion, textStreet, textZipAndCity);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows which view is missing. It can itself throw Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
