/*
 * Two dialog styles, NORMAL and POPUP, with no value attached.
 */
package jp.valnerio.enumurate

enum class DialogStyle { NORMAL, POPUP}
