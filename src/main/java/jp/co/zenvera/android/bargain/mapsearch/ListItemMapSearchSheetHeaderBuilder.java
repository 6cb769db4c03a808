/*
 * Builder for the sheet header model; only an id can be set.
 */
package jp.co.zenvera.android.bargain.mapsearch;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ListItemMapSearchSheetHeaderBuilder {

  ListItemMapSearchSheetHeaderBuilder id(CharSequence id);
}
