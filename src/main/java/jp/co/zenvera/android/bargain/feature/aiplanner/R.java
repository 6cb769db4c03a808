package jp.co.zenvera.android.bargain.feature.aiplanner;

public final class R {
  public static final class drawable {
    public static int drawable1=0x7f080143;

    public static int drawable2=0x7f08016e;

    public static int drawable3=0x7f0801bb;

    public static int drawable4=0x7f0801bd;

    public static int drawable5=0x7f0801be;

    public static int drawable6=0x7f0801bf;
  }
  public static final class string {
    public static int string1=0x7f130050;

    public static int string2=0x7f130051;

    public static int string3=0x7f130052;

    public static int string4=0x7f130053;

    public static int string5=0x7f130054;

    public static int string6=0x7f130055;

    public static int string7=0x7f130056;

    public static int string8=0x7f130057;

    public static int string9=0x7f130058;

    public static int string10=0x7f130059;

    public static int string11=0x7f13005a;

    public static int string12=0x7f13005b;

    public static int string13=0x7f130032;

    public static int string14=0x7f130035;

    public static int string15=0x7f130036;

    public static int string16=0x7f130037;

    public static int string17=0x7f130038;

    public static int string18=0x7f130039;

    public static int string19=0x7f13003a;

    public static int string20=0x7f13003b;

    public static int string21=0x7f13003c;

    public static int string22=0x7f13003d;

    public static int string23=0x7f13003e;

    public static int string24=0x7f13003f;

    public static int string25=0x7f130041;

    public static int string26=0x7f130042;

    public static int string27=0x7f130043;

    public static int string28=0x7f130044;

    public static int string29=0x7f130045;

    public static int string30=0x7f130046;

    public static int string31=0x7f130047;

    public static int string32=0x7f130049;

    public static int string33=0x7f13004a;

    public static int string34=0x7f13004b;

    public static int string35=0x7f13004c;

    public static int string36=0x7f13004d;

    public static int string37=0x7f13004e;

    public static int string38=0x7f13004f;
  }
}
