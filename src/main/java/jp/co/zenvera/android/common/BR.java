/*
 * Holds data-binding property ids for this module; none are declared here.
 */
package jp.co.zenvera.android.common;

public class BR {
}
