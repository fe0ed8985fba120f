/*
 * Adds the app package's binding mapper to the merged mapper that data binding searches.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new se.ixdazo.viktklubb.DataBinderMapperImpl());
  }
}
