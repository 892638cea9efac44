/*
 * Runtime-retained javax.inject scope annotation: bindings carrying it share one instance within a
 * component declaring it.
 */
package ir.drasarex.carboy.dagger.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(value= RetentionPolicy.RUNTIME)
@Scope
public @interface ActivityScope {
}
