/*
 * Groups one call-log entry in public fields: name, number, call type and time as text, plus an
 * int duration. All are filled by the constructor.
 */
package com.lorlelix.mobilenumberlocation.custom;

import java.io.Serializable;

public class CallLogModel implements Serializable {

    public String name=null;
    public String phnum=null;
    public String type=null;
    public String time=null;
    public int duration=0;

    /**
     * The constructor takes the name first and the number second, which is the reverse of the
     * field order.
     */
    public CallLogModel(String cname,String phno, String callType, String callDate,int cduration) {
        phnum = phno;
        name = cname;
        type = callType;
        time = callDate;
        duration = cduration;
    }
}
