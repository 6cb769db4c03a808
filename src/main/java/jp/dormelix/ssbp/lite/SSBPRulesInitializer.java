/*
 * Package-private base for classes that implement a single init step.
 */
package jp.dormelix.ssbp.lite;

abstract class SSBPRulesInitializer {

    public SSBPRulesInitializer() {
    }

    public abstract void init();

}
