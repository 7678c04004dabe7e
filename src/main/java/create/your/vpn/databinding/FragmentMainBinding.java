/*
 * Abstract data-binding class for the fragment_main layout: it holds a final reference to each
 * view the binding picks out, plus the MainViewModel variable the layout binds. The static inflate
 * methods inflate R.layout.fragment_main through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. The overloads that take no component pass DataBindingUtil's
 * default component. The concrete subclass fills the view fields through the protected constructor
 * and implements setViewModel, which is where rebinding gets scheduled.
 */
package create.your.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import create.your.vpn.R;
import create.your.vpn.presenter.viewmodels.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final MaterialButton buttonUpdateApp;

  @NonNull
  public final TextView byteIn;

  @NonNull
  public final TextView byteOut;

  @NonNull
  public final ChipGroup chipCountryGroup;

  @NonNull
  public final EditText feedback;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final Button sendFeedback;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView solnceDrive;

  @NonNull
  public final FloatingActionButton startVpn;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView telegram2;

  @NonNull
  public final TextView textUpadte;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1232234;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView2234;

  @NonNull
  public final TextView textView223423432;

  @NonNull
  public final TextView textView2234444;

  @NonNull
  public final TextView textView424234223423432;

  @NonNull
  public final TextView timeUseVpn;

  @NonNull
  public final TextView trafficThisMonth;

  @NonNull
  public final CardView viewUpdate;

  @NonNull
  public final ImageView vk2;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields, such as LiveData, the
   * binding tracks, and the subclass passes 1. The views must arrive in exactly this order,
   * because they are assigned by position.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDown, ImageView arrowUp, MaterialButton buttonUpdateApp, TextView byteIn,
      TextView byteOut, ChipGroup chipCountryGroup, EditText feedback, LinearLayout linearLayout,
      TextView privacyPolicy, Button sendFeedback, ImageView settings, TextView solnceDrive,
      FloatingActionButton startVpn, TextView status, ImageView telegram2, TextView textUpadte,
      TextView textView, TextView textView1232234, TextView textView2, TextView textView2234,
      TextView textView223423432, TextView textView2234444, TextView textView424234223423432,
      TextView timeUseVpn, TextView trafficThisMonth, CardView viewUpdate, ImageView vk2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.buttonUpdateApp = buttonUpdateApp;
    this.byteIn = byteIn;
    this.byteOut = byteOut;
    this.chipCountryGroup = chipCountryGroup;
    this.feedback = feedback;
    this.linearLayout = linearLayout;
    this.privacyPolicy = privacyPolicy;
    this.sendFeedback = sendFeedback;
    this.settings = settings;
    this.solnceDrive = solnceDrive;
    this.startVpn = startVpn;
    this.status = status;
    this.telegram2 = telegram2;
    this.textUpadte = textUpadte;
    this.textView = textView;
    this.textView1232234 = textView1232234;
    this.textView2 = textView2;
    this.textView2234 = textView2234;
    this.textView223423432 = textView223423432;
    this.textView2234444 = textView2234444;
    this.textView424234223423432 = textView424234223423432;
    this.timeUseVpn = timeUseVpn;
    this.trafficThisMonth = trafficThisMonth;
    this.viewUpdate = viewUpdate;
    this.vk2 = vk2;
  }

  /**
   * The subclass stores the model, marks it dirty and asks for a rebind; with a null model the
   * bound text view is given null.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any model is set.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_main under the given parent with the default component; when attachToRoot
    // is false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view stays unattached and gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_main in its binding, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id selects the fragment_main binding, and the cast assumes the view
    // really came from that layout.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
