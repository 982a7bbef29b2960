package com.cloud.homeownership.ety;

/**
 * One city the service is open in; letters (the first letter of its pinyin) is filled in on the
 * client for the index.
 */
public class OpenCity {

    private String city_code;
    private String city_name;
    /**
     * The client sets this field, hence the setters; it is null until that is done.
     */
    private String letters;

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
