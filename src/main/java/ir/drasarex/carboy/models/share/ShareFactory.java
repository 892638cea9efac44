/*
 * Parses JSON into RealShare, falling back to NullShare on null. Note the Gson-first argument
 * order.
 */
package ir.drasarex.carboy.models.share;

import com.google.gson.Gson;

public class ShareFactory {

	public static Share create(Gson gson, String s) {
		Share share = gson.fromJson(s, RealShare.class);
		return share == null ? new NullShare() : share;
	}
}
