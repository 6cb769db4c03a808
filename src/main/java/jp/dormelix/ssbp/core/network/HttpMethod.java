/*
 * Source-retention marker on int HTTP method parameters; it has no members and is discarded at
 * compile time.
 */
package jp.dormelix.ssbp.core.network;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface HttpMethod {
}
