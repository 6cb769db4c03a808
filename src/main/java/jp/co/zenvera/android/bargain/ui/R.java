package jp.co.zenvera.android.bargain.ui;

public final class R {
  public static final class array {
    public static int res_2130903052 = 2130903052;
  }

  public static final class attr {
  }

  public static final class color {
    public static int res_2131099676 = 2131099676;

    public static int res_2131099678 = 2131099678;

    public static int res_2131099679 = 2131099679;

    public static int res_2131099680 = 2131099680;

    public static int res_2131099682 = 2131099682;

    public static int res_2131099683 = 2131099683;

    public static int res_2131099684 = 2131099684;

    public static int res_2131099685 = 2131099685;

    public static int res_2131099691 = 2131099691;

    public static int res_2131099692 = 2131099692;

    public static int res_2131099695 = 2131099695;

    public static int res_2131099696 = 2131099696;

    public static int res_2131099698 = 2131099698;

    public static int res_2131099706 = 2131099706;

    public static int res_2131099741 = 2131099741;

    public static int res_2131099827 = 2131099827;

    public static int res_2131099834 = 2131099834;

    public static int res_2131099839 = 2131099839;

    public static int res_2131099840 = 2131099840;

    public static int res_2131099842 = 2131099842;

    public static int res_2131099844 = 2131099844;

    public static int res_2131099846 = 2131099846;

    public static int res_2131100512 = 2131100512;

    public static int res_2131100513 = 2131100513;

    public static int res_2131100514 = 2131100514;

    public static int res_2131100515 = 2131100515;

    public static int res_2131100516 = 2131100516;

    public static int res_2131100517 = 2131100517;

    public static int res_2131100518 = 2131100518;

    public static int res_2131100519 = 2131100519;

    public static int res_2131100520 = 2131100520;

    public static int res_2131100521 = 2131100521;

    public static int res_2131100522 = 2131100522;

    public static int res_2131100523 = 2131100523;

    public static int res_2131100524 = 2131100524;

    public static int res_2131100525 = 2131100525;

    public static int res_2131100526 = 2131100526;

    public static int res_2131100527 = 2131100527;

    public static int res_2131100528 = 2131100528;

    public static int res_2131100529 = 2131100529;

    public static int res_2131100530 = 2131100530;

    public static int res_2131100531 = 2131100531;

    public static int res_2131100532 = 2131100532;

    public static int res_2131100534 = 2131100534;

    public static int res_2131100535 = 2131100535;

    public static int res_2131100536 = 2131100536;

    public static int res_2131100537 = 2131100537;

    public static int res_2131100538 = 2131100538;

    public static int res_2131100539 = 2131100539;

    public static int res_2131100540 = 2131100540;

    public static int res_2131100541 = 2131100541;

    public static int res_2131100542 = 2131100542;

    public static int res_2131100543 = 2131100543;

    public static int res_2131100546 = 2131100546;

    public static int res_2131100547 = 2131100547;

    public static int res_2131100548 = 2131100548;

    public static int res_2131100549 = 2131100549;

    public static int res_2131100550 = 2131100550;

    public static int res_2131100551 = 2131100551;

    public static int res_2131100552 = 2131100552;

    public static int res_2131100553 = 2131100553;

    public static int res_2131100554 = 2131100554;

    public static int res_2131100555 = 2131100555;

    public static int res_2131100556 = 2131100556;

    public static int res_2131100609 = 2131100609;

    public static int res_2131100610 = 2131100610;

    public static int res_2131100614 = 2131100614;

    public static int res_2131100616 = 2131100616;

    public static int res_2131100617 = 2131100617;

    public static int res_2131100622 = 2131100622;
  }

  public static final class dimen {
    public static int res_2131165278 = 2131165278;

    public static int res_2131165289 = 2131165289;

    public static int res_2131165306 = 2131165306;

    public static int res_2131165360 = 2131165360;

    public static int res_2131165398 = 2131165398;

    public static int res_2131165424 = 2131165424;

    public static int res_2131165425 = 2131165425;

    public static int res_2131165427 = 2131165427;

    public static int res_2131165854 = 2131165854;

    public static int res_2131165855 = 2131165855;

    public static int res_2131166103 = 2131166103;

    public static int res_2131166105 = 2131166105;

    public static int res_2131166106 = 2131166106;

    public static int res_2131166107 = 2131166107;

    public static int res_2131166109 = 2131166109;

    public static int res_2131166110 = 2131166110;

    public static int res_2131166111 = 2131166111;

