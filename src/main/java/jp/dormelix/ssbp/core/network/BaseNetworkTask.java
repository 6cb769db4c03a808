/*
 * Empty abstract base class that declares no members or behavior.
 */
package jp.dormelix.ssbp.core.network;

public abstract class BaseNetworkTask {

}
