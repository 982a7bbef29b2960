/*
 * Holds the avatar link, name and phone as three strings, and each has a setter, so unlike the
 * read-only entities its values can be changed in place.
 */
package com.cloud.homeownership.ety;

/**
 * The signed-in user's profile.
 */
public class UserEntity {

    private String head_img;
    private String name;
    private String tel;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
