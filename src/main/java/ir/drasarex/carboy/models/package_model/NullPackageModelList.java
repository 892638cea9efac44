/*
 * Fallback list whose getPackageModels returns a new empty array and whose constructor prints a
 * line to standard output.
 */
package ir.drasarex.carboy.models.package_model;

public class NullPackageModelList implements PackageModelList {

    public NullPackageModelList() {
        System.out.println("Null object created");
    }

    @Override
    public PackageModel[] getPackageModels() {
        return new PackageModel[0];
    }
}
