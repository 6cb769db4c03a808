package jp.co.zenvera.android.bargain.feature.informationdetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.feature.informationdetail.ui.componets.InformationImage
import jp.co.zenvera.android.bargain.model.R

// Sample maintenance notice shown without an image.
internal val informationDetailWithoutImageContent:
    @Composable
    () -> Unit = {
        InformationContent(
            modifier = Modifier,
            image = InformationImage.None,
            date = "11月1日",
            title = "2023年11月1日2:00〜3:00の間、メンテナンスを実施予定",
            content = "2023年11月1日の2:00〜3:00まで、システムメンテナンスを行います。この時間帯はアプリが利用できませんので、ご注意ください。",
            buttonText = "詳しく見る",
            onClickButton = { },
            isLoading = true,
            onClickRetry = { },
        )
    }

// Sample maintenance notice shown with a drawable image.
internal val informationDetailWithImageContent:
    @Composable
    () -> Unit = {
        InformationContent(
            modifier = Modifier,
            image = InformationImage.Resource(R.drawable.bargainBadgeDrawableId),
            date = "11月1日",
            title = "2023年11月1日2:00〜3:00の間、メンテナンスを実施予定",
            content = "2023年11月1日の2:00〜3:00まで、システムメンテナンスを行います。この時間帯はアプリが利用できませんので、ご注意ください。",
            buttonText = "詳しく見る",
            onClickButton = { },
            isLoading = true,
            onClickRetry = { },
        )
    }
