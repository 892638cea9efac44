/*
 * Holds link and phone strings that Gson fills from the JSON keys common, help, aboutUs, policy
 * and phone. The interface getters and the extra getCommon, getHelp and getAboutUs accessors all
 * read the same fields.
 */
package ir.drasarex.carboy.models.comon;

import com.google.gson.annotations.SerializedName;

public class RealCommonLink implements CommonLink {
    /**
     * These package-private fields are set by Gson or by the setters. Any key missing from the
     * JSON leaves its field null, unlike NullCommonLink, which returns empty strings.
     */
    @SerializedName("common")
    String common;
    @SerializedName("help")
    String help;
    @SerializedName("aboutUs")
    String aboutUs;
    @SerializedName("policy")
    String policy;
    @SerializedName("phone")
    String phone;


    @Override
    public String getCommonLink() {
        return common;
    }

    @Override
    public String getHelpLink() {
        return help;
    }

    @Override
    public String getAboutUsLink() {
        return aboutUs;
    }

    @Override
    public String getPolicyLink() {
        return policy;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    public void setCommon(String common) {
        this.common = common;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    /**
     * Returns the same value as getCommonLink; getHelp and getAboutUs likewise match getHelpLink
     * and getAboutUsLink.
     */
    public String getCommon() {
        return common;
    }

    public String getHelp() {
        return help;
    }

    public String getAboutUs() {
        return aboutUs;
    }
}
