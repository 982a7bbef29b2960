package com.cloud.homeownership.base;

/**
 * App-wide constants.
 */
public class Constants {

    /**
     * The API server, also the prefix of every relative image path. It comes from the setting
     * homeownership.api, which the start command and the tests point at the stand-in server.
     */
    public static final String BASE_API_URL = System.getProperty("homeownership.api", "http://127.0.0.1:18080/");

    /**
     * Page size of the plain-list endpoints: a shorter page is the last one.
     */
    public static final int BASE_PAGE = 10;
}
