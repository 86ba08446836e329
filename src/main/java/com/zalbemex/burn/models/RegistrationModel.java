/*
 * Mutable holder of a birthdate string, which the test hands to Utility.setUserAge.
 */
package com.zalbemex.burn.models;

public class RegistrationModel {
    /** yyyy-MM-dd */
    private String birthdate;

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }
}
