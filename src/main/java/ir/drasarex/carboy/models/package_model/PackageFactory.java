/*
 * Turns JSON into a PackageModel with the given Gson and returns a NullPackageModel when Gson
 * gives null, as it does for null or empty input.
 */
package ir.drasarex.carboy.models.package_model;

import com.google.gson.Gson;

public class PackageFactory {

    public static PackageModel create(String json, Gson gson) {
        PackageModel packageModel = gson.fromJson(json, PackageModel.class);
        if (packageModel == null)
            packageModel = new NullPackageModel();
        return packageModel;
    }
}
