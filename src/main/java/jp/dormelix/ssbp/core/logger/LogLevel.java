package jp.dormelix.ssbp.core.logger;

/**
 * FULL prints every Logger line, NONE prints none.
 */
public enum LogLevel {
    FULL,
    NONE
}
