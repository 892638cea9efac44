package ir.drasarex.carboy.models.package_model;

/**
 * Stands in for a package when Gson yields no object, so callers of PackageFactory.create never
 * get null.
 */
class NullPackageModel extends PackageModel {
    private long id = 0;
    private String name = "";
    private String imageUrl = "";
    private String description = "";

    /**
     * Leaves every field at the zero or empty value set above.
     */
    public NullPackageModel() {
    }
}
