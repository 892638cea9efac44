/*
 * Parses JSON into RealServiceGroupList with Gson. A null result or a null groups array yields
 * NullServiceGroupList, so callers never receive null.
 */
package ir.drasarex.carboy.models.service;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public class ServiceGroupListFactory {
	@NonNull
	public static ServiceGroupList create(String s, Gson gson) {
		RealServiceGroupList realServiceGroupList = gson.fromJson(s, RealServiceGroupList.class);
		return realServiceGroupList == null || realServiceGroupList.getServiceGroupsList() == null ? new NullServiceGroupList() : realServiceGroupList;
	}
}
