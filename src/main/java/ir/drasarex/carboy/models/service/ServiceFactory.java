/*
 * Parses JSON into a RealService with Gson and returns a NullService instead whenever the parse
 * result is null.
 */
package ir.drasarex.carboy.models.service;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class ServiceFactory {
	@NonNull
	public static Service create(String s, Gson gson) {
		Service service = gson.fromJson(s, RealService.class);
		return service == null ? new NullService() : service;
	}
}
