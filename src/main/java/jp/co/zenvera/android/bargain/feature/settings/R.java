package jp.co.zenvera.android.bargain.feature.settings;

public final class R {
    public static final class drawable {
		public static int icon=0x7f08008d;
    }
    public static final class string {
		public static int label1=0x7f1304aa;
		public static int label2=0x7f1304b0;
		public static int label3=0x7f1304b1;
		public static int label4=0x7f1304b2;
		public static int label5=0x7f1304b3;
		public static int label6=0x7f1304b5;
		public static int label7=0x7f1304b6;
		public static int label8=0x7f1304b7;
		public static int label9=0x7f1304b8;
		public static int label10=0x7f1304ba;
		public static int label11=0x7f1304bb;
		public static int label12=0x7f1304bc;
		public static int label13=0x7f1304bd;
		public static int label14=0x7f1304be;
		public static int label15=0x7f1304c0;
		public static int label16=0x7f1304c1;
		public static int label17=0x7f1304c2;
    }
}
