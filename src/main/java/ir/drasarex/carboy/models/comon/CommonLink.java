package ir.drasarex.carboy.models.comon;

/**
 * this class handles common link throw out application and website
 */
public interface CommonLink {
    /**
     * this method return common link for application and site
     *
     * @return common link
     */
    String getCommonLink();

    /**
     * this method return help link for application and site
     *
     * @return help link
     */
    String getHelpLink();

    /**
     * this method return about us link for application and site
     *
     * @return about us link
     */
    String getAboutUsLink();

    /**
     * this method return privacy policy link for application and site
     *
     * @return privacy policy link
     */
    String getPolicyLink();

    /**
     * Returns the contact phone string. The null variant gives an empty string rather than null.
     */
    String getPhone();
}
