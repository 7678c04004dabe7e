/*
 * Merged data binding mapper that registers the app module's mapper when it is constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new create.your.vpn.DataBinderMapperImpl());
  }
}
