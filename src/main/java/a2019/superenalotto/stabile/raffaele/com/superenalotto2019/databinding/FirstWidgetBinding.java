/*
 * Gives typed access to the views of the first_widget layout, so callers can reach them without
 * repeated findViewById calls. An instance comes from one of the inflate methods, which inflate
 * R.layout.first_widget and pass the result to bind, or from calling bind directly on a view that
 * is already inflated. bind looks up fifteen child views by id in a fixed order and hands all of
 * them to the private constructor, so each public field is set exactly once. If any id is absent,
 * the lookup stops and a NullPointerException naming that id is thrown, so a returned binding
 * never holds a null field.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Meets the ViewBinding contract by returning from getRoot the LinearLayout at the top of the
 * layout. Callers attach or display that root, not the individual fields.
 */
public final class FirstWidgetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionButton is the only Button among the bound views. Every other field is a TextView.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView estrattoCinqueUpEstr;

  @NonNull
  public final TextView estrattoDueUpEstr;

  @NonNull
  public final TextView estrattoJolly;

  @NonNull
  public final TextView estrattoQuattroUpEstr;

  @NonNull
  public final TextView estrattoSeiUpEstr;

  @NonNull
  public final TextView estrattoSuper;

  @NonNull
  public final TextView estrattoTreUpEstr;

  @NonNull
  public final TextView estrattoUnoUpEstr;

  @NonNull
  public final TextView jackpot;

  @NonNull
  public final TextView labelJackpot;

  @NonNull
  public final TextView labelLastEstrazione;

  @NonNull
  public final TextView labelNextConcorso;

  @NonNull
  public final TextView nextConcorso;

  @NonNull
  public final TextView valueEstr;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores the
   * arguments without checking them and relies on bind having rejected every null lookup first.
   */
  private FirstWidgetBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull TextView estrattoCinqueUpEstr, @NonNull TextView estrattoDueUpEstr,
      @NonNull TextView estrattoJolly, @NonNull TextView estrattoQuattroUpEstr,
      @NonNull TextView estrattoSeiUpEstr, @NonNull TextView estrattoSuper,
      @NonNull TextView estrattoTreUpEstr, @NonNull TextView estrattoUnoUpEstr,
      @NonNull TextView jackpot, @NonNull TextView labelJackpot,
      @NonNull TextView labelLastEstrazione, @NonNull TextView labelNextConcorso,
      @NonNull TextView nextConcorso, @NonNull TextView valueEstr) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.estrattoCinqueUpEstr = estrattoCinqueUpEstr;
    this.estrattoDueUpEstr = estrattoDueUpEstr;
    this.estrattoJolly = estrattoJolly;
    this.estrattoQuattroUpEstr = estrattoQuattroUpEstr;
    this.estrattoSeiUpEstr = estrattoSeiUpEstr;
    this.estrattoSuper = estrattoSuper;
    this.estrattoTreUpEstr = estrattoTreUpEstr;
    this.estrattoUnoUpEstr = estrattoUnoUpEstr;
    this.jackpot = jackpot;
    this.labelJackpot = labelJackpot;
    this.labelLastEstrazione = labelLastEstrazione;
    this.labelNextConcorso = labelNextConcorso;
    this.nextConcorso = nextConcorso;
    this.valueEstr = valueEstr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the inflated root gets no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching. Here parent only supplies
    // layout params, and attaching happens separately through addView below.
    View root = inflater.inflate(R.layout.first_widget, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstWidgetBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed.
    int id;
    // Each null lookup breaks out of this block. The block ends in a return, so control reaches
    // the throw only through a break. For example, if estrattoJolly is missing, the first three
    // lookups succeed, id is left as R.id.estrattoJolly, and the exception names that id.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.estrattoCinqueUpEstr;
      TextView estrattoCinqueUpEstr = ViewBindings.findChildViewById(rootView, id);
      if (estrattoCinqueUpEstr == null) {
        break missingId;
      }

      id = R.id.estrattoDueUpEstr;
      TextView estrattoDueUpEstr = ViewBindings.findChildViewById(rootView, id);
      if (estrattoDueUpEstr == null) {
        break missingId;
      }

      id = R.id.estrattoJolly;
      TextView estrattoJolly = ViewBindings.findChildViewById(rootView, id);
      if (estrattoJolly == null) {
        break missingId;
      }

      id = R.id.estrattoQuattroUpEstr;
      TextView estrattoQuattroUpEstr = ViewBindings.findChildViewById(rootView, id);
      if (estrattoQuattroUpEstr == null) {
        break missingId;
      }

      id = R.id.estrattoSeiUpEstr;
      TextView estrattoSeiUpEstr = ViewBindings.findChildViewById(rootView, id);
      if (estrattoSeiUpEstr == null) {
        break missingId;
      }

      id = R.id.estrattoSuper;
      TextView estrattoSuper = ViewBindings.findChildViewById(rootView, id);
      if (estrattoSuper == null) {
        break missingId;
      }

      id = R.id.estrattoTreUpEstr;
      TextView estrattoTreUpEstr = ViewBindings.findChildViewById(rootView, id);
      if (estrattoTreUpEstr == null) {
        break missingId;
      }

      id = R.id.estrattoUnoUpEstr;
      TextView estrattoUnoUpEstr = ViewBindings.findChildViewById(rootView, id);
      if (estrattoUnoUpEstr == null) {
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

      id = R.id.labelLastEstrazione;
      TextView labelLastEstrazione = ViewBindings.findChildViewById(rootView, id);
      if (labelLastEstrazione == null) {
        break missingId;
      }

      id = R.id.labelNextConcorso;
      TextView labelNextConcorso = ViewBindings.findChildViewById(rootView, id);
      if (labelNextConcorso == null) {
        break missingId;
      }

      id = R.id.nextConcorso;
      TextView nextConcorso = ViewBindings.findChildViewById(rootView, id);
      if (nextConcorso == null) {
        break missingId;
      }

      id = R.id.valueEstr;
      TextView valueEstr = ViewBindings.findChildViewById(rootView, id);
      if (valueEstr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // fifteen lookups succeeded.
      return new FirstWidgetBinding((LinearLayout) rootView, actionButton, estrattoCinqueUpEstr,
          estrattoDueUpEstr, estrattoJolly, estrattoQuattroUpEstr, estrattoSeiUpEstr, estrattoSuper,
          estrattoTreUpEstr, estrattoUnoUpEstr, jackpot, labelJackpot, labelLastEstrazione,
          labelNextConcorso, nextConcorso, valueEstr);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled by throwing, never by returning null, which keeps the @NonNull
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
