/*
 * Holds typed references to the twelve TextViews of the pannello_info layout and to its
 * LinearLayout root, so callers reach them as fields. Either inflate overload creates the view
 * tree and passes it to bind, or a caller passes an already inflated tree to bind directly. bind
 * resolves every required id before it calls the private constructor, so a built instance never
 * holds a null view. If any id is absent, bind throws instead of returning a partial binding.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: pannello_info.xml
 */
@SuppressWarnings("unused")
public final class PannelloInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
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
  public final TextView jackpot;

  @NonNull
  public final TextView labelJackpot;

  @NonNull
  public final TextView labelNextConcorso;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final TextView nextConcorso;

  @NonNull
  public final TextView secondsText;

  @NonNull
  public final TextView secondsTextView;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so the
   * NonNull annotations on the public fields hold for each instance.
   */
  private PannelloInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView daysText,
      @NonNull TextView daysTextView, @NonNull TextView hoursText, @NonNull TextView hoursTextView,
      @NonNull TextView jackpot, @NonNull TextView labelJackpot,
      @NonNull TextView labelNextConcorso, @NonNull TextView minutesText,
      @NonNull TextView minutesTextView, @NonNull TextView nextConcorso,
      @NonNull TextView secondsText, @NonNull TextView secondsTextView) {
    this.rootView = rootView;
    this.daysText = daysText;
    this.daysTextView = daysTextView;
    this.hoursText = hoursText;
    this.hoursTextView = hoursTextView;
    this.jackpot = jackpot;
    this.labelJackpot = labelJackpot;
    this.labelNextConcorso = labelNextConcorso;
    this.minutesText = minutesText;
    this.minutesTextView = minutesTextView;
    this.nextConcorso = nextConcorso;
    this.secondsText = secondsText;
    this.secondsTextView = secondsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PannelloInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PannelloInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. This makes the inflater return the layout
    // root rather than the parent, so bind always receives the view it expects. parent still
    // supplies layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.pannello_info, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PannelloInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a check breaks out of the block, id still names
    // the view that was not found. The error path after the block relies on this.
    int id;
    // Lookups run in a fixed order, daysText first and secondsTextView last. If several ids are
    // absent, only the first one in that order is reported.
    missingId: {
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

      id = R.id.jackpot;
      TextView jackpot = ViewBindings.findChildViewById(rootView, id);
      if (jackpot == null) {
        break missingId;
      }

      id = R.id.labelJackpot;
      TextView labelJackpot = ViewBindings.findChildViewById(rootView, id);
      if (labelJackpot == null) {
        break missingId;
      }

      id = R.id.labelNextConcorso;
      TextView labelNextConcorso = ViewBindings.findChildViewById(rootView, id);
      if (labelNextConcorso == null) {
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

      id = R.id.nextConcorso;
      TextView nextConcorso = ViewBindings.findChildViewById(rootView, id);
      if (nextConcorso == null) {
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

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, after all child lookups have succeeded.
      return new PannelloInfoBinding((LinearLayout) rootView, daysText, daysTextView, hoursText,
          hoursTextView, jackpot, labelJackpot, labelNextConcorso, minutesText, minutesTextView,
          nextConcorso, secondsText, secondsTextView);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message, for example a name ending in id/daysText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
