/*
 * Pairs the two authorization states with the integer codes 0 and 1.
 */
package jp.valnerio.enumurate

enum class Authorized(val status : Int) {
    NOT_AUTHORIZED(0),
    AUTHORIZED(1)
}
