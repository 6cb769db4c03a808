package jp.lorlevik.fluctsdk.shared.vast;

/**
 * A VAST error as OmAdSessionController.reportVastError takes it; its callers only pass it on.
 */
public class ErrorContainer {
}
