package com.cloud.homeownership.ety;

/**
 * A link to share.
 */
public class Url {

    /**
     * Only Gson fills this field; there is no setter.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
