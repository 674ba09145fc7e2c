/*
 * Wraps an inflated log_view_new_estr layout whose root is a ScrollView, holding typed references
 * to btnTest and esitoCarica. Both inflate overloads pass the inflated root to bind, which finds
 * the two children by id and throws a NullPointerException naming the first one missing.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LogViewNewEstrBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final TextView esitoCarica;

  /**
   * Private; only bind creates instances, after checking both child views are present.
   */
  private LogViewNewEstrBinding(@NonNull ScrollView rootView, @NonNull Button btnTest,
      @NonNull TextView esitoCarica) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.esitoCarica = esitoCarica;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogViewNewEstrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogViewNewEstrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView itself; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.log_view_new_estr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogViewNewEstrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // btnTest is checked first, so if both views are absent the message names btnTest.
    missingId: {
      id = R.id.btnTest;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.esitoCarica;
      TextView esitoCarica = ViewBindings.findChildViewById(rootView, id);
      if (esitoCarica == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new LogViewNewEstrBinding((ScrollView) rootView, btnTest, esitoCarica);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
