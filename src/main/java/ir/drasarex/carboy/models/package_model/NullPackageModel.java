package ir.drasarex.carboy.models.package_model;

/**
 * Stands in for a package when Gson yields no object, so callers of PackageFactory.create never
 * get null.
 */
class NullPackageModel extends PackageModel {

    /**
     * Sets every inherited field to zero or empty, so the getters return them.
     */
    public NullPackageModel() {
        id = 0;
        name = "";
        imageUrl = "";
        description = "";
    }
}
