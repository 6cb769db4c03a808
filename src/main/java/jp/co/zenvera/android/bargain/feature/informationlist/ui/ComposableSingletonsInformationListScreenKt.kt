package jp.co.zenvera.android.bargain.feature.informationlist.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.information.Information

// Renders the information list with sample entries and a no-op selection handler.
@Composable
fun renderInformationList() {
    // One Update and one Notification entry show both item types; zero padding leaves no inset
    // around the list.
    InformationListContent(
        list = listOf(
            Information.Update.createDefault(),
            Information.Notification.createDummy(),
        ),
        onClick = {},
        paddingValues = PaddingValues(0.dp),
    )
}
