/*
 * Binds the url_v layout, whose ScrollView root holds one required TextView, listaUrl. inflate
 * creates the tree and passes it to bind. bind returns a binding when listaUrl is found and
 * otherwise throws a NullPointerException naming that id.
 */
package a2019.superenalotto.stabile.raffaele.com.superenalotto2019.databinding;

import a2019.superenalotto.stabile.raffaele.com.superenalotto2019.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout: url_v.xml
 */
@SuppressWarnings("unused")
public final class UrlVBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView listaUrl;

  private UrlVBinding(@NonNull ScrollView rootView, @NonNull TextView listaUrl) {
    this.rootView = rootView;
    this.listaUrl = listaUrl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the ScrollView root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.url_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlVBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listaUrl;
      TextView listaUrl = ViewBindings.findChildViewById(rootView, id);
      if (listaUrl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other type throws a
      // ClassCastException here.
      return new UrlVBinding((ScrollView) rootView, listaUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
