/*
 * Carries a boolean result, a text message and one ContactModel, with plain accessors and a
 * toString that prints all three.
 */
package com.lorlelix.mobilenumberlocation.custom;

public class ResponseModel {

    /**
     * This field is false until setResult is called.
     */
    private boolean result;
    private String message;
    private ContactModel contactModel;

    public ContactModel getContactModel() {
        return contactModel;
    }

    public String getMessage() {
        return message;
    }

    public boolean isResult() {
        return result;
    }

    public void setContactModel(ContactModel contactModel) {
        this.contactModel = contactModel;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // contactModel is printed through its own toString, or as null when unset.
        return "ResponseModel{" +
                "result=" + result +
                ", message='" + message + '\'' +
                ", contactModel=" + contactModel +
                '}';
    }
}
