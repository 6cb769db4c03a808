package jp.co.zenvera.android.bargain.feature.leafletviewer;

public final class R {
    /**
     * Resource class for id.
     */
    public static final class id {
        public static int leafletViewId=0x7f0a00b6;
        public static int leafletListId=0x7f0a00ca;
        public static int leafletTitleId=0x7f0a00f6;
        public static int leafletImageId=0x7f0a0125;
        public static int leafletPriceId=0x7f0a0191;
        public static int leafletToolbarId=0x7f0a0297;
        public static int leafletContainerId=0x7f0a037f;
    }
    /**
     * Resource class for layout.
     */
    public static final class layout {
        public static int activityLeafletViewer=0x7f0d0022;
        public static int fragmentLeafletView=0x7f0d0071;
    }
    /**
     * Resource class for string.
     */
    public static final class string {
        public static int leafletViewerDescription=0x7f130266;
        public static int leafletViewerTitle=0x7f130267;
    }
}
