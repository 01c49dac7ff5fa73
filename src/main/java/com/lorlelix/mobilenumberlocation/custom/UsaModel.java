/*
 * Holds one number record: state name, operator name, mobile number and two text values named lang
 * and lat. It has the same fields and accessors as NumberModel but does not implement
 * Serializable.
 */
package com.lorlelix.mobilenumberlocation.custom;

public class UsaModel {

    private String statename;

    private String lang;

    private String operatorname;

    /**
     * Stored as String; nothing here parses or checks it.
     */
    private String lat;

    private String mobilenumber;

    public String getLang ()
    {
        return lang;
    }

    public String getLat ()
    {
        return lat;
    }

    public String getMobilenumber ()
    {
        return mobilenumber;
    }

    public String getOperatorname ()
    {
        return operatorname;
    }

    public String getStatename ()
    {
        return statename;
    }


    public void setLang (String lang)
    {
        this.lang = lang;
    }

    public void setLat (String lat)
    {
        this.lat = lat;
    }

    public void setMobilenumber (String mobilenumber)
    {
        this.mobilenumber = mobilenumber;
    }

    public void setOperatorname (String operatorname)
    {
        this.operatorname = operatorname;
    }

    public void setStatename (String statename)
    {
        this.statename = statename;
    }

}
