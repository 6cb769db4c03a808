package androidx.databinding;

/**
 * The app's merged mapper, which the DataBinding compiler generates for the app. DataBindingUtil
 * creates it and asks each module mapper added here, and the mappers those depend on, for the
 * binding of a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.co.zenvera.android.bargain.DataBinderMapperImpl());
    addMapper(new jp.co.zenvera.android.bargain.ui.DataBinderMapperImpl());
    addMapper(new jp.co.zenvera.android.bargain.common.ui.ad.DataBinderMapperImpl());
  }
}
