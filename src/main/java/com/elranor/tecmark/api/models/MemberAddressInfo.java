/*
 * Postal address of a member as read from JSON: six string parts under camel-case keys. There are
 * only getters, so nothing in this class changes a value once it has been read. Any part the
 * server leaves out stays null, for example addressLine2 for a one-line address.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class MemberAddressInfo {

    @SerializedName("addressLine1")
    private String addressLine1;

    @SerializedName("addressLine2")
    private String addressLine2;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("country")
    private String country;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountry() {
        return country;
    }
}
