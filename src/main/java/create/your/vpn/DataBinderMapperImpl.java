/*
 * Maps layout ids and view tags to binding classes for data binding. getDataBinder checks the root
 * view's tag against the one tag accepted for fragment_main and then builds a
 * FragmentMainBindingImpl. getLayoutId does the reverse lookup, from tag to layout id.
 * convertBrIdToString turns BR ids into property names through a static table that is filled once
 * at class load. collectDependencies adds the base adapters mapper alongside this one.
 */
package create.your.vpn;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import create.your.vpn.databinding.FragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for the two BR ids, and filled in the static block before any instance method can read
   * it.
   */
  private static final SparseArray<String> sKeys = new SparseArray<String>(2);

  static {
    sKeys.put(BR._all, "_all");
    sKeys.put(BR.viewModel, "viewModel");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.fragment_main) {
      Object tag = view.getTag();
      // A data-bound root must carry a tag. Without one the view cannot be matched, so this throws
      // instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only this exact tag is accepted. Any other tag on a fragment_main view throws below, and
      // the message names the tag received.
      if ("layout/fragment_main_0".equals(tag)) {
        return new FragmentMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
    }
    // Every layout id other than fragment_main gives null from this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout id, so this mapper builds no binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown or null tag maps to 0. Calling equals on the literal keeps a null tag from being
    // dereferenced.
    return "layout/fragment_main_0".equals(tag) ? R.layout.fragment_main : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 are not in the table, so SparseArray returns null for them.
    return sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
