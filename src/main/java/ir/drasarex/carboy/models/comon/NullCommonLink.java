/*
 * Empty CommonLink used when the JSON parses to null. Every getter returns an empty string rather
 * than null, so callers can use the values without null checks.
 */
package ir.drasarex.carboy.models.comon;

public class NullCommonLink implements CommonLink {
    @Override
    public String getCommonLink() {
        return "";
    }

    @Override
    public String getHelpLink() {
        return "";
    }

    @Override
    public String getAboutUsLink() {
        return "";
    }

    @Override
    public String getPolicyLink() {
        return "";
    }

    @Override
    public String getPhone() {
        return "";
    }
}
