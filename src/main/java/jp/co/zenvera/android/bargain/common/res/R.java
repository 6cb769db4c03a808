package jp.co.zenvera.android.bargain.common.res;

public final class R {
  public static final class color {
  }

  public static final class drawable {
    public static int res_7f08014d = 2131231053;

    public static int res_7f080159 = 2131231065;

    public static int res_7f080166 = 2131231078;

    public static int res_7f08016f = 2131231087;

    public static int res_7f080179 = 2131231097;

    public static int res_7f08018e = 2131231118;

    public static int res_7f08018f = 2131231119;

    public static int res_7f080190 = 2131231120;

    public static int res_7f080191 = 2131231121;

    public static int res_7f080192 = 2131231122;

    public static int res_7f080193 = 2131231123;

    public static int res_7f080194 = 2131231124;

    public static int res_7f080195 = 2131231125;

    public static int res_7f080196 = 2131231126;

    public static int res_7f080197 = 2131231127;

    public static int res_7f080198 = 2131231128;

    public static int res_7f080199 = 2131231129;

    public static int res_7f08019a = 2131231130;

    public static int res_7f0801a8 = 2131231144;

    public static int res_7f0801b7 = 2131231159;

    public static int res_7f0801bc = 2131231164;

    public static int res_7f0801cc = 2131231180;

    public static int res_7f08021e = 2131231262;

    public static int res_7f08021f = 2131231263;

    public static int res_7f080220 = 2131231264;

    public static int res_7f080221 = 2131231265;

    public static int res_7f080222 = 2131231266;

    public static int res_7f080223 = 2131231267;

    public static int res_7f080224 = 2131231268;

    public static int res_7f080225 = 2131231269;

    public static int res_7f080226 = 2131231270;

    public static int res_7f080227 = 2131231271;

    public static int res_7f080228 = 2131231272;

    public static int res_7f080229 = 2131231273;

    public static int res_7f08022a = 2131231274;

    public static int res_7f08022b = 2131231275;

    public static int res_7f08022c = 2131231276;

    public static int res_7f08022d = 2131231277;

    public static int res_7f08022f = 2131231279;

    public static int res_7f080230 = 2131231280;

    public static int res_7f080231 = 2131231281;

    public static int res_7f080232 = 2131231282;

    public static int res_7f080233 = 2131231283;

    public static int res_7f080234 = 2131231284;

    public static int res_7f080235 = 2131231285;

    public static int res_7f080236 = 2131231286;

    public static int res_7f080237 = 2131231287;

    public static int res_7f080238 = 2131231288;

    public static int res_7f080239 = 2131231289;

    public static int res_7f08023a = 2131231290;

    public static int res_7f08023b = 2131231291;

    public static int res_7f08023d = 2131231293;

    public static int res_7f08023e = 2131231294;

    public static int res_7f08023f = 2131231295;

    public static int res_7f080241 = 2131231297;

    public static int res_7f080242 = 2131231298;

    public static int res_7f080243 = 2131231299;

    public static int res_7f080244 = 2131231300;

    public static int res_7f080245 = 2131231301;

    public static int res_7f080246 = 2131231302;

    public static int res_7f080247 = 2131231303;
  }

  public static final class font {
    public static int res_7f090009 = 2131296265;

    public static int res_7f09000a = 2131296266;

    public static int res_7f09000b = 2131296267;
  }

  public static final class string {
    public static int res_7f130020 = 2131951648;

    public static int res_7f130021 = 2131951649;

    public static int res_7f130062 = 2131951714;

    public static int res_7f130063 = 2131951715;

    public static int res_7f130064 = 2131951716;

    public static int res_7f130065 = 2131951717;

    public static int res_7f130066 = 2131951718;

    public static int res_7f130075 = 2131951733;

    public static int res_7f13007f = 2131951743;

    public static int res_7f130081 = 2131951745;

    public static int res_7f130082 = 2131951746;

    public static int res_7f130083 = 2131951747;

    public static int res_7f130084 = 2131951748;

    public static int res_7f130085 = 2131951749;

    public static int res_7f1300c7 = 2131951815;

    public static int res_7f1300e6 = 2131951846;

    public static int res_7f1300e7 = 2131951847;

    public static int res_7f1300ef = 2131951855;

    public static int res_7f130104 = 2131951876;

    public static int res_7f130105 = 2131951877;

    public static int res_7f13012b = 2131951915;

    public static int res_7f13012e = 2131951918;

    public static int res_7f13012f = 2131951919;

    public static int res_7f130177 = 2131951991;

    public static int res_7f130188 = 2131952008;

    public static int res_7f13018a = 2131952010;

