/*
 * Gives typed access to the info_contatore layout: nine TextViews and one ImageView under a
 * LinearLayout root. inflate builds the tree from R.layout.info_contatore and passes it to bind.
 * bind resolves the ten children in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the LinearLayout cast from the view given to bind. The ten children are reached
 * through the public final fields.
 */
public final class InfoContatoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView daysTextView;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView jackpot;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final TextView secondsText;

  @NonNull
  public final TextView secondsTextView;

  /**
   * The constructor is private and only bind calls it, after all ten lookups have returned
   * non-null views.
   */
  private InfoContatoreBinding(@NonNull LinearLayout rootView, @NonNull TextView daysText,
      @NonNull TextView daysTextView, @NonNull TextView hoursText,
      @NonNull TextView hoursTextView, @NonNull ImageView imageView, @NonNull TextView jackpot,
      @NonNull TextView minutesText, @NonNull TextView minutesTextView,
      @NonNull TextView secondsText, @NonNull TextView secondsTextView) {
    this.rootView = rootView;
    this.daysText = daysText;
    this.daysTextView = daysTextView;
    this.hoursText = hoursText;
    this.hoursTextView = hoursTextView;
    this.imageView = imageView;
    this.jackpot = jackpot;
    this.minutesText = minutesText;
    this.minutesTextView = minutesTextView;
    this.secondsText = secondsText;
    this.secondsTextView = secondsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoContatoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params. Attaching is a separate addView call, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static InfoContatoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_contatore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoContatoreBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives a break and
    // identifies the view that was not found.
    int id;
    missingId: {
      // Each found view is held in a local variable until the end of the block, and no field is
      // written until every lookup has succeeded.
      id = R.id.daysText;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.daysTextView;
      TextView daysTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysTextView == null) {
        break missingId;
      }

      id = R.id.hoursText;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      TextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      // imageView is the only non-TextView child, so the layout must give that id an ImageView for
      // the binding to hold it under that type.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // R.id.jackpot is also bound in FirstWidgetBinding. The search runs only under this
      // rootView, so it finds this layout's view.
      id = R.id.jackpot;
      TextView jackpot = ViewBindings.findChildViewById(rootView, id);
      if (jackpot == null) {
        break missingId;
      }

      id = R.id.minutesText;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.minutesTextView;
      TextView minutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (minutesTextView == null) {
        break missingId;
      }

      id = R.id.secondsText;
      TextView secondsText = ViewBindings.findChildViewById(rootView, id);
      if (secondsText == null) {
        break missingId;
      }

      id = R.id.secondsTextView;
      TextView secondsTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondsTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all ten
      // children were found.
      return new InfoContatoreBinding((LinearLayout) rootView, daysText, daysTextView, hoursText,
          hoursTextView, imageView, jackpot, minutesText, minutesTextView, secondsText,
          secondsTextView);
    }
    // Reached only after a break. For example, if minutesText is missing, the six earlier lookups
    // succeed, id stays R.id.minutesText, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
