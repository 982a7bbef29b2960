/*
 * Holds five String values, each with a getter and setter that store and return it unchanged;
 * nothing is validated and unset values read as null. The sotre_name accessors keep that spelling,
 * so callers must use getSotre_name and setSotre_name.
 */
package com.cloud.homeownership.need.ety;

public class CompanyEty {
    private String identity;
    private String img_url;
    private String agent_name;
    private String sotre_name;
    private String tel;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getSotre_name() {
        return sotre_name;
    }

    public void setSotre_name(String sotre_name) {
        this.sotre_name = sotre_name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

}
