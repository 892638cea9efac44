/*
 * Dagger qualifier, kept at runtime and documented, that separates bindings of the same type.
 */
package ir.drasarex.carboy.dagger.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PresenterQualifier {
}