    public static int res_7f13018b = 2131952011;

    public static int res_7f13018c = 2131952012;

    public static int res_7f130191 = 2131952017;

    public static int res_7f130192 = 2131952018;

    public static int res_7f130193 = 2131952019;

    public static int res_7f130194 = 2131952020;

    public static int res_7f130197 = 2131952023;

    public static int res_7f1301f1 = 2131952113;

    public static int res_7f1301fd = 2131952125;

    public static int res_7f1301fe = 2131952126;

    public static int res_7f130219 = 2131952153;

    public static int res_7f13021c = 2131952156;

    public static int res_7f13021d = 2131952157;

    public static int res_7f130224 = 2131952164;

    public static int res_7f130239 = 2131952185;

    public static int res_7f13023d = 2131952189;

    public static int res_7f13026c = 2131952236;

    public static int res_7f1302d4 = 2131952340;

    public static int res_7f1302d5 = 2131952341;

    public static int res_7f1302d6 = 2131952342;

    public static int res_7f1302d7 = 2131952343;

    public static int res_7f1302f4 = 2131952372;

    public static int res_7f1302f7 = 2131952375;

    public static int res_7f130301 = 2131952385;

    public static int res_7f130320 = 2131952416;

    public static int res_7f130326 = 2131952422;

    public static int res_7f130328 = 2131952424;

    public static int res_7f13032a = 2131952426;

    public static int res_7f13032e = 2131952430;

    public static int res_7f13038c = 2131952524;

    public static int res_7f1303a1 = 2131952545;

    public static int res_7f1303bd = 2131952573;

    public static int res_7f1303ee = 2131952622;

    public static int res_7f1303f2 = 2131952626;

    public static int res_7f1303f3 = 2131952627;

    public static int res_7f1303f4 = 2131952628;

    public static int res_7f1303f5 = 2131952629;

    public static int res_7f130408 = 2131952648;

    public static int res_7f130409 = 2131952649;

    public static int res_7f130417 = 2131952663;

    public static int res_7f130419 = 2131952665;

    public static int res_7f13041b = 2131952667;

    public static int res_7f13042e = 2131952686;

    public static int res_7f13042f = 2131952687;

    public static int res_7f130432 = 2131952690;

    public static int res_7f130433 = 2131952691;

    public static int res_7f130434 = 2131952692;

    public static int res_7f130443 = 2131952707;

    public static int res_7f130484 = 2131952772;

    public static int res_7f130499 = 2131952793;

    public static int res_7f1304c4 = 2131952836;

    public static int res_7f1304c6 = 2131952838;

    public static int res_7f1304c7 = 2131952839;

    public static int res_7f1304c8 = 2131952840;

    public static int res_7f1304ca = 2131952842;

    public static int res_7f1304cb = 2131952843;

    public static int res_7f1304ce = 2131952846;

    public static int res_7f1304f2 = 2131952882;

    public static int res_7f13050b = 2131952907;

    public static int res_7f13050c = 2131952908;

    public static int res_7f130524 = 2131952932;

    public static int res_7f13052d = 2131952941;

    public static int res_7f13052e = 2131952942;

    public static int res_7f130532 = 2131952946;

    public static int res_7f130535 = 2131952949;

    public static int res_7f130536 = 2131952950;

    public static int res_7f130537 = 2131952951;

    public static int res_7f13054d = 2131952973;

    public static int res_7f13054e = 2131952974;

    public static int res_7f13054f = 2131952975;

    public static int res_7f130550 = 2131952976;

    public static int res_7f130571 = 2131953009;

    public static int res_7f130573 = 2131953011;

    public static int res_7f130579 = 2131953017;

    public static int res_7f13057a = 2131953018;

    public static int res_7f13057b = 2131953019;

    public static int res_7f13057c = 2131953020;

    public static int res_7f13057d = 2131953021;

    public static int res_7f130580 = 2131953024;

    public static int res_7f130581 = 2131953025;

    public static int res_7f130582 = 2131953026;

    public static int res_7f130583 = 2131953027;

    public static int res_7f130584 = 2131953028;

    public static int res_7f130585 = 2131953029;

    public static int res_7f130586 = 2131953030;

    public static int res_7f130587 = 2131953031;

    public static int res_7f130650 = 2131953232;

    public static int res_7f130651 = 2131953233;

    public static int res_7f13065c = 2131953244;

    public static int res_7f1306b5 = 2131953333;

    public static int res_7f1306be = 2131953342;

    public static int res_7f1306bf = 2131953343;

    public static int res_7f1306c0 = 2131953344;

    public static int res_7f1306c1 = 2131953345;
  }
}
