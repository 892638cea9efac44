/*
 * Minimal contract for shareable text, implemented by RealShare and NullShare.
 */
package ir.drasarex.carboy.models.share;

public interface Share {

	String getText();

}
