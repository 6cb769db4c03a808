package jp.dormelix.ssbp.lite.view;

/**
 * Offer popup designs, as the offer's "design" text gives them: DESIGN1 is the card with image,
 * title, text and action button.
 */
final class DESIGN {
    static final String DESIGN1 = "1";

    private DESIGN() {
    }
}
