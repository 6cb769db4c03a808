/*
 * An Epoxy data-binding model for the sheet header. It supplies only the
 * list_item_map_search_sheet_header layout and sets no variables of its own.
 */
package jp.co.zenvera.android.bargain.mapsearch

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class ListItemMapSearchSheetHeader : DataBindingEpoxyModel() {

    override fun getDefaultLayout(): Int = R.layout.list_item_map_search_sheet_header
}
