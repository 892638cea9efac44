/*
 * Anything that can hand out an array of PackageModel, either parsed or empty.
 */
package ir.drasarex.carboy.models.package_model;

public interface PackageModelList {
    PackageModel[] getPackageModels();
}
