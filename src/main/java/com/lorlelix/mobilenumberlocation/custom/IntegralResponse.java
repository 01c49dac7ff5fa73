/*
 * Holds a name, address, company, source, phone number, error message and an int version code.
 * Each field has one getter and one setter that store or return the value as given, with no
 * validation.
 */
package com.lorlelix.mobilenumberlocation.custom;

public class IntegralResponse
{
    private String address;

    /**
     * This field is typed as Object, so any value can be stored. toString prints it through that
     * object's own toString, or prints null.
     */
    private Object company;

    private String errorMsg;

    /**
     * This is an int, so it is 0 until set and can never be null.
     */
    private int latestAndroidVersionCode;

    private String name;

    private String phoneNumber;

    private String source;

    public String getAddress ()
    {
        return address;
    }

    public Object getCompany ()
    {
        return company;
    }

    public String getErrorMsg ()
    {
        return errorMsg;
    }

    public int getLatestAndroidVersionCode ()
    {
        return latestAndroidVersionCode;
    }

    public String getName ()
    {
        return name;
    }

    public String getPhoneNumber ()
    {
        return phoneNumber;
    }

    public String getSource ()
    {
        return source;
    }


    public void setAddress (String address)
    {
        this.address = address;
    }

    public void setCompany (Object company)
    {
        this.company = company;
    }

    public void setErrorMsg (String errorMsg)
    {
        this.errorMsg = errorMsg;
    }

    public void setLatestAndroidVersionCode (int latestAndroidVersionCode)
    {
        this.latestAndroidVersionCode = latestAndroidVersionCode;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public void setPhoneNumber (String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public void setSource (String source)
    {
        this.source = source;
    }

    @Override
    public String toString()
    {
        // Prints every field except errorMsg. name appears without quotes, while the other text
        // fields are wrapped in single quotes, so an unset address prints as 'null'.
        return "Integral Responce{" +
                "name=" + name +
                ", address='" + address + '\'' +
                ", company='" + company + '\'' +
                ", source='" + source + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", latestAndroidVersionCode=" + latestAndroidVersionCode +
                '}';
    }
}
