package ir.drasarex.carboy.models.comon;

import com.google.gson.Gson;

/**
 * this factory use for create common base model link
 */
public class CommonLinkFactory {
    /**
     * this static method create {@link CommonLink} object
     *
     * @param gson   {@link Gson} object
     * @param string raw data
     * @return {@link CommonLink} object
     */
    public static CommonLink create(Gson gson, String string) {
        // Gson returns null for null or empty input. The null object then supplies empty strings
        // for every getter.
        CommonLink commonLink = gson.fromJson(string, RealCommonLink.class);
        if (commonLink == null)
            commonLink = new NullCommonLink();
        return commonLink;
    }
}
