/*
 * View binding for the activity_main layout. Its root is a FrameLayout, and that same view is
 * exposed as the fragment container. inflate expands the layout, attaches it to the parent only
 * when asked, and hands the root to bind. bind casts the root and stores the one view in both
 * fields.
 */
package create.your.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import create.your.vpn.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainFragmentContainerView;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainFragmentContainerView) {
    this.rootView = rootView;
    this.mainFragmentContainerView = mainFragmentContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens through addView below, so bind still
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, so passing true together with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout root to be a FrameLayout. Any other view type throws
    // ClassCastException.
    FrameLayout mainFragmentContainerView = (FrameLayout) rootView;
    return new ActivityMainBinding(mainFragmentContainerView, mainFragmentContainerView);
  }
}
