package androidx.databinding;

/**
 * What the data-binding compiler would generate for the app: the mapper DataBindingUtil loads,
 * joining the app's own mapper (which brings in its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garriren.merchant.DataBinderMapperImpl());
  }
}
