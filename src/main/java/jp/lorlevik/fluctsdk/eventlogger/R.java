package jp.lorlevik.fluctsdk.eventlogger;

public final class R {
}
