/*
 * Carries one store's contact, address, location and hours as strings that Gson reads from the
 * keys named in each @SerializedName. It also has id, programId, lastUpdatedAt and isLastItem,
 * which carry no key annotation. Every field has a plain getter and setter. getFullAddress is the
 * only derived value: it builds one display line from the five address parts and uses isEmpty to
 * drop the blank ones.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one store of a program; the same class is the Store table row. Coordinates
 * arrive as strings.
 */
public class Store {

    /**
     * Primitive long, so it reads 0 until something assigns it.
     */
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("phone")
    private String phone;

    @SerializedName("addressLine1")
    private String addressLine1;

    @SerializedName("addressLine2")
    private String addressLine2;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("zip")
    private String zip;

    @SerializedName("webPageAddress")
    private String webPageAddress;

    /**
     * Held as text, so a caller that needs a number must parse it itself; Gson leaves it null when
     * the key is missing from the JSON.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("workingHours")
    private String workingHours;

    private String programId;

    private long lastUpdatedAt;

    private boolean isLastItem;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getWebPageAddress() {
        return webPageAddress;
    }

    public void setWebPageAddress(String webPageAddress) {
        this.webPageAddress = webPageAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    /**
     * The boolean getter keeps the field's is-prefix while the setter is setLastItem, so the pair
     * reads as a property named lastItem.
     */
    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    /**
     * Address lines, city, state and zip joined with ", ", skipping the empty ones.
     */
    public String getFullAddress() {
        // A part is appended only if it is not blank, and a separator goes in only when the
        // builder already holds text, so there is never a leading or trailing comma. Example:
        // addressLine1 "5 Oak Rd", addressLine2 null, city "Ash Town", state "  " and zip "12345"
        // give "5 Oak Rd, Ash Town, 12345". If all five parts are blank, the result is an empty
        // string, not null.
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{addressLine1, addressLine2, city, state, zip}) {
            if (!isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                // Parts are appended as given, so a value with surrounding spaces such as " Ash
                // Town " keeps them; only the blank test trims.
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * Public and used by getFullAddress. Null, "" and whitespace-only strings such as "   " all
     * count as empty, because the value is trimmed before the emptiness check.
     */
    public boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

}