    public static int res_2131166112 = 2131166112;

    public static int res_2131166119 = 2131166119;

    public static int res_2131166135 = 2131166135;

    public static int res_2131166136 = 2131166136;

    public static int res_2131166142 = 2131166142;

    public static int res_2131166143 = 2131166143;

    public static int res_2131166144 = 2131166144;

    public static int res_2131166145 = 2131166145;

    public static int res_2131166152 = 2131166152;

    public static int res_2131166153 = 2131166153;

    public static int res_2131166163 = 2131166163;
  }

  public static final class drawable {
    public static int res_2131230901 = 2131230901;

    public static int res_2131230902 = 2131230902;

    public static int res_2131231007 = 2131231007;

    public static int res_2131231010 = 2131231010;

    public static int res_2131231020 = 2131231020;

    public static int res_2131231021 = 2131231021;

    public static int res_2131231022 = 2131231022;

    public static int res_2131231023 = 2131231023;

    public static int res_2131231024 = 2131231024;

    public static int res_2131231042 = 2131231042;

    public static int res_2131231046 = 2131231046;

    public static int res_2131231051 = 2131231051;

    public static int res_2131231054 = 2131231054;

    public static int res_2131231061 = 2131231061;

    public static int res_2131231063 = 2131231063;

    public static int res_2131231064 = 2131231064;

    public static int res_2131231077 = 2131231077;

    public static int res_2131231088 = 2131231088;

    public static int res_2131231089 = 2131231089;

    public static int res_2131231091 = 2131231091;

    public static int res_2131231117 = 2131231117;

    public static int res_2131231134 = 2131231134;

    public static int res_2131231138 = 2131231138;

    public static int res_2131231141 = 2131231141;

    public static int res_2131231147 = 2131231147;

    public static int res_2131231160 = 2131231160;

    public static int res_2131231161 = 2131231161;

    public static int res_2131231179 = 2131231179;

    public static int res_2131231278 = 2131231278;

    public static int res_2131231363 = 2131231363;

    public static int res_2131231368 = 2131231368;

    public static int res_2131231484 = 2131231484;
  }

  public static final class font {
    public static int res_2131296256 = 2131296256;

    public static int res_2131296257 = 2131296257;
  }

  public static final class id {
    public static int res_2131361954 = 2131361954;

    public static int res_2131362159 = 2131362159;

    public static int res_2131362199 = 2131362199;

    public static int res_2131362286 = 2131362286;

    public static int res_2131362428 = 2131362428;

    public static int res_2131362435 = 2131362435;

    public static int res_2131362468 = 2131362468;

    public static int res_2131362526 = 2131362526;

    public static int res_2131362527 = 2131362527;

    public static int res_2131362624 = 2131362624;
  }

  public static final class layout {
    public static int fragment_leaflet_capture_animation = 2131558512;

    public static int fragment_memo_animation = 2131558515;

    public static int res_2131558668 = 2131558668;

    public static int view_error = 2131558669;

    public static int view_product_price = 2131558676;

    public static int res_2131558678 = 2131558678;

    public static int view_shop_subscribe_button = 2131558681;

    public static int view_toolbar_shadow = 2131558685;
  }

  public static final class string {
    public static int res_2131951663 = 2131951663;

    public static int res_2131951668 = 2131951668;

    public static int res_2131951680 = 2131951680;

    public static int res_2131951688 = 2131951688;

    public static int res_2131951719 = 2131951719;

    public static int res_2131951720 = 2131951720;

    public static int res_2131951778 = 2131951778;

    public static int res_2131951779 = 2131951779;

    public static int res_2131951780 = 2131951780;

    public static int res_2131951781 = 2131951781;

    public static int res_2131951892 = 2131951892;

    public static int res_2131951913 = 2131951913;

    public static int res_2131951924 = 2131951924;

    public static int res_2131951928 = 2131951928;

    public static int res_2131951929 = 2131951929;

    public static int res_2131951930 = 2131951930;

    public static int res_2131951931 = 2131951931;

    public static int res_2131951932 = 2131951932;

    public static int res_2131951933 = 2131951933;

    public static int res_2131951934 = 2131951934;

    public static int res_2131951935 = 2131951935;

    public static int res_2131951936 = 2131951936;

    public static int res_2131951937 = 2131951937;

    public static int res_2131951938 = 2131951938;

    public static int res_2131951940 = 2131951940;

    public static int res_2131951941 = 2131951941;

    public static int res_2131951942 = 2131951942;

    public static int res_2131951943 = 2131951943;

