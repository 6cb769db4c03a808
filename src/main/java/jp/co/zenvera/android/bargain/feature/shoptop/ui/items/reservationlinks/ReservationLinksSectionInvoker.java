/*
 * Holds every argument of ReservationLinksSection plus the changed flags from its first call, so
 * the section can be composed again later from just a Composer. On invoke the first argument is
 * cast to Composer and the second is not read; the stored values go back into
 * ReservationLinksSectionKt.ReservationLinksSection in the same order.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.reservationlinks;

import androidx.compose.runtime.Composer;

import java.util.List;

import jp.co.zenvera.android.bargain.data.model.reservationlinks.GroupedReservationLink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReservationLinksSectionInvoker implements Function2 {
    public final ShopTopReservationLinksViewModel viewModel;
    public final List links;
    public final String sectionTitle;
    public final GroupedReservationLink.Type type;
    public final Function1 onLinkClick;
    public final Function1 onLinkLongClick;
    public final Function1 onLinkFavorite;
    public final Function0 onMore;
    /**
     * Compose changed flags recorded when the section was first called; each invoke reuses them
     * instead of the caller's value.
     */
    public final int changedFlags;

    public ReservationLinksSectionInvoker(ShopTopReservationLinksViewModel viewModel, List links, String sectionTitle, GroupedReservationLink.Type type, Function1 onLinkClick, Function1 onLinkLongClick, Function1 onLinkFavorite, Function0 onMore, int changedFlags) {
        this.viewModel = viewModel;
        this.links = links;
        this.sectionTitle = sectionTitle;
        this.type = type;
        this.onLinkClick = onLinkClick;
        this.onLinkLongClick = onLinkLongClick;
        this.onLinkFavorite = onLinkFavorite;
        this.onMore = onMore;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ORs in the lowest bit (6 becomes 7) before Compose's updateChangedFlags adjusts the
        // flags for the section call.
        ReservationLinksSectionKt.ReservationLinksSection(this.viewModel, this.links, this.sectionTitle, this.type, this.onLinkClick, this.onLinkLongClick, this.onLinkFavorite, this.onMore, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
