/*
 * Generic one-method callback handing a single value of type T.
 */
package jp.dormelix.ssbp.core.listener;

public interface SSBPListener<T> {
    void onMyListener(T t);
}
