package com.elrarel.laundrology_executive.utils;

/**
 * Constants for chat message status and type.
 */
public class ChatUtils {

    //CHAT MESSAGE STATUS CODE
    public static final String SEND_STATUS = "SEND";

    //CHAT MESSAGE TYPE
    public static final String TEXT_TYPE = "TEXT";

}
