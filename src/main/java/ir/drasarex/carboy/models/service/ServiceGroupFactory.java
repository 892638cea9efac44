/*
 * Parses JSON into a RealServiceGroup with Gson. It substitutes NullServiceGroup when the result
 * or its services array is null.
 */
package ir.drasarex.carboy.models.service;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class ServiceGroupFactory {
	@NonNull
	public static ServiceGroup create(String s, Gson gson) {
		RealServiceGroup group = gson.fromJson(s, RealServiceGroup.class);
		return group == null || group.getServices() == null ? new NullServiceGroup() : group;
	}
}