    public static int res_2131951944 = 2131951944;

    public static int res_2131951945 = 2131951945;

    public static int res_2131951946 = 2131951946;

    public static int res_2131951947 = 2131951947;

    public static int res_2131951948 = 2131951948;

    public static int res_2131951949 = 2131951949;

    public static int res_2131951950 = 2131951950;

    public static int res_2131951951 = 2131951951;

    public static int res_2131951952 = 2131951952;

    public static int res_2131951955 = 2131951955;

    public static int res_2131951957 = 2131951957;

    public static int res_2131951976 = 2131951976;

    public static int res_2131951977 = 2131951977;

    public static int res_2131951979 = 2131951979;

    public static int res_2131952016 = 2131952016;

    public static int res_2131952044 = 2131952044;

    public static int res_2131952045 = 2131952045;

    public static int res_2131952049 = 2131952049;

    public static int res_2131952050 = 2131952050;

    public static int res_2131952051 = 2131952051;

    public static int res_2131952052 = 2131952052;

    public static int res_2131952120 = 2131952120;

    public static int res_2131952127 = 2131952127;

    public static int res_2131952128 = 2131952128;

    public static int res_2131952154 = 2131952154;

    public static int res_2131952158 = 2131952158;

    public static int res_2131952170 = 2131952170;

    public static int res_2131952182 = 2131952182;

    public static int res_2131952188 = 2131952188;

    public static int res_2131952190 = 2131952190;

    public static int res_2131952227 = 2131952227;

    public static int res_2131952228 = 2131952228;

    public static int res_2131952229 = 2131952229;

    public static int res_2131952242 = 2131952242;

    public static int res_2131952243 = 2131952243;

    public static int res_2131952260 = 2131952260;

    public static int res_2131952261 = 2131952261;

    public static int res_2131952337 = 2131952337;

    public static int res_2131952338 = 2131952338;

    public static int res_2131952339 = 2131952339;

    public static int res_2131952523 = 2131952523;

    public static int res_2131952527 = 2131952527;

    public static int res_2131952610 = 2131952610;

    public static int res_2131952624 = 2131952624;

    public static int res_2131952658 = 2131952658;

    public static int res_2131952661 = 2131952661;

    public static int res_2131952664 = 2131952664;

    public static int res_2131952683 = 2131952683;

    public static int res_2131952750 = 2131952750;

    public static int res_2131952798 = 2131952798;

    public static int res_2131952849 = 2131952849;

    public static int res_2131952852 = 2131952852;

    public static int res_2131952853 = 2131952853;

    public static int res_2131952854 = 2131952854;

    public static int res_2131952855 = 2131952855;

    public static int res_2131952859 = 2131952859;

    public static int res_2131952860 = 2131952860;

    public static int res_2131952861 = 2131952861;

    public static int res_2131952876 = 2131952876;

    public static int res_2131952877 = 2131952877;

    public static int res_2131952878 = 2131952878;

    public static int res_2131952879 = 2131952879;

    public static int res_2131952880 = 2131952880;

    public static int res_2131952883 = 2131952883;

    public static int res_2131952892 = 2131952892;

    public static int res_2131952893 = 2131952893;

    public static int res_2131952899 = 2131952899;

    public static int res_2131952900 = 2131952900;

    public static int res_2131952901 = 2131952901;

    public static int res_2131952909 = 2131952909;

    public static int res_2131952911 = 2131952911;

    public static int res_2131952912 = 2131952912;

    public static int res_2131952918 = 2131952918;

    public static int res_2131952919 = 2131952919;

    public static int res_2131952921 = 2131952921;

    public static int res_2131952922 = 2131952922;

    public static int res_2131953002 = 2131953002;

    public static int res_2131953016 = 2131953016;

    public static int res_2131953034 = 2131953034;

    public static int res_2131953231 = 2131953231;

    public static int res_2131953236 = 2131953236;

    public static int res_2131953237 = 2131953237;
  }

  public static final class style {
    public static int res_2132017665 = 2132017665;
  }

  public static final class styleable {
    public static int[] res_2130969753 = {2130969753};

    public static int res_2130969753_0;

    public static int[] res_2130969790 = {2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796,
        2130969797, 2130969798};

    public static int[] res_2130968863 = {2130968863, 2130969672};

    public static int res_2130968863_0;

    public static int res_2130968863_1 = 1;

    public static int[] res_2130969735 = {2130969735, 2130969736};

    public static int res_2130969735_0;

    public static int res_2130969735_1 = 1;
  }
}
