/*
 * Fallback Share whose text is an empty string rather than null, returned by ShareFactory.
 */
package ir.drasarex.carboy.models.share;

public class NullShare implements Share {
	@Override
	public String getText() {
		return "";
	}
}
