package jp.co.zenvera.android.bargain.feature.walkthrough;

public final class R {
    public static final class drawable {
        public static int icon1=0x7f08017c;

        public static int icon10=0x7f080185;

        public static int icon11=0x7f080186;

        public static int icon12=0x7f080187;

        public static int icon13=0x7f080188;

        public static int icon14=0x7f080189;

        public static int icon15=0x7f08018a;

        public static int icon16=0x7f08018b;

        public static int icon17=0x7f08018c;

        public static int icon18=0x7f0801af;

        public static int icon19=0x7f0801ba;

        public static int icon2=0x7f08017d;

        public static int icon20=0x7f0802fe;

        public static int icon3=0x7f08017e;

        public static int icon4=0x7f08017f;

        public static int icon5=0x7f080180;

        public static int icon6=0x7f080181;

        public static int icon7=0x7f080182;

        public static int icon8=0x7f080183;

        public static int icon9=0x7f080184;
    }

    public static final class string {
        public static int text1=0x7f130697;

        public static int text10=0x7f1306a7;

        public static int text11=0x7f1306ac;

        public static int text12=0x7f1306ad;

        public static int text13=0x7f1306ae;

        public static int text14=0x7f1306af;

        public static int text15=0x7f1306b2;

        public static int text16=0x7f1306b7;

        public static int text17=0x7f1306b8;

        public static int text18=0x7f1306b9;

        public static int text19=0x7f1306ba;

        public static int text2=0x7f130698;

        public static int text20=0x7f130663;

        public static int text21=0x7f130667;

        public static int text22=0x7f130668;

        public static int text23=0x7f130669;

        public static int text24=0x7f13066a;

        public static int text25=0x7f13066b;

        public static int text26=0x7f13066c;

        public static int text27=0x7f13066d;

        public static int text28=0x7f13066e;

        public static int text29=0x7f13066f;

        public static int text3=0x7f13069e;

        public static int text30=0x7f130670;

        public static int text31=0x7f130671;

        public static int text32=0x7f130672;

        public static int text33=0x7f130673;

        public static int text34=0x7f130674;

        public static int text35=0x7f130675;

        public static int text36=0x7f130676;

        public static int text37=0x7f130677;

        public static int text38=0x7f130679;

        public static int text39=0x7f130687;

        public static int text4=0x7f13069f;

        public static int text40=0x7f13068a;

        public static int text41=0x7f13068b;

        public static int text42=0x7f130691;

        public static int text43=0x7f130692;

        public static int text44=0x7f130694;

        public static int text45=0x7f130696;

        public static int text5=0x7f1306a1;

        public static int text6=0x7f1306a2;

        public static int text7=0x7f1306a3;

        public static int text8=0x7f1306a5;

        public static int text9=0x7f1306a6;
    }
}
