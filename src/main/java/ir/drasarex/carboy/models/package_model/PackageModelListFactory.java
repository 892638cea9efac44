/*
 * Turns JSON into a RealPackageModelList with Gson and returns a NullPackageModelList instead when
 * parsing gives null or the parsed object has no "package" array, so create never returns null.
 */
package ir.drasarex.carboy.models.package_model;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class PackageModelListFactory {

    @NonNull
    public static PackageModelList create(String json, Gson gson) {
        PackageModelList packageModels = gson.fromJson(json, RealPackageModelList.class);
        // The null check on packageModels must come first; the short-circuit keeps
        // getPackageModels from being called on null.
        if (packageModels == null || packageModels.getPackageModels() == null)
            packageModels = new NullPackageModelList();
        return packageModels;
    }
}
